/*
 * Wraps the bottom_filter_dynamic_layout_with_button layout, a ConstraintLayout root that holds a
 * RecyclerView of filters together with a button and text views. inflate builds the hierarchy, and
 * bind resolves five children by id while reusing the root as parentLayout. Binding is
 * all-or-nothing: the first missing child raises a NullPointerException carrying its resource
 * name, and only a complete set reaches the private constructor.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class BottomFilterDynamicLayoutWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Typed as AppCompatTextView, so a layout that declares img_close as a different view class
   * fails at the assignment in bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AppCompatTextView imgClose;

  /**
   * The same view as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final AppCompatTextView txtName;

  private BottomFilterDynamicLayoutWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatTextView imgClose,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvFilters,
      @NonNull TextView txtClearAll, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.rvFilters = rvFilters;
    this.txtClearAll = txtClearAll;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFilterDynamicLayoutWithButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFilterDynamicLayoutWithButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_filter_dynamic_layout_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFilterDynamicLayoutWithButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatTextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast sits between the img_close and rv_filters lookups, so a root of the wrong type is
      // detected only after btn_apply and img_close have been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.txt_clear_all;
      TextView txtClearAll = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new BottomFilterDynamicLayoutWithButtonBinding((ConstraintLayout) rootView, btnApply,
          imgClose, parentLayout, rvFilters, txtClearAll, txtName);
    }
    // Example: if every child is present except txt_clear_all, id was last set to
    // R.id.txt_clear_all, so that name appears in the message and txt_name is never looked up.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
