/*
 * Wraps the bottombar_fragment layout, a CoordinatorLayout holding a FrameLayout and a
 * BottomNavigationView. inflate delegates to bind, which finds both children by id and reuses the
 * root as container. If either child is missing, binding stops with a NullPointerException naming
 * the first absent id, so a returned binding never has a null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalnobex.event.R;

public final class BottombarFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomFragmentAttacher;

  /**
   * Refers to the same CoordinatorLayout as rootView and getRoot(), because bind casts the root
   * rather than looking it up.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private BottombarFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomFragmentAttacher, @NonNull CoordinatorLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.bottomFragmentAttacher = bottomFragmentAttacher;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy: the null parent means no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottombar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombarFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_fragment_attacher;
      FrameLayout bottomFragmentAttacher = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentAttacher == null) {
        break missingId;
      }

      // Placed after the attacher lookup, so a missing bottom_fragment_attacher is reported before
      // a wrong root type would be.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new BottombarFragmentBinding((CoordinatorLayout) rootView, bottomFragmentAttacher,
          container, navView);
    }
    // id holds the last id assigned before the break, which is bottom_fragment_attacher or
    // nav_view depending on which lookup failed.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
