/*
 * Holds typed references to the views of the layout_session_details layout: a web view, a close
 * image, a progress bar and an inner ConstraintLayout, all under a ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up each child by ID in a fixed order
 * and builds the instance only when all four are found; otherwise it throws, naming the first ID
 * it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.LollipopFixedWebView;
import com.dalnobex.event.utils.TSProgressBar;

public final class LayoutSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LollipopFixedWebView detailWebView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TSProgressBar tsProgressbar;

  private LayoutSessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LollipopFixedWebView detailWebView,
      @NonNull AppCompatImageView imgClose, @NonNull TSProgressBar tsProgressbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.detailWebView = detailWebView;
    this.imgClose = imgClose;
    this.tsProgressbar = tsProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot is always false here, so any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block id still
    // holds the ID of the view that was not found.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.detailWebView;
      LollipopFixedWebView detailWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tsProgressbar;
      TSProgressBar tsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tsProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type ends
      // in a ClassCastException rather than the missing-view error below.
      return new LayoutSessionDetailsBinding((ConstraintLayout) rootView, constraintLayout,
          detailWebView, imgClose, tsProgressbar);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
