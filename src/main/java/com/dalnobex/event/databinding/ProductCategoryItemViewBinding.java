/*
 * Binds a list row for a product category: an arrow image, a count text and a title text inside a
 * RelativeLayout root. The root also fills the itemView field, so the same object is reachable
 * through itemView and through getRoot. inflate creates the row and calls bind, which throws,
 * naming the first of the three looked-up ids that it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ProductCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Same reference as rootView; because it is not looked up by id, it can never trigger the
   * missing-id error.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProductCategoryItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root view itself is the item view
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.text_count;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This second cast of the root always succeeds once the one above has, and the same object
      // fills both rootView and itemView.
      return new ProductCategoryItemViewBinding((RelativeLayout) rootView, imgArrow, itemView,
          textCount, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if imgArrow is found but text_count is absent, id holds the text_count id and
    // the message reports that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
