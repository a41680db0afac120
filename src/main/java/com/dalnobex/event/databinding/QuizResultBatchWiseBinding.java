/*
 * Binds the quiz_result_batch_wise layout, a ConstraintLayout holding a ViewPager2 and a
 * TabLayout. inflate builds the tree and passes it to bind, which resolves pager and then
 * tab_layout, throwing for the first one missing. bind only stores the two views; nothing here
 * connects the tabs to the pager.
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

public final class QuizResultBatchWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private QuizResultBatchWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultBatchWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultBatchWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout's own root; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_result_batch_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultBatchWiseBinding bind(@NonNull View rootView) {
    int id;
    // pager is looked up with this package's R and tab_layout with com.dalnobex.ifm2022.R. If
    // pager is missing, the break fires with id still set to R.id.pager, and tab_layout is never
    // checked.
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

      // Reached only with both views found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new QuizResultBatchWiseBinding((ConstraintLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
