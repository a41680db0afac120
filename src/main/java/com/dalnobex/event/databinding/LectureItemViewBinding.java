/*
 * Gives typed access to the lecture_item_view layout: two images, ten text views, an inner
 * ConstraintLayout, and the FrameLayout root, which is also exposed as parentLayout. The inflate
 * overloads load the layout and hand it to bind, which can also be called directly on a view
 * inflated elsewhere. bind runs twelve lookups in a fixed order, reuses the root for parentLayout,
 * and throws a NullPointerException naming the first ID it cannot find. A binding exists only when
 * all twelve children are present.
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

public final class LectureItemViewBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; the same object is also stored in parentLayout.
   */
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

  /**
   * ConstraintLayout found by ID below the root frame.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Not looked up: bind assigns the root itself, so this always equals getRoot().
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Private, so instances come only from bind, which guarantees every field holds a view that was
   * found.
   */
  private LectureItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAgenda, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView infoCourse, @NonNull AppCompatTextView infoDate,
      @NonNull AppCompatTextView infoLocation, @NonNull AppCompatTextView infoSession,
      @NonNull AppCompatTextView infoTime, @NonNull AppCompatTextView infoTrack,
      @NonNull ConstraintLayout itemView, @NonNull FrameLayout parentLayout,
      @NonNull AppCompatTextView textLectureName, @NonNull AppCompatTextView txtLiveStatus,
      @NonNull AppCompatTextView txtTime) {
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
  public static LectureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is returned unattached and no container layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters because attachToRoot is false; attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.lecture_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so after a break id identifies the failing view;
    // lookups stop at the first failure, so later IDs are never checked.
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

      // The search covers the descendants of rootView, so info_track may be nested at any depth.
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

      // Reusing the root needs no lookup and cannot fail, so id is not updated at this step.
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

      // Requires a FrameLayout root; another type throws ClassCastException only after every
      // lookup has succeeded.
      return new LectureItemViewBinding((FrameLayout) rootView, imgAgenda, imgArrow, infoCourse,
          infoDate, infoLocation, infoSession, infoTime, infoTrack, itemView, parentLayout,
          textLectureName, txtLiveStatus, txtTime);
    }
    // For example, if info_date and txtTime are both missing, the lookup breaks at info_date, the
    // fourth step, and the message names info_date only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
