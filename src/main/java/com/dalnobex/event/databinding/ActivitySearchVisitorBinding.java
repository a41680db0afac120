/*
 * Binds the visitor search screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_search_visitor and passes it to bind, which finds each required child by id
 * and builds the instance. The fields cover a search bar (an edit text with clear and search icons
 * inside a constraint container), a refreshable list and a toolbar. They sit under a coordinator
 * root returned by getRoot. Lookups run once during bind, and callers then read the public fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ActivitySearchVisitorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so the only way in is bind, after every view has been found.
   */
  private ActivitySearchVisitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText editSearch, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView imgSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView rvVisitor, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.layoutSearch = layoutSearch;
    this.rvVisitor = rvVisitor;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root, while a given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_search_visitor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVisitorBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first one not found is reported.
    int id;
    missingId: {
      // Ids mix com.dalnobex.ifm2022.R and the imported R; each must match a view in the inflated
      // layout, or the lookup returns null and binding stops here.
      id = com.dalnobex.ifm2022.R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        // Skips the constructor and leaves id set to the failed lookup for the message below.
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_clear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_visitor;
      RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivitySearchVisitorBinding((CoordinatorLayout) rootView, editSearch, imgClear,
          imgSearch, layoutSearch, rvVisitor, swipeRefreshLayout, toolbar);
    }
    // Resolves the failing id to its resource name so the error names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
