/*
 * Binds collapsible_search_bar, an AppBarLayout root with a search field and a progress container.
 * bind casts the root first, then checks each required child in turn. It throws a
 * NullPointerException naming the first missing id. The finished binding exposes the root twice,
 * through getRoot() and as appbar.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.EditTextRichDrawable;

public final class CollapsibleSearchBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not a separate view: bind passes the same cast root here.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditTextRichDrawable etSearch;

  @NonNull
  public final ConstraintLayout progressIncluder;

  private CollapsibleSearchBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditTextRichDrawable etSearch,
      @NonNull ConstraintLayout progressIncluder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.progressIncluder = progressIncluder;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Adding the view to it happens below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.collapsible_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleSearchBarBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of the wrong type fails with a ClassCastException
    // ahead of any missing-view error.
    AppBarLayout _rootView = (AppBarLayout) rootView;
    // et_search comes from com.dalnobex.ifm2022.R and progress_includer from com.dalnobex.event.R. Each
    // lookup succeeds only if the layout's view carries that integer id.
    EditTextRichDrawable etSearch = ViewBindings.findChildViewById(rootView, com.dalnobex.ifm2022.R.id.et_search);
    if (etSearch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.dalnobex.ifm2022.R.id.et_search)));
    }
    // Checked after etSearch, so if both views are missing the message names et_search.
    ConstraintLayout progressIncluder = ViewBindings.findChildViewById(rootView, R.id.progress_includer);
    if (progressIncluder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_includer)));
    }
    return new CollapsibleSearchBarBinding((AppBarLayout) rootView, _rootView, etSearch,
        progressIncluder);
  }
}
