/*
 * Keeps typed references to the three required views of the sponsor list layout, under a
 * CoordinatorLayout root. The inflate overloads inflate activity_sponsor_list and pass the root to
 * bind. bind finds each view in order and either returns a complete instance or throws with the
 * name of the first missing one.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class ActivitySponsorListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivitySponsorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull StatefulRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sponsor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is empty_layout, recycler_view, swipe_refresh. If only swipe_refresh is absent,
   * the first two succeed and the exception names swipe_refresh.
   */
  @NonNull
  public static ActivitySponsorListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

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

      // The root is cast here, after all three children were found, so a root that is not a
      // CoordinatorLayout fails with ClassCastException only at this point.
      return new ActivitySponsorListBinding((CoordinatorLayout) rootView, emptyLayout,
          recyclerView, swipeRefresh);
    }
    // Resolves the failed id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
