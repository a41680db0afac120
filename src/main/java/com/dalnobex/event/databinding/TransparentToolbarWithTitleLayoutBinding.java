/*
 * Binds transparent_toolbar_with_title_layout, a layout whose root is a Toolbar that also serves
 * as the toolbar field. bind casts the root, looks up the single required title view, and throws a
 * NullPointerException naming its resource if that view is absent. Otherwise it returns a binding
 * holding the toolbar and the title.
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

public final class TransparentToolbarWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private TransparentToolbarWithTitleLayoutBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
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
  public static TransparentToolbarWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentToolbarWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transparent_toolbar_with_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentToolbarWithTitleLayoutBinding bind(@NonNull View rootView) {
    // The root must be a Toolbar; this cast fails with a ClassCastException before the title is
    // searched for.
    Toolbar toolbar = (Toolbar) rootView;

    // The title id comes from com.dalnobex.ifm2022.R, so the lookup succeeds only when that
    // constant matches the id the layout gave the title view.
    int id = com.dalnobex.ifm2022.R.id.toolbar_title;
    AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the same view twice, as the root and as the toolbar, so both accessors lead to one
    // Toolbar.
    return new TransparentToolbarWithTitleLayoutBinding((Toolbar) rootView, toolbar, toolbarTitle);
  }
}
