/*
 * Holds typed references to the views of the propose-new-time layout so callers can use them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind resolves each required child by id in a fixed order and, only when every one is found,
 * stores them all in final fields. getRoot then returns the CoordinatorLayout root. Because an
 * instance exists only after a full successful pass, every public field is non-null for its
 * lifetime. bind also accepts a view inflated elsewhere, as long as it contains the same ids and
 * has a CoordinatorLayout root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;

public final class ActivityProposeNewTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout. It is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierPersonalInfo;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AutoCompleteSpinner etDate;

  @NonNull
  public final AutoCompleteSpinner etDuration;

  @NonNull
  public final AutoCompleteSpinner etLocation;

  @NonNull
  public final AutoCompleteSpinner etSubLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final ConstraintLayout scrollParent;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDuration;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilSubLocation;

  @NonNull
  public final TextView txtAvailableTimeSlots;

  @NonNull
  public final TextView txtNoTimeAvailable;

  /**
   * Typed as plain View, so any view class may carry this id without the assignment in bind
   * failing.
   */
  @NonNull
  public final View viewAvailableTimeSlots;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ActivityProposeNewTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierPersonalInfo, @NonNull AppCompatButton btnProceed,
      @NonNull AutoCompleteSpinner etDate, @NonNull AutoCompleteSpinner etDuration,
      @NonNull AutoCompleteSpinner etLocation, @NonNull AutoCompleteSpinner etSubLocation,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView optionsRecyclerView,
      @NonNull ConstraintLayout scrollParent, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilDuration, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilSubLocation, @NonNull TextView txtAvailableTimeSlots,
      @NonNull TextView txtNoTimeAvailable, @NonNull View viewAvailableTimeSlots) {
    this.rootView = rootView;
    this.barrierPersonalInfo = barrierPersonalInfo;
    this.btnProceed = btnProceed;
    this.etDate = etDate;
    this.etDuration = etDuration;
    this.etLocation = etLocation;
    this.etSubLocation = etSubLocation;
    this.nestedScroll = nestedScroll;
    this.optionsRecyclerView = optionsRecyclerView;
    this.scrollParent = scrollParent;
    this.tilDate = tilDate;
    this.tilDuration = tilDuration;
    this.tilLocation = tilLocation;
    this.tilSubLocation = tilSubLocation;
    this.txtAvailableTimeSlots = txtAvailableTimeSlots;
    this.txtNoTimeAvailable = txtNoTimeAvailable;
    this.viewAvailableTimeSlots = viewAvailableTimeSlots;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityProposeNewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflated root, because the inflater is told not
   * to attach. Attaching is done by hand below, and when attachToParent is true the parent must be
   * non-null.
   */
  @NonNull
  public static ActivityProposeNewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_propose_new_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup is an unchecked generic call, so a view found under an id but of another class
   * fails with ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityProposeNewTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block can name it. Only a pass that finds all sixteen children reaches
    // the return inside.
    missingId: {
      id = R.id.barrierPersonalInfo;
      // The search runs beneath rootView, so the root itself cannot satisfy any of these ids.
      Barrier barrierPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierPersonalInfo == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.ifm2022.R rather than com.dalnobex.event.R. The view in the
      // layout must carry that class's numeric id, or the lookup fails and bind throws. The same
      // applies to nested_scroll and optionsRecyclerView.
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etDate;
      AutoCompleteSpinner etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDuration;
      AutoCompleteSpinner etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etLocation;
      AutoCompleteSpinner etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etSubLocation;
      AutoCompleteSpinner etSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSubLocation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      ConstraintLayout scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDuration;
      TextInputLayout tilDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilDuration == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilSubLocation;
      TextInputLayout tilSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilSubLocation == null) {
        break missingId;
      }

      id = R.id.txtAvailableTimeSlots;
      TextView txtAvailableTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableTimeSlots == null) {
        break missingId;
      }

      id = R.id.txtNoTimeAvailable;
      TextView txtNoTimeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTimeAvailable == null) {
        break missingId;
      }

      id = R.id.viewAvailableTimeSlots;
      View viewAvailableTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailableTimeSlots == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups. A layout whose root is another
      // class passes every lookup and then fails with ClassCastException.
      return new ActivityProposeNewTimeBinding((CoordinatorLayout) rootView, barrierPersonalInfo,
          btnProceed, etDate, etDuration, etLocation, etSubLocation, nestedScroll,
          optionsRecyclerView, scrollParent, tilDate, tilDuration, tilLocation, tilSubLocation,
          txtAvailableTimeSlots, txtNoTimeAvailable, viewAvailableTimeSlots);
    }
    // Turns the numeric id into its full name, in the form package:id/entry, for the message.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
