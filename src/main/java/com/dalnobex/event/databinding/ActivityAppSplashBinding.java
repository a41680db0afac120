/*
 * Binds the activity_app_splash layout: a CoordinatorLayout root with two image views, a progress
 * bar and a ConstraintLayout container. bind reuses the root as the coordinatorLayout field, then
 * looks up the four children in order and builds the binding, throwing a NullPointerException with
 * the resource name of the first child it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ActivityAppSplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of searching, so this field and
   * getRoot return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout splashContainer;

  private ActivityAppSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgLogo, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_app_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If img_logo is missing, img_bg has already succeeded, id is left at the img_logo ID, and
    // progress_bar and splash_container are never searched.
    missingId: {
      // The root is reused directly, so there is no null check for it; the cast throws
      // ClassCastException before any lookup if the layout root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_container;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as coordinatorLayout.
      return new ActivityAppSplashBinding((CoordinatorLayout) rootView, coordinatorLayout, imgBg,
          imgLogo, progressBar, splashContainer);
    }
    // Only reached via break; the message is built from getResourceName of the failed ID, for
    // example one ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
