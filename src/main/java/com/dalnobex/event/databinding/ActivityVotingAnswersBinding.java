/*
 * Holds references to the activity_voting_answers layout: a ViewPager2, a TabLayout and a nested
 * CenterTitleToolbarBinding for an included toolbar, under a ConstraintLayout root. bind finds the
 * pager and tabs directly, then finds the include's view and hands it to the nested binding's own
 * bind. A missing view at this level throws a NullPointerException naming its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;

public final class ActivityVotingAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding object rather than a view; the included toolbar view is reached through its getRoot.
   */
  @NonNull
  public final CenterTitleToolbarBinding toolbarInclude;

  private ActivityVotingAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull CenterTitleToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attach flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_voting_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingAnswersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only the include's presence is checked here; its inner views are resolved by the nested
      // binding below.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method and never
      // reaches the missing-id message below.
      CenterTitleToolbarBinding binding_toolbarInclude = CenterTitleToolbarBinding.bind(toolbarInclude);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVotingAnswersBinding((ConstraintLayout) rootView, pager, tabLayout,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
