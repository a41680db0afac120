/*
 * Binds collapsing_search_filter_toolbar, whose root is a CollapsingToolbarLayout holding a search
 * field and a frame container. inflate produces the tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves the two children, search first and then frame, and stops at the
 * first one missing with a NullPointerException naming its id.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsingSearchFilterToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  private CollapsingSearchFilterToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull EditTextRichDrawable etSearch, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingSearchFilterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingSearchFilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.collapsing_search_filter_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingSearchFilterToolbarBinding bind(@NonNull View rootView) {
    // et_search comes from com.dalnobex.ifm2022.R, while frame_layout below comes from
    // com.dalnobex.event.R. The view must carry the exact integer id used in each lookup.
    EditTextRichDrawable etSearch = ViewBindings.findChildViewById(rootView, com.dalnobex.ifm2022.R.id.et_search);
    if (etSearch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.dalnobex.ifm2022.R.id.et_search)));
    }
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
    if (frameLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.frame_layout)));
    }
    // The root is cast only here, after both lookups, so a wrong root type surfaces last.
    return new CollapsingSearchFilterToolbarBinding((CollapsingToolbarLayout) rootView, etSearch,
        frameLayout);
  }
}
