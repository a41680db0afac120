/*
 * Wraps the eabdge_samples layout behind final typed fields. This ConstraintLayout tree holds a QR
 * code card and image, a SquareProgressView, a button, two inner ConstraintLayouts and six text
 * views. inflate hands the new root to bind, which resolves all twelve ids in declaration order.
 * bind calls the private constructor only when every view is found. Callers reach the root through
 * getRoot and the children through the public fields, none of which changes after construction.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

public final class EabdgeSamplesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the cast of the view given to bind, so it is
   * never one of the twelve children looked up below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewDtcmCode;

  @NonNull
  public final CardView cardQrcode;

  /**
   * A ConstraintLayout below the root, distinct from rootView, since the lookup that fills it
   * never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout ebadgeBackground;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final SquareProgressView squareProgressBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtClickQrCode;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtPersonaType;

  @NonNull
  public final TextView txtViewCountry;

  @NonNull
  public final TextView txtViewSeparator;

  /**
   * Called only from bind after all twelve lookups returned non-null, which is what the NonNull
   * annotations on every parameter rest on.
   */
  private EabdgeSamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewDtcmCode, @NonNull CardView cardQrcode,
      @NonNull ConstraintLayout ebadgeBackground, @NonNull AppCompatImageView qrcode,
      @NonNull SquareProgressView squareProgressBar, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView txtClickQrCode, @NonNull TextView txtCompanyName,
      @NonNull TextView txtFullName, @NonNull TextView txtPersonaType,
      @NonNull TextView txtViewCountry, @NonNull TextView txtViewSeparator) {
    this.rootView = rootView;
    this.btnViewDtcmCode = btnViewDtcmCode;
    this.cardQrcode = cardQrcode;
    this.ebadgeBackground = ebadgeBackground;
    this.qrcode = qrcode;
    this.squareProgressBar = squareProgressBar;
    this.titleLayout = titleLayout;
    this.txtClickQrCode = txtClickQrCode;
    this.txtCompanyName = txtCompanyName;
    this.txtFullName = txtFullName;
    this.txtPersonaType = txtPersonaType;
    this.txtViewCountry = txtViewCountry;
    this.txtViewSeparator = txtViewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EabdgeSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EabdgeSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the ConstraintLayout from the layout file. With
    // true, the inflater would return the parent instead, and bind's cast would no longer apply to
    // the layout.
    View root = inflater.inflate(R.layout.eabdge_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EabdgeSamplesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the first id that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnViewDtcmCode;
      AppCompatButton btnViewDtcmCode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDtcmCode == null) {
        break missingId;
      }

      // This id, like txtFullName's, is read from com.dalnobex.ifm2022.R while the rest come from
      // com.dalnobex.event.R. Either way, the view must exist in the inflated layout or bind throws.
      id = com.dalnobex.ifm2022.R.id.card_qrcode;
      CardView cardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cardQrcode == null) {
        break missingId;
      }

      id = R.id.ebadge_background;
      ConstraintLayout ebadgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ebadgeBackground == null) {
        break missingId;
      }

      id = R.id.qrcode;
      AppCompatImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.square_progress_bar;
      SquareProgressView squareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (squareProgressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtClickQrCode;
      TextView txtClickQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtClickQrCode == null) {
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

      id = R.id.txtPersonaType;
      TextView txtPersonaType = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonaType == null) {
        break missingId;
      }

      id = R.id.txtViewCountry;
      TextView txtViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCountry == null) {
        break missingId;
      }

      id = R.id.txtViewSeparator;
      TextView txtViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeparator == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root. Any other root type throws
      // ClassCastException, even after every lookup has passed.
      return new EabdgeSamplesBinding((ConstraintLayout) rootView, btnViewDtcmCode, cardQrcode,
          ebadgeBackground, qrcode, squareProgressBar, titleLayout, txtClickQrCode, txtCompanyName,
          txtFullName, txtPersonaType, txtViewCountry, txtViewSeparator);
    }
    // Example: the tree holds everything except txtPersonaType. The first nine lookups pass, and
    // the tenth breaks with id set to R.id.txtPersonaType. The exception message then ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
