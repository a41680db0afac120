/*
 * Binds the product category list screen, exposing an empty-state view, a ConstraintLayout around
 * the categories, a stateful list, a swipe-to-refresh container and a text view. inflate creates
 * activity_product_category_list and hands its root to bind. bind resolves five ids one after
 * another, breaking out of its labelled block at the first lookup that returns null, so the error
 * names exactly one view. When all five are found, it builds the binding with its root cast to
 * CoordinatorLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class ActivityProductCategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final ConstraintLayout layoutProductCategories;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  private ActivityProductCategoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull ConstraintLayout layoutProductCategories,
      @NonNull StatefulRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layoutProductCategories = layoutProductCategories;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added afterwards only on request.
    // This means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCategoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Four ids here come from the com.dalnobex.ifm2022 R class; only textView2 uses the imported
      // R.
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_product_categories;
      ConstraintLayout layoutProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategories == null) {
        break missingId;
      }

      // The view under recycler_view must be a StatefulRecyclerView, so a plain RecyclerView with
      // this id would fail the assignment.
      id = com.dalnobex.ifm2022.R.id.recycler_view;
      StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. Each value goes to the constructor in
      // field order.
      return new ActivityProductCategoryListBinding((CoordinatorLayout) rootView, emptyLayout,
          layoutProductCategories, recyclerView, swipeRefresh, textView2);
    }
    // id was last set by the lookup that failed, so getResourceName gives its full name, for
    // example a name ending in id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
