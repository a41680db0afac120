/*
 * Holds references to the activity_visitor_directory layout: an AppBarLayout, a TabLayout and an
 * RtlViewPager inside a CoordinatorLayout root. bind resolves the three children by id and exposes
 * the root twice, as getRoot and as mainContent. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.RtlViewPager;

public final class ActivityVisitorDirectoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object as rootView; bind assigns it by casting the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityVisitorDirectoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tabLayout, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; the parent is only used for
    // layout params unless attaching is requested.
    View root = inflater.inflate(R.layout.activity_visitor_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order appbar, tab_layout, view_pager, and the first missing one is
    // the one reported.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root-level field is taken by a direct
      // cast; this step cannot break the block.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as mainContent, so both refer to one
      // view.
      return new ActivityVisitorDirectoryBinding((CoordinatorLayout) rootView, appbar, mainContent,
          tabLayout, viewPager);
    }
    // id holds whichever lookup failed; for example, a missing tab_layout after a found appbar
    // yields a message ending in tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
