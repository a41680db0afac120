/*
 * Binds the 17 child views of the fullscreen_ebadge_dialog layout to typed public fields: a close
 * button, a QR code image inside a card, two logo images, six text views and six plain views. The
 * inflate overloads create the layout and pass its root to bind, and callers that already hold an
 * inflated root can call bind directly. bind fetches the children one at a time in field order and
 * stops at the first one that is absent, throwing a NullPointerException that names its id. As a
 * result, the constructor only receives a complete set of views. Holders of the binding reach the
 * views through the fields and the root through getRoot.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FullscreenEbadgeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like centerLeft, centerRight, centerView, topView and upperContentView,
   * so anything beyond the View API needs a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final CardView cardQrCode;

  @NonNull
  public final View centerLeft;

  @NonNull
  public final View centerRight;

  @NonNull
  public final View centerView;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final ImageView imglogoEvent;

  @NonNull
  public final ImageView imglogoIndex;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtViewDtcmCode;

  @NonNull
  public final TextView txtViewOtherCode;

  @NonNull
  public final TextView txtViewPersona;

  @NonNull
  public final TextView txtViewSeparator;

  @NonNull
  public final View upperContentView;

  /**
   * Private; bind is its only caller and has already checked every argument for null before
   * calling it.
   */
  private FullscreenEbadgeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull AppCompatImageView btnIvClose,
      @NonNull CardView cardQrCode, @NonNull View centerLeft, @NonNull View centerRight,
      @NonNull View centerView, @NonNull AppCompatImageView imgQrCode,
      @NonNull ImageView imglogoEvent, @NonNull ImageView imglogoIndex, @NonNull View topView,
      @NonNull TextView txtCompanyName, @NonNull TextView txtFullName,
      @NonNull TextView txtViewDtcmCode, @NonNull TextView txtViewOtherCode,
      @NonNull TextView txtViewPersona, @NonNull TextView txtViewSeparator,
      @NonNull View upperContentView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnIvClose = btnIvClose;
    this.cardQrCode = cardQrCode;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.centerView = centerView;
    this.imgQrCode = imgQrCode;
    this.imglogoEvent = imglogoEvent;
    this.imglogoIndex = imglogoIndex;
    this.topView = topView;
    this.txtCompanyName = txtCompanyName;
    this.txtFullName = txtFullName;
    this.txtViewDtcmCode = txtViewDtcmCode;
    this.txtViewOtherCode = txtViewOtherCode;
    this.txtViewPersona = txtViewPersona;
    this.txtViewSeparator = txtViewSeparator;
    this.upperContentView = upperContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenEbadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenEbadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater is told not to attach;
    // attaching happens in addView below.
    View root = inflater.inflate(R.layout.fullscreen_ebadge_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenEbadgeDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order and the first null ends them. For example, if both
      // bottom_view and card_qr_code are missing, only bottom_view is named in the exception.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnIvClose;
      AppCompatImageView btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.card_qr_code;
      CardView cardQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cardQrCode == null) {
        break missingId;
      }

      id = R.id.center_left;
      View centerLeft = ViewBindings.findChildViewById(rootView, id);
      if (centerLeft == null) {
        break missingId;
      }

      id = R.id.center_right;
      View centerRight = ViewBindings.findChildViewById(rootView, id);
      if (centerRight == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // This id, like the one for txtFullName, is read from com.dalnobex.ifm2022.R instead of
      // com.dalnobex.event.R. The lookup succeeds only if that value equals the id in the inflated
      // layout.
      id = com.dalnobex.ifm2022.R.id.img_qr_code;
      AppCompatImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.imglogoEvent;
      ImageView imglogoEvent = ViewBindings.findChildViewById(rootView, id);
      if (imglogoEvent == null) {
        break missingId;
      }

      id = R.id.imglogoIndex;
      ImageView imglogoIndex = ViewBindings.findChildViewById(rootView, id);
      if (imglogoIndex == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtViewDtcmCode;
      TextView txtViewDtcmCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDtcmCode == null) {
        break missingId;
      }

      id = R.id.txtViewOtherCode;
      TextView txtViewOtherCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOtherCode == null) {
        break missingId;
      }

      id = R.id.txtViewPersona;
      TextView txtViewPersona = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPersona == null) {
        break missingId;
      }

      id = R.id.txtViewSeparator;
      TextView txtViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeparator == null) {
        break missingId;
      }

      id = R.id.upper_content_view;
      View upperContentView = ViewBindings.findChildViewById(rootView, id);
      if (upperContentView == null) {
        break missingId;
      }

      // Reached only after all 17 lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FullscreenEbadgeDialogBinding((ConstraintLayout) rootView, bottomView, btnIvClose,
          cardQrCode, centerLeft, centerRight, centerView, imgQrCode, imglogoEvent, imglogoIndex,
          topView, txtCompanyName, txtFullName, txtViewDtcmCode, txtViewOtherCode, txtViewPersona,
          txtViewSeparator, upperContentView);
    }
    // Turns the int id left from the failed lookup into its resource name through the root view's
    // Resources, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a binding never exists with one of its views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
