/*
 * Binds home_lectures_layout, a ConstraintLayout section with a StatefulRecyclerView and three
 * text views. inflate produces the views and passes the root to bind. bind resolves the four child
 * IDs in order and throws NullPointerException naming the first one missing. exToolsLayout is not
 * a child but the root itself, so it and getRoot() return the same object.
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

public final class HomeLecturesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exToolsLayout;

  /**
   * The generic lookup result is assigned to StatefulRecyclerView. A view with this ID of another
   * class therefore throws ClassCastException during bind.
   */
  @NonNull
  public final StatefulRecyclerView homeLecturesRecyclerview;

  @NonNull
  public final AppCompatTextView textLecturesViewAll;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textUpcomingLectures;

  private HomeLecturesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeLecturesRecyclerview,
      @NonNull AppCompatTextView textLecturesViewAll, @NonNull AppCompatTextView textSectionTitle,
      @NonNull AppCompatTextView textUpcomingLectures) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeLecturesRecyclerview = homeLecturesRecyclerview;
    this.textLecturesViewAll = textLecturesViewAll;
    this.textSectionTitle = textSectionTitle;
    this.textUpcomingLectures = textUpcomingLectures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLecturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLecturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.home_lectures_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLecturesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Taken before any ID is assigned, which is why no break can occur yet. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any missing-view check runs.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      id = R.id.home_lectures_recyclerview;
      StatefulRecyclerView homeLecturesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeLecturesRecyclerview == null) {
        break missingId;
      }

      // Checked after the RecyclerView. If both are absent, the message names
      // home_lectures_recyclerview.
      id = R.id.text_lectures_view_all;
      AppCompatTextView textLecturesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textLecturesViewAll == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      AppCompatTextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_upcoming_lectures;
      AppCompatTextView textUpcomingLectures = ViewBindings.findChildViewById(rootView, id);
      if (textUpcomingLectures == null) {
        break missingId;
      }

      return new HomeLecturesLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeLecturesRecyclerview, textLecturesViewAll, textSectionTitle, textUpcomingLectures);
    }
    // id holds the ID whose lookup failed; for example, a missing section title yields a name of
    // the form "package:id/text_section_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
