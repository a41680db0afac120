/*
 * Binds the meeting-detail layout, a CoordinatorLayout root holding 26 named views: accept and
 * reject buttons, a comment field, a join button, the agenda, date-time and participant cards,
 * labels, a participants list and several containers. inflate produces the root view and hands it
 * to bind. bind looks up 25 of these views by id in a fixed sequence and stops at the first that
 * is missing. The remaining one, parentLayout, is the root itself. A returned binding always has
 * all 27 references, counting the root, set and non-null; otherwise bind throws before any binding
 * object exists.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.CardEventInfoView;
import com.dalnobex.event.custom.CardMeetingButtonsView;
import com.dalnobex.event.custom.MyAppCompatEditText;
import com.dalnobex.event.custom.fab.FloatingTextButton;

public final class FragmentMeetingDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as parentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet it is still required here, so a
   * layout without this id fails binding like any visible view.
   */
  @NonNull
  public final Barrier barrierAcceptReject;

  /**
   * btnAccept and btnReject share a type, so the compiler would not catch them being swapped in
   * the constructor's parameters or in the call in bind. Only matching order keeps each field on
   * its own view.
   */
  @NonNull
  public final CardMeetingButtonsView btnAccept;

  @NonNull
  public final CardMeetingButtonsView btnReject;

  @NonNull
  public final MyAppCompatEditText editComment;

  @NonNull
  public final FloatingTextButton fabJoinMeeting;

  @NonNull
  public final AppCompatImageView imgIcAgenda;

  @NonNull
  public final CardAgendaView layoutAddParticipants;

  @NonNull
  public final CardEventInfoView layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CardAgendaView layoutMeetingType;

  /**
   * The four labels and several of the text fields below are all AppCompatTextView, so the same
   * swap risk applies to them: argument position, not type, decides which field gets which view.
   */
  @NonNull
  public final AppCompatTextView lblActions;

  @NonNull
  public final AppCompatTextView lblParticipants;

  @NonNull
  public final AppCompatTextView lblRejection;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * This is a ConstraintLayout found by id under the root, not the parent argument of inflate and
   * not parentLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The same object as rootView, exposed under a second public name. bind casts the root to fill
   * it instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final ConstraintLayout reasonLayout;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textMeetingBetween;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final AppCompatTextView txtRoleInMeeting;

  @NonNull
  public final ConstraintLayout viewContactDetails;

  /**
   * viewDateTime and viewDivider are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewDateTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind. Parameters follow field declaration order, 27 in
   * all counting the root, and the call in bind must pass them in exactly this order.
   */
  private FragmentMeetingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierAcceptReject, @NonNull CardMeetingButtonsView btnAccept,
      @NonNull CardMeetingButtonsView btnReject, @NonNull MyAppCompatEditText editComment,
      @NonNull FloatingTextButton fabJoinMeeting, @NonNull AppCompatImageView imgIcAgenda,
      @NonNull CardAgendaView layoutAddParticipants, @NonNull CardEventInfoView layoutDateTime,
      @NonNull ConstraintLayout layoutHeader, @NonNull CardAgendaView layoutMeetingType,
      @NonNull AppCompatTextView lblActions, @NonNull AppCompatTextView lblParticipants,
      @NonNull AppCompatTextView lblRejection, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout parent, @NonNull CoordinatorLayout parentLayout,
      @NonNull RecyclerView participantsRecyclerView, @NonNull ConstraintLayout reasonLayout,
      @NonNull AppCompatTextView textCourse, @NonNull AppCompatTextView textMeetingBetween,
      @NonNull AppCompatTextView textStatus, @NonNull TextInputLayout tilAddress,
      @NonNull AppCompatTextView txtRoleInMeeting,
      @NonNull ConstraintLayout viewContactDetails, @NonNull View viewDateTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierAcceptReject = barrierAcceptReject;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.editComment = editComment;
    this.fabJoinMeeting = fabJoinMeeting;
    this.imgIcAgenda = imgIcAgenda;
    this.layoutAddParticipants = layoutAddParticipants;
    this.layoutDateTime = layoutDateTime;
    this.layoutHeader = layoutHeader;
    this.layoutMeetingType = layoutMeetingType;
    this.lblActions = lblActions;
    this.lblParticipants = lblParticipants;
    this.lblRejection = lblRejection;
    this.nestedScroll = nestedScroll;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.participantsRecyclerView = participantsRecyclerView;
    this.reasonLayout = reasonLayout;
    this.textCourse = textCourse;
    this.textMeetingBetween = textMeetingBetween;
    this.textStatus = textStatus;
    this.tilAddress = tilAddress;
    this.txtRoleInMeeting = txtRoleInMeeting;
    this.viewContactDetails = viewContactDetails;
    this.viewDateTime = viewDateTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout root rather than the parent, which bind needs
    // in order to cast it to CoordinatorLayout. When attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_meeting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every lookup follows the same pattern: store the id, search the root's children, and break
    // to the error path on null. The lookups run from barrierAcceptReject through viewDivider in
    // field order. Because id is overwritten before each search, whichever lookup fails first
    // decides which name appears in the error. For example, if til_address is absent, every
    // earlier view is found and id holds the til_address id at the break.
    missingId: {
      id = R.id.barrier_accept_reject;
      Barrier barrierAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (barrierAcceptReject == null) {
        break missingId;
      }

      // Ids here come from two different R classes; each lookup uses exactly the constant written,
      // so the id in the layout must match that constant.
      id = com.dalnobex.ifm2022.R.id.btn_accept;
      CardMeetingButtonsView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      CardMeetingButtonsView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_comment;
      MyAppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_join_meeting;
      FloatingTextButton fabJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (fabJoinMeeting == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_ic_agenda;
      AppCompatImageView imgIcAgenda = ViewBindings.findChildViewById(rootView, id);
      if (imgIcAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_add_participants;
      CardAgendaView layoutAddParticipants = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddParticipants == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      CardEventInfoView layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_meeting_type;
      CardAgendaView layoutMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetingType == null) {
        break missingId;
      }

      id = R.id.lbl_actions;
      AppCompatTextView lblActions = ViewBindings.findChildViewById(rootView, id);
      if (lblActions == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.lbl_participants;
      AppCompatTextView lblParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lblParticipants == null) {
        break missingId;
      }

      id = R.id.lbl_rejection;
      AppCompatTextView lblRejection = ViewBindings.findChildViewById(rootView, id);
      if (lblRejection == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The local named parent refers to the ConstraintLayout found by this lookup; it has nothing
      // to do with the parent argument of inflate.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // This is the only field taken without a lookup. The cast runs here, partway through bind,
      // so a root that is not a CoordinatorLayout throws ClassCastException before the later views
      // are checked.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      ConstraintLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_course;
      AppCompatTextView textCourse = ViewBindings.findChildViewById(rootView, id);
      if (textCourse == null) {
        break missingId;
      }

      id = R.id.text_meeting_between;
      AppCompatTextView textMeetingBetween = ViewBindings.findChildViewById(rootView, id);
      if (textMeetingBetween == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.txt_role_in_meeting;
      AppCompatTextView txtRoleInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleInMeeting == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      ConstraintLayout viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }

      id = R.id.view_date_time;
      View viewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewDateTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; it is the same object as
      // parentLayout, so the two fields always refer to the same view.
      return new FragmentMeetingDetailBinding((CoordinatorLayout) rootView, barrierAcceptReject,
          btnAccept, btnReject, editComment, fabJoinMeeting, imgIcAgenda, layoutAddParticipants,
          layoutDateTime, layoutHeader, layoutMeetingType, lblActions, lblParticipants, lblRejection,
          nestedScroll, parent, parentLayout, participantsRecyclerView, reasonLayout, textCourse,
          textMeetingBetween, textStatus, tilAddress, txtRoleInMeeting, viewContactDetails,
          viewDateTime, viewDivider);
    }
    // getResourceName returns a name of the form package:id/entry for the id that failed. The
    // NullPointerException carrying that name is the only way bind reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
