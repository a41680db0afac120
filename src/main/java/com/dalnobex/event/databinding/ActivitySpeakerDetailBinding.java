/*
 * Turns the speaker detail layout into one object that holds a typed reference to each of its
 * required views, so callers reach them as fields instead of repeated lookups. The two inflate
 * methods build the view tree from R.layout.activity_speaker_detail and hand its root to bind,
 * which can also be used alone on a tree inflated elsewhere. bind looks up the views in a fixed
 * order, stops at the first id it cannot find and throws a NullPointerException that names that
 * id. Only when every lookup succeeds does it call the private constructor. The fields never
 * change after construction, and the root must be a CoordinatorLayout or the cast in bind fails.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.TextViewRichDrawable;

/**
 * Every field is final and set once by the constructor, and bind is the only code here that calls
 * that constructor, so every instance has all of its views present.
 */
public final class ActivitySpeakerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and kept private so the ViewBinding getter is
   * the way to reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout areasOfInterestLayout;

  @NonNull
  public final Barrier barrierAreaOfInterest;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup, so it has no id check of its own.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FrameLayout frameImagebg;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageButton imgFavSpeaker;

  @NonNull
  public final ShapeableImageView imgSpeaker;

  @NonNull
  public final AppCompatImageView imgSpeakerBadge;

  @NonNull
  public final CardSponsorView layoutBio;

  @NonNull
  public final CardSponsorView layoutOrganization;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final TextViewRichDrawable layoutScheduleMeeting;

  @NonNull
  public final ConstraintLayout layoutSessions;

  @NonNull
  public final TabItem lecturesTab;

  @NonNull
  public final ConstraintLayout meetingsLayout;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  /**
   * Found under the framework id android.R.id.progress rather than an app id, so the layout must
   * give this bar that id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAreaOfInterest;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final RecyclerView rvMeetings;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final TabItem sessionTab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final CardSponsorView textDesignation;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textErrorMsgInterest;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtAreasOfInterest;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final TextView txtMeetingHistory;

  @NonNull
  public final View viewDesignation;

  @NonNull
  public final View viewOrganization;

  @NonNull
  public final View viewScheduleMeeting;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check; the
   * constructor only stores its arguments.
   */
  private ActivitySpeakerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout areasOfInterestLayout, @NonNull Barrier barrierAreaOfInterest,
      @NonNull FloatingActionButton btnChat, @NonNull ConstraintLayout constraintLayout3,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull FrameLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageButton imgFavSpeaker,
      @NonNull ShapeableImageView imgSpeaker, @NonNull AppCompatImageView imgSpeakerBadge,
      @NonNull CardSponsorView layoutBio, @NonNull CardSponsorView layoutOrganization,
      @NonNull RelativeLayout layoutProductList,
      @NonNull TextViewRichDrawable layoutScheduleMeeting,
      @NonNull ConstraintLayout layoutSessions, @NonNull TabItem lecturesTab,
      @NonNull ConstraintLayout meetingsLayout, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvAreaOfInterest,
      @NonNull RecyclerView rvLecture, @NonNull RecyclerView rvMeetings,
      @NonNull RecyclerView rvSessions, @NonNull TabItem sessionTab, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView textCategory, @NonNull CardSponsorView textDesignation,
      @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textErrorMsgInterest,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView txtAreasOfInterest,
      @NonNull AppCompatTextView txtMatchPercent, @NonNull TextView txtMeetingHistory,
      @NonNull View viewDesignation, @NonNull View viewOrganization,
      @NonNull View viewScheduleMeeting) {
    this.rootView = rootView;
    this.areasOfInterestLayout = areasOfInterestLayout;
    this.barrierAreaOfInterest = barrierAreaOfInterest;
    this.btnChat = btnChat;
    this.constraintLayout3 = constraintLayout3;
    this.coordinatorlayout = coordinatorlayout;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgFavSpeaker = imgFavSpeaker;
    this.imgSpeaker = imgSpeaker;
    this.imgSpeakerBadge = imgSpeakerBadge;
    this.layoutBio = layoutBio;
    this.layoutOrganization = layoutOrganization;
    this.layoutProductList = layoutProductList;
    this.layoutScheduleMeeting = layoutScheduleMeeting;
    this.layoutSessions = layoutSessions;
    this.lecturesTab = lecturesTab;
    this.meetingsLayout = meetingsLayout;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.rvAreaOfInterest = rvAreaOfInterest;
    this.rvLecture = rvLecture;
    this.rvMeetings = rvMeetings;
    this.rvSessions = rvSessions;
    this.sessionTab = sessionTab;
    this.tabs = tabs;
    this.textCategory = textCategory;
    this.textDesignation = textDesignation;
    this.textErrorMsg = textErrorMsg;
    this.textErrorMsgInterest = textErrorMsgInterest;
    this.textName = textName;
    this.txtAreasOfInterest = txtAreasOfInterest;
    this.txtMatchPercent = txtMatchPercent;
    this.txtMeetingHistory = txtMeetingHistory;
    this.viewDesignation = viewDesignation;
    this.viewOrganization = viewOrganization;
    this.viewScheduleMeeting = viewScheduleMeeting;
  }

  /**
   * Returns the root typed as CoordinatorLayout, a narrower type than View, so callers can use its
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the inflated root has no parent to
   * take layout parameters from.
   */
  @NonNull
  public static ActivitySpeakerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; when
   * false, parent only supplies the root's layout parameters.
   */
  @NonNull
  public static ActivitySpeakerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_speaker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found by id below rootView, and findChildViewById is generic, so its result is
   * cast to the declared field type on assignment; a view of another type under the right id
   * raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySpeakerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, and the
    // block can only end normally through its final return.
    missingId: {
      id = R.id.areas_of_interest_layout;
      ConstraintLayout areasOfInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (areasOfInterestLayout == null) {
        break missingId;
      }

      id = R.id.barrierAreaOfInterest;
      Barrier barrierAreaOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (barrierAreaOfInterest == null) {
        break missingId;
      }

      // Example: if areas_of_interest_layout and barrierAreaOfInterest are present but btn_chat is
      // not, id is R.id.btn_chat when the break runs, so the exception names btn_chat and no later
      // view is checked.
      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is recorded here, and a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.frame_imagebg;
      FrameLayout frameImagebg = ViewBindings.findChildViewById(rootView, id);
      if (frameImagebg == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_fav_speaker;
      AppCompatImageButton imgFavSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgFavSpeaker == null) {
        break missingId;
      }

      id = R.id.img_speaker;
      ShapeableImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.img_speaker_badge;
      AppCompatImageView imgSpeakerBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakerBadge == null) {
        break missingId;
      }

      id = R.id.layout_bio;
      CardSponsorView layoutBio = ViewBindings.findChildViewById(rootView, id);
      if (layoutBio == null) {
        break missingId;
      }

      id = R.id.layout_organization;
      CardSponsorView layoutOrganization = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrganization == null) {
        break missingId;
      }

      id = R.id.layout_product_list;
      RelativeLayout layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = R.id.layout_schedule_meeting;
      TextViewRichDrawable layoutScheduleMeeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleMeeting == null) {
        break missingId;
      }

      id = R.id.layout_sessions;
      ConstraintLayout layoutSessions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSessions == null) {
        break missingId;
      }

      id = R.id.lectures_tab;
      TabItem lecturesTab = ViewBindings.findChildViewById(rootView, id);
      if (lecturesTab == null) {
        break missingId;
      }

      id = R.id.meetings_layout;
      ConstraintLayout meetingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingsLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // This id belongs to the android package, so if the bar is missing the message names it
      // under that package rather than the app's.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_area_of_interest;
      RecyclerView rvAreaOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaOfInterest == null) {
        break missingId;
      }

      id = R.id.rv_lecture;
      RecyclerView rvLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvLecture == null) {
        break missingId;
      }

      id = R.id.rv_meetings;
      RecyclerView rvMeetings = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetings == null) {
        break missingId;
      }

      id = R.id.rv_sessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.session_tab;
      TabItem sessionTab = ViewBindings.findChildViewById(rootView, id);
      if (sessionTab == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_category;
      AppCompatTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_designation;
      CardSponsorView textDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textDesignation == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_error_msg_interest;
      AppCompatTextView textErrorMsgInterest = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsgInterest == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtAreasOfInterest;
      AppCompatTextView txtAreasOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (txtAreasOfInterest == null) {
        break missingId;
      }

      id = R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = R.id.txtMeetingHistory;
      TextView txtMeetingHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingHistory == null) {
        break missingId;
      }

      id = R.id.view_designation;
      View viewDesignation = ViewBindings.findChildViewById(rootView, id);
      if (viewDesignation == null) {
        break missingId;
      }

      id = R.id.view_organization;
      View viewOrganization = ViewBindings.findChildViewById(rootView, id);
      if (viewOrganization == null) {
        break missingId;
      }

      id = R.id.view_schedule_meeting;
      View viewScheduleMeeting = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleMeeting == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView parameter and also passed as coordinatorlayout, so both fields hold the same
      // object.
      return new ActivitySpeakerDetailBinding((CoordinatorLayout) rootView, areasOfInterestLayout,
          barrierAreaOfInterest, btnChat, constraintLayout3, coordinatorlayout, frameImagebg,
          headerContainer, imgFavSpeaker, imgSpeaker, imgSpeakerBadge, layoutBio, layoutOrganization,
          layoutProductList, layoutScheduleMeeting, layoutSessions, lecturesTab, meetingsLayout,
          nestedScroll, progress, rvAreaOfInterest, rvLecture, rvMeetings, rvSessions, sessionTab,
          tabs, textCategory, textDesignation, textErrorMsg, textErrorMsgInterest, textName,
          txtAreasOfInterest, txtMatchPercent, txtMeetingHistory, viewDesignation, viewOrganization,
          viewScheduleMeeting);
    }
    // Only a break reaches this line, so id holds the first id that was not found, and
    // getResourceName turns it into the package:type/entry form, for example one ending in
    // id/btn_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, when bind runs, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
