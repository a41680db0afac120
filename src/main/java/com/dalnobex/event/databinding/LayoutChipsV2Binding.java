/*
 * Binds the layout_chips_v2 layout, a RelativeLayout root holding one check box exposed as
 * textTitle. It follows the same path as the other bindings: inflate builds the tree, and bind
 * looks up the check box by id, throws naming the id when it is missing, and otherwise wraps both
 * views.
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

public final class LayoutChipsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id source and view type as in LayoutChipsBinding; this class differs from it only in the
   * layout it inflates.
   */
  @NonNull
  public final AppCompatCheckBox textTitle;

  private LayoutChipsV2Binding(@NonNull RelativeLayout rootView,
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
  public static LayoutChipsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only shapes layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chips_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatCheckBox textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Cast after the lookup succeeds, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutChipsV2Binding((RelativeLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
