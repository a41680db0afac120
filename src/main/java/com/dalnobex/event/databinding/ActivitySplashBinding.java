/*
 * Binds the splash layout to an object with final fields for its background image, progress bar,
 * progress container and two status texts. inflate builds R.layout.activity_splash, and bind
 * resolves each view by id in order, throwing a NullPointerException that names the first one not
 * found. Unlike the other fields, relativeLayout is filled with the root itself, which must be a
 * ConstraintLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Holds the same object as rootView, a ConstraintLayout, set by casting the root in bind rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout relativeLayout,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textVersion) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.relativeLayout = relativeLayout;
    this.textStatus = textStatus;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // No lookup and no id here, since the root fills this field by cast; id keeps
      // R.id.progress_layout until text_status is tried.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_version;
      AppCompatTextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imgBg, progressBar,
          progressLayout, relativeLayout, textStatus, textVersion);
    }
    // Only a break reaches this line; for example, a missing text_version leaves id at
    // R.id.text_version, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
