/*
 * Wraps the slider layout's view tree in one object whose fields point at its page indicator,
 * placeholder image, ad label and auto-scrolling pager. Both inflate overloads end in bind, which
 * finds each child by id in field order. It builds the binding only when every child is present,
 * and otherwise throws an error naming the first id it could not find. The root must be a
 * ConstraintLayout; it is held privately and also exposed as sliderParent, so both refer to the
 * same view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.AutoScrollViewPager;
import com.rd.PageIndicatorView;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatImageView placeHolder;

  /**
   * Not a separate child: bind takes it by casting rootView, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout sliderParent;

  @NonNull
  public final AppCompatTextView txtAdLabel;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private SliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull AppCompatImageView placeHolder,
      @NonNull ConstraintLayout sliderParent, @NonNull AppCompatTextView txtAdLabel,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.placeHolder = placeHolder;
    this.sliderParent = sliderParent;
    this.txtAdLabel = txtAdLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching, so attaching happens once, below, and only on request. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id at the
    // first missing view. The search covers views below rootView, not rootView itself.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.placeHolder;
      AppCompatImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first two
      // lookups have passed.
      ConstraintLayout sliderParent = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.txtAdLabel;
      AppCompatTextView txtAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLabel == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SliderLayoutBinding((ConstraintLayout) rootView, pageIndicatorView, placeHolder,
          sliderParent, txtAdLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
