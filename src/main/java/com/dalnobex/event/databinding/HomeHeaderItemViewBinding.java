/*
 * Binds the home_header_item_view layout, whose FrameLayout root holds one required
 * ShapeableImageView. inflate creates the views and hands the root to bind, which checks for the
 * image and throws NullPointerException naming its ID if it is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalnobex.event.R;

public final class HomeHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgBg;

  @NonNull
  public final FrameLayout parentFrame;

  private HomeHeaderItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgBg, @NonNull FrameLayout parentFrame) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.parentFrame = parentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and addView attaches the view. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_bg;
      ShapeableImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // Cast rather than lookup, because the root is not among its own children. A root of another
      // type throws ClassCastException.
      FrameLayout parentFrame = (FrameLayout) rootView;

      return new HomeHeaderItemViewBinding((FrameLayout) rootView, imgBg, parentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
