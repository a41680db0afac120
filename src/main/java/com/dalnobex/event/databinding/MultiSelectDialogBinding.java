/*
 * Maps the multi_select_dialog layout to typed fields: a toolbar area with a search field and a
 * clear icon, a header divider, a RecyclerView, and a footer with close, filter and reset buttons.
 * The inflate overloads inflate the layout and hand the result to bind. bind searches for every
 * child by id in field order and builds the binding only when all are found, so code using it
 * never sees a null field. Its root is a FrameLayout, and every stored child is found by id
 * instead of being taken from the root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class MultiSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three buttons are stored as AppCompatButton, so the views under these ids must be that
   * type or a subclass.
   */
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final MyAppCompatEditText editSearch;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView imgClear;

  /**
   * Unlike parentLayout in the other bindings, this ConstraintLayout is a child found by id
   * beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a ConstraintLayout found by id under the FrameLayout root, despite its rl prefix.
   */
  @NonNull
  public final ConstraintLayout rlToolbar;

  private MultiSelectDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnFilter, @NonNull AppCompatButton btnReset,
      @NonNull MyAppCompatEditText editSearch, @NonNull View footerDivider,
      @NonNull View headerDivider, @NonNull AppCompatImageView imgClear,
      @NonNull ConstraintLayout layoutFooter, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.editSearch = editSearch;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.imgClear = imgClear;
    this.layoutFooter = layoutFooter;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the unattached root for the caller to place, as a
    // dialog content view for example.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching is done here by
    // hand, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.multi_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogBinding bind(@NonNull View rootView) {
    // id is updated before each search so that, after a break, it points at the view that was not
    // found.
    int id;
    // Lookups stop at the first null. For example, if btn_reset and recycler_view were both
    // absent, only btn_reset would be reported, because its lookup comes earlier.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_search;
      MyAppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_clear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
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

      // Runs only after all lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MultiSelectDialogBinding((FrameLayout) rootView, btnClose, btnFilter, btnReset,
          editSearch, footerDivider, headerDivider, imgClear, layoutFooter, recyclerView,
          rlToolbar);
    }
    // The missing id is turned into its resource name, and the NullPointerException carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
