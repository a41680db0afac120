/*
 * Binds the schedule_meeting_activity screen: a CoordinatorLayout root holding a progress bar, two
 * text views and a ViewPager2. inflate creates the tree and passes it to bind, which finds the
 * four children by ID in field order and throws on the first that is absent. The root is cast only
 * when the binding is built, after all four lookups succeed.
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

public final class ScheduleMeetingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSelectInterests;

  @NonNull
  public final TextView txtSteps;

  /**
   * Typed as ViewPager2, so the view under this ID must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ScheduleMeetingActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static ScheduleMeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned view is detached and has no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; addView attaches the view when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.schedule_meeting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search so a break reports the view that was missing, starting
      // with progressBar.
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

      // Casting here, after the searches, means a missing child is reported before a wrong root
      // type would surface.
      return new ScheduleMeetingActivityBinding((CoordinatorLayout) rootView, progressBar,
          txtSelectInterests, txtSteps, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
