/*
 * Binds the favorite_tab_item_view layout, a FrameLayout holding an icon and a title text, to
 * typed fields. Both inflate methods lead into bind, which finds each child by id. It either
 * returns a fully populated binding or throws, naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FavoriteTabItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textTitle;

  private FavoriteTabItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is left detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteTabItemViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run icon first, then title. A null result breaks to the throw below with id still
    // holding that lookup's id, so a layout missing both reports img_icon.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new FavoriteTabItemViewBinding((FrameLayout) rootView, imgIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
