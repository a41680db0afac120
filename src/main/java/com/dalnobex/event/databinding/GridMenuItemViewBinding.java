/*
 * Binds an icon, an arrow image, a title text and an inner ConstraintLayout from the
 * grid_menu_item_view layout, whose root is a FrameLayout, to typed fields. The inflate overloads
 * build the layout and pass its root to bind. bind looks up the four children in field order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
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

public final class GridMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Found by id under the FrameLayout root, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private: bind is the only caller and passes it only views that were found.
   */
  private GridMenuItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.itemView = itemView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from it; the
    // actual attachment is the addView call below.
    View root = inflater.inflate(R.layout.grid_menu_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMenuItemViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // All four ids here are read from com.dalnobex.ifm2022.R. Each lookup succeeds only if that
      // value matches the id assigned in the inflated layout.
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      // The checks run in field order. If img_arrow and text_title are both missing, only
      // img_arrow is reported.
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a FrameLayout.
      return new GridMenuItemViewBinding((FrameLayout) rootView, imgArrow, imgIcon, itemView,
          textTitle);
    }
    // id still holds the value of the lookup that failed, and it is resolved to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
