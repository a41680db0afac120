/*
 * Binds sync_progress_layout, whose root is a ConstraintLayout, to a custom TSProgressBar, a
 * horizontal ProgressBar and a status text view. inflate inflates the root, attaches it if asked
 * and hands it to bind. bind finds the three children in order and throws, naming the first one
 * that is missing. The root itself is stored twice, as the private root and as the public
 * parentRoot.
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
import com.dalnobex.event.utils.TSProgressBar;

public final class SyncProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout parentRoot;

  @NonNull
  public final TSProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHor;

  @NonNull
  public final AppCompatTextView textStatus;

  private SyncProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentRoot, @NonNull TSProgressBar progressBar,
      @NonNull ProgressBar progressBarHor, @NonNull AppCompatTextView textStatus) {
    this.rootView = rootView;
    this.parentRoot = parentRoot;
    this.progressBar = progressBar;
    this.progressBarHor = progressBarHor;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. A true attachToParent needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sync_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when children are also missing. The result becomes parentRoot.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = com.dalnobex.ifm2022.R.id.progress_bar;
      // The view under progress_bar must be a TSProgressBar, or this assignment fails with a
      // ClassCastException.
      TSProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_hor;
      ProgressBar progressBarHor = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // parentRoot and getRoot() end up as the same instance, seen through two fields.
      return new SyncProgressLayoutBinding((ConstraintLayout) rootView, rootView2, progressBar,
          progressBarHor, textStatus);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
