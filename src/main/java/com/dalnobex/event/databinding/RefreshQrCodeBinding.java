/*
 * Binds the refresh_qr_code layout: a ConstraintLayout root, also exposed as qrcodeOverlayLayout,
 * an image view and a text view. It reads the same two child IDs as RefreshBarCodeBinding,
 * qrcode_overlay and textView10, but against a different layout. inflate passes the new tree
 * straight to bind, which throws on the first missing child.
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

public final class RefreshQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qrcodeOverlay;

  @NonNull
  public final ConstraintLayout qrcodeOverlayLayout;

  @NonNull
  public final AppCompatTextView textView10;

  private RefreshQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qrcodeOverlay, @NonNull ConstraintLayout qrcodeOverlayLayout,
      @NonNull AppCompatTextView textView10) {
    this.rootView = rootView;
    this.qrcodeOverlay = qrcodeOverlay;
    this.qrcodeOverlayLayout = qrcodeOverlayLayout;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is searched before the root is cast, so a root lacking qrcode_overlay
      // reports the missing ID even if it is not a ConstraintLayout; only a root that has it
      // reaches the cast below.
      id = R.id.qrcode_overlay;
      AppCompatImageView qrcodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOverlay == null) {
        break missingId;
      }

      // No search here: the field is the root itself.
      ConstraintLayout qrcodeOverlayLayout = (ConstraintLayout) rootView;

      id = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new RefreshQrCodeBinding((ConstraintLayout) rootView, qrcodeOverlay,
          qrcodeOverlayLayout, textView10);
    }
    // id still holds the ID whose lookup returned null when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
