/*
 * Binds appbar_with_addnew, an AppBarLayout root holding a Toolbar, a title text view and a text
 * view stored under the name imgFavorite. inflate produces the tree and passes it to bind. bind
 * checks the three children in the order imgFavorite, toolbar, toolbar_title, and throws
 * NullPointerException for the first one missing. The root is cast once and stored twice, as
 * rootView and as appbar.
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

public final class AppbarWithAddnewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as AppCompatTextView here, while AppbarWithFavoriteBinding binds the same id as
   * AppCompatImageButton. Each layout's element must therefore match the class its binding
   * expects, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgFavorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private AppbarWithAddnewBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView imgFavorite, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgFavorite = imgFavorite;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithAddnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithAddnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.appbar_with_addnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithAddnewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // findChildViewById does not return the root itself, so the root is cast before the lookups;
      // a root that is not an AppBarLayout throws ClassCastException here.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.imgFavorite;
      AppCompatTextView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppbarWithAddnewBinding((AppBarLayout) rootView, appbar, imgFavorite, toolbar,
          toolbarTitle);
    }
    // The id left from the last assignment names the missing view, turned into package:type/entry
    // form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
