/*
 * Binds the card_meeting_type_view layout, exposing its root and three children as typed fields.
 * inflate builds the tree and delegates to bind. bind searches for the children by id in a fixed
 * order and hands them, with the root, to the private constructor. A missing child ends bind with
 * a NullPointerException naming that id, and no binding is returned.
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

public final class CardMeetingTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * The root itself, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtMeetingType;

  private CardMeetingTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgRightIcon,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView txtMeetingType) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.parentLayout = parentLayout;
    this.txtMeetingType = txtMeetingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMeetingTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMeetingTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, and the optional addView does the
    // attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.card_meeting_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMeetingTypeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Read from com.dalnobex.ifm2022.R; must match the id this layout gives the icon.
      id = com.dalnobex.ifm2022.R.id.img_icon;
      // The result is assigned to the declared widget class, so a view with this id but another
      // class fails with ClassCastException.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a missing icon is reported before a root of the
      // wrong class is detected.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txtMeetingType;
      AppCompatTextView txtMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingType == null) {
        break missingId;
      }

      return new CardMeetingTypeViewBinding((ConstraintLayout) rootView, imgIcon, imgRightIcon,
          parentLayout, txtMeetingType);
    }
    // id still holds the value set before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
