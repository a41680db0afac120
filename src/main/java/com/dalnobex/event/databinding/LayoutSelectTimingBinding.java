/*
 * Inflates or binds the select-timing layout, whose RelativeLayout root holds a single
 * AppCompatCheckBox stored in the field textTitle. inflate creates the tree and passes it to bind,
 * which finds that one child or throws NullPointerException naming its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class LayoutSelectTimingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox textTitle;

  private LayoutSelectTimingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_select_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTimingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean text_title was not found among the root's children.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatCheckBox textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutSelectTimingBinding((RelativeLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
