/*
 * Binds the meetings_fragment layout, a CoordinatorLayout root holding an empty-state layout and a
 * StatefulRecyclerView. The inflate overloads create the views and pass them to bind. bind finds
 * both children by id, the empty layout first, then the list, and wraps them with the root. If
 * either is absent it throws instead of returning a partial binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class MeetingsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final StatefulRecyclerView rvMeetings;

  private MeetingsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayout emptyLayout, @NonNull StatefulRecyclerView rvMeetings) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvMeetings = rvMeetings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps whatever layout params the inflater gives it without a
    // container, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false the inflater
    // returns the new root, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.meetings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.empty_layout;
      // If this lookup fails, the list is never searched and the exception names empty_layout.
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_meetings;
      StatefulRecyclerView rvMeetings = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetings == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new MeetingsFragmentBinding((CoordinatorLayout) rootView, emptyLayout, rvMeetings);
    }
    // The exception message carries the resource name of whichever id the labeled block stopped
    // at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
