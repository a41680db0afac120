/*
 * Holds typed references to the views of the agenda_sub_item_view layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and hand it to bind, and bind
 * also works on a tree that already exists. bind resolves each child by id in a fixed order and
 * stops at the first one it cannot find, reporting that id in a NullPointerException. A binding is
 * built only from a fully resolved tree, so every public field is non-null afterwards. The object
 * holds no other state.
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
import com.dalnobex.event.custom.CardAgendaTypeView;

public final class AgendaSubItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoCourse;

  @NonNull
  public final AppCompatTextView infoDateTime;

  @NonNull
  public final AppCompatTextView infoLocation;

  @NonNull
  public final AppCompatTextView infoSession;

  @NonNull
  public final AppCompatTextView infoTime;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Same object as rootView, since bind fills both from the one root view, so the top-level
   * element is exposed under this name as well as through getRoot.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final CardAgendaTypeView txtAgendaType;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  private AgendaSubItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoCourse,
      @NonNull AppCompatTextView infoDateTime, @NonNull AppCompatTextView infoLocation,
      @NonNull AppCompatTextView infoSession, @NonNull AppCompatTextView infoTime,
      @NonNull ConstraintLayout itemView, @NonNull FrameLayout parentLayout,
      @NonNull AppCompatTextView textLectureName, @NonNull CardAgendaTypeView txtAgendaType,
      @NonNull AppCompatTextView txtLiveStatus, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.infoCourse = infoCourse;
    this.infoDateTime = infoDateTime;
    this.infoLocation = infoLocation;
    this.infoSession = infoSession;
    this.infoTime = infoTime;
    this.itemView = itemView;
    this.parentLayout = parentLayout;
    this.textLectureName = textLectureName;
    this.txtAgendaType = txtAgendaType;
    this.txtLiveStatus = txtLiveStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so a parent only lends its layout params and attaching happens
   * through addView when attachToParent is true, which then requires a non-null parent. bind runs
   * afterwards, so a missing child throws after the view may already have been attached.
   */
  @NonNull
  public static AgendaSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agenda_sub_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, not rootView itself, which is why the
   * root's own field is taken by a cast and not by a lookup.
   */
  @NonNull
  public static AgendaSubItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. The
    // order of checks decides which id is reported when several are absent: if both info_course
    // and txt_time are missing, the message names info_course because it is checked first.
    missingId: {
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

      id = com.dalnobex.ifm2022.R.id.info_date_time;
      AppCompatTextView infoDateTime = ViewBindings.findChildViewById(rootView, id);
      if (infoDateTime == null) {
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

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The cast comes after seven successful lookups, so a root that is a ViewGroup but not a
      // FrameLayout, with those children present, fails here with ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_lecture_name;
      AppCompatTextView textLectureName = ViewBindings.findChildViewById(rootView, id);
      if (textLectureName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_agenda_type;
      CardAgendaTypeView txtAgendaType = ViewBindings.findChildViewById(rootView, id);
      if (txtAgendaType == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new AgendaSubItemViewBinding((FrameLayout) rootView, imgArrow, infoCourse, infoDateTime,
          infoLocation, infoSession, infoTime, itemView, parentLayout, textLectureName, txtAgendaType,
          txtLiveStatus, txtTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
