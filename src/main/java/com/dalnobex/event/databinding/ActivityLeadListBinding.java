/*
 * Binds the lead list screen's CoordinatorLayout root to an EmptyStateLayout, a FloatingTextButton
 * add button, a StatefulRecyclerView and a SwipeRefreshLayout. inflate inflates activity_lead_list
 * and delegates to bind, which resolves all four views below the root before constructing the
 * binding. If any is absent, bind throws instead of returning, so a returned binding always has
 * every field non-null.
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

public final class ActivityLeadListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final FloatingTextButton fabAdd;

  /**
   * The field type is StatefulRecyclerView, not plain RecyclerView, so the view at recycler_view
   * in this layout must be that class.
   */
  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments arrive in field order; bind passes them positionally, so the field list, this
   * signature and the final call in bind change together.
   */
  private ActivityLeadListBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_lead_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_add;
      // findChildViewById is generic, so the target type comes from this declaration; a view of
      // another class at fab_add fails with ClassCastException on assignment instead of returning
      // null.
      FloatingTextButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      // Same inferred cast as above: a plain RecyclerView at recycler_view would throw
      // ClassCastException here.
      StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; any other root class throws
      // ClassCastException.
      return new ActivityLeadListBinding((CoordinatorLayout) rootView, emptyLayout, fabAdd,
          recyclerView, swipeRefresh);
    }
    // Only the first missing ID in lookup order is reported; fixing it may reveal the next one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
