/*
 * Binds the lecture detail screen: a CoordinatorLayout root holding two floating buttons, a header
 * and speaker section built on ConstraintLayout, four CardAgendaView sections, a speaker
 * RecyclerView, several text views and four plain View fields. inflate inflates
 * activity_lecture_detail and delegates to bind, which resolves all 21 views below the root in
 * field order. Only when every lookup succeeds is the binding built, so each public field is
 * non-null; otherwise bind throws with the name of the first absent ID.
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
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class ActivityLectureDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnScan and fabJoinMeeting have different classes, Material's FloatingActionButton and
   * FloatingTextButton, so methods available on one cannot be assumed on the other.
   */
  @NonNull
  public final FloatingActionButton btnScan;

  @NonNull
  public final FloatingTextButton fabJoinMeeting;

  @NonNull
  public final AppCompatImageView imgIcAgenda;

  @NonNull
  public final AppCompatTextView labelSpeaker;

  /**
   * Four sections share the CardAgendaView type (attendance, date and time, description,
   * location), while layoutHeader and layoutSpeaker are ConstraintLayout.
   */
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
  public final ConstraintLayout layoutSpeaker;

  /**
   * Declared as InteractiveNestedScrollView, so the view at nested_scroll must be that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textLectureName;

  @NonNull
  public final AppCompatTextView textSession;

  @NonNull
  public final AppCompatTextView textSpErrorMsg;

  /**
   * view1, view2, view3 and viewDescription are held as plain View, so any subclass at those IDs
   * is accepted and only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDescription;

  /**
   * Takes the root plus 21 views in field order; with five AppCompatTextView and four
   * CardAgendaView parameters, swapping two of the same type compiles silently, so the call in
   * bind must keep this exact order.
   */
  private ActivityLectureDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnScan, @NonNull FloatingTextButton fabJoinMeeting,
      @NonNull AppCompatImageView imgIcAgenda, @NonNull AppCompatTextView labelSpeaker,
      @NonNull CardAgendaView layoutCpdAttendance, @NonNull CardAgendaView layoutDateTime,
      @NonNull CardAgendaView layoutDescription, @NonNull ConstraintLayout layoutHeader,
      @NonNull CardAgendaView layoutLocation, @NonNull ConstraintLayout layoutSpeaker,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull RecyclerView rvSpeaker,
      @NonNull AppCompatTextView textCourse, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textLectureName, @NonNull AppCompatTextView textSession,
      @NonNull AppCompatTextView textSpErrorMsg, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View viewDescription) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.fabJoinMeeting = fabJoinMeeting;
    this.imgIcAgenda = imgIcAgenda;
    this.labelSpeaker = labelSpeaker;
    this.layoutCpdAttendance = layoutCpdAttendance;
    this.layoutDateTime = layoutDateTime;
    this.layoutDescription = layoutDescription;
    this.layoutHeader = layoutHeader;
    this.layoutLocation = layoutLocation;
    this.layoutSpeaker = layoutSpeaker;
    this.nestedScroll = nestedScroll;
    this.rvSpeaker = rvSpeaker;
    this.textCourse = textCourse;
    this.textDescription = textDescription;
    this.textLectureName = textLectureName;
    this.textSession = textSession;
    this.textSpErrorMsg = textSpErrorMsg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller then places getRoot() itself, and the
    // root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, with
    // parent, when given, only supplying LayoutParams.
    View root = inflater.inflate(R.layout.activity_lecture_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order from btn_scan to viewDescription, and id is set before each one;
    // if both label_speaker and view3 were absent, the block is left at label_speaker and only
    // that ID is reported.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btn_scan;
      // findChildViewById is generic, so each declared type acts as a cast at assignment; a view
      // of the wrong class throws ClassCastException here rather than producing null.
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

      id = com.dalnobex.ifm2022.R.id.label_speaker;
      AppCompatTextView labelSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (labelSpeaker == null) {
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

      id = com.dalnobex.ifm2022.R.id.layout_speaker;
      ConstraintLayout layoutSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      // The cast to InteractiveNestedScrollView happens on this assignment, so a plain
      // NestedScrollView at nested_scroll fails here.
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_speaker;
      RecyclerView rvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeaker == null) {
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

      id = com.dalnobex.ifm2022.R.id.text_lecture_name;
      AppCompatTextView textLectureName = ViewBindings.findChildViewById(rootView, id);
      if (textLectureName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_session;
      AppCompatTextView textSession = ViewBindings.findChildViewById(rootView, id);
      if (textSession == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_sp_error_msg;
      AppCompatTextView textSpErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSpErrorMsg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view1;
      // These plain View lookups only check presence, so they fail only when the ID is absent
      // below the root.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.viewDescription;
      // Last lookup; passing it means all 21 views exist and the constructor below receives no
      // null argument.
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout layout root; another class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLectureDetailBinding((CoordinatorLayout) rootView, btnScan, fabJoinMeeting,
          imgIcAgenda, labelSpeaker, layoutCpdAttendance, layoutDateTime, layoutDescription,
          layoutHeader, layoutLocation, layoutSpeaker, nestedScroll, rvSpeaker, textCourse,
          textDescription, textLectureName, textSession, textSpErrorMsg, view1, view2, view3,
          viewDescription);
    }
    // Reached only via a break, with id holding the first absent view; getResourceName turns it
    // into package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
