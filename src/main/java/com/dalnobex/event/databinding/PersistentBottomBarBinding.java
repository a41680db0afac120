/*
 * Holds the two required views of the persistent bottom bar layout, a bottom navigation bar and a
 * frame layout, under a CoordinatorLayout root. Callers either inflate the layout or bind an
 * existing tree. bind fails with a NullPointerException naming the first of the two ids it cannot
 * find, and a root of any other type fails at the cast.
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

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dalnobex.event.R;

public final class PersistentBottomBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  /**
   * Exposed only as a reference; the binding puts nothing into this frame.
   */
  @NonNull
  public final FrameLayout fragmentAttacher;

  private PersistentBottomBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull FrameLayout fragmentAttacher) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentAttacher = fragmentAttacher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than through the inflater, because the inflater
    // returns the parent instead of this layout's root when it attaches.
    View root = inflater.inflate(R.layout.persistent_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names bottom_navigation_bar.
      id = com.dalnobex.ifm2022.R.id.bottom_navigation_bar;
      BottomNavigationBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.fragment_attacher;
      FrameLayout fragmentAttacher = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttacher == null) {
        break missingId;
      }

      return new PersistentBottomBarBinding((CoordinatorLayout) rootView, bottomNavigationBar,
          fragmentAttacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
