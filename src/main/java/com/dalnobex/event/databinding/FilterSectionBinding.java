/*
 * Wraps filter_section, a ConstraintLayout with one section-name text view, so callers can set the
 * text through a typed field. Inflating and binding share one path that ends in bind. bind returns
 * the binding only when txt_section_name is found and otherwise throws a NullPointerException
 * naming it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSectionName;

  private FilterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSectionName) {
    this.rootView = rootView;
    this.txtSectionName = txtSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding to it happens below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // With a single required child, the error message can only ever name txt_section_name.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.txt_section_name;
      AppCompatTextView txtSectionName = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.txt_section_name);
      if (txtSectionName == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FilterSectionBinding((ConstraintLayout) rootView, txtSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
