/*
 * Binds the close button and preview image of the fullscreen_ad_dialog layout to typed fields, so
 * callers can use them without their own lookups. Callers either inflate the layout through an
 * inflate overload, which hands the new root to bind, or pass an already inflated root straight to
 * bind. bind looks the two children up in a fixed order and builds the binding only when both are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FullscreenAdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final AppCompatImageView ivPreviewImage;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it found.
   */
  private FullscreenAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnIvClose, @NonNull AppCompatImageView ivPreviewImage) {
    this.rootView = rootView;
    this.btnIvClose = btnIvClose;
    this.ivPreviewImage = ivPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching is left to
    // addView below, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fullscreen_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenAdDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnIvClose;
      AppCompatImageView btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      AppCompatImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // of the given view is not a ConstraintLayout.
      return new FullscreenAdDialogBinding((ConstraintLayout) rootView, btnIvClose, ivPreviewImage);
    }
    // Example: with btnIvClose absent, id still holds R.id.btnIvClose, and the message ends with
    // that id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
