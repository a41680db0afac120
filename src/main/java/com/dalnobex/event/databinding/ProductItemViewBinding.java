/*
 * Inflates or wraps the product_item_view layout and resolves six child views into typed public
 * fields, keeping the CardView root for getRoot(). Both inflate overloads end in bind, which looks
 * each view up by id in a fixed order. It then either builds the binding through the private
 * constructor or throws an exception naming the first id it could not find. The fields are final
 * and set once, so each view is looked up once per inflated tree rather than on every access.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalnobex.event.R;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProductItemViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ShapeableImageView imgProduct,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textProdName, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imgProduct = imgProduct;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.textProdName = textProdName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so layout_
    // attributes on the root element are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and lets the parent only supply layout parameters.
    // Attaching separately with addView keeps root as the inflated view itself; inflating with
    // attach set to true would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if constraintLayout4 and img_product resolve but img_title_icon does not, the third
    // break fires and the message names img_title_icon; the later views are never looked up.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_prod_name;
      AppCompatTextView textProdName = ViewBindings.findChildViewById(rootView, id);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ProductItemViewBinding((CardView) rootView, constraintLayout4, imgProduct,
          imgTitleIcon, itemView, textProdName, textTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
