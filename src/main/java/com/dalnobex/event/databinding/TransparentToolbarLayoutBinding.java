/*
 * View binding for transparent_toolbar_layout, whose only view is its root Toolbar: inflate
 * creates it and may attach it, and bind wraps it without looking up any child.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

/**
 * Holds the root of transparent_toolbar_layout, a lone Toolbar exposed both through getRoot() and
 * as the toolbar field.
 */
public final class TransparentToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private TransparentToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the toolbar comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.transparent_toolbar_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a root that is not a Toolbar is already in parent when
      // the cast fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentToolbarLayoutBinding bind(@NonNull View rootView) {
    // Nothing is looked up: a root that is not a Toolbar throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;
    // Both arguments are the same view, so getRoot() and toolbar always return one object.
    return new TransparentToolbarLayoutBinding(toolbar, toolbar);
  }
}
