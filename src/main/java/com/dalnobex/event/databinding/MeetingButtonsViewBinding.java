/*
 * Binds the meeting_buttons_view layout, a ConstraintLayout holding an icon and a meeting-type
 * label. inflate builds the views and defers to bind, which finds the icon and the label by id and
 * wraps them with the root. parentLayout is not a separate view: it is the root cast to
 * ConstraintLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class MeetingButtonsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Same object as the root and getRoot, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtMeetingType;

  private MeetingButtonsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView txtMeetingType) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.parentLayout = parentLayout;
    this.txtMeetingType = txtMeetingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.meeting_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingButtonsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txtMeetingType;
      // The icon has already been checked at this point, so a failure here means the label alone
      // is missing.
      AppCompatTextView txtMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingType == null) {
        break missingId;
      }

      return new MeetingButtonsViewBinding((ConstraintLayout) rootView, imgIcon, parentLayout,
          txtMeetingType);
    }
    // id still holds the failed lookup, and its resource name goes into the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
