/*
 * Inflates or wraps the ebadge_test_layout view tree and resolves each child view it needs into a
 * public final field, so callers reach those views without repeated lookups. Callers either use
 * inflate, which inflates the layout unattached, optionally adds the root to the parent and then
 * delegates to bind, or call bind directly on a tree they already have. bind looks up thirty
 * children by ID in a fixed order and stops at the first absent one, throwing an exception that
 * names that ID. Two of the children are included layouts, which are wrapped in their own
 * RefreshQrCodeBinding and RefreshBarCodeBinding objects. An instance keeps no state beyond these
 * references and the root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

public final class EbadgeTestLayoutBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final AppCompatImageView barcodeNew;

  /**
   * A ConstraintLayout Barrier takes its position from the edges of the views it references, so it
   * is read here for layout and not for content.
   */
  @NonNull
  public final Barrier barrierCode;

  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final AppCompatImageButton btnLeft;

  @NonNull
  public final AppCompatImageButton btnRight;

  @NonNull
  public final AppCompatButton btnViewDtcmCode;

  @NonNull
  public final CardView cardBarCode;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final CardView cardbackground;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout ebadgeBackground;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final AppCompatImageView imgEventLogo;

  @NonNull
  public final AppCompatImageView imgIndexLogo;

  @NonNull
  public final TextView lblOrganisedBy;

  /**
   * This holds a binding object rather than a raw view. The included layout's own bind has already
   * run, so its children are reached through this object.
   */
  @NonNull
  public final RefreshQrCodeBinding overlayInclude;

  /**
   * This is the binding for the second included layout, under overlay_include_bar_code, built the
   * same way as overlayInclude.
   */
  @NonNull
  public final RefreshBarCodeBinding overlayIncludeBarCode;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final SquareProgressView squareProgressBar;

  @NonNull
  public final SquareProgressView squareProgressBarCode;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group titleGroup;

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
  public final AppCompatTextView txtViewSeparator;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * been checked to be non-null by the time it runs.
   */
  private EbadgeTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView barcode, @NonNull AppCompatImageView barcodeNew,
      @NonNull Barrier barrierCode, @NonNull AppCompatImageView btnIvClose,
      @NonNull AppCompatImageButton btnLeft, @NonNull AppCompatImageButton btnRight,
      @NonNull AppCompatButton btnViewDtcmCode, @NonNull CardView cardBarCode,
      @NonNull CardView cardQrcode, @NonNull CardView cardbackground, @NonNull View divider,
      @NonNull ConstraintLayout ebadgeBackground, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout imagesLayout, @NonNull AppCompatImageView imgEventLogo,
      @NonNull AppCompatImageView imgIndexLogo, @NonNull TextView lblOrganisedBy,
      @NonNull RefreshQrCodeBinding overlayInclude,
      @NonNull RefreshBarCodeBinding overlayIncludeBarCode, @NonNull AppCompatImageView qrcode,
      @NonNull SquareProgressView squareProgressBar,
      @NonNull SquareProgressView squareProgressBarCode, @NonNull Group titleGroup,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView txtClickQrCode,
      @NonNull TextView txtCompanyName, @NonNull TextView txtFullName,
      @NonNull TextView txtPersonaType, @NonNull TextView txtViewCountry,
      @NonNull AppCompatTextView txtViewSeparator) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeNew = barcodeNew;
    this.barrierCode = barrierCode;
    this.btnIvClose = btnIvClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnViewDtcmCode = btnViewDtcmCode;
    this.cardBarCode = cardBarCode;
    this.cardQrcode = cardQrcode;
    this.cardbackground = cardbackground;
    this.divider = divider;
    this.ebadgeBackground = ebadgeBackground;
    this.horizontalScrollView = horizontalScrollView;
    this.imagesLayout = imagesLayout;
    this.imgEventLogo = imgEventLogo;
    this.imgIndexLogo = imgIndexLogo;
    this.lblOrganisedBy = lblOrganisedBy;
    this.overlayInclude = overlayInclude;
    this.overlayIncludeBarCode = overlayIncludeBarCode;
    this.qrcode = qrcode;
    this.squareProgressBar = squareProgressBar;
    this.squareProgressBarCode = squareProgressBarCode;
    this.titleGroup = titleGroup;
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

  /**
   * Passing a null parent means the root gets no layout params from a parent when it is inflated
   * and is not attached to anything.
   */
  @NonNull
  public static EbadgeTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be a real ViewGroup, because it is dereferenced for
   * addView.
   */
  @NonNull
  public static EbadgeTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, and bind needs that root. The parent then only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ebadge_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so whether the root was attached to the parent first does
    // not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static EbadgeTestLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the absent view.
    // For example, if btn_left is missing, id is R.id.btn_left, and the four views already found
    // before it are discarded.
    missingId: {
      id = R.id.barcode;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The result is cast to the declared type, so a view of another class under this ID
      // fails with a ClassCastException rather than taking the missing-view path.
      AppCompatImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_new;
      AppCompatImageView barcodeNew = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNew == null) {
        break missingId;
      }

      id = R.id.barrier_code;
      Barrier barrierCode = ViewBindings.findChildViewById(rootView, id);
      if (barrierCode == null) {
        break missingId;
      }

      id = R.id.btnIvClose;
      AppCompatImageView btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnViewDtcmCode;
      AppCompatButton btnViewDtcmCode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDtcmCode == null) {
        break missingId;
      }

      id = R.id.card_bar_code;
      CardView cardBarCode = ViewBindings.findChildViewById(rootView, id);
      if (cardBarCode == null) {
        break missingId;
      }

      // This ID is read from com.dalnobex.ifm2022.R, not com.dalnobex.event.R. The lookup succeeds only
      // if the inflated view carries that class's value.
      id = com.dalnobex.ifm2022.R.id.card_qrcode;
      CardView cardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cardQrcode == null) {
        break missingId;
      }

      id = R.id.cardbackground;
      CardView cardbackground = ViewBindings.findChildViewById(rootView, id);
      if (cardbackground == null) {
        break missingId;
      }

      // Also read from com.dalnobex.ifm2022.R.
      id = com.dalnobex.ifm2022.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ebadge_background;
      ConstraintLayout ebadgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ebadgeBackground == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.imgEventLogo;
      AppCompatImageView imgEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgEventLogo == null) {
        break missingId;
      }

      id = R.id.imgIndexLogo;
      AppCompatImageView imgIndexLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgIndexLogo == null) {
        break missingId;
      }

      id = R.id.lblOrganisedBy;
      TextView lblOrganisedBy = ViewBindings.findChildViewById(rootView, id);
      if (lblOrganisedBy == null) {
        break missingId;
      }

      id = R.id.overlay_include;
      // The included layout's root is found as a plain View here and only gets its typed binding
      // on the next step.
      View overlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (overlayInclude == null) {
        break missingId;
      }
      // RefreshQrCodeBinding.bind resolves the included layout's own children. Any exception
      // thrown inside that bind is not caught here, so it propagates directly to the caller
      // instead of going through the missingId report.
      RefreshQrCodeBinding binding_overlayInclude = RefreshQrCodeBinding.bind(overlayInclude);

      id = R.id.overlay_include_bar_code;
      View overlayIncludeBarCode = ViewBindings.findChildViewById(rootView, id);
      if (overlayIncludeBarCode == null) {
        break missingId;
      }
      // This step runs only after overlay_include has bound successfully, because the lookups are
      // strictly sequential.
      RefreshBarCodeBinding binding_overlayIncludeBarCode = RefreshBarCodeBinding.bind(overlayIncludeBarCode);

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

      id = R.id.square_progress_bar_code;
      SquareProgressView squareProgressBarCode = ViewBindings.findChildViewById(rootView, id);
      if (squareProgressBarCode == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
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

      // Also read from com.dalnobex.ifm2022.R.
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
      AppCompatTextView txtViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeparator == null) {
        break missingId;
      }

      // This line is reached only when all thirty lookups succeed. The cast assumes the passed
      // root is the ConstraintLayout at the top of ebadge_test_layout.
      return new EbadgeTestLayoutBinding((ConstraintLayout) rootView, barcode, barcodeNew,
          barrierCode, btnIvClose, btnLeft, btnRight, btnViewDtcmCode, cardBarCode, cardQrcode,
          cardbackground, divider, ebadgeBackground, horizontalScrollView, imagesLayout,
          imgEventLogo, imgIndexLogo, lblOrganisedBy, binding_overlayInclude,
          binding_overlayIncludeBarCode, qrcode, squareProgressBar, squareProgressBarCode,
          titleGroup, titleLayout, txtClickQrCode, txtCompanyName, txtFullName, txtPersonaType,
          txtViewCountry, txtViewSeparator);
    }
    // This line is reached only through a break, so id refers to the view that was absent.
    // getResourceName turns the numeric ID into a "package:type/entry" name for the message. If
    // the ID is not known to the root's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller catching only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
