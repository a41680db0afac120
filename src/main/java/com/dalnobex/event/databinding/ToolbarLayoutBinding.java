/*
 * Binds the toolbar_layout layout, whose root is itself a Toolbar, so getRoot and the toolbar
 * field return the same view. bind casts the given root to Toolbar, requires one child text view
 * for the title, and throws a NullPointerException naming its id if that view is absent. The
 * inflate methods inflate the layout and then call bind.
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

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before the title lookup, so a root that is not a Toolbar fails with a
    // ClassCastException before any id is checked.
    Toolbar toolbar = (Toolbar) rootView;

    // Only toolbar_title is looked up, using the id from com.dalnobex.ifm2022.R. If that view is
    // absent, the error message names this id.
    int id = com.dalnobex.ifm2022.R.id.toolbar_title;
    AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and toolbar are the same object here; the second cast repeats the first one.
    return new ToolbarLayoutBinding((Toolbar) rootView, toolbar, toolbarTitle);
  }
}
