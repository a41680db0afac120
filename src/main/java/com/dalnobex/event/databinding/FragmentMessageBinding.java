/*
 * Binds the fragment_message layout, whose root is a ConstraintLayout holding an empty-state
 * layout, a message recycler view and a swipe-refresh layout. The root is exposed twice, through
 * getRoot and through the constraintLayout field. inflate builds the view tree and bind resolves
 * its three children by id, throwing with the resource name of the first missing one.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, filled by a cast rather than a lookup, so it can never be
   * missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EmptyStateLayout emptyLayout,
      @NonNull RecyclerView rvMessage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emptyLayout = emptyLayout;
    this.rvMessage = rvMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // attachToParent true requires a non-null parent. The inflate call above never attaches, so
    // the view passed to bind is always the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any child is searched. When the cast succeeds, this reference and the root passed to the
      // constructor are the same view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in the order emptyLayout, rvMessage, swipeRefreshLayout. A failure breaks out
      // with id naming that view, and later views are not checked.
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; the cast at the top has already proved it
      // valid, so this one cannot fail.
      return new FragmentMessageBinding((ConstraintLayout) rootView, constraintLayout, emptyLayout,
          rvMessage, swipeRefreshLayout);
    }
    // The error names the missing view by full resource name, taken from id as the break left it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
