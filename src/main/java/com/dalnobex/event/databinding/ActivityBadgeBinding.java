/*
 * Holds typed references to the views of the activity_badge layout, so callers can use them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which build the view tree and pass its root to bind, or call bind directly on an
 * existing tree. bind resolves every required view by ID and wraps the included toolbar in its own
 * binding. It then either builds an instance or throws, naming the first ID it could not find.
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected; instances
 * come only from bind, because the constructor is private.
 */
public final class ActivityBadgeBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it is the same object as parentLayout, since both are casts of
   * the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button5;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Not a view but a nested binding over the included toolbar layout, so the toolbar's children
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding include2;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Holds the root itself rather than a looked-up child, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView txtTitle1;

  @NonNull
  public final AppCompatTextView txtTitle10;

  @NonNull
  public final AppCompatTextView txtTitle11;

  @NonNull
  public final AppCompatTextView txtTitle2;

  @NonNull
  public final AppCompatTextView txtTitle3;

  @NonNull
  public final AppCompatTextView txtTitle4;

  @NonNull
  public final AppCompatTextView txtTitle5;

  @NonNull
  public final AppCompatTextView txtTitle6;

  @NonNull
  public final AppCompatTextView txtTitle7;

  @NonNull
  public final AppCompatTextView txtTitle8;

  @NonNull
  public final AppCompatTextView txtTitle9;

  /**
   * Only stores references; bind is the sole caller and has already rejected every null lookup.
   */
  private ActivityBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button5, @NonNull ConstraintLayout centerView,
      @NonNull ConstraintLayout footerView, @NonNull AppCompatImageView imageView,
      @NonNull ToolbarLayoutBinding include2, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout topView,
      @NonNull AppCompatTextView txtTitle1, @NonNull AppCompatTextView txtTitle10,
      @NonNull AppCompatTextView txtTitle11, @NonNull AppCompatTextView txtTitle2,
      @NonNull AppCompatTextView txtTitle3, @NonNull AppCompatTextView txtTitle4,
      @NonNull AppCompatTextView txtTitle5, @NonNull AppCompatTextView txtTitle6,
      @NonNull AppCompatTextView txtTitle7, @NonNull AppCompatTextView txtTitle8,
      @NonNull AppCompatTextView txtTitle9) {
    this.rootView = rootView;
    this.button5 = button5;
    this.centerView = centerView;
    this.footerView = footerView;
    this.imageView = imageView;
    this.include2 = include2;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.topView = topView;
    this.txtTitle1 = txtTitle1;
    this.txtTitle10 = txtTitle10;
    this.txtTitle11 = txtTitle11;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtTitle5 = txtTitle5;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.txtTitle8 = txtTitle8;
    this.txtTitle9 = txtTitle9;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout, so it can go straight to
   * setContentView or into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no layout params from a container; suited to
   * using the result as an activity's content view.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is used directly to add
   * the root.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root, but attach is always false:
    // with attach true inflate would return the parent rather than the new root, so attaching
    // happens separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so a half-bound layout is never returned.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the root must be a ConstraintLayout or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID that failed
    // and the throw below can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.button5;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has this ID.
      AppCompatTextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.center_view;
      ConstraintLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      ConstraintLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The include tag's ID finds the included layout's root, and the toolbar binding then
      // resolves that layout's own children.
      ToolbarLayoutBinding binding_include2 = ToolbarLayoutBinding.bind(include2);

      // This ID is read from com.dalnobex.ifm2022.R, whereas the other lookups in this method use
      // the event package's R.
      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field, so this step cannot break out and leaves id
      // unchanged.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      AppCompatTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle10;
      AppCompatTextView txtTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle10 == null) {
        break missingId;
      }

      id = R.id.txtTitle11;
      AppCompatTextView txtTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle11 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      AppCompatTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      AppCompatTextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      AppCompatTextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      AppCompatTextView txtTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = R.id.txtTitle6;
      AppCompatTextView txtTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle6 == null) {
        break missingId;
      }

      id = R.id.txtTitle7;
      AppCompatTextView txtTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle7 == null) {
        break missingId;
      }

      id = R.id.txtTitle8;
      AppCompatTextView txtTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle8 == null) {
        break missingId;
      }

      id = R.id.txtTitle9;
      AppCompatTextView txtTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle9 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have found a view.
      return new ActivityBadgeBinding((ConstraintLayout) rootView, button5, centerView, footerView,
          imageView, binding_include2, nestedScroll, parentLayout, topView, txtTitle1, txtTitle10,
          txtTitle11, txtTitle2, txtTitle3, txtTitle4, txtTitle5, txtTitle6, txtTitle7, txtTitle8,
          txtTitle9);
    }
    // Example: if button5 and center_view resolve but footer_view does not, id holds
    // R.id.footer_view here and the message ends with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
