/*
 * Binds the activity_web_view layout, which exposes a single MultiStateView below a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, which resolves
 * the child or throws a NullPointerException naming multistate_layout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.MultiStateView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView multistateLayout;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView multistateLayout) {
    this.rootView = rootView;
    this.multistateLayout = multistateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root for bind rather than the parent; with a
    // true attach flag the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only, so the single break always reports multistate_layout.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.multistate_layout;
      MultiStateView multistateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multistateLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, multistateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
