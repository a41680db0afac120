/*
 * Wraps the appbar_with_image layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves each view once from the
 * inflated root and passes them to the private constructor. Callers then keep the binding and
 * place the hierarchy through getRoot(). The backdrop image is required, while the transparent
 * toolbar include may be absent, in which case its field stays null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class AppbarWithImageBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView imgBackDrop;

  /**
   * Null whenever the layout holds no view with the transparentToolBar id, because bind accepts
   * that case instead of throwing, so callers must check it before use.
   */
  @Nullable
  public final TransparentToolbarLayoutBinding transparentToolBar;

  private AppbarWithImageBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView imgBackDrop,
      @Nullable TransparentToolbarLayoutBinding transparentToolBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBackDrop = imgBackDrop;
    this.transparentToolBar = transparentToolBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater take layout params from
    // parent without adding the view. The explicit addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appbar_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The appbar field is the root itself, so it needs no lookup or id, and a root of any other
      // type fails here with a ClassCastException.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.imgBackDrop;
      AppCompatImageView imgBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDrop == null) {
        break missingId;
      }

      // The toolbar id is not stored in id because this lookup never breaks out. When the view is
      // found, its subtree gets its own TransparentToolbarLayoutBinding.
      View transparentToolBar = ViewBindings.findChildViewById(rootView, R.id.transparentToolBar);
      TransparentToolbarLayoutBinding transparentToolBarBinding = null;
      if (transparentToolBar != null) {
        transparentToolBarBinding = TransparentToolbarLayoutBinding.bind(transparentToolBar);
      }

      return new AppbarWithImageBinding((AppBarLayout) rootView, appbar, imgBackDrop,
          transparentToolBarBinding);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
