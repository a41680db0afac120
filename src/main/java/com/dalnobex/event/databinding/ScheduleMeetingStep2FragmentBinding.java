/*
 * Holds the views of a meeting-scheduling form as typed final fields: date, duration, location and
 * sub-location pickers, each inside its own TextInputLayout, plus a time-slot list and its labels.
 * The inflate methods build the layout and hand the root to bind. bind looks up each required
 * child in a fixed order, throws on the first that is absent, and otherwise fills the private
 * constructor. The root must be a ConstraintLayout, and it is exposed both through getRoot() and
 * as parent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;

public final class ScheduleMeetingStep2FragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind passes the same object as the parent field, so the two
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper that takes its position from the edge of the views it references;
   * it draws nothing.
   */
  @NonNull
  public final Barrier barrierPersonalInfo;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Shown inside tilDate; the et and til fields come in matching pairs for date, duration,
   * location and sub-location.
   */
  @NonNull
  public final AutoCompleteSpinner etDate;

  @NonNull
  public final AutoCompleteSpinner etDuration;

  @NonNull
  public final AutoCompleteSpinner etLocation;

  @NonNull
  public final AutoCompleteSpinner etSubLocation;

  /**
   * Unlike parent, this scroll view is a child of the root and must be found by id.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  /**
   * Not looked up by id: bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout parent;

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

  @NonNull
  public final View viewAvailableTimeSlots;

  /**
   * Private, so instances exist only after bind has confirmed that each of these views is present.
   */
  private ScheduleMeetingStep2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPersonalInfo, @NonNull AppCompatButton btnProceed,
      @NonNull AutoCompleteSpinner etDate, @NonNull AutoCompleteSpinner etDuration,
      @NonNull AutoCompleteSpinner etLocation, @NonNull AutoCompleteSpinner etSubLocation,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView optionsRecyclerView,
      @NonNull ConstraintLayout parent, @NonNull ConstraintLayout scrollParent,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilDuration,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilSubLocation,
      @NonNull TextView txtAvailableTimeSlots, @NonNull TextView txtNoTimeAvailable,
      @NonNull View viewAvailableTimeSlots) {
    this.rootView = rootView;
    this.barrierPersonalInfo = barrierPersonalInfo;
    this.btnProceed = btnProceed;
    this.etDate = etDate;
    this.etDuration = etDuration;
    this.etLocation = etLocation;
    this.etSubLocation = etSubLocation;
    this.nestedScroll = nestedScroll;
    this.optionsRecyclerView = optionsRecyclerView;
    this.parent = parent;
    this.scrollParent = scrollParent;
    this.tilDate = tilDate;
    this.tilDuration = tilDuration;
    this.tilLocation = tilLocation;
    this.tilSubLocation = tilSubLocation;
    this.txtAvailableTimeSlots = txtAvailableTimeSlots;
    this.txtNoTimeAvailable = txtNoTimeAvailable;
    this.viewAvailableTimeSlots = viewAvailableTimeSlots;
  }

  /**
   * Typed as ConstraintLayout so callers can use constraint-specific methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static ScheduleMeetingStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ScheduleMeetingStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and attaches nothing, so the explicit
    // addView below is the single point where the root joins parent.
    View root = inflater.inflate(R.layout.schedule_meeting_step2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingStep2FragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and each one assigns id first. A null result breaks out of
    // this labelled block with id still set, so only the first absent view is reported and the
    // ones after it are not searched.
    missingId: {
      id = R.id.barrierPersonalInfo;
      // ViewBindings.findChildViewById looks below the root, not at the root, and yields null when
      // no descendant has the id.
      Barrier barrierPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierPersonalInfo == null) {
        break missingId;
      }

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

      // The root cannot be found by searching its own children, so it is cast directly; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      // Reached only if all lookups above returned views, so the constructor never receives a
      // null.
      return new ScheduleMeetingStep2FragmentBinding((ConstraintLayout) rootView,
          barrierPersonalInfo, btnProceed, etDate, etDuration, etLocation, etSubLocation,
          nestedScroll, optionsRecyclerView, parent, scrollParent, tilDate, tilDuration,
          tilLocation, tilSubLocation, txtAvailableTimeSlots, txtNoTimeAvailable,
          viewAvailableTimeSlots);
    }
    // Example: with tilDuration absent, id keeps that value and the message reads the prefix
    // followed by its full name in package:id/tilDuration form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
