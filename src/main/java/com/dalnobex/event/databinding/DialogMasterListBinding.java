/*
 * Gives typed, non-null access to the child views of the dialog_master_list layout, whose root is
 * a FrameLayout. Both inflate methods end in bind, and bind can also be called on a view tree that
 * was inflated elsewhere. bind looks up each child by id in a fixed order and builds the binding
 * only when every lookup succeeds, so a constructed instance never holds a null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class DialogMasterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MyAppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlToolbar;

  /**
   * Only bind calls this constructor, and only after every view has passed its null check.
   */
  private DialogMasterListBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull MyAppCompatEditText editSearch, @NonNull AppCompatImageView imgClear,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlToolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static DialogMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout
   * parameters and attaching happens through addView afterwards. Passing attachToParent true with
   * a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static DialogMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_master_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Most ids here come from com.dalnobex.ifm2022.R, while rl_toolbar below comes from the
      // imported com.dalnobex.event.R. Each id must exist in the inflated layout, or the lookup
      // returns null and bind throws.
      id = com.dalnobex.ifm2022.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_search;
      MyAppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_clear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new DialogMasterListBinding((FrameLayout) rootView, divider, editSearch, imgClear,
          recyclerView, rlToolbar);
    }
    // Reached only through a break, so id holds the failed lookup and the error names that view's
    // full resource name. Only the first missing view in lookup order is reported: if img_clear
    // and recycler_view are both absent, the message names img_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
