/*
 * Binds the popup layout's title text and message button under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which requires both ids to be present and otherwise throws with
 * the name of the first absent one.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView titleText;

  private PopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button messageButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use the root's layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageButton;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout, even
      // though both children were found.
      return new PopupLayoutBinding((ConstraintLayout) rootView, messageButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
