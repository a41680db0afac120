/*
 * Binds collapsing_toolbar_event_guide, an AppBarLayout root containing a collapsing toolbar, an
 * aspect-ratio backdrop image and an overlay view. bind casts the root to serve as appbar, then
 * resolves the three children in order through a labelled block. The id assigned just before each
 * lookup is the one reported if that lookup returns null.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AspectRatioImageView;

public final class CollapsingToolbarEventGuideBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AspectRatioImageView imgBackDrop;

  /**
   * Typed as plain View, so the layout may use any view class for overlay_view.
   */
  @NonNull
  public final View overlayView;

  private CollapsingToolbarEventGuideBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AspectRatioImageView imgBackDrop, @NonNull View overlayView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBackDrop = imgBackDrop;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarEventGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingToolbarEventGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind always receives the layout's root. Adding it to
    // the parent is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.collapsing_toolbar_event_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingToolbarEventGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block but before any lookup, so a root of the wrong type throws a
      // ClassCastException rather than a missing-id error.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // Lookups mix ids from com.dalnobex.event.R and com.dalnobex.ifm2022.R. Each must match the id the
      // layout gives that view.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgBackDrop;
      AspectRatioImageView imgBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDrop == null) {
        break missingId;
      }

      // This is the last lookup. If the collapsing toolbar and the overlay are both absent, the
      // message names collapsing_toolbar, because that check breaks first.
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new CollapsingToolbarEventGuideBinding((AppBarLayout) rootView, appbar,
          collapsingToolbar, imgBackDrop, overlayView);
    }
    // id still holds the value set before the failed lookup, since nothing reassigns it after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
