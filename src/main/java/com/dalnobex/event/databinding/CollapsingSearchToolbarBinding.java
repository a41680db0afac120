/*
 * Binds collapsing_search_toolbar, a CollapsingToolbarLayout root with a search field and a
 * progress container. Control runs from inflate into bind, which resolves each child by id. If a
 * child is not found, bind throws a NullPointerException built from the resource name of the first
 * such id. Otherwise it returns a holder whose final fields never change after construction.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsingSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final ConstraintLayout progressIncluder;

  private CollapsingSearchToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull EditTextRichDrawable etSearch, @NonNull ConstraintLayout progressIncluder) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.progressIncluder = progressIncluder;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the returned root as the
    // layout's own top view in both cases.
    View root = inflater.inflate(R.layout.collapsing_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingSearchToolbarBinding bind(@NonNull View rootView) {
    EditTextRichDrawable etSearch = ViewBindings.findChildViewById(rootView, com.dalnobex.ifm2022.R.id.et_search);
    if (etSearch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.dalnobex.ifm2022.R.id.et_search)));
    }
    // Unlike et_search, this id comes from com.dalnobex.event.R.
    ConstraintLayout progressIncluder = ViewBindings.findChildViewById(rootView, R.id.progress_includer);
    if (progressIncluder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_includer)));
    }
    // The cast happens last, so a root that is not a CollapsingToolbarLayout throws a
    // ClassCastException only once both children exist.
    return new CollapsingSearchToolbarBinding((CollapsingToolbarLayout) rootView, etSearch,
        progressIncluder);
  }
}
