/*
 * Maps the cpd_item_view layout, whose root is a CardView, to typed fields for an arrow image, two
 * inner layouts and two texts. The inflate overloads create the views and delegate to bind, which
 * looks up the five children in order and either returns a binding or throws NullPointerException
 * naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class CpdItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * A ConstraintLayout child found by ID; it is not the card itself, which only getRoot() exposes.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Stores the references bind found; it performs no checks, so it must not be reached with
   * unchecked views.
   */
  private CpdItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout itemView, @NonNull RelativeLayout layoutContent,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is added with
   * parent.addView after inflating with attachToParent false.
   */
  @NonNull
  public static CpdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpd_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; the cast in the return statement throws ClassCastException
   * otherwise, after all lookups have passed.
   */
  @NonNull
  public static CpdItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each findChildViewById call, so a break leaves it on the failing ID;
    // for example, a layout lacking item_view stops at the second lookup and reports item_view
    // even if later views are also missing.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Unlike the other four, this ID comes from the imported R; each ID must equal the one in
      // cpd_item_view for the view to be found.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CpdItemViewBinding((CardView) rootView, imgArrow, itemView, layoutContent,
          textName, textTitle);
    }
    // Converts the failing numeric id to its resource name for the message; reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
