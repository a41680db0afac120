/*
 * Binds the sample_layout layout: a ConstraintLayout root, also exposed under the field name
 * linearLayout, and one AppCompatEditText. bind searches for the edit text first and only then
 * casts the root, so a missing edittext ID is reported before the root type is checked.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SampleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edittext;

  /**
   * Refers to the same ConstraintLayout as getRoot(); no lookup backs it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private SampleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edittext, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root; attachment, if asked for, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edittext;
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // Reached only after the edit text is found; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new SampleLayoutBinding((ConstraintLayout) rootView, edittext, linearLayout);
    }
    // The message names the edittext ID, the only one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
