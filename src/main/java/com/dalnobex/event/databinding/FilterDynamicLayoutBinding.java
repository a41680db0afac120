/*
 * Exposes the views of filter_dynamic_layout, whose ConstraintLayout root contains imgClose (an
 * AppCompatTextView), a RecyclerView of filters, a clear-all text and a name text. Inflating and
 * binding share one path. bind looks up the four children by id and builds the binding, or throws
 * a NullPointerException naming the first one missing. The root itself is exposed twice, once
 * through getRoot and once as parentLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FilterDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imgClose;

  /**
   * The same object as rootView. bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final AppCompatTextView txtName;

  private FilterDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgClose, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvFilters, @NonNull TextView txtClearAll,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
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
  public static FilterDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDynamicLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookups run in the order img_close, rv_filters, txt_clear_all, txt_name, and the first
    // null decides which id the error message names.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatTextView imgClose = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      // The root becomes parentLayout without a lookup, so no id is set and this step cannot break
      // out. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, R.id.rv_filters);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.txt_clear_all;
      TextView txtClearAll = ViewBindings.findChildViewById(rootView, R.id.txt_clear_all);
      if (txtClearAll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      return new FilterDynamicLayoutBinding((ConstraintLayout) rootView, imgClose, parentLayout,
          rvFilters, txtClearAll, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
