/*
 * View binding for appbar_with_centered: inflate creates the layout and calls bind, and bind casts
 * the root to Toolbar, finds the title view under it and builds the binding. Because the root is
 * the toolbar, getRoot() and the toolbar field return the same object.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

/**
 * Holds the root of appbar_with_centered; toolbar is the root, leaving toolbarTitle as the only
 * looked-up child.
 */
public final class AppbarWithCenteredBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private AppbarWithCenteredBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back unattached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_with_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view attached above stays in parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static AppbarWithCenteredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // "break missingId" leaves this block with id still set, skips the return and reaches the
    // throw below.
    missingId: {
      // A cast, not a lookup: a root of another type throws ClassCastException, never the
      // missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppbarWithCenteredBinding((Toolbar) rootView, toolbar, toolbarTitle);
    }
    // Only toolbar_title can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child fails at once with an unchecked exception, so no binding is ever built with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
