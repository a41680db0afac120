/*
 * Inflates or wraps the home_fragment layout and keeps direct references to its CoordinatorLayout
 * root and four required descendant views. Both inflate overloads end in bind, which looks each
 * child up by ID in a fixed order and stops at the first one that is absent. Every field is set
 * once in the private constructor, and only bind calls it, so a binding never holds a null view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final View sliderContainer;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull CoordinatorLayout parentLayout, @NonNull RecyclerView rvTools,
      @NonNull View sliderContainer) {
    this.rootView = rootView;
    this.container = container;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.rvTools = rvTools;
    this.sliderContainer = sliderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only shapes layout parameters, and the
    // addView below does any attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because the ID search runs over its children.
      // A root that is not a CoordinatorLayout throws ClassCastException, not the missing-view
      // error.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.slider_container;
      View sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      return new HomeFragmentBinding((CoordinatorLayout) rootView, container, nestedScroll,
          parentLayout, rvTools, sliderContainer);
    }
    // id still holds the last ID tried, so a missing rv_tools gives a message ending in a resource
    // name of the form "package:id/rv_tools".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
