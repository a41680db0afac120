/*
 * Binds the center_title_for_detail layout, whose root is an app bar holding a toolbar and a title
 * text view. inflate builds the tree and calls bind. bind casts the root, then finds the toolbar
 * and the title by id, in that order. It returns a binding only when both are present; otherwise a
 * NullPointerException names the first missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class CenterTitleForDetailBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; the root's own type is the app bar, so no lookup is needed.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitleForDetailBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated app bar as the return value, and the parent, if given, only
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.center_title_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleForDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken by cast because the child search never matches the root view itself. A root of
      // another class throws ClassCastException here.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // Both ids here come from com.dalnobex.ifm2022.R, not the imported R; they must match the ids
      // in this layout.
      id = com.dalnobex.ifm2022.R.id.toolbar;
      // Matches descendants at any depth below the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CenterTitleForDetailBinding((AppBarLayout) rootView, appBar, toolbar, toolbarTitle);
    }
    // Reached only through a break. id then names the toolbar if it was missing, or else the
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
