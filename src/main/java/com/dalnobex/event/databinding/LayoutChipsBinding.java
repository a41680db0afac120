/*
 * Binds the layout_chips layout, whose RelativeLayout root holds a single check box exposed as
 * textTitle. inflate creates the view from the layout and passes it to bind, which finds the check
 * box by id and throws, naming that id, if it is absent.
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

public final class LayoutChipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatCheckBox; a view with this id but of another class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox textTitle;

  private LayoutChipsBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatCheckBox textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast follows the lookup, so the root must be a RelativeLayout.
      return new LayoutChipsBinding((RelativeLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
