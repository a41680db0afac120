/*
 * Binds the loading_layout layout, a ConstraintLayout root holding a progress bar. The inflate
 * overloads load the layout and call bind, which takes the root itself as loaderParent and finds
 * the progress bar by ID, throwing a NullPointerException naming that ID if it is absent.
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
import com.dalnobex.event.utils.TSProgressBar;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, stored under a second name by bind.
   */
  @NonNull
  public final ConstraintLayout loaderParent;

  @NonNull
  public final TSProgressBar tsProgressbar;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loaderParent, @NonNull TSProgressBar tsProgressbar) {
    this.rootView = rootView;
    this.loaderParent = loaderParent;
    this.tsProgressbar = tsProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching, when asked, is done only by the addView call below.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout loaderParent = (ConstraintLayout) rootView;

      // tsProgressbar is the only lookup, so a break always names this ID.
      id = com.dalnobex.ifm2022.R.id.tsProgressbar;
      TSProgressBar tsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tsProgressbar == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((ConstraintLayout) rootView, loaderParent, tsProgressbar);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
