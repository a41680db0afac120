/*
 * Binds filter_selected_item, a ConstraintLayout containing a badge text and a menu text. Both
 * inflate methods pass their root to bind, which finds badge and then menu_text by id. It builds
 * the binding, or throws a NullPointerException naming whichever of the two was missing first.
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

public final class FilterSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView menuText;

  private FilterSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badge, @NonNull AppCompatTextView menuText) {
    this.rootView = rootView;
    this.badge = badge;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectedItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // badge is checked before menu_text, so when both are absent only badge is reported.
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        break missingId;
      }

      id = R.id.menu_text;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, R.id.menu_text);
      if (menuText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new FilterSelectedItemBinding((ConstraintLayout) rootView, badge, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
