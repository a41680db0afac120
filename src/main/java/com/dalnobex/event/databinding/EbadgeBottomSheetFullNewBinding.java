/*
 * Binds the views of the ebadge_bottom_sheet_full_new layout to typed, final fields, so callers
 * reach each child without doing their own lookups. Callers either use one of the inflate methods,
 * which inflate the layout and hand the new root to bind, or call bind directly on a view already
 * inflated from that layout. bind looks up every required child in a fixed order and builds nested
 * bindings for the two included overlay layouts. Only after all of that succeeds does it call the
 * private constructor, so an instance never holds a null field. The root is kept privately and
 * returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.AspectRatioImageView;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView;

/**
 * @noinspection NullableProblems
 */
public final class EbadgeBottomSheetFullNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout. It is reachable from outside only through
   * getRoot and is the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final AppCompatImageView barcodeNew;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helpers, but bind still looks them up by id
   * and requires them like any other child.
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
  public final AppCompatImageButton btnViewDtcmCodeIcon;

  @NonNull
  public final CardView cardBarCode;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final CardView cardbackground;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup, so no id is checked for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout ebadgeBackground;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final AspectRatioImageView imgEventLogo;

  @NonNull
  public final AppCompatImageView imgIndexLogo;

  @NonNull
  public final TextView lblOrganisedBy;

  /**
   * This is a nested binding, not a view. bind finds the included view by overlay_include and
   * builds this binding from it.
   */
  @NonNull
  public final RefreshQrCodeBinding overlayInclude;

  /**
   * This is a nested binding built in bind from the view found by overlay_include_bar_code, in the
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
  public final TextView txtViewCatalogName;

  @NonNull
  public final TextView txtViewCountry;

  @NonNull
  public final AppCompatTextView txtViewSeparator;

  private EbadgeBottomSheetFullNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView barcode, @NonNull AppCompatImageView barcodeNew,
      @NonNull Barrier barrierCode, @NonNull AppCompatImageView btnIvClose,
      @NonNull AppCompatImageButton btnLeft, @NonNull AppCompatImageButton btnRight,
      @NonNull AppCompatButton btnViewDtcmCode, @NonNull AppCompatImageButton btnViewDtcmCodeIcon,
      @NonNull CardView cardBarCode, @NonNull CardView cardQrcode, @NonNull CardView cardbackground,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull ConstraintLayout ebadgeBackground, @NonNull Guideline guideline,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout imagesLayout,
      @NonNull AspectRatioImageView imgEventLogo, @NonNull AppCompatImageView imgIndexLogo,
      @NonNull TextView lblOrganisedBy, @NonNull RefreshQrCodeBinding overlayInclude,
      @NonNull RefreshBarCodeBinding overlayIncludeBarCode, @NonNull AppCompatImageView qrcode,
      @NonNull SquareProgressView squareProgressBar,
      @NonNull SquareProgressView squareProgressBarCode, @NonNull Group titleGroup,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView txtClickQrCode,
      @NonNull TextView txtCompanyName, @NonNull TextView txtFullName,
      @NonNull TextView txtPersonaType, @NonNull TextView txtViewCatalogName,
      @NonNull TextView txtViewCountry, @NonNull AppCompatTextView txtViewSeparator) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeNew = barcodeNew;
    this.barrierCode = barrierCode;
    this.btnIvClose = btnIvClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnViewDtcmCode = btnViewDtcmCode;
    this.btnViewDtcmCodeIcon = btnViewDtcmCodeIcon;
    this.cardBarCode = cardBarCode;
    this.cardQrcode = cardQrcode;
    this.cardbackground = cardbackground;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.ebadgeBackground = ebadgeBackground;
    this.guideline = guideline;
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
    this.txtViewCatalogName = txtViewCatalogName;
    this.txtViewCountry = txtViewCountry;
    this.txtViewSeparator = txtViewSeparator;
  }

  /**
   * Returns CoordinatorLayout, which is narrower than the View that ViewBinding declares, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbadgeBottomSheetFullNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false. No parent is used to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbadgeBottomSheetFullNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, is used only to build the root's
    // layout params, and attaching is done by hand below, so the root is already a child of parent
    // when bind runs.
    View root = inflater.inflate(R.layout.ebadge_bottom_sheet_full_new, parent, false);
    // Passing attachToParent true requires a non-null parent, because with a null parent the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout lacking a required id fails here with the exception
    // that bind throws, which inflate passes on without catching.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. rootView must be a CoordinatorLayout, but that
   * cast runs only after the eleven lookups before it succeed, so a missing earlier view is
   * reported first.
   */
  @NonNull
  public static EbadgeBottomSheetFullNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // break missingId skips the constructor call and lands on the error path after the block.
    // Example: if barcode is found but barcode_new is not, id was last set to R.id.barcode_new, so
    // that name is reported. If several views are missing, only the first one in this order is
    // named.
    missingId: {
      id = R.id.barcode;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches. A found view of a class other than the declared one throws ClassCastException at
      // this assignment instead.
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

      id = R.id.btnViewDtcmCodeIcon;
      AppCompatImageButton btnViewDtcmCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDtcmCodeIcon == null) {
        break missingId;
      }

      id = R.id.card_bar_code;
      CardView cardBarCode = ViewBindings.findChildViewById(rootView, id);
      if (cardBarCode == null) {
        break missingId;
      }

      // This id is read from com.dalnobex.ifm2022.R, not from com.dalnobex.event.R. It must still equal
      // the id the inflated layout uses, or the lookup returns null.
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

      // There is no lookup here; the root is cast directly. A root of another type throws
      // ClassCastException at this point rather than reaching the missingId message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // This id is also read from com.dalnobex.ifm2022.R, under the same rule as card_qrcode
      // above.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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
      AspectRatioImageView imgEventLogo = ViewBindings.findChildViewById(rootView, id);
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

      // The included root is fetched as a plain View because only its presence is checked here.
      // The typed binding is made on the next step.
      id = R.id.overlay_include;
      View overlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (overlayInclude == null) {
        break missingId;
      }
      // Built only after the included view is found, so a missing overlay_include is named by this
      // method's own message.
      RefreshQrCodeBinding binding_overlayInclude = RefreshQrCodeBinding.bind(overlayInclude);

      id = R.id.overlay_include_bar_code;
      View overlayIncludeBarCode = ViewBindings.findChildViewById(rootView, id);
      if (overlayIncludeBarCode == null) {
        break missingId;
      }
      // Same order as the QR overlay: overlay_include_bar_code is found and null-checked first,
      // and only then wrapped.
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

      // This is the third id taken from com.dalnobex.ifm2022.R, and it must match the inflated
      // layout like the other two.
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

      id = R.id.txtViewCatalogName;
      TextView txtViewCatalogName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCatalogName == null) {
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

      // Reached only when all 33 lookups returned a view. The argument order must match the
      // constructor's parameter order, and rootView and coordinatorLayout receive the same object.
      return new EbadgeBottomSheetFullNewBinding((CoordinatorLayout) rootView, barcode, barcodeNew,
          barrierCode, btnIvClose, btnLeft, btnRight, btnViewDtcmCode, btnViewDtcmCodeIcon,
          cardBarCode, cardQrcode, cardbackground, coordinatorLayout, divider, ebadgeBackground,
          guideline, horizontalScrollView, imagesLayout, imgEventLogo, imgIndexLogo, lblOrganisedBy,
          binding_overlayInclude, binding_overlayIncludeBarCode, qrcode, squareProgressBar,
          squareProgressBarCode, titleGroup, titleLayout, txtClickQrCode, txtCompanyName,
          txtFullName, txtPersonaType, txtViewCatalogName, txtViewCountry, txtViewSeparator);
    }
    // getResourceName turns the numeric id, whichever was set last, into its full resource name,
    // so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so no caller ever gets an
    // instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
