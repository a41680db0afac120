/*
 * Binds appbar_with_favorite, an AppBarLayout root holding an image button, a Toolbar and a title
 * text view. inflate builds the tree and passes it to bind. bind casts the root, then resolves the
 * three children in order and throws NullPointerException naming the first one it cannot find. The
 * same root object is kept as both rootView and appbar.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class AppbarWithFavoriteBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * An AppCompatImageButton here, although AppbarWithAddnewBinding binds the same id as
   * AppCompatTextView; the element in this layout must be an image button for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageButton imgFavorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private AppbarWithFavoriteBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageButton imgFavorite, @NonNull Toolbar toolbar,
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
  public static AppbarWithFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does it on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.appbar_with_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is not searched by findChildViewById, so it comes from a cast that throws
      // ClassCastException for a root of any other type.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // id changes before each lookup, so on a break it names the missing view. If both
      // imgFavorite and toolbar_title are absent, imgFavorite is reported because it is checked
      // first.
      id = com.dalnobex.ifm2022.R.id.imgFavorite;
      AppCompatImageButton imgFavorite = ViewBindings.findChildViewById(rootView, id);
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

      return new AppbarWithFavoriteBinding((AppBarLayout) rootView, appbar, imgFavorite, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the package:type/entry form of the stored id, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
