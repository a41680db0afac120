/*
 * Holds direct references to the views of the activity_add_brochure layout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up each required child by ID in a fixed
 * order, wraps the included toolbar in its own binding and hands everything to the private
 * constructor. A missing view aborts with a NullPointerException naming its resource, so an
 * instance exists only when every field was found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;

public final class ActivityAddBrochureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed ConstraintLayout because bind casts the view it receives;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton chooseFiles;

  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final TextInputEditText editProdName;

  @NonNull
  public final AppCompatTextView fileSelectionLabel;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SwitchCompat switchPublish;

  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Typed ConstraintLayout, unlike tilDescription and tilProdName, so TextInputLayout methods such
   * as setError cannot be called on it.
   */
  @NonNull
  public final ConstraintLayout tilFile;

  @NonNull
  public final TextInputLayout tilProdName;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityAddBrochureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton chooseFiles, @NonNull TextInputEditText editDescription,
      @NonNull TextInputEditText editProdName, @NonNull AppCompatTextView fileSelectionLabel,
      @NonNull LinearLayout layoutFooter, @NonNull NestedScrollView nestedScroll,
      @NonNull SwitchCompat switchPublish, @NonNull TextInputLayout tilDescription,
      @NonNull ConstraintLayout tilFile, @NonNull TextInputLayout tilProdName,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnSave = btnSave;
    this.chooseFiles = chooseFiles;
    this.editDescription = editDescription;
    this.editProdName = editProdName;
    this.fileSelectionLabel = fileSelectionLabel;
    this.layoutFooter = layoutFooter;
    this.nestedScroll = nestedScroll;
    this.switchPublish = switchPublish;
    this.tilDescription = tilDescription;
    this.tilFile = tilFile;
    this.tilProdName = tilProdName;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the XML root are not applied and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets LayoutInflater derive the root's layout
    // params from the parent without adding it; adding is done below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBrochureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the failed view;
    // for example, if chooseFiles is absent, id is R.id.chooseFiles and the ten views after it are
    // never searched.
    missingId: {
      id = R.id.appCompatTextView3;
      // findChildViewById returns null rather than throwing when no view under the root has the
      // ID; the generic result is assigned unchecked, so a view of another class throws
      // ClassCastException here.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chooseFiles;
      AppCompatButton chooseFiles = ViewBindings.findChildViewById(rootView, id);
      if (chooseFiles == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_description;
      TextInputEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_prod_name;
      TextInputEditText editProdName = ViewBindings.findChildViewById(rootView, id);
      if (editProdName == null) {
        break missingId;
      }

      id = R.id.fileSelectionLabel;
      AppCompatTextView fileSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectionLabel == null) {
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

      id = R.id.til_file;
      ConstraintLayout tilFile = ViewBindings.findChildViewById(rootView, id);
      if (tilFile == null) {
        break missingId;
      }

      id = R.id.til_prod_name;
      TextInputLayout tilProdName = ViewBindings.findChildViewById(rootView, id);
      if (tilProdName == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is found as a plain View; ToolbarLayoutBinding.bind then resolves the views
      // inside it, so this check only covers the include's own root.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // A root of any type other than ConstraintLayout passes every lookup but fails at this cast
      // with ClassCastException, not the missing-view error.
      return new ActivityAddBrochureBinding((ConstraintLayout) rootView, appCompatTextView3,
          btnSave, chooseFiles, editDescription, editProdName, fileSelectionLabel, layoutFooter,
          nestedScroll, switchPublish, tilDescription, tilFile, tilProdName, binding_toolbarInclude);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message ends with something like id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
