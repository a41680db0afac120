/*
 * Inflates the activity_event_guide layout, whose root is a CoordinatorLayout, and binds its
 * required child views, including several CardEventInfoView cards and an ExpandableTextView, to
 * typed final fields. The inflate overloads create the tree, optionally add it to a parent, and
 * hand the root to bind. bind resolves every id in a fixed order and then builds the binding. If
 * any view is absent, it throws with the resource name of the first id not found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardEventInfoView;
import com.dalnobex.event.custom.ExpandableTextView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class ActivityEventGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and used as the base for every lookup in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * This view is found among the root's descendants by its own id, so it is a different view from
   * rootView even though both are CoordinatorLayouts.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardEventInfoView layoutContact;

  @NonNull
  public final CardEventInfoView layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutDescriptionContainer;

  @NonNull
  public final CardEventInfoView layoutFeedback;

  @NonNull
  public final CardEventInfoView layoutLocation;

  @NonNull
  public final CardEventInfoView layoutMail;

  @NonNull
  public final CardEventInfoView layoutWebsite;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final AppCompatTextView textEventTitle;

  @NonNull
  public final AppCompatTextView textShowMore;

  @NonNull
  public final AppCompatTextView textSupport;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so only bind can create an instance, and it does so only after every view has been
   * found.
   */
  private ActivityEventGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CardEventInfoView layoutContact, @NonNull CardEventInfoView layoutDateTime,
      @NonNull ConstraintLayout layoutDescriptionContainer,
      @NonNull CardEventInfoView layoutFeedback, @NonNull CardEventInfoView layoutLocation,
      @NonNull CardEventInfoView layoutMail, @NonNull CardEventInfoView layoutWebsite,
      @NonNull ConstraintLayout mainLayout,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull ExpandableTextView textDescription,
      @NonNull AppCompatTextView textEventTitle, @NonNull AppCompatTextView textShowMore,
      @NonNull AppCompatTextView textSupport, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutContact = layoutContact;
    this.layoutDateTime = layoutDateTime;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutFeedback = layoutFeedback;
    this.layoutLocation = layoutLocation;
    this.layoutMail = layoutMail;
    this.layoutWebsite = layoutWebsite;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.textDescription = textDescription;
    this.textEventTitle = textEventTitle;
    this.textShowMore = textShowMore;
    this.textSupport = textSupport;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the return value is the layout root that bind
    // needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_event_guide, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root. It is cast to CoordinatorLayout only after all
   * lookups pass.
   */
  @NonNull
  public static ActivityEventGuideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can report which view was
    // missing.
    int id;
    // Each null result breaks out of this block, so the constructor call runs only when all twenty
    // lookups succeed.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Ids from com.dalnobex.ifm2022.R are mixed with com.dalnobex.event.R ids. Each resolves only if
      // its constant matches the id in the inflated layout.
      id = com.dalnobex.ifm2022.R.id.layout_contact;
      CardEventInfoView layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_date_time;
      CardEventInfoView layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_description_container;
      ConstraintLayout layoutDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptionContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_feedback;
      CardEventInfoView layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_location;
      CardEventInfoView layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_mail;
      CardEventInfoView layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_website;
      CardEventInfoView layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // The lookup result is assigned to the custom scroll view type. A view with this id but
      // another class therefore throws ClassCastException instead of reporting a missing id.
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      ExpandableTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_event_title;
      AppCompatTextView textEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEventTitle == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      AppCompatTextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_support;
      AppCompatTextView textSupport = ViewBindings.findChildViewById(rootView, id);
      if (textSupport == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view1;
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a CoordinatorLayout fails at this point rather
      // than in a lookup.
      return new ActivityEventGuideBinding((CoordinatorLayout) rootView, appCompatTextView3,
          coordinatorLayout, layoutContact, layoutDateTime, layoutDescriptionContainer,
          layoutFeedback, layoutLocation, layoutMail, layoutWebsite, mainLayout, nestedScroll,
          textDescription, textEventTitle, textShowMore, textSupport, view1, view2, view3, view4);
    }
    // Reached only by a break, with id still set to the failed lookup. If layout_mail were the
    // first one absent, the message would carry that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never tried, so a single run reports exactly one
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
