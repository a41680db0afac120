/*
 * Binds the home sessions section: a stateful recycler view, a section title, a view-all label and
 * an upcoming-sessions label. inflate loads the layout resource and hands the root to bind, which
 * resolves each required child by id in field order and throws on the first one absent.
 * exToolsLayout is not looked up: it is the root view cast, so it and getRoot return the same
 * object.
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
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class HomeSessionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeSessionsRecyclerview;

  @NonNull
  public final AppCompatTextView textSectionSessionTitle;

  @NonNull
  public final AppCompatTextView textSessionsViewAll;

  @NonNull
  public final AppCompatTextView textUpcomingSessions;

  private HomeSessionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeSessionsRecyclerview,
      @NonNull AppCompatTextView textSectionSessionTitle,
      @NonNull AppCompatTextView textSessionsViewAll,
      @NonNull AppCompatTextView textUpcomingSessions) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeSessionsRecyclerview = homeSessionsRecyclerview;
    this.textSectionSessionTitle = textSectionSessionTitle;
    this.textSessionsViewAll = textSessionsViewAll;
    this.textUpcomingSessions = textUpcomingSessions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent separately because inflating with attachToRoot true would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.home_sessions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSessionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Taken from the root itself, so this step cannot hit the missing-view path; it throws
      // ClassCastException instead when the root is not a ConstraintLayout.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so the failure path reports the last id tried.
      id = R.id.home_sessions_recyclerview;
      // findChildViewById returns null when no descendant of the root has this id, and the found
      // view must be a StatefulRecyclerView to be assigned.
      StatefulRecyclerView homeSessionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeSessionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_section_session_title;
      AppCompatTextView textSectionSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionSessionTitle == null) {
        break missingId;
      }

      id = R.id.text_sessions_view_all;
      AppCompatTextView textSessionsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textSessionsViewAll == null) {
        break missingId;
      }

      id = R.id.text_upcoming_sessions;
      AppCompatTextView textUpcomingSessions = ViewBindings.findChildViewById(rootView, id);
      if (textUpcomingSessions == null) {
        break missingId;
      }

      return new HomeSessionsLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeSessionsRecyclerview, textSectionSessionTitle, textSessionsViewAll,
          textUpcomingSessions);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name,
    // so a missing text_sessions_view_all after three successful lookups yields that name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
