/*
 * Binds the same seven views as ActivityInboxDetailBinding, under the same IDs and in the same
 * lookup order, but inflates activity_inbox_detail_from_notifications. Callers go through inflate,
 * which inflates that layout and delegates to bind, or call bind directly on an existing tree.
 * bind either returns a binding with every field set or throws, naming the first required view it
 * could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ActivityInboxDetailFromNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Several parameters share the AppCompatTextView type, so swapping two arguments still compiles;
   * bind must pass them in exactly this order.
   */
  private ActivityInboxDetailFromNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout nestedScrollLayout,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textMsg,
      @NonNull AppCompatTextView textTime, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.textDate = textDate;
    this.textMsg = textMsg;
    this.textTime = textTime;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailFromNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means layout_ attributes on the layout root get no LayoutParams, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailFromNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_inbox_detail_from_notifications, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailFromNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, leaving this block early keeps the ID of the view
    // that was null, and the code below turns that ID into a readable name.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_msg;
      AppCompatTextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout root is a
      // CoordinatorLayout.
      return new ActivityInboxDetailFromNotificationsBinding((CoordinatorLayout) rootView,
          nestedScroll, nestedScrollLayout, textDate, textMsg, textTime, toolbar, toolbarTitle);
    }
    // If toolbar_title were the only absent view, every earlier lookup passes and the exception
    // names that ID in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
