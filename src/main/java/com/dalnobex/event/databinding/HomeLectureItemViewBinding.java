/*
 * Binds home_lecture_item_view: a FrameLayout root with nine required descendant views, namely two
 * image views, six text views and an inner ConstraintLayout. inflate builds the views and passes
 * the root to bind. bind looks the nine IDs up in field order and throws NullPointerException
 * naming the first one it cannot find. parentLayout is the only field taken from the root instead
 * of by ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class HomeLectureItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAgenda;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoLocation;

  @NonNull
  public final AppCompatTextView infoTime;

  /**
   * Found by ID among the root's descendants, so it is a different view from parentLayout and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Same object as rootView; bind casts the root once and stores it in both.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private HomeLectureItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAgenda, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView infoDate, @NonNull AppCompatTextView infoLocation,
      @NonNull AppCompatTextView infoTime, @NonNull ConstraintLayout itemView,
      @NonNull FrameLayout parentLayout, @NonNull AppCompatTextView textLectureName,
      @NonNull AppCompatTextView txtLiveStatus, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgAgenda = imgAgenda;
    this.imgArrow = imgArrow;
    this.infoDate = infoDate;
    this.infoLocation = infoLocation;
    this.infoTime = infoTime;
    this.itemView = itemView;
    this.parentLayout = parentLayout;
    this.textLectureName = textLectureName;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLectureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout parameters without attaching it. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_lecture_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLectureItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup leaves the block. For example, a layout lacking both info_date and
    // txtTime reports only info_date, because that check comes earlier.
    missingId: {
      id = R.id.img_agenda;
      AppCompatImageView imgAgenda = ViewBindings.findChildViewById(rootView, id);
      if (imgAgenda == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.info_date;
      AppCompatTextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      id = R.id.info_location;
      AppCompatTextView infoLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.info_time;
      AppCompatTextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since the lookups only cover its children. A
      // root that is not a FrameLayout fails with ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.text_lecture_name;
      AppCompatTextView textLectureName = ViewBindings.findChildViewById(rootView, id);
      if (textLectureName == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      // This resource ID is txtTime as written, so its error message would end in "id/txtTime".
      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new HomeLectureItemViewBinding((FrameLayout) rootView, imgAgenda, imgArrow, infoDate,
          infoLocation, infoTime, itemView, parentLayout, textLectureName, txtLiveStatus, txtTime);
    }
    // Resolves the integer ID left in id to its resource name for the message, which has the form
    // "package:id/info_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
