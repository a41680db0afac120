/*
 * Wraps the views of the content_people_detail layout, whose root is an
 * InteractiveNestedScrollView. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind fetches thirty descendant views by id, one after another, and takes the root
 * itself as nestedScroll. The holder is built only when every lookup returns a view; the first
 * null stops the sequence, and the method throws a NullPointerException carrying that id's
 * resource name. Callers then reach each view through the public fields, which are final and fixed
 * for the life of the holder.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardWithButtonInfoView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ContentPeopleDetailBinding implements ViewBinding {
  /**
   * Same object as nestedScroll: bind passes the root view for both, so getRoot and nestedScroll
   * always return one instance.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout areasOfInterestLayout;

  /**
   * A ConstraintLayout Barrier renders nothing; it marks a line derived from the views it
   * references, which other views can be constrained to.
   */
  @NonNull
  public final Barrier barrierAreaOfInterest;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout frameImagebg;

  /**
   * Typed only as View, like view1, view3, viewAddToBag, viewMessage and viewOnlineStatus, so code
   * needing a subtype's methods must cast these.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageButton imgBrochures;

  @NonNull
  public final AppCompatImageButton imgFavoriteExhibitor;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final TextViewRichDrawable layoutMeetNow;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final TextViewRichDrawable layoutScheduleMeeting;

  /**
   * Not found by id: bind assigns it from the root, since the root cannot be reached through a
   * descendant search.
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  /**
   * Matched through the framework id android.R.id.progress, so the layout's ProgressBar must carry
   * that platform id rather than an app-defined one.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Two separate RecyclerViews; each needs its own adapter and layout manager set by the caller
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvAreaOfInterest;

  @NonNull
  public final RecyclerView rvMeetings;

  @NonNull
  public final CardWithButtonInfoView textDesignation;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtAreasOfInterest;

  @NonNull
  public final CardWithButtonInfoView txtBio;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final TextView txtMeetingHistory;

  @NonNull
  public final CardWithButtonInfoView txtOrganisation;

  @NonNull
  public final TextView txtPersonalInfo;

  @NonNull
  public final AppCompatTextView txtUserPersona;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewAddToBag;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private, so instances come only from bind, which supplies every argument after all its lookups
   * have returned non-null views.
   */
  private ContentPeopleDetailBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull ConstraintLayout areasOfInterestLayout,
      @NonNull Barrier barrierAreaOfInterest, @NonNull ConstraintLayout descLayout,
      @NonNull ConstraintLayout frameImagebg, @NonNull View headerContainer,
      @NonNull AppCompatImageButton imgBrochures, @NonNull AppCompatImageButton imgFavoriteExhibitor,
      @NonNull CircularImageView imgPerson, @NonNull TextViewRichDrawable layoutMeetNow,
      @NonNull RelativeLayout layoutProductList,
      @NonNull TextViewRichDrawable layoutScheduleMeeting,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull LinearLayout nestedScrollLayout,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvAreaOfInterest,
      @NonNull RecyclerView rvMeetings, @NonNull CardWithButtonInfoView textDesignation,
      @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView txtAreasOfInterest, @NonNull CardWithButtonInfoView txtBio,
      @NonNull AppCompatTextView txtMatchPercent, @NonNull TextView txtMeetingHistory,
      @NonNull CardWithButtonInfoView txtOrganisation, @NonNull TextView txtPersonalInfo,
      @NonNull AppCompatTextView txtUserPersona, @NonNull View view1, @NonNull View view3,
      @NonNull View viewAddToBag, @NonNull View viewMessage, @NonNull View viewOnlineStatus) {
    // Every field is final and set once here, so a holder keeps pointing at the same view objects
    // for as long as it exists.
    this.rootView = rootView;
    this.areasOfInterestLayout = areasOfInterestLayout;
    this.barrierAreaOfInterest = barrierAreaOfInterest;
    this.descLayout = descLayout;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgBrochures = imgBrochures;
    this.imgFavoriteExhibitor = imgFavoriteExhibitor;
    this.imgPerson = imgPerson;
    this.layoutMeetNow = layoutMeetNow;
    this.layoutProductList = layoutProductList;
    this.layoutScheduleMeeting = layoutScheduleMeeting;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.progress = progress;
    this.rvAreaOfInterest = rvAreaOfInterest;
    this.rvMeetings = rvMeetings;
    this.textDesignation = textDesignation;
    this.textErrorMsg = textErrorMsg;
    this.textName = textName;
    this.txtAreasOfInterest = txtAreasOfInterest;
    this.txtBio = txtBio;
    this.txtMatchPercent = txtMatchPercent;
    this.txtMeetingHistory = txtMeetingHistory;
    this.txtOrganisation = txtOrganisation;
    this.txtPersonalInfo = txtPersonalInfo;
    this.txtUserPersona = txtUserPersona;
    this.view1 = view1;
    this.view3 = view3;
    this.viewAddToBag = viewAddToBag;
    this.viewMessage = viewMessage;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    // Returns the scroll view that bind received, with no further lookup.
    return rootView;
  }

  @NonNull
  public static ContentPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the inflated root
    // itself instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.content_people_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPeopleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break below jumps past the return to the throw after this block, with id holding the id
    // whose lookup failed.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when rootView is not a ViewGroup, so a non-group root breaks out at this
      // first lookup.
      id = com.dalnobex.ifm2022.R.id.areas_of_interest_layout;
      ConstraintLayout areasOfInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (areasOfInterestLayout == null) {
        break missingId;
      }

      // Ids here come from com.dalnobex.event.R, com.dalnobex.ifm2022.R and android.R. Each lookup uses
      // the id from the class named, so a view only matches if the layout declares that exact id.
      id = R.id.barrierAreaOfInterest;
      Barrier barrierAreaOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (barrierAreaOfInterest == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = ViewBindings.findChildViewById(rootView, id);
      if (frameImagebg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgBrochures;
      AppCompatImageButton imgBrochures = ViewBindings.findChildViewById(rootView, id);
      if (imgBrochures == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgFavoriteExhibitor;
      AppCompatImageButton imgFavoriteExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteExhibitor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_person;
      // The generic lookup returns whatever view has the id. If that view is not a
      // CircularImageView, the assignment throws ClassCastException rather than breaking out to
      // the missing-id exception.
      CircularImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_meet_now;
      TextViewRichDrawable layoutMeetNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetNow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_product_list;
      RelativeLayout layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_schedule_meeting;
      TextViewRichDrawable layoutScheduleMeeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleMeeting == null) {
        break missingId;
      }

      // The root is the scroll view itself and the descendant search would skip it, so it is taken
      // by cast. A root of another type throws ClassCastException here, after the earlier lookups
      // have already succeeded.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      id = com.dalnobex.ifm2022.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      // Lookup order decides which id is named when several views are missing: with both progress
      // and view3 absent, the search stops here and reports progress.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_area_of_interest;
      RecyclerView rvAreaOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_meetings;
      RecyclerView rvMeetings = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetings == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_designation;
      CardWithButtonInfoView textDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtAreasOfInterest;
      AppCompatTextView txtAreasOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (txtAreasOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_bio;
      CardWithButtonInfoView txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtMeetingHistory;
      TextView txtMeetingHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingHistory == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_organisation;
      CardWithButtonInfoView txtOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganisation == null) {
        break missingId;
      }

      id = R.id.txtPersonalInfo;
      TextView txtPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalInfo == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_user_persona;
      AppCompatTextView txtUserPersona = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPersona == null) {
        break missingId;
      }

      // Declared as View, these last lookups accept any view type, so they can only fail by the id
      // being absent.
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

      id = com.dalnobex.ifm2022.R.id.viewAddToBag;
      View viewAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (viewAddToBag == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_online_status;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // The root is cast once more and passed both as rootView and as nestedScroll.
      return new ContentPeopleDetailBinding((InteractiveNestedScrollView) rootView,
          areasOfInterestLayout, barrierAreaOfInterest, descLayout, frameImagebg, headerContainer,
          imgBrochures, imgFavoriteExhibitor, imgPerson, layoutMeetNow, layoutProductList,
          layoutScheduleMeeting, nestedScroll, nestedScrollLayout, progress, rvAreaOfInterest,
          rvMeetings, textDesignation, textErrorMsg, textName, txtAreasOfInterest, txtBio,
          txtMatchPercent, txtMeetingHistory, txtOrganisation, txtPersonalInfo, txtUserPersona,
          view1, view3, viewAddToBag, viewMessage, viewOnlineStatus);
    }
    // getResourceName converts the numeric id to its package:type/entry name; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so the exception reports which required
    // view was absent; every missing-id case ends in this same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
