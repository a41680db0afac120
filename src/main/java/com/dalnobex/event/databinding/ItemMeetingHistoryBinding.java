/*
 * Wraps the card layout item_meeting_history. It holds the root CardView and eight child views
 * found by id, including a CardAgendaTypeView. inflate creates the tree and always passes it to
 * bind. bind looks the views up in a fixed order, stops at the first absent one and throws with
 * its resource name. A returned binding therefore has no null field. The ids are drawn from two R
 * classes, so the layout's views must carry the value from the class each lookup uses.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaTypeView;

public final class ItemMeetingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView slantedTextView;

  /**
   * Declared as CardAgendaTypeView, so the view under txt_agenda_type must be that type or a
   * subclass.
   */
  @NonNull
  public final CardAgendaTypeView txtAgendaType;

  /**
   * These three are declared as plain TextView, unlike the AppCompatTextView fields, and so accept
   * any TextView subclass in the layout.
   */
  @NonNull
  public final TextView txtMeetingDateTime;

  @NonNull
  public final TextView txtMeetingDetail;

  @NonNull
  public final TextView txtMeetingLocationOrType;

  @NonNull
  public final AppCompatTextView txtTime;

  private ItemMeetingHistoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView slantedTextView, @NonNull CardAgendaTypeView txtAgendaType,
      @NonNull TextView txtMeetingDateTime, @NonNull TextView txtMeetingDetail,
      @NonNull TextView txtMeetingLocationOrType, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.slantedTextView = slantedTextView;
    this.txtAgendaType = txtAgendaType;
    this.txtMeetingDateTime = txtMeetingDateTime;
    this.txtMeetingDetail = txtMeetingDetail;
    this.txtMeetingLocationOrType = txtMeetingLocationOrType;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its layout_ attributes give no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned View is the inflated root, and the parent only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_meeting_history, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups mix ids from com.dalnobex.ifm2022.R and com.dalnobex.event.R. Each view must carry the
      // value from the class named on its own line, or bind throws.
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // This id and the three txt_meeting ids come from com.dalnobex.event.R. The others come from
      // com.dalnobex.ifm2022.R.
      id = R.id.slanted_text_view;
      AppCompatTextView slantedTextView = ViewBindings.findChildViewById(rootView, id);
      if (slantedTextView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_agenda_type;
      // The result is cast to CardAgendaTypeView on assignment, so a different view type under
      // this id raises ClassCastException instead of the missing-view message.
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

      id = R.id.txt_meeting_location_or_type;
      TextView txtMeetingLocationOrType = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingLocationOrType == null) {
        break missingId;
      }

      // txt_time is the last lookup, so it is reported only when all seven earlier views were
      // found.
      id = com.dalnobex.ifm2022.R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a non-CardView root fails
      // at this point.
      return new ItemMeetingHistoryBinding((CardView) rootView, imgArrow, itemView, slantedTextView,
          txtAgendaType, txtMeetingDateTime, txtMeetingDetail, txtMeetingLocationOrType, txtTime);
    }
    // The message carries the resource name of the first missing id. For example, with img_arrow
    // and txt_time both absent, only img_arrow is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
