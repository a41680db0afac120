/*
 * Binds the refresh_bar_code layout, whose ConstraintLayout root is exposed both as getRoot() and
 * as barcodeOverlayLayout, plus an image view and a text view found by ID. bind checks the root
 * type first, then the two children, and throws naming the first absent ID.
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

public final class RefreshBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns it without a search.
   */
  @NonNull
  public final ConstraintLayout barcodeOverlayLayout;

  @NonNull
  public final AppCompatImageView qrcodeOverlay;

  @NonNull
  public final AppCompatTextView textView10;

  private RefreshBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeOverlayLayout, @NonNull AppCompatImageView qrcodeOverlay,
      @NonNull AppCompatTextView textView10) {
    this.rootView = rootView;
    this.barcodeOverlayLayout = barcodeOverlayLayout;
    this.qrcodeOverlay = qrcodeOverlay;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters during inflation; the view is
    // attached solely by the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshBarCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout barcodeOverlayLayout = (ConstraintLayout) rootView;

      // Lookups go qrcode_overlay then textView10; id always names the view being searched, which
      // the error path below relies on.
      id = R.id.qrcode_overlay;
      AppCompatImageView qrcodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOverlay == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new RefreshBarCodeBinding((ConstraintLayout) rootView, barcodeOverlayLayout,
          qrcodeOverlay, textView10);
    }
    // Converts the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
