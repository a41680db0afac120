/*
 * Binds the home_item_view layout, a ConstraintLayout root with a FrameLayout, an image view and
 * two text views, all required. inflate builds the views and passes the root to bind. bind
 * resolves four IDs in order and stops at the first missing one, naming it in a
 * NullPointerException. The finished binding holds only these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class HomeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageParentLayout;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  /**
   * Not found by ID: this is the root ConstraintLayout itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textBooth;

  @NonNull
  public final AppCompatTextView textExName;

  private HomeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageParentLayout, @NonNull AppCompatImageView imgExhibitor,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textBooth,
      @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.imageParentLayout = imageParentLayout;
    this.imgExhibitor = imgExhibitor;
    this.itemView = itemView;
    this.textBooth = textBooth;
    this.textExName = textExName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and is attached manually below. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.home_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order and the first null aborts. If image_parent_layout and text_booth
      // are both missing, only image_parent_layout is reported.
      id = R.id.image_parent_layout;
      FrameLayout imageParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageParentLayout == null) {
        break missingId;
      }

      id = R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgExhibitor == null) {
        break missingId;
      }

      // Taken from the root by cast, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of reporting an ID.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.text_booth;
      AppCompatTextView textBooth = ViewBindings.findChildViewById(rootView, id);
      if (textBooth == null) {
        break missingId;
      }

      id = R.id.text_ex_name;
      AppCompatTextView textExName = ViewBindings.findChildViewById(rootView, id);
      if (textExName == null) {
        break missingId;
      }

      return new HomeItemViewBinding((ConstraintLayout) rootView, imageParentLayout, imgExhibitor,
          itemView, textBooth, textExName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
