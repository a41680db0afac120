/*
 * Binds the drawer_layout layout, a ConstraintLayout root that contains a nested header, a
 * navigation RecyclerView and a NestedScrollView. bind finds the included header view and
 * delegates to DrawerHeaderBinding.bind for its children, so one call validates both layouts. Each
 * found view is stored in a non-null field, and any missing required view stops binding with an
 * exception.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerView;

  /**
   * Holds the nested header binding rather than a plain view, so its children are reachable
   * through it.
   */
  @NonNull
  public final DrawerHeaderBinding include;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerView, @NonNull DrawerHeaderBinding include,
      @NonNull RecyclerView navRecyclerView, @NonNull NestedScrollView nestedScrollLayout) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.include = include;
    this.navRecyclerView = navRecyclerView;
    this.nestedScrollLayout = nestedScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches through addView only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // drawerView is the root itself, stored twice, so drawerView and getRoot() are the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout drawerView = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // DrawerHeaderBinding.bind throws its own NullPointerException for a missing header child,
      // and that exception leaves this method directly without reaching the handler below. It also
      // requires the included view to be a ConstraintLayout.
      DrawerHeaderBinding binding_include = DrawerHeaderBinding.bind(include);

      id = com.dalnobex.ifm2022.R.id.nav_recycler_view;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll_layout;
      NestedScrollView nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it holds the same object as drawerView.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, drawerView, binding_include,
          navRecyclerView, nestedScrollLayout);
    }
    // Only failures of this method's own lookups reach this point, such as a missing
    // nav_recycler_view, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
