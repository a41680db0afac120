/*
 * Gives typed access to the views of the item_organization_members layout, whose root is a
 * CardView. bind checks barrier and btnGoToMeeting first, then casts the root, then looks up the
 * remaining eight children. Any absent child aborts with the id of the first that failed. The
 * constructor stores eleven view fields plus the root; cardView is the root itself, not a
 * looked-up child. The constructor is private, so the inflate overloads and bind are the only ways
 * to get an instance.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ButtonRichDrawable;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemOrganizationMembersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views rather than drawing
   * content; bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonRichDrawable btnGoToMeeting;

  /**
   * The root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final AppCompatImageView imgRemoveSelection;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final AppCompatTextView txtPersonType;

  /**
   * Typed as plain View, so callers get only View methods through this field.
   */
  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private; the arguments arrive already checked by bind.
   */
  private ItemOrganizationMembersBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ButtonRichDrawable btnGoToMeeting, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull AppCompatImageView imgRemoveSelection,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView txtMatchPercent,
      @NonNull AppCompatTextView txtPersonType, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGoToMeeting = btnGoToMeeting;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.imgRemoveSelection = imgRemoveSelection;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
    this.txtMatchPercent = txtMatchPercent;
    this.txtPersonType = txtPersonType;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_organization_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationMembersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id, unlike the others that follow, comes from com.dalnobex.event.R; the lookup uses
      // only the integer.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_go_to_meeting;
      ButtonRichDrawable btnGoToMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      // The cast comes after the barrier and button lookups, so a missing barrier or button is
      // reported before a wrong root type would throw ClassCastException.
      CardView cardView = (CardView) rootView;

      // The remaining ids are read from com.dalnobex.ifm2022.R and must equal the integers the
      // inflated views carry.
      id = com.dalnobex.ifm2022.R.id.imgPerson;
      CircularImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_remove_selection;
      AppCompatImageView imgRemoveSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveSelection == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_person_type;
      AppCompatTextView txtPersonType = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonType == null) {
        break missingId;
      }

      // This is the last lookup. For example, with every other child present and
      // view_online_status absent, id keeps this value, the break skips the constructor, and the
      // message names view_online_status.
      id = com.dalnobex.ifm2022.R.id.view_online_status;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the rootView and cardView fields hold
      // the same instance.
      return new ItemOrganizationMembersBinding((CardView) rootView, barrier, btnGoToMeeting,
          cardView, imgPerson, imgRemoveSelection, itemView, textName, textTitle, txtMatchPercent,
          txtPersonType, viewOnlineStatus);
    }
    // getResourceName turns the failing id into a package:id/name string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
