/*
 * Binds the ex_brands_item_view layout, whose root is a CardView, to five child views: a
 * FrameLayout, an image view, an inner ConstraintLayout and two text views. inflate inflates the
 * layout with attachToRoot false, adds the root to the parent itself when asked, and then calls
 * bind. bind looks the children up in a fixed order and throws on the first absent one, naming its
 * ID. ExProductItemViewBinding has the same fields and lookup order but inflates
 * ex_product_item_view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ExBrandsItemViewBinding implements ViewBinding {
  /**
   * The card root, which getRoot returns. bind casts the passed view to CardView, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imageParentLayout;

  @NonNull
  public final AppCompatImageView imgExProd;

  /**
   * This is a ConstraintLayout found by ID inside the card, distinct from the CardView root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textProdCategory;

  @NonNull
  public final AppCompatTextView textProdName;

  /**
   * The constructor is private, so all five children are guaranteed non-null by bind before an
   * instance exists.
   */
  private ExBrandsItemViewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout imageParentLayout, @NonNull AppCompatImageView imgExProd,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textProdCategory,
      @NonNull AppCompatTextView textProdName) {
    this.rootView = rootView;
    this.imageParentLayout = imageParentLayout;
    this.imgExProd = imgExProd;
    this.itemView = itemView;
    this.textProdCategory = textProdCategory;
    this.textProdName = textProdName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExBrandsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExBrandsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes the inflater return the card itself rather than the parent,
    // which bind needs. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.ex_brands_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExBrandsItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the current lookup. For example, if text_prod_category is absent, the break leaves
    // id as that value, and the error message names it rather than an earlier view.
    missingId: {
      id = R.id.image_parent_layout;
      // findChildViewById searches the root's descendants and returns null when nothing has the
      // ID. The result is cast to FrameLayout, so a view of another class under this ID would
      // throw a ClassCastException instead of breaking out.
      FrameLayout imageParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageParentLayout == null) {
        break missingId;
      }

      // This and the next three IDs come from com.dalnobex.ifm2022.R. Only image_parent_layout uses
      // com.dalnobex.event.R.
      id = com.dalnobex.ifm2022.R.id.img_ex_prod;
      AppCompatImageView imgExProd = ViewBindings.findChildViewById(rootView, id);
      if (imgExProd == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_prod_category;
      AppCompatTextView textProdCategory = ViewBindings.findChildViewById(rootView, id);
      if (textProdCategory == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_prod_name;
      AppCompatTextView textProdName = ViewBindings.findChildViewById(rootView, id);
      if (textProdName == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed.
      return new ExBrandsItemViewBinding((CardView) rootView, imageParentLayout, imgExProd,
          itemView, textProdCategory, textProdName);
    }
    // getResourceName builds a "package:type/entry" name from id for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
