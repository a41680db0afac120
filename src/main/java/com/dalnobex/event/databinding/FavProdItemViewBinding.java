/*
 * Holds typed references to the views of the fav_prod_item_view layout: a CardView root with a
 * circular product image, a title icon, a RelativeLayout and two text views. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated root to bind.
 * Both paths end in bind, which looks up every child by id and builds the instance only when all
 * five are found. A missing child ends in a NullPointerException naming the resource, so a binding
 * that is returned holds no null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FavProdItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  /**
   * Found by the id item_view inside the card, so it is a different view from the CardView that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final AppCompatTextView textTitle;

  private FavProdItemViewBinding(@NonNull CardView rootView,
      @NonNull CircularImageView imgProduct, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView textProdName,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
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
  public static FavProdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavProdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is left to the
    // next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fav_prod_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavProdItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its id first and breaks out of the block on null. The statements after
    // the block therefore run only on a failure, and they read the id of the lookup that failed.
    // For example, with both img_product and text_title absent, the message names img_product
    // because it is checked first.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_product;
      CircularImageView imgProduct = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.img_product);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView,
          R.id.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_prod_name;
      AppCompatTextView textProdName = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.text_prod_name);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here, after all five children were found.
      return new FavProdItemViewBinding((CardView) rootView, imgProduct, imgTitleIcon, itemView,
          textProdName, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
