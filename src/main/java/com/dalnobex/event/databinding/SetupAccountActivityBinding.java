/*
 * Binds the setup_account_activity layout, a CoordinatorLayout root holding a progress bar, two
 * text views and a ViewPager2. None of its public fields alias the root; each is found by lookup.
 * Callers either inflate the layout or bind an existing root. bind looks up the four children in
 * order and builds the binding only when each is found; otherwise it throws, naming the first
 * missing one.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;

public final class SetupAccountActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSelectInterests;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final ViewPager2 viewpager2;

  private SetupAccountActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtSelectInterests,
      @NonNull TextView txtSteps, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtSelectInterests = txtSelectInterests;
    this.txtSteps = txtSteps;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the CoordinatorLayout root for bind.
    View root = inflater.inflate(R.layout.setup_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, progressBar, txtSelectInterests, txtSteps and then
      // viewpager2, and the first one not found ends the search.
      id = com.dalnobex.ifm2022.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtSelectInterests;
      TextView txtSelectInterests = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectInterests == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new SetupAccountActivityBinding((CoordinatorLayout) rootView, progressBar,
          txtSelectInterests, txtSteps, viewpager2);
    }
    // Example: viewpager2 is absent while the other three exist, so id is left at the viewpager2
    // ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
