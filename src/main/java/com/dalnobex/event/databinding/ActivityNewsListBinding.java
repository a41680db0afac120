/*
 * Binds the news list screen, giving typed references to an empty-state view, an image view named
 * loader, a plain RecyclerView and a swipe-to-refresh container. inflate creates the layout from
 * activity_news_list and defers to bind. bind searches each id under the root in a fixed order and
 * throws on the first one it cannot find, so a returned binding always has all four fields filled.
 * getRoot returns the same CoordinatorLayout that bind cast from its argument.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final AppCompatImageView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityNewsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull AppCompatImageView loader,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards is what makes the
    // three-argument form work. The one-argument form passes a null parent and skips the add.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If both the empty layout and the list are absent, only empty_layout is reported, because
      // it is checked first.
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The loader is typed as an image view, so a view with this id of another type would fail
      // when assigned here.
      id = com.dalnobex.ifm2022.R.id.loader;
      AppCompatImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      // The CoordinatorLayout cast assumes the layout's root element is of that type.
      return new ActivityNewsListBinding((CoordinatorLayout) rootView, emptyLayout, loader,
          recyclerView, swipeRefresh);
    }
    // For example, if only swipe_refresh is absent, the first three lookups pass, id holds
    // swipe_refresh, and the message ends in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
