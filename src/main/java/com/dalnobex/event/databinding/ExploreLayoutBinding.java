/*
 * Binds the explore_layout view to typed fields for its root ConstraintLayout, a RecyclerView and
 * a label. inflate delegates to bind, which casts the root and then looks up the two child ids,
 * throwing a NullPointerException that names the first one not found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ExploreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by id.
   */
  @NonNull
  public final ConstraintLayout exploreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textLabelExplore;

  private ExploreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exploreLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textLabelExplore) {
    this.rootView = rootView;
    this.exploreLayout = exploreLayout;
    this.recyclerView = recyclerView;
    this.textLabelExplore = textLabelExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; with attachToParent true, the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.explore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout exploreLayout = (ConstraintLayout) rootView;

      // recycler_view is read from com.dalnobex.ifm2022.R and text_label_explore from
      // com.dalnobex.event.R. If either is missing, NullPointerException names it.
      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_label_explore;
      AppCompatTextView textLabelExplore = ViewBindings.findChildViewById(rootView, id);
      if (textLabelExplore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as exploreLayout.
      return new ExploreLayoutBinding((ConstraintLayout) rootView, exploreLayout, recyclerView,
          textLabelExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
