/*
 * Binds the ex_product_item_view layout, whose root is a CardView, to five child views: a
 * FrameLayout holding the product image area, an image view, an inner ConstraintLayout and two
 * text views. Callers either use inflate, which inflates the layout unattached, optionally adds
 * the root to the given parent and then delegates to bind, or call bind on a tree they already
 * have. bind resolves the children in order and throws at the first one it cannot find, naming its
 * ID.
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

public final class ExProductItemViewBinding implements ViewBinding {
  /**
   * The card root, which getRoot returns. The cast in bind requires the passed view to be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imageParentLayout;

  @NonNull
  public final AppCompatImageView imgExProd;

  /**
   * This is a ConstraintLayout found by ID beneath the root card, not the card itself.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textProdCategory;

  @NonNull
  public final AppCompatTextView textProdName;

  /**
   * The constructor is private, so it is reachable only from bind once every child has been found.
   */
  private ExProductItemViewBinding(@NonNull CardView rootView,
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
  public static ExProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the card, not the parent, comes back.
    // The separate addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.ex_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExProductItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The break leaves id at the failed lookup. For example, a missing item_view leaves id as that
    // value, after image_parent_layout and img_ex_prod were already found.
    missingId: {
      id = R.id.image_parent_layout;
      // The result of the lookup is cast to FrameLayout at assignment. A view of another class
      // under this ID therefore throws a ClassCastException rather than taking the missing-view
      // path.
      FrameLayout imageParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageParentLayout == null) {
        break missingId;
      }

      // The remaining four IDs are read from com.dalnobex.ifm2022.R, while image_parent_layout above
      // uses com.dalnobex.event.R.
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

      // The cast to CardView assumes the root of ex_product_item_view is passed in, and it fails
      // with a ClassCastException for any other root type.
      return new ExProductItemViewBinding((CardView) rootView, imageParentLayout, imgExProd,
          itemView, textProdCategory, textProdName);
    }
    // getResourceName yields a "package:type/entry" name for the message, or throws
    // Resources.NotFoundException if the root's resources lack the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
