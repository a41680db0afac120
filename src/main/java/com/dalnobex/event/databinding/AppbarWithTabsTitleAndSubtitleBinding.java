/*
 * Wraps the appbar_with_tabs_title_and_subtitle layout and exposes only its TabLayout alongside
 * the app bar root. inflate delegates to bind, which requires the tab_layout child and throws with
 * its name when it is absent.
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

public final class AppbarWithTabsTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The single required lookup in bind, so it is never null once a binding exists.
   */
  @NonNull
  public final TabLayout tabLayout;

  private AppbarWithTabsTitleAndSubtitleBinding(@NonNull AppBarLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithTabsTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithTabsTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_with_tabs_title_and_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithTabsTitleAndSubtitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not cast until construction, so a missing tab_layout is reported before the
      // root's type is ever checked.
      id = com.dalnobex.ifm2022.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not an AppBarLayout, even
      // though the tab lookup succeeded.
      return new AppbarWithTabsTitleAndSubtitleBinding((AppBarLayout) rootView, tabLayout);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
