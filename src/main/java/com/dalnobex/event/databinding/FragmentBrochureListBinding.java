/*
 * Gives typed access to fragment_brochure_list: a CoordinatorLayout root holding an
 * EmptyStateLayout, a FloatingTextButton, a StatefulRecyclerView and a SwipeRefreshLayout. Both
 * inflate methods end in bind. bind searches for the four children by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException that
 * names the first missing id. The root has no second field of its own and is reached only through
 * getRoot.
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
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class FragmentBrochureListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final FloatingTextButton fabAdd;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentBrochureListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull FloatingTextButton fabAdd,
      @NonNull StatefulRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrochureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrochureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brochure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrochureListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookups run empty_layout, fab_add, recycler_view, swipe_refresh. For example, if fab_add
    // and swipe_refresh are both absent, the break at fab_add leaves id on fab_add and that is the
    // name reported.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_add;
      FloatingTextButton fabAdd = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.fab_add);
      if (fabAdd == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast still requires a CoordinatorLayout
      // root and throws ClassCastException otherwise.
      return new FragmentBrochureListBinding((CoordinatorLayout) rootView, emptyLayout, fabAdd,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
