/*
 * Binds the dynamic_toolbar_layout tree: an AppBarLayout root holding a Toolbar and a FrameLayout.
 * bind casts the root to AppBarLayout, then finds the toolbar and the inner frame by id. The
 * inflate methods inflate the layout and hand its root to bind.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class DynamicToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from one cast of the root.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarInnerView;

  private DynamicToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarInnerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarInnerView = toolbarInnerView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the AppBarLayout itself, not the parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.dynamic_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and needs no id. A root of another type raises ClassCastException
      // here, before any lookup runs.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_inner_view;
      FrameLayout toolbarInnerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInnerView == null) {
        break missingId;
      }

      return new DynamicToolbarLayoutBinding((AppBarLayout) rootView, appbar, toolbar,
          toolbarInnerView);
    }
    // Reached only through break, with id holding R.id.toolbar or R.id.toolbar_inner_view,
    // whichever lookup failed first. The message carries the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
