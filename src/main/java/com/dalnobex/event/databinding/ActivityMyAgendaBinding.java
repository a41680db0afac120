/*
 * Binds the agenda screen's layout and exposes its empty-state view, stateful list and
 * swipe-to-refresh container as final, non-null fields. inflate builds the layout and hands its
 * root to bind. bind resolves the three ids in order and builds the object only when all are
 * present; otherwise it throws, naming the first id that was not found. The root is cast to
 * CoordinatorLayout, which getRoot then returns.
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

public final class ActivityMyAgendaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvAgenda;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMyAgendaBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityMyAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added manually, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAgendaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // All three ids here come from the com.dalnobex.ifm2022 R class, while the layout id comes
      // from the imported R.
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_agenda;
      StatefulRecyclerView rvAgenda = ViewBindings.findChildViewById(rootView, id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when none of the three lookups broke out of the labelled block.
      return new ActivityMyAgendaBinding((CoordinatorLayout) rootView, emptyLayout, rvAgenda,
          swipeRefreshLayout);
    }
    // id still holds the value from the failed lookup, so the message names that view, for example
    // id/rv_agenda when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
