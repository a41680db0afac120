/*
 * Gives typed access to the views of R.layout.home_products_empty_layout. bind resolves the icon,
 * the my-products label, subtitle, title and error view-all text in that order, then builds the
 * holder with the root cast to ConstraintLayout. Unlike bindings that expose the root as a field,
 * the cast happens only at construction, after all five lookups succeed.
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

public final class HomeProductsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textMyProducts;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textViewAllProductsError;

  private HomeProductsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textMyProducts,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textViewAllProductsError) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textMyProducts = textMyProducts;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textViewAllProductsError = textViewAllProductsError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view.
    View root = inflater.inflate(R.layout.home_products_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductsEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_icon;
      // Returns null both when no descendant has this ID and when the root is not a ViewGroup, and
      // either case stops bind here.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_my_products;
      AppCompatTextView textMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (textMyProducts == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_view_all_products_error;
      AppCompatTextView textViewAllProductsError = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllProductsError == null) {
        break missingId;
      }

      // The cast runs only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new HomeProductsEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon,
          textMyProducts, textSubTitle, textTitle, textViewAllProductsError);
    }
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know,
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
