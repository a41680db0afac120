/*
 * Binds the mylayout screen, whose ConstraintLayout root holds a LinearLayout, two text views, a
 * plain View, an AutoScrollViewPager and a PageIndicatorView. inflate builds the tree and hands it
 * to bind. bind resolves each child by id in the order the fields are declared and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. On success the private
 * constructor stores every reference, and parentScreenLayout is the root view itself.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.AutoScrollViewPager;
import com.rd.PageIndicatorView;

public final class MylayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * The same object as rootView, exposed here as a public field since rootView itself is private
   * and otherwise reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout parentScreenLayout;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as a plain View, so any widget class in the layout satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private MylayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutCalendar,
      @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout parentScreenLayout, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textTitle, @NonNull View viewBar,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutCalendar = layoutCalendar;
    this.pageIndicatorView = pageIndicatorView;
    this.parentScreenLayout = parentScreenLayout;
    this.textDateTime = textDateTime;
    this.textTitle = textTitle;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned root is always the inflated layout and
    // never the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself fills this field. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentScreenLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MylayoutBinding((ConstraintLayout) rootView, layoutCalendar, pageIndicatorView,
          parentScreenLayout, textDateTime, textTitle, viewBar, viewPager);
    }
    // Reached only through a break. For example, if text_title is absent, page_indicator_view and
    // text_date_time have already passed, view_bar and view_pager are never tried, and the message
    // names text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
