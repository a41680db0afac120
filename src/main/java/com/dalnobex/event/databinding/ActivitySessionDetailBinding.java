/*
 * Holds typed references to the views of the session detail layout so an activity can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a root that is already inflated. bind resolves
 * each required id under the root in a fixed order and stops at the first one it cannot find, so
 * an instance only exists when every public field holds a view. The root must be a
 * CoordinatorLayout, and it is kept twice: privately as rootView for getRoot, and publicly as
 * parentLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class ActivitySessionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnScan;

  @NonNull
  public final FloatingTextButton fabJoinMeeting;

  @NonNull
  public final AppCompatImageView imgIcAgenda;

  @NonNull
  public final CardAgendaView layoutCpdAttendance;

  @NonNull
  public final CardAgendaView layoutDateTime;

  @NonNull
  public final CardAgendaView layoutDescription;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CardAgendaView layoutLocation;

  @NonNull
  public final ConstraintLayout layoutSessions;

  @NonNull
  public final TabItem lecturesTab;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final TabItem sessionTab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textSessionName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDescription;

  private ActivitySessionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnScan, @NonNull FloatingTextButton fabJoinMeeting,
      @NonNull AppCompatImageView imgIcAgenda, @NonNull CardAgendaView layoutCpdAttendance,
      @NonNull CardAgendaView layoutDateTime, @NonNull CardAgendaView layoutDescription,
      @NonNull ConstraintLayout layoutHeader, @NonNull CardAgendaView layoutLocation,
      @NonNull ConstraintLayout layoutSessions, @NonNull TabItem lecturesTab,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull CoordinatorLayout parentLayout,
      @NonNull RecyclerView rvLecture, @NonNull RecyclerView rvSpeaker,
      @NonNull TabItem sessionTab, @NonNull TabLayout tabs, @NonNull AppCompatTextView textCourse,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textSessionName, @NonNull View view1, @NonNull View view3,
      @NonNull View viewDescription) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.fabJoinMeeting = fabJoinMeeting;
    this.imgIcAgenda = imgIcAgenda;
    this.layoutCpdAttendance = layoutCpdAttendance;
    this.layoutDateTime = layoutDateTime;
    this.layoutDescription = layoutDescription;
    this.layoutHeader = layoutHeader;
    this.layoutLocation = layoutLocation;
    this.layoutSessions = layoutSessions;
    this.lecturesTab = lecturesTab;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.rvLecture = rvLecture;
    this.rvSpeaker = rvSpeaker;
    this.sessionTab = sessionTab;
    this.tabs = tabs;
    this.textCourse = textCourse;
    this.textDescription = textDescription;
    this.textErrorMsg = textErrorMsg;
    this.textSessionName = textSessionName;
    this.view1 = view1;
    this.view3 = view3;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view passed to bind, so after inflate it is the layout's own root and
    // never the parent.
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and gets no parent-derived
    // layout params. The caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params that suit
    // the parent's type. It also makes inflate return the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_session_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the failing id, which the
    // exception message below resolves to a name.
    int id;
    // Any break leaves this block, skipping construction and falling through to the throw. A full
    // pass returns from inside the block instead.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btn_scan;
      // findChildViewById returns null when no view under rootView has this id. Its generic return
      // is cast to the declared type, so a view with the right id but the wrong class fails with a
      // ClassCastException, not with the missing-id error.
      FloatingActionButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_join_meeting;
      FloatingTextButton fabJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (fabJoinMeeting == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_ic_agenda;
      AppCompatImageView imgIcAgenda = ViewBindings.findChildViewById(rootView, id);
      if (imgIcAgenda == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_cpd_attendance;
      CardAgendaView layoutCpdAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpdAttendance == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_date_time;
      CardAgendaView layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_description;
      CardAgendaView layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_location;
      CardAgendaView layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_sessions;
      ConstraintLayout layoutSessions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSessions == null) {
        break missingId;
      }

      id = R.id.lectures_tab;
      TabItem lecturesTab = ViewBindings.findChildViewById(rootView, id);
      if (lecturesTab == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this field. The cast throws a ClassCastException
      // when the layout's root is not a CoordinatorLayout.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.rv_lecture;
      RecyclerView rvLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvLecture == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_speaker;
      RecyclerView rvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = R.id.session_tab;
      TabItem sessionTab = ViewBindings.findChildViewById(rootView, id);
      if (sessionTab == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_course;
      AppCompatTextView textCourse = ViewBindings.findChildViewById(rootView, id);
      if (textCourse == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_session_name;
      AppCompatTextView textSessionName = ViewBindings.findChildViewById(rootView, id);
      if (textSessionName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.viewDescription;
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root is cast again for the
      // private rootView.
      return new ActivitySessionDetailBinding((CoordinatorLayout) rootView, btnScan,
          fabJoinMeeting, imgIcAgenda, layoutCpdAttendance, layoutDateTime, layoutDescription,
          layoutHeader, layoutLocation, layoutSessions, lecturesTab, nestedScroll, parentLayout,
          rvLecture, rvSpeaker, sessionTab, tabs, textCourse, textDescription, textErrorMsg,
          textSessionName, view1, view3, viewDescription);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. For example, a layout
    // with no rv_speaker view yields a message ending in ":id/rv_speaker".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout lacking any required view is reported here and not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
