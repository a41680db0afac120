/*
 * Gives typed access to the views of the meeting_actions layout: buttons for accepting, rejecting,
 * cancelling, withdrawing and proposing a new time, along with their dividers, ConstraintLayout
 * groups and barriers, and a header with title and close icon. The inflate overloads create the
 * tree from the layout and always finish in bind. bind looks each view up by id in a fixed order
 * and builds the immutable binding only when every lookup succeeds. A single absent view aborts
 * the whole bind with an exception naming it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardMeetingButtonsView;

public final class MeetingActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so callers
   * can show or hide a set of controls through this one field.
   */
  @NonNull
  public final Group acceptRejectGroup;

  @NonNull
  public final Barrier barrier;

  /**
   * Barriers have no content of their own; ConstraintLayout positions them from the views they
   * reference, and other views are constrained to them.
   */
  @NonNull
  public final Barrier barrierAcceptReject;

  @NonNull
  public final CardMeetingButtonsView btnAccept;

  @NonNull
  public final AppCompatTextView btnCancelMeeting;

  @NonNull
  public final AppCompatTextView btnProposeNewTime;

  @NonNull
  public final CardMeetingButtonsView btnReject;

  @NonNull
  public final AppCompatTextView btnWithDrawRequest;

  @NonNull
  public final View dividerAcceptReject;

  @NonNull
  public final View dividerAcceptWithDraw;

  @NonNull
  public final View dividerCancelPropose;

  @NonNull
  public final View dividerWithDrawCancel;

  @NonNull
  public final Group groupCancel;

  @NonNull
  public final Group groupProposeNew;

  @NonNull
  public final Group groupWithDraw;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewProposeNewTimeBottom;

  private MeetingActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group acceptRejectGroup, @NonNull Barrier barrier,
      @NonNull Barrier barrierAcceptReject, @NonNull CardMeetingButtonsView btnAccept,
      @NonNull AppCompatTextView btnCancelMeeting, @NonNull AppCompatTextView btnProposeNewTime,
      @NonNull CardMeetingButtonsView btnReject, @NonNull AppCompatTextView btnWithDrawRequest,
      @NonNull View dividerAcceptReject, @NonNull View dividerAcceptWithDraw,
      @NonNull View dividerCancelPropose, @NonNull View dividerWithDrawCancel,
      @NonNull Group groupCancel, @NonNull Group groupProposeNew, @NonNull Group groupWithDraw,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView txtTitle, @NonNull View viewHeader,
      @NonNull View viewProposeNewTimeBottom) {
    this.rootView = rootView;
    this.acceptRejectGroup = acceptRejectGroup;
    this.barrier = barrier;
    this.barrierAcceptReject = barrierAcceptReject;
    this.btnAccept = btnAccept;
    this.btnCancelMeeting = btnCancelMeeting;
    this.btnProposeNewTime = btnProposeNewTime;
    this.btnReject = btnReject;
    this.btnWithDrawRequest = btnWithDrawRequest;
    this.dividerAcceptReject = dividerAcceptReject;
    this.dividerAcceptWithDraw = dividerAcceptWithDraw;
    this.dividerCancelPropose = dividerCancelPropose;
    this.dividerWithDrawCancel = dividerWithDrawCancel;
    this.groupCancel = groupCancel;
    this.groupProposeNew = groupProposeNew;
    this.groupWithDraw = groupWithDraw;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.txtTitle = txtTitle;
    this.viewHeader = viewHeader;
    this.viewProposeNewTimeBottom = viewProposeNewTimeBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because attachToRoot is false. When
    // attachToParent is true, it is added to the parent here, which then must not be null.
    View root = inflater.inflate(R.layout.meeting_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActionsBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break it holds exactly the view that was
    // not found.
    int id;
    // The lookups run in field order and stop at the first null. For example, if both btn_accept
    // and img_close were absent, the message would name only btn_accept, because the break at
    // btn_accept comes first.
    missingId: {
      id = R.id.accept_reject_group;
      Group acceptRejectGroup = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectGroup == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_accept_reject;
      Barrier barrierAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (barrierAcceptReject == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_accept;
      CardMeetingButtonsView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel_meeting;
      AppCompatTextView btnCancelMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMeeting == null) {
        break missingId;
      }

      id = R.id.btn_propose_new_time;
      AppCompatTextView btnProposeNewTime = ViewBindings.findChildViewById(rootView, id);
      if (btnProposeNewTime == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      CardMeetingButtonsView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_with_draw_request;
      AppCompatTextView btnWithDrawRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDrawRequest == null) {
        break missingId;
      }

      id = R.id.divider_accept_reject;
      View dividerAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (dividerAcceptReject == null) {
        break missingId;
      }

      id = R.id.divider_accept_with_draw;
      View dividerAcceptWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (dividerAcceptWithDraw == null) {
        break missingId;
      }

      id = R.id.divider_cancel_propose;
      View dividerCancelPropose = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancelPropose == null) {
        break missingId;
      }

      id = R.id.divider_with_draw_cancel;
      View dividerWithDrawCancel = ViewBindings.findChildViewById(rootView, id);
      if (dividerWithDrawCancel == null) {
        break missingId;
      }

      id = R.id.group_cancel;
      Group groupCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCancel == null) {
        break missingId;
      }

      id = R.id.group_propose_new;
      Group groupProposeNew = ViewBindings.findChildViewById(rootView, id);
      if (groupProposeNew == null) {
        break missingId;
      }

      id = R.id.group_with_draw;
      Group groupWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithDraw == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this line can only fail through a
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_propose_new_time_bottom;
      View viewProposeNewTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProposeNewTimeBottom == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, which is what lets each field carry
      // @NonNull.
      return new MeetingActionsBinding((ConstraintLayout) rootView, acceptRejectGroup, barrier,
          barrierAcceptReject, btnAccept, btnCancelMeeting, btnProposeNewTime, btnReject,
          btnWithDrawRequest, dividerAcceptReject, dividerAcceptWithDraw, dividerCancelPropose,
          dividerWithDrawCancel, groupCancel, groupProposeNew, groupWithDraw, imgClose,
          parentLayout, txtTitle, viewHeader, viewProposeNewTimeBottom);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, so a
    // missing view is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
