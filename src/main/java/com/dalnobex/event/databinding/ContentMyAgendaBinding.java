/*
 * Wraps the views of the content_my_agenda layout: a ConstraintLayout root holding an
 * EmptyStateLayout, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by id and builds the holder only when all
 * three are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ContentMyAgendaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose root
   * is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final RecyclerView rvAgenda;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMyAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull RecyclerView rvAgenda,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvAgenda = rvAgenda;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, while the returned
    // view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.content_my_agenda, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyAgendaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, so control reaches the throw with
    // id still set to the id that failed.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_agenda;
      RecyclerView rvAgenda = ViewBindings.findChildViewById(rootView, id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ContentMyAgendaBinding((ConstraintLayout) rootView, emptyLayout, rvAgenda,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
