/*
 * Wraps the appbar_with_image_with_top_center_title layout, which combines a backdrop image with
 * an included center-title toolbar that gets its own nested binding. bind first finds the
 * include's root view and passes it to CenterTitleToolbarBinding.bind, then finds the backdrop
 * image, and only then builds the object. Callers reach the toolbar's views through
 * centerTitleToolbarInclude rather than through fields of this class.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnobex.event.R;

public final class AppbarWithImageWithTopCenterTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the nested binding built from the included toolbar's root, not the raw view. It is never
   * null, because a missing include makes bind throw before construction.
   */
  @NonNull
  public final CenterTitleToolbarBinding centerTitleToolbarInclude;

  @NonNull
  public final AppCompatImageView imgBackDrop;

  private AppbarWithImageWithTopCenterTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CenterTitleToolbarBinding centerTitleToolbarInclude,
      @NonNull AppCompatImageView imgBackDrop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.centerTitleToolbarInclude = centerTitleToolbarInclude;
    this.imgBackDrop = imgBackDrop;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithImageWithTopCenterTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithImageWithTopCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_with_image_with_top_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithImageWithTopCenterTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.center_title_toolbar_include;
      View centerTitleToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleToolbarInclude == null) {
        break missingId;
      }
      // The nested bind runs before the image lookup, so it has already processed the include even
      // when the backdrop image later turns out to be missing and bind throws.
      CenterTitleToolbarBinding binding_centerTitleToolbarInclude = CenterTitleToolbarBinding.bind(centerTitleToolbarInclude);

      id = com.dalnobex.ifm2022.R.id.imgBackDrop;
      AppCompatImageView imgBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDrop == null) {
        break missingId;
      }

      return new AppbarWithImageWithTopCenterTitleBinding((AppBarLayout) rootView, appbar,
          binding_centerTitleToolbarInclude, imgBackDrop);
    }
    // Reached only by break, at which point id holds either the include's id or the image's id,
    // whichever lookup failed first.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
