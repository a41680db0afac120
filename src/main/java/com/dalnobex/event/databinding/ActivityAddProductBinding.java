/*
 * Exposes the views of the activity_add_product layout as final fields. The inflate overloads
 * create the tree and delegate to bind, which resolves fourteen children by ID one after another
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. The first
 * lookup that returns null ends binding with a NullPointerException carrying that view's resource
 * name, so a returned instance has every field set. There is no included toolbar here, and
 * editProdCategory uses the project's MyAppCompatEditText.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class ActivityAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  /**
   * Typed AppCompatImageView, not a button, so button API such as setText is unavailable; like any
   * View it can still take a click listener.
   */
  @NonNull
  public final AppCompatImageView btnCapture;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout captureLayout;

  @NonNull
  public final TextInputEditText editDescription;

  /**
   * Declared as the project's MyAppCompatEditText, so the layout must inflate that class, or a
   * subclass, at this ID.
   */
  @NonNull
  public final MyAppCompatEditText editProdCategory;

  @NonNull
  public final TextInputEditText editProdName;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchPublish;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilProdCategory;

  @NonNull
  public final TextInputLayout tilProdName;

  /**
   * Parameter order matches the call in bind; several neighbours share a type, such as
   * editDescription and editProdName, so swapping two of them would still compile while wiring the
   * fields to the wrong views.
   */
  private ActivityAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCapture,
      @NonNull AppCompatButton btnSave, @NonNull FrameLayout captureLayout,
      @NonNull TextInputEditText editDescription, @NonNull MyAppCompatEditText editProdCategory,
      @NonNull TextInputEditText editProdName, @NonNull LinearLayout layoutFooter,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull SwitchCompat switchPublish, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilProdCategory, @NonNull TextInputLayout tilProdName) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCapture = btnCapture;
    this.btnSave = btnSave;
    this.captureLayout = captureLayout;
    this.editDescription = editDescription;
    this.editProdCategory = editProdCategory;
    this.editProdName = editProdName;
    this.layoutFooter = layoutFooter;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.switchPublish = switchPublish;
    this.tilDescription = tilDescription;
    this.tilProdCategory = tilProdCategory;
    this.tilProdName = tilProdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params; attachment is
    // a separate step. attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if only recycler_view is absent, the first nine lookups succeed, id is left at
    // the recycler_view ID, and switchPublish, tilDescription, tilProdCategory and tilProdName are
    // never searched.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_capture;
      AppCompatImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      FrameLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_description;
      TextInputEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_prod_category;
      // The generic lookup is cast to MyAppCompatEditText at this assignment; a different view
      // class under this ID throws ClassCastException instead of the missing-view error.
      MyAppCompatEditText editProdCategory = ViewBindings.findChildViewById(rootView, id);
      if (editProdCategory == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_prod_name;
      TextInputEditText editProdName = ViewBindings.findChildViewById(rootView, id);
      if (editProdName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.switch_publish;
      SwitchCompat switchPublish = ViewBindings.findChildViewById(rootView, id);
      if (switchPublish == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_prod_category;
      TextInputLayout tilProdCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilProdCategory == null) {
        break missingId;
      }

      id = R.id.til_prod_name;
      TextInputLayout tilProdName = ViewBindings.findChildViewById(rootView, id);
      if (tilProdName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups; a layout with another root
      // type fails at this point.
      return new ActivityAddProductBinding((ConstraintLayout) rootView, appCompatTextView4,
          btnCapture, btnSave, captureLayout, editDescription, editProdCategory, editProdName,
          layoutFooter, nestedScroll, recyclerView, switchPublish, tilDescription, tilProdCategory,
          tilProdName);
    }
    // getResourceName maps the stored ID to its package:type/entry form for the message, for
    // example one ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
