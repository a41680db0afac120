/*
 * Binds the activity_ads_view layout, whose only required child is a MultiStateView; bind looks it
 * up under the root, casts the root to ConstraintLayout and stores both, or throws a
 * NullPointerException naming multistate_layout when it is absent.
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

public final class ActivityAdsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView multistateLayout;

  private ActivityAdsViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root gets parent-derived layout params but is not added; a
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup the block can only exit by break for multistate_layout, so that is the
    // sole name the error can report.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.multistate_layout;
      MultiStateView multistateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multistateLayout == null) {
        break missingId;
      }

      return new ActivityAdsViewBinding((ConstraintLayout) rootView, multistateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
