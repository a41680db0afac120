/*
 * Binds the progress_hud layout: a ConstraintLayout root holding a message text and a ProgressBar.
 * inflate builds the tree and calls bind, which looks up the two children and throws, naming the
 * first missing id. parentLayout is not looked up; it is the root itself, so the binding exposes
 * the same ConstraintLayout both as parentLayout and through getRoot().
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ProgressHudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  /**
   * The same object as rootView, so parentLayout and getRoot() are interchangeable, and a change
   * made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressHudBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout parentLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the hud's own root; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it has no missing-id case. The cast
      // happens here, before progress_bar is checked, so a root that is not a ConstraintLayout
      // throws ClassCastException even when progress_bar is also missing.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressHudBinding((ConstraintLayout) rootView, message, parentLayout,
          progressBar);
    }
    // Reached only when message or progress_bar was not found; getResourceName turns that id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
