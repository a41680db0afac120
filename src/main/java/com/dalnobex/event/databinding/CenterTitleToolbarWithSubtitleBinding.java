/*
 * Binds the center_title_toolbar_with_subtitle layout: an app bar root holding a back icon, a
 * toolbar and three text views for submit, subtitle and title. inflate builds the tree and calls
 * bind. bind casts the root, then finds the five children by id in a fixed order, stopping at the
 * first that is absent. On success the private constructor stores all of them. Otherwise a
 * NullPointerException names the missing id and no binding is returned.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class CenterTitleToolbarWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Each of these fields holds a descendant of the app bar, found by id, not the app bar itself.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubmit;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitleToolbarWithSubtitleBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backIcon, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarSubmit, @NonNull AppCompatTextView toolbarSubtitle,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the app bar as the return value, while the parent, if given, supplies layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.center_title_toolbar_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleToolbarWithSubtitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A root that is not an AppBarLayout throws ClassCastException here, before any lookup.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // All five ids come from com.dalnobex.ifm2022.R rather than the imported R and must match this
      // layout's ids.
      id = com.dalnobex.ifm2022.R.id.back_icon;
      // Lookup order decides which missing id is reported. With back_icon and toolbar_title both
      // absent, only back_icon is named, because the first failure skips the rest.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar;
      // Each result is assigned to its declared class, so a view with the right id but another
      // class fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_submit;
      AppCompatTextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CenterTitleToolbarWithSubtitleBinding((AppBarLayout) rootView, appBar, backIcon,
          toolbar, toolbarSubmit, toolbarSubtitle, toolbarTitle);
    }
    // id holds the id assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
