/*
 * Exposes the ebadge_bottom_sheet layout through typed fields: a QR code card and image, a close
 * image, two text views, and the root ConstraintLayout itself as parentLayout. Both inflate
 * methods end in bind. bind resolves five child ids in order, casts the root, and throws naming
 * the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class EbadgeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgQrCode;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView txtName;

  private EbadgeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardQrcode, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgQrCode, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView textView4, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.cardQrcode = cardQrcode;
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.parentLayout = parentLayout;
    this.textView4 = textView4;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbadgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbadgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own ConstraintLayout. When attaching is
    // asked for, it happens after inflation through addView.
    View root = inflater.inflate(R.layout.ebadge_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbadgeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, with the root cast placed between
      // img_qr_code and textView4. A missing card_qrcode is therefore reported before any other
      // missing id.
      id = com.dalnobex.ifm2022.R.id.card_qrcode;
      CardView cardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cardQrcode == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_qr_code;
      AppCompatImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      // This cast needs no id, so id still holds R.id.img_qr_code. A wrong root type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new EbadgeBottomSheetBinding((ConstraintLayout) rootView, cardQrcode, imgClose,
          imgQrCode, parentLayout, textView4, txtName);
    }
    // getResourceName turns the int id into its resource name. For example, when only the txt_name
    // view is absent, the message names the txt_name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
