/*
 * Binds the appbar_for_detail_screen layout, an AppBarLayout root with an AspectRatioImageView
 * inside it. bind casts the root and looks up the image. If the image is missing, it throws
 * NullPointerException carrying the image's resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AspectRatioImageView;

public final class AppbarForDetailScreenBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, filled from the one cast in bind.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AspectRatioImageView imgBackDrop;

  private AppbarForDetailScreenBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AspectRatioImageView imgBackDrop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBackDrop = imgBackDrop;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarForDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarForDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_for_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarForDetailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException before the missing-view check.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.imgBackDrop;
      AspectRatioImageView imgBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDrop == null) {
        break missingId;
      }

      return new AppbarForDetailScreenBinding((AppBarLayout) rootView, appbar, imgBackDrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
