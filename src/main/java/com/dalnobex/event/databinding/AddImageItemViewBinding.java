/*
 * Holds references to the add_image_item_view layout: a close icon and a ShapeableImageView
 * product image inside a FrameLayout root. bind finds the two images by id and exposes the root
 * both through getRoot and as prodItemView. A missing image throws a NullPointerException naming
 * its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalnobex.event.R;

public final class AddImageItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ShapeableImageView imgProduct;

  /**
   * The same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout prodItemView;

  private AddImageItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull ShapeableImageView imgProduct,
      @NonNull FrameLayout prodItemView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.prodItemView = prodItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root; a true attach flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddImageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Only img_close and img_product can break this block, in that order, so one of those two ids
    // is always the one reported.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root-level field comes from
      // a cast, which throws ClassCastException if the root is not a FrameLayout.
      FrameLayout prodItemView = (FrameLayout) rootView;

      // rootView is passed twice, so getRoot and prodItemView return one view.
      return new AddImageItemViewBinding((FrameLayout) rootView, imgClose, imgProduct,
          prodItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
