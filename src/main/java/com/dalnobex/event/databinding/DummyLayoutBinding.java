/*
 * Wraps the dummy_layout view tree in final typed fields so callers reach its twelve children
 * without their own lookups. One of these children is a nested toolbar binding rather than a view.
 * Both inflate methods end in bind, and bind can also be given an existing tree directly. bind
 * resolves every id in a fixed order and builds the instance through the private constructor. If a
 * tree lacks any of those ids, bind throws a NullPointerException that names the first missing
 * one.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class DummyLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  /**
   * A CoordinatorLayout found below the root by id, separate from rootView, since
   * findChildViewById searches only beneath the view it is given.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AutoCompleteSpinner etSelectTimeZone;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilSelectTimeZone;

  /**
   * This is the binding for the included toolbar layout, not a view. bind builds it from the view
   * carrying R.id.toolbar_include.
   */
  @NonNull
  public final CenterTitleToolbarBinding toolbarInclude;

  @NonNull
  public final AppCompatTextView txtEditionDescription;

  @NonNull
  public final AppCompatTextView txtFirstName;

  @NonNull
  public final ScrollView txtScrollArea;

  @NonNull
  public final TextView txtSteps;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field of a built instance is
   * null.
   */
  private DummyLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AutoCompleteSpinner etSelectTimeZone,
      @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull ConstraintLayout nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilSelectTimeZone, @NonNull CenterTitleToolbarBinding toolbarInclude,
      @NonNull AppCompatTextView txtEditionDescription, @NonNull AppCompatTextView txtFirstName,
      @NonNull ScrollView txtScrollArea, @NonNull TextView txtSteps) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.coordinatorLayout = coordinatorLayout;
    this.etSelectTimeZone = etSelectTimeZone;
    this.nestedScroll = nestedScroll;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tilSelectTimeZone = tilSelectTimeZone;
    this.toolbarInclude = toolbarInclude;
    this.txtEditionDescription = txtEditionDescription;
    this.txtFirstName = txtFirstName;
    this.txtScrollArea = txtScrollArea;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while leaving attaching to
    // attachToParent. It also keeps root as the layout's own CoordinatorLayout rather than the
    // parent, which bind's cast needs.
    View root = inflater.inflate(R.layout.dummy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break id still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.et_select_time_zone;
      AutoCompleteSpinner etSelectTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (etSelectTimeZone == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.til_select_time_zone;
      TextInputLayout tilSelectTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectTimeZone == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // CenterTitleToolbarBinding.bind resolves the included toolbar's children. Anything it
      // throws leaves this method before the remaining lookups run.
      CenterTitleToolbarBinding binding_toolbarInclude = CenterTitleToolbarBinding.bind(toolbarInclude);

      id = R.id.txt_edition_description;
      AppCompatTextView txtEditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEditionDescription == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      AppCompatTextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_scroll_area;
      ScrollView txtScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (txtScrollArea == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      return new DummyLayoutBinding((CoordinatorLayout) rootView, btnGetStarted, coordinatorLayout,
          etSelectTimeZone, nestedScroll, nestedScrollView, progressBar, tilSelectTimeZone,
          binding_toolbarInclude, txtEditionDescription, txtFirstName, txtScrollArea, txtSteps);
    }
    // Example: the tree has btn_get_started, coordinatorLayout and et_select_time_zone but lacks
    // nestedScroll. The fourth lookup then breaks with id equal to R.id.nestedScroll, and
    // getResourceName turns that into a package:id/nestedScroll style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
