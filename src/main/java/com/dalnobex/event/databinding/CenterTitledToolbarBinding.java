/*
 * Binds the center_titled_toolbar layout to typed fields. inflate turns the layout into a Toolbar
 * root and hands it to bind. bind looks up the title view under that root and wraps both in an
 * immutable holder. Both inflate overloads end in bind, so a missing title view fails the same way
 * whether the layout was inflated here or elsewhere.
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

public final class CenterTitledToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as the root, because bind passes the one cast Toolbar for both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private CenterTitledToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static CenterTitledToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitledToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params.
    // Attaching happens on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.center_titled_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitledToolbarBinding bind(@NonNull View rootView) {
    Toolbar _rootView = (Toolbar) rootView;
    // Searches the descendants of the root for the title id, not the root itself. A null result
    // means the layout lacks that view.
    AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, com.dalnobex.ifm2022.R.id.toolbar_title);
    if (toolbarTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.dalnobex.ifm2022.R.id.toolbar_title)));
    }
    return new CenterTitledToolbarBinding((Toolbar) rootView, _rootView, toolbarTitle);
  }
}
