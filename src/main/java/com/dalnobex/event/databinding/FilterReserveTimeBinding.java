/*
 * Binds filter_reserve_time, a ConstraintLayout holding one image view under the id menu_text. It
 * fails with a NullPointerException naming that id when the view is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FilterReserveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuText;

  private FilterReserveTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_reserve_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterReserveTimeBinding bind(@NonNull View rootView) {
    // Here id is assigned only in the failure branch. Java's definite-assignment rules accept this
    // because the code after the block is reachable only through the break, which follows the
    // assignment.
    int id;
    missingId: {
      // The view under menu_text is taken as an AppCompatImageView here, while
      // FilterSelectedItemBinding reads the same id as a text view. The expected type therefore
      // depends on which layout is bound.
      AppCompatImageView menuText = ViewBindings.findChildViewById(rootView, R.id.menu_text);
      if (menuText == null) {
        id = R.id.menu_text;
        break missingId;
      }
      return new FilterReserveTimeBinding((ConstraintLayout) rootView, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
