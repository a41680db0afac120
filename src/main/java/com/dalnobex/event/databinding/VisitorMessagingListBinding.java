/*
 * Binds the visitor_messaging_list layout, exposing its empty-state view, RecyclerView and
 * SwipeRefreshLayout under a ConstraintLayout root. inflate builds the tree, and bind looks up the
 * three views. bind returns a binding only when all three exist.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

/**
 * A view binding for the layout file R.layout.visitor_messaging_list.
 */
public final class VisitorMessagingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an EmptyStateLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private VisitorMessagingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorMessagingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorMessagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is used for layout params, and the view is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.visitor_messaging_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorMessagingListBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the exception after a break can name it.
    int id;
    // All three ids come from com.dalnobex.ifm2022.R. The empty state, list and refresh views are all
    // required, and the first one absent is named in the NullPointerException.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casts the root, so it must be a ConstraintLayout or ClassCastException is thrown.
      return new VisitorMessagingListBinding((ConstraintLayout) rootView, emptyLayout, recyclerView,
          swipeRefresh);
    }
    // Converts the missing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
