/*
 * Gives typed access to the views of the item_meeting_history_people_detail layout, whose root is
 * a CardView. Both inflate overloads inflate that layout and then call bind. bind looks up six
 * required children by id and passes them, with the root, to the private constructor. Every field
 * is therefore final and non-null once an instance exists. The binding holds no other state:
 * callers reach the widgets through the public fields and the root through getRoot.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaTypeView;

public final class ItemMeetingHistoryPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMeetingType;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CardAgendaTypeView txtAgendaType;

  @NonNull
  public final TextView txtMeetingDateTime;

  @NonNull
  public final TextView txtMeetingDetail;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument.
   */
  private ItemMeetingHistoryPeopleDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgMeetingType, @NonNull AppCompatImageView imgRightIcon,
      @NonNull ConstraintLayout itemView, @NonNull CardAgendaTypeView txtAgendaType,
      @NonNull TextView txtMeetingDateTime, @NonNull TextView txtMeetingDetail) {
    this.rootView = rootView;
    this.imgMeetingType = imgMeetingType;
    this.imgRightIcon = imgRightIcon;
    this.itemView = itemView;
    this.txtAgendaType = txtAgendaType;
    this.txtMeetingDateTime = txtMeetingDateTime;
    this.txtMeetingDetail = txtMeetingDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingHistoryPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingHistoryPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies the root's layout params;
    // attaching is done by hand below. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_meeting_history_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingHistoryPeopleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the id that failed. findChildViewById searches below the root, not the root
    // itself.
    missingId: {
      id = R.id.img_meeting_type;
      AppCompatImageView imgMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (imgMeetingType == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // This id is read from com.dalnobex.ifm2022.R while the layout comes from
      // com.dalnobex.event.R; the lookup compares only the integer, so it has to equal the id the
      // inflated view carries.
      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_agenda_type;
      CardAgendaTypeView txtAgendaType = ViewBindings.findChildViewById(rootView, id);
      if (txtAgendaType == null) {
        break missingId;
      }

      id = R.id.txt_meeting_date_time;
      TextView txtMeetingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingDateTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_detail;
      TextView txtMeetingDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingDetail == null) {
        break missingId;
      }

      // Only here is the root cast to CardView, so a root of another type throws
      // ClassCastException, and only after all six lookups have succeeded.
      return new ItemMeetingHistoryPeopleDetailBinding((CardView) rootView, imgMeetingType,
          imgRightIcon, itemView, txtAgendaType, txtMeetingDateTime, txtMeetingDetail);
    }
    // getResourceName turns the int into a package:id/name string. For example, if
    // img_meeting_type is found but img_right_icon is not, id is R.id.img_right_icon and the
    // message ends in id/img_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
