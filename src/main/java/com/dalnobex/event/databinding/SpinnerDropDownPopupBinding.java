/*
 * Binds a popup layout rooted in a FrameLayout that holds a LinearLayout item container, an
 * overlay view, a shadow FrameLayout and a RecyclerView. Both inflate overloads pass the new root
 * to bind, which resolves four ids from this package's R in field order. It builds the binding
 * only when all four are found. The first missing id aborts binding with a NullPointerException
 * naming that resource.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SpinnerDropDownPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout spinnerDropDownPopupItemsContainer;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup without a narrower
   * type.
   */
  @NonNull
  public final View spinnerDropDownPopupOverlay;

  @NonNull
  public final FrameLayout spinnerDropDownPopupPreLollipopShadow;

  @NonNull
  public final RecyclerView spinnerDropDownPopupRecyclerView;

  private SpinnerDropDownPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout spinnerDropDownPopupItemsContainer,
      @NonNull View spinnerDropDownPopupOverlay,
      @NonNull FrameLayout spinnerDropDownPopupPreLollipopShadow,
      @NonNull RecyclerView spinnerDropDownPopupRecyclerView) {
    this.rootView = rootView;
    this.spinnerDropDownPopupItemsContainer = spinnerDropDownPopupItemsContainer;
    this.spinnerDropDownPopupOverlay = spinnerDropDownPopupOverlay;
    this.spinnerDropDownPopupPreLollipopShadow = spinnerDropDownPopupPreLollipopShadow;
    this.spinnerDropDownPopupRecyclerView = spinnerDropDownPopupRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attaching happens once, below, when asked. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.spinner_drop_down_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the failing id for the message. Only
    // views below rootView are searched.
    missingId: {
      id = R.id.spinner_drop_down_popup__itemsContainer;
      LinearLayout spinnerDropDownPopupItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownPopupItemsContainer == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_popup__overlay;
      View spinnerDropDownPopupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownPopupOverlay == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_popup__preLollipopShadow;
      FrameLayout spinnerDropDownPopupPreLollipopShadow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownPopupPreLollipopShadow == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down_popup__recyclerView;
      RecyclerView spinnerDropDownPopupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDownPopupRecyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, once all four children
      // are found.
      return new SpinnerDropDownPopupBinding((FrameLayout) rootView,
          spinnerDropDownPopupItemsContainer, spinnerDropDownPopupOverlay,
          spinnerDropDownPopupPreLollipopShadow, spinnerDropDownPopupRecyclerView);
    }
    // Example: if the RecyclerView id is absent, three lookups succeed first. The message then
    // ends with id/spinner_drop_down_popup__recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
