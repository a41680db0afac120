/*
 * Binds appbar_with_centeredtoolbar_tabs, an AppBarLayout root holding a Material TabLayout. bind
 * casts the root and finds the TabLayout by id among the root's descendants. If the TabLayout is
 * absent, it throws NullPointerException naming tab_layout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;

public final class AppbarWithCenteredtoolbarTabsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayout;

  private AppbarWithCenteredtoolbarTabsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithCenteredtoolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithCenteredtoolbarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by addView when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.appbar_with_centeredtoolbar_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithCenteredtoolbarTabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is excluded from findChildViewById's search, so it is cast instead; a root of
      // another type throws ClassCastException before the TabLayout is checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new AppbarWithCenteredtoolbarTabsBinding((AppBarLayout) rootView, appbar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
