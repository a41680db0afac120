/*
 * Wraps the card layout my_product_item_view and keeps typed references to eight of its child
 * views, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each child by id in a fixed order and then builds
 * the object through the private constructor. If any lookup returns null, bind puts that id's
 * resource name into a NullPointerException, so a layout without one of these ids fails as soon as
 * it is bound.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MyProductItemViewBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnEditProduct;

  @NonNull
  public final CircularImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is why
   * each field can carry NonNull.
   */
  private MyProductItemViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnEditProduct, @NonNull CircularImageView imgProduct,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout itemView,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView textProdName,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnEditProduct = btnEditProduct;
    this.imgProduct = imgProduct;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textProdName = textProdName;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach kept false so that inflate returns
    // the inflated card rather than the parent; addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProductItemViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // Some ids come from com.dalnobex.ifm2022.R and others from this package's R. A lookup succeeds
      // only if a child carries that exact id value.
      id = com.dalnobex.ifm2022.R.id.btn_edit_product;
      LinearLayout btnEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProduct == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_product;
      CircularImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_prod_name;
      AppCompatTextView textProdName = ViewBindings.findChildViewById(rootView, id);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CardView; any other root type throws
      // ClassCastException here, even after every child was found.
      return new MyProductItemViewBinding((CardView) rootView, btnEditProduct, imgProduct,
          imgTitleIcon, itemView, layoutContent, textProdName, textStatus, textTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message. For example, a layout without text_status stops at that lookup, never tries
    // text_title, and reports text_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
