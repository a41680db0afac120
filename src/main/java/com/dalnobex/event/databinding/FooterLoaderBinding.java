/*
 * Binds footer_loader, a ConstraintLayout with a loading text view. bind takes the root itself as
 * footerLoaderLayout and looks up only txtLoading. A missing txtLoading is therefore the only case
 * that ends in the NullPointerException naming a resource.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FooterLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout footerLoaderLayout;

  @NonNull
  public final AppCompatTextView txtLoading;

  private FooterLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerLoaderLayout, @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.footerLoaderLayout = footerLoaderLayout;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding happens below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The root doubles as footerLoaderLayout and is cast before any lookup. A wrong root type
      // therefore throws ClassCastException before the txtLoading id is even assigned.
      ConstraintLayout footerLoaderLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.txtLoading);
      if (txtLoading == null) {
        break missingId;
      }

      return new FooterLoaderBinding((ConstraintLayout) rootView, footerLoaderLayout, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
