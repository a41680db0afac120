/*
 * Holds typed references to the views of the inbox detail screen: a CoordinatorLayout root with a
 * toolbar and its title, and a NestedScrollView whose LinearLayout carries the date, time and
 * message text views. An instance comes either from inflate, which inflates activity_inbox_detail
 * and hands the tree to bind, or from bind on a tree that is already inflated. bind resolves every
 * view once, so callers read the public fields afterwards without further lookups or null checks.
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

public final class ActivityInboxDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * the root to callers.
   */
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
   * Private, so each instance comes from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityInboxDetailBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull NestedScrollView nestedScroll,
                                     @NonNull LinearLayout nestedScrollLayout,
                                     @NonNull AppCompatTextView textDate,
                                     @NonNull AppCompatTextView textMsg,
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

  /**
   * With no parent, LayoutParams from the layout root's layout_ attributes are not generated, and
   * the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_inbox_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found; views after it are not checked at all.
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

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error below.
      return new ActivityInboxDetailBinding((CoordinatorLayout) rootView, nestedScroll,
          nestedScrollLayout, textDate, textMsg, textTime, toolbar, toolbarTitle);
    }
    // getResourceName returns the full package:type/entry name, so if only text_msg is absent the
    // message ends in id/text_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
