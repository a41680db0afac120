/*
 * Gives typed access to the views of R.layout.home_meetings_layout. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID and hands them to the
 * private constructor. exToolsLayout is the root itself, so it and getRoot return the same object.
 * A failed lookup ends bind with a NullPointerException, so no partly filled instance is built.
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

public final class HomeMeetingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeMeetingsRecyclerview;

  @NonNull
  public final AppCompatTextView textSectionSessionTitle;

  @NonNull
  public final AppCompatTextView textUpcomingMeetings;

  @NonNull
  public final AppCompatTextView textUpcomingMeetingsViewAll;

  private HomeMeetingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout, @NonNull StatefulRecyclerView homeMeetingsRecyclerview,
      @NonNull AppCompatTextView textSectionSessionTitle,
      @NonNull AppCompatTextView textUpcomingMeetings,
      @NonNull AppCompatTextView textUpcomingMeetingsViewAll) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeMeetingsRecyclerview = homeMeetingsRecyclerview;
    this.textSectionSessionTitle = textSectionSessionTitle;
    this.textUpcomingMeetings = textUpcomingMeetings;
    this.textUpcomingMeetingsViewAll = textUpcomingMeetingsViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and the view is added by
    // hand below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_meetings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMeetingsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.home_meetings_recyclerview;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view carries the ID.
      StatefulRecyclerView homeMeetingsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeMeetingsRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_section_session_title;
      AppCompatTextView textSectionSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionSessionTitle == null) {
        break missingId;
      }

      id = R.id.text_upcoming_meetings;
      AppCompatTextView textUpcomingMeetings = ViewBindings.findChildViewById(rootView, id);
      if (textUpcomingMeetings == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_upcoming_meetings_view_all;
      AppCompatTextView textUpcomingMeetingsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textUpcomingMeetingsViewAll == null) {
        break missingId;
      }

      return new HomeMeetingsLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeMeetingsRecyclerview, textSectionSessionTitle, textUpcomingMeetings,
          textUpcomingMeetingsViewAll);
    }
    // id still holds the ID whose lookup failed, so the message names the first absent view in
    // lookup order; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
