/*
 * Binds a layout whose root is a CardView containing two image views and a text view. The root is
 * also exposed as layoutButtonContainer. bind checks the three children in order (left image,
 * right image, text) and throws, naming the first id it cannot find. inflate creates the layout
 * and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ActivitySocketTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView layoutButtonContainer;

  @NonNull
  public final AppCompatImageView layoutButtonImageLeft;

  @NonNull
  public final AppCompatImageView layoutButtonImageRight;

  @NonNull
  public final TextView layoutButtonText;

  private ActivitySocketTestBinding(@NonNull CardView rootView,
      @NonNull CardView layoutButtonContainer, @NonNull AppCompatImageView layoutButtonImageLeft,
      @NonNull AppCompatImageView layoutButtonImageRight, @NonNull TextView layoutButtonText) {
    this.rootView = rootView;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutButtonImageLeft = layoutButtonImageLeft;
    this.layoutButtonImageRight = layoutButtonImageRight;
    this.layoutButtonText = layoutButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached, and the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the CardView root, not the parent, while still
    // taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.activity_socket_test, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a CardView therefore fails with a
      // ClassCastException and never reaches the missing-id message.
      CardView layoutButtonContainer = (CardView) rootView;

      id = R.id.layout_button_image_left;
      // Returns null when no view under rootView carries this id, and that null triggers the
      // break.
      AppCompatImageView layoutButtonImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonImageLeft == null) {
        break missingId;
      }

      id = R.id.layout_button_image_right;
      AppCompatImageView layoutButtonImageRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonImageRight == null) {
        break missingId;
      }

      id = R.id.layout_button_text;
      TextView layoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonText == null) {
        break missingId;
      }

      return new ActivitySocketTestBinding((CardView) rootView, layoutButtonContainer,
          layoutButtonImageLeft, layoutButtonImageRight, layoutButtonText);
    }
    // id still holds the last lookup's id, so the name reported is always the first child that was
    // not found, for example one ending in ":id/layout_button_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
