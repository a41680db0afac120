/*
 * Gives typed access to the dummy_toolbar layout, whose root is itself a Toolbar holding a title
 * and a subtitle text view. Both inflate methods end in bind. bind finds the two text views by id
 * and casts the root, and throws if either text view is absent.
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

public final class DummyToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  private DummyToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's Toolbar, which bind
    // needs for its cast, even when a parent is given.
    View root = inflater.inflate(R.layout.dummy_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw below reports whichever text view is missing,
    // checking the subtitle first.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // given view. As a result, toolbarTop and getRoot return the same object.
      Toolbar toolbarTop = (Toolbar) rootView;

      return new DummyToolbarBinding((Toolbar) rootView, toolbarSubtitle, toolbarTitle,
          toolbarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
