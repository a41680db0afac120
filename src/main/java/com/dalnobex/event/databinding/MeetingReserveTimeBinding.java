/*
 * Provides typed handles on the meeting_reserve_time layout: a header with title, close icon and a
 * reserve button laid out against a barrier. Either inflate overload inflates the layout and calls
 * bind. bind searches for each view by id in a fixed order and builds the binding only if all of
 * them exist. Otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class MeetingReserveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; it is kept here so
   * callers can reach it like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnReserveMeeting;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Holds the root itself, assigned in bind without a lookup, so it and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewHeader;

  private MeetingReserveTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnReserveMeeting, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView txtTitle,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnReserveMeeting = btnReserveMeeting;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.txtTitle = txtTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root depends on attachToRoot being false; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.meeting_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingReserveTimeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null lookup, with id naming the view that was missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_reserve_meeting;
      AppCompatTextView btnReserveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveMeeting == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No search is made for this field; a root that is not a ConstraintLayout throws
      // ClassCastException.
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

      // Reached only when barrier, reserve button, close icon, title and header were all found.
      return new MeetingReserveTimeBinding((ConstraintLayout) rootView, barrier, btnReserveMeeting,
          imgClose, parentLayout, txtTitle, viewHeader);
    }
    // getResourceName turns the integer id into a resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
