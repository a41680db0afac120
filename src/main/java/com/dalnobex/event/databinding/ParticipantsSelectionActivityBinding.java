/*
 * Binds participants_selection_activity: a CoordinatorLayout root with an empty-state view, a
 * ConstraintLayout wrapper, a StatefulRecyclerView and a SwipeRefreshLayout. inflate creates the
 * tree and calls bind, which resolves the four children by id in order. On the first missing child
 * it throws a NullPointerException naming that id, so every public field is non-null once a
 * binding is returned.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

@SuppressWarnings("ALL")
public final class ParticipantsSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  @NonNull
  public final StatefulRecyclerView rvAllPeople;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ParticipantsSelectionActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull ConstraintLayout recyclerViewLayout,
      @NonNull StatefulRecyclerView rvAllPeople, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.rvAllPeople = rvAllPeople;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, if any, only shapes the layout params, and the optional
    // attach below keeps root as the inflated activity root passed to bind.
    View root = inflater.inflate(R.layout.participants_selection_activity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsSelectionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search; on the first null, the break carries that id to the
    // error message.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // recyclerViewLayout uses this package's R, while empty_layout, rv_all_people and
      // swipe_refresh come from the com.dalnobex.ifm2022 resource class.
      id = R.id.recyclerViewLayout;
      ConstraintLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_all_people;
      StatefulRecyclerView rvAllPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPeople == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new ParticipantsSelectionActivityBinding((CoordinatorLayout) rootView, emptyLayout,
          recyclerViewLayout, rvAllPeople, swipeRefresh);
    }
    // This is reached only through a break. The int id is turned into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
