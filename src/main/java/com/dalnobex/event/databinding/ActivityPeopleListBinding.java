/*
 * Binds the people list screen, exposing an empty-state view, a ConstraintLayout that contains the
 * list, the stateful list itself and a swipe-to-refresh container. inflate builds
 * activity_people_list and passes its root to bind. bind checks four ids in field order and
 * constructs the object only when every one is found. A missing view ends in a
 * NullPointerException naming that view.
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

public final class ActivityPeopleListBinding implements ViewBinding {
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

  private ActivityPeopleListBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and for the later addView. If attachToParent is
    // true, a null parent causes a failure at addView.
    View root = inflater.inflate(R.layout.activity_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Three of the four ids are read from the com.dalnobex.ifm2022 R class; recyclerViewLayout
      // is the exception.
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Unlike the others, this id is read from the imported R, so the constant name matches the
      // camel-case field name.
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

      // Both the container and the list are held as separate fields, so callers can reach either
      // without searching again.
      return new ActivityPeopleListBinding((CoordinatorLayout) rootView, emptyLayout,
          recyclerViewLayout, rvAllPeople, swipeRefresh);
    }
    // The reported name is the first id in check order that was missing, e.g. id/rv_all_people
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
