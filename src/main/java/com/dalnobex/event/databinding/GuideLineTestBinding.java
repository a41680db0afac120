/*
 * Binds two Guidelines and six plain views of the guide_line_test layout to typed fields, and
 * exposes its ConstraintLayout root twice: through getRoot and through the public root field. The
 * inflate overloads create the layout and pass its root to bind. bind fetches the guidelines,
 * casts the root, then fetches the views in field order. It throws a NullPointerException naming
 * the first missing id, so the constructor only receives non-null views.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class GuideLineTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the same object as rootView: bind sets it by casting the root rather than by a lookup,
   * so this field and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, as are view2 through view6, so callers need a cast for anything beyond
   * the View API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private: bind is the only caller and has checked every view for null first.
   */
  private GuideLineTestBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout root, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.root = root;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.guide_line_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLineTestBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The guidelines are looked up first. If guideline and view1 are both missing, only
      // guideline is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The root is taken by casting rather than searching, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before any of the view lookups that
      // follow.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // view1, view2, view3 and view5 read their ids from com.dalnobex.ifm2022.R, while the
      // guidelines, view4 and view6 use com.dalnobex.event.R. Every lookup still needs the value to
      // match the layout's id.
      id = com.dalnobex.ifm2022.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, once as rootView and once as root.
      return new GuideLineTestBinding((ConstraintLayout) rootView, guideline, guideline2, root,
          view1, view2, view3, view4, view5, view6);
    }
    // Resolves the id of the failed lookup to its resource name through the root view's Resources,
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
