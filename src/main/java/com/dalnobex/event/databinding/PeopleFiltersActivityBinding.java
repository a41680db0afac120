/*
 * Gives typed access to the four required views of the people filters layout: a proceed button, a
 * recycler list, a nested scroll view and a constraint layout. inflate builds the tree and passes
 * its root to bind. bind finds each view by id in a fixed order and either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class PeopleFiltersActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout scrollParent;

  private PeopleFiltersActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull RecyclerView matchMakingRecyclerView,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout scrollParent) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.nestedScroll = nestedScroll;
    this.scrollParent = scrollParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so that bind receives
    // the layout's own root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.people_filters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFiltersActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check leaves id set to the absent view's id and jumps past the return to the
    // error path.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.matchMakingRecyclerView;
      RecyclerView matchMakingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      ConstraintLayout scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout, and it runs only
      // after all four lookups have succeeded.
      return new PeopleFiltersActivityBinding((CoordinatorLayout) rootView, btnProceed,
          matchMakingRecyclerView, nestedScroll, scrollParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnProceed is found but matchMakingRecyclerView is absent, id holds the
    // recycler's id and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
