/*
 * Holds the views of fragment_agenda_all_view: a CoordinatorLayout root with an EmptyStateLayout,
 * a StatefulRecyclerView and a SwipeRefreshLayout. Callers inflate it or pass an existing root to
 * bind. bind takes the root as coordinatorLayout, then looks up the other three by id, and throws
 * a NullPointerException naming the first one it cannot find. All fields are final and set once in
 * the private constructor, so a binding is obtained only through inflate or bind.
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

public final class FragmentAgendaAllViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvAgenda;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAgendaAllViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyStateLayout emptyLayout,
      @NonNull StatefulRecyclerView rvAgenda, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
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
  public static FragmentAgendaAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding happens below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agenda_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaAllViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookups run empty_layout, rv_agenda, swipe_refresh_layout. With rv_agenda and
    // swipe_refresh_layout both missing, the message names rv_agenda.
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException at once, and no missing-view message is produced.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_agenda;
      StatefulRecyclerView rvAgenda = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.rv_agenda);
      if (rvAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentAgendaAllViewBinding((CoordinatorLayout) rootView, coordinatorLayout,
          emptyLayout, rvAgenda, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
