/*
 * Binds the views of the ebadge_fragment layout to final typed fields. Those views are a
 * ConstraintLayout root whose descendants include a NestedScrollView, two RecyclerViews, an
 * EmptyStateLayout, a QR image and several text views. The inflate methods inflate the layout and
 * pass the root to bind, and bind can also be called on a view inflated elsewhere. bind checks
 * each required child in a fixed order and only then calls the private constructor, so every field
 * is non-null. getRoot returns the root.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

/**
 * @noinspection NullableProblems
 */
public final class EbadgeFragmentBinding implements ViewBinding {
  /**
   * The root given to bind. It is the same object as parentLayout and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardQrcode;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Not looked up. bind stores the cast root here, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View qrContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvPriviliges;

  @NonNull
  public final View titleContainer;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtPriviliges;

  /**
   * Private, so bind is the only caller. It passes only views it has found and the root.
   */
  private EbadgeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView cardQrcode, @NonNull EmptyStateLayout emptyLayout,
      @NonNull AppCompatImageView imgQrCode, @NonNull ConstraintLayout innerLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout parentLayout,
      @NonNull View qrContainer, @NonNull RecyclerView rvOptions, @NonNull RecyclerView rvPriviliges,
      @NonNull View titleContainer, @NonNull TextView txtCategoryType,
      @NonNull TextView txtDesignation, @NonNull AppCompatTextView txtName,
      @NonNull TextView txtOptions, @NonNull TextView txtPriviliges) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardQrcode = cardQrcode;
    this.emptyLayout = emptyLayout;
    this.imgQrCode = imgQrCode;
    this.innerLayout = innerLayout;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.qrContainer = qrContainer;
    this.rvOptions = rvOptions;
    this.rvPriviliges = rvPriviliges;
    this.titleContainer = titleContainer;
    this.txtCategoryType = txtCategoryType;
    this.txtDesignation = txtDesignation;
    this.txtName = txtName;
    this.txtOptions = txtOptions;
    this.txtPriviliges = txtPriviliges;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbadgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only shapes the root's layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.ebadge_fragment, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. That cast runs after the first six lookups, so a missing
   * earlier view is reported first, and a wrong root type throws ClassCastException after that.
   */
  @NonNull
  public static EbadgeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Example: if barrier and card_qrcode are found but empty_layout is not, id last held
    // com.dalnobex.ifm2022.R.id.empty_layout, so its resource name goes into the message.
    missingId: {
      id = R.id.barrier;
      // A found view whose class differs from the declared type throws ClassCastException at this
      // assignment rather than breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Most ids here come from com.dalnobex.ifm2022.R. Only barrier and title_container use
      // com.dalnobex.event.R. Each must match the id in the inflated layout.
      id = com.dalnobex.ifm2022.R.id.card_qrcode;
      CardView cardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cardQrcode == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_qr_code;
      AppCompatImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.qr_container;
      View qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_priviliges;
      RecyclerView rvPriviliges = ViewBindings.findChildViewById(rootView, id);
      if (rvPriviliges == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_category_type;
      TextView txtCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_options;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_priviliges;
      TextView txtPriviliges = ViewBindings.findChildViewById(rootView, id);
      if (txtPriviliges == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded. rootView and parentLayout receive the same
      // object, and the argument order must follow the constructor's parameters.
      return new EbadgeFragmentBinding((ConstraintLayout) rootView, barrier, cardQrcode,
          emptyLayout, imgQrCode, innerLayout, nestedScroll, parentLayout, qrContainer, rvOptions,
          rvPriviliges, titleContainer, txtCategoryType, txtDesignation, txtName, txtOptions,
          txtPriviliges);
    }
    // Resolves whichever id was assigned last into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
