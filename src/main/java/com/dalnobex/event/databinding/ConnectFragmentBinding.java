/*
 * Binds connect_fragment, a CoordinatorLayout root with two empty-state layouts, a recycler view
 * and a swipe-refresh container. inflate builds and optionally attaches the tree, then bind
 * resolves the four children in declaration order. Every id is taken from com.dalnobex.ifm2022.R.
 * bind either returns a holder or throws a NullPointerException for the first id that no
 * descendant carries.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ConnectFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * emptyLayout and loginRequired share one type, so only their ids tell them apart. Swapping the
   * ids would bind each field to the other view without any error.
   */
  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final EmptyStateLayout loginRequired;

  @NonNull
  public final RecyclerView rvConnections;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ConnectFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull EmptyStateLayout loginRequired,
      @NonNull RecyclerView rvConnections, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loginRequired = loginRequired;
    this.rvConnections = rvConnections;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root, not the parent, which is what bind needs.
    // Attaching with a null parent is not possible, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error message below the block.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.login_required;
      EmptyStateLayout loginRequired = ViewBindings.findChildViewById(rootView, id);
      if (loginRequired == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_connections;
      RecyclerView rvConnections = ViewBindings.findChildViewById(rootView, id);
      if (rvConnections == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so the swipe container is found
      // however deeply the layout nests it.
      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve.
      return new ConnectFragmentBinding((CoordinatorLayout) rootView, emptyLayout, loginRequired,
          rvConnections, swipeRefresh);
    }
    // Only a break leads here, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
