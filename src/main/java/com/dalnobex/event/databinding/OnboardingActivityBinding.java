/*
 * Binds the onboarding_activity layout, rooted at a CoordinatorLayout. It exposes a get-started
 * button, a time-zone input with its AutoCompleteSpinner, a progress bar, several text views,
 * scroll containers and two included layouts. inflate creates the tree and passes it to bind,
 * which finds the children in a fixed order and throws a NullPointerException naming the first
 * missing id. The included collapsing_image and toolbar_include are not kept as bare views. bind
 * hands each found view to that layout's own binding class and stores the result, so their inner
 * views are reached through collapsingImage and toolbarInclude.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

@SuppressWarnings("ALL")
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  /**
   * Holds the binding of the included collapsing_image layout rather than a View; bind builds it
   * from the found child.
   */
  @NonNull
  public final CollapsingToolbarEventGuideBinding collapsingImage;

  /**
   * A child CoordinatorLayout found by id, separate from the root returned by getRoot.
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
   * Holds the binding of the included toolbar_include layout, created in bind from the found view.
   */
  @NonNull
  public final CenterTitleToolbarBinding toolbarInclude;

  @NonNull
  public final AppCompatTextView txtEditionDescription;

  @NonNull
  public final AppCompatTextView txtFirstName;

  @NonNull
  public final TextView txtSteps;

  private OnboardingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnGetStarted,
      @NonNull CollapsingToolbarEventGuideBinding collapsingImage,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AutoCompleteSpinner etSelectTimeZone,
      @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull ConstraintLayout nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilSelectTimeZone, @NonNull CenterTitleToolbarBinding toolbarInclude,
      @NonNull AppCompatTextView txtEditionDescription, @NonNull AppCompatTextView txtFirstName,
      @NonNull TextView txtSteps) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.collapsingImage = collapsingImage;
    this.coordinatorLayout = coordinatorLayout;
    this.etSelectTimeZone = etSelectTimeZone;
    this.nestedScroll = nestedScroll;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tilSelectTimeZone = tilSelectTimeZone;
    this.toolbarInclude = toolbarInclude;
    this.txtEditionDescription = txtEditionDescription;
    this.txtFirstName = txtFirstName;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes the layout params, and any
    // attaching happens on the next lines so that bind gets the onboarding root itself.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written. id always holds the id being searched, so a break leaves
    // the first missing one in id.
    missingId: {
      id = R.id.btn_get_started;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.collapsing_image;
      View collapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (collapsingImage == null) {
        break missingId;
      }
      // The included layout is wrapped right after its null check. Any exception from that
      // binding's bind propagates from here before the later ids are checked.
      CollapsingToolbarEventGuideBinding binding_collapsingImage = CollapsingToolbarEventGuideBinding.bind(collapsingImage);

      // This one is searched for under rootView, unlike the root, which is taken from rootView
      // directly by the cast further down.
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

      // The progressBar and txtSteps ids come from the com.dalnobex.ifm2022 resource class; the
      // other ids in this method use this package's R.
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
      // Same wrapping as collapsingImage: the field will hold this binding, not the bare
      // toolbarInclude view.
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

      id = com.dalnobex.ifm2022.R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout root; any other root type throws
      // ClassCastException.
      return new OnboardingActivityBinding((CoordinatorLayout) rootView, btnGetStarted,
          binding_collapsingImage, coordinatorLayout, etSelectTimeZone, nestedScroll,
          nestedScrollView, progressBar, tilSelectTimeZone, binding_toolbarInclude,
          txtEditionDescription, txtFirstName, txtSteps);
    }
    // This is reached only via break. getResourceName expands the int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
