/*
 * Binds the activity_agenda_sessions layout, whose root is a CoordinatorLayout holding an
 * EmptyStateLayout, a StatefulRecyclerView and a SwipeRefreshLayout. inflate produces the tree and
 * calls bind, which looks up the three children in that order and returns a binding only if all
 * exist; otherwise it throws a NullPointerException naming the first one missing.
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

public final class ActivityAgendaSessionsBinding implements ViewBinding {
  /**
   * CoordinatorLayout rather than ConstraintLayout here, so bind's cast requires the layout root
   * to be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvAgenda;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAgendaSessionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull StatefulRecyclerView rvAgenda,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvAgenda = rvAgenda;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendaSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add is done with an explicit
    // addView call.
    View root = inflater.inflate(R.layout.activity_agenda_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaSessionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If rv_agenda is absent, empty_layout has already been found, id holds the rv_agenda ID, and
    // swipe_refresh_layout is never searched.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_agenda;
      // The custom StatefulRecyclerView type is enforced by a cast at this assignment, so another
      // view class under this ID throws ClassCastException.
      StatefulRecyclerView rvAgenda = ViewBindings.findChildViewById(rootView, id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityAgendaSessionsBinding((CoordinatorLayout) rootView, emptyLayout, rvAgenda,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
