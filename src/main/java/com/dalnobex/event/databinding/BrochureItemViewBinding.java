/*
 * Gives typed access to the child views of the brochure_item_view layout, whose root is a
 * CardView. Callers either inflate the layout through one of the two inflate methods, which both
 * finish in bind, or hand an already inflated root straight to bind. bind looks up seven children
 * by id in a fixed order and builds the object only when all of them are found, so no public field
 * is ever null. The first missing id ends in a NullPointerException that names that resource.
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

public final class BrochureItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgAddToBag;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Called only from bind, after every lookup has succeeded; several arguments share a type, so a
   * swapped pair would still compile but would bind the wrong views.
   */
  private BrochureItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgAddToBag, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout itemView, @NonNull RelativeLayout layoutContent,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgAddToBag = imgAddToBag;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BrochureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrochureItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater build layout params suited to parent while
    // still returning the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.brochure_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrochureItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_add_to_bag;
      AppCompatImageView imgAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToBag == null) {
        break missingId;
      }

      // This id and the four after it except layout_content are read from com.dalnobex.ifm2022.R,
      // while img_add_to_bag and layout_content use com.dalnobex.event.R.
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

      // The CardView cast runs only after all seven lookups pass, so a root of another type throws
      // ClassCastException only for layouts that otherwise match.
      return new BrochureItemViewBinding((CardView) rootView, imgAddToBag, imgArrow, itemView,
          layoutContent, textName, textStatus, textTitle);
    }
    // For example, if img_arrow is absent the block is left at that step, the message names
    // img_arrow, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
