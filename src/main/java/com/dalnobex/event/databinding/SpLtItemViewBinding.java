/*
 * Binds the views of a list item rooted in a FrameLayout, exposing two images, an inner
 * ConstraintLayout, ten text views and the root as final fields. Both inflate overloads pass the
 * new root to bind, which runs twelve id lookups in field order and builds the binding only if
 * every one succeeds. parentLayout is not looked up: bind casts the root to get it. Any missing
 * child aborts binding with a NullPointerException that names its resource, and children after it
 * are never searched.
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

public final class SpLtItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAgenda;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoCourse;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoLocation;

  @NonNull
  public final AppCompatTextView infoSession;

  @NonNull
  public final AppCompatTextView infoTime;

  @NonNull
  public final AppCompatTextView infoTrack;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * rootView and parentLayout are separate parameters, but bind passes the same view for both.
   */
  private SpLtItemViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgAgenda,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoCourse,
      @NonNull AppCompatTextView infoDate, @NonNull AppCompatTextView infoLocation,
      @NonNull AppCompatTextView infoSession, @NonNull AppCompatTextView infoTime,
      @NonNull AppCompatTextView infoTrack, @NonNull ConstraintLayout itemView,
      @NonNull FrameLayout parentLayout, @NonNull AppCompatTextView textLectureName,
      @NonNull AppCompatTextView txtLiveStatus, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgAgenda = imgAgenda;
    this.imgArrow = imgArrow;
    this.infoCourse = infoCourse;
    this.infoDate = infoDate;
    this.infoLocation = infoLocation;
    this.infoSession = infoSession;
    this.infoTime = infoTime;
    this.infoTrack = infoTrack;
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
  public static SpLtItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpLtItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater build layout params for it; attaching
    // happens below, on request. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sp_lt_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpLtItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the value being sought, so a break carries the failing id
    // out of the block. Lookups cover views below rootView, not rootView itself.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_agenda;
      AppCompatImageView imgAgenda = ViewBindings.findChildViewById(rootView, id);
      if (imgAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_course;
      AppCompatTextView infoCourse = ViewBindings.findChildViewById(rootView, id);
      if (infoCourse == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_date;
      AppCompatTextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_location;
      AppCompatTextView infoLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoLocation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_session;
      AppCompatTextView infoSession = ViewBindings.findChildViewById(rootView, id);
      if (infoSession == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_time;
      AppCompatTextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      // info_track and txt_live_status come from this package's R, the rest from
      // com.dalnobex.ifm2022.R. Each value must match an id in the inflated tree, or the lookup
      // returns null.
      id = R.id.info_track;
      AppCompatTextView infoTrack = ViewBindings.findChildViewById(rootView, id);
      if (infoTrack == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException here, even if children searched later are missing.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_lecture_name;
      AppCompatTextView textLectureName = ViewBindings.findChildViewById(rootView, id);
      if (textLectureName == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once parentLayout
      // was obtained.
      return new SpLtItemViewBinding((FrameLayout) rootView, imgAgenda, imgArrow, infoCourse,
          infoDate, infoLocation, infoSession, infoTime, infoTrack, itemView, parentLayout,
          textLectureName, txtLiveStatus, txtTime);
    }
    // Example: if txt_live_status is the only missing child, ten lookups succeed before it. id
    // keeps its value, and the message ends in id/txt_live_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
