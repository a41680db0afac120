/*
 * Holds typed, non-null references to the thirty-one views of the activity_profile_v2 layout, so
 * callers can use them without their own lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and then hand the root to bind. bind checks thirty ids one after
 * another in field-name order and stops at the first view that is absent. It then throws with that
 * view's resource name. When all are found, it passes them, together with the root, to the private
 * constructor, after which every field is final and never null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.fab.FloatingSquareTextButton;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityProfileV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores the same object here and in coordinatorlayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but because it has an id here, bind demands
   * it exactly as it demands any visible view.
   */
  @NonNull
  public final Barrier barrierImageTextInitials;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup; the same holds for
   * divider, dividerTop and topView.
   */
  @NonNull
  public final View bottomView;

  /**
   * TextViewRichDrawable, FloatingSquareTextButton and InteractiveNestedScrollView are app
   * classes; the layout's element at each of their ids must be that class or a subclass, since
   * each lookup result is cast on assignment.
   */
  @NonNull
  public final TextViewRichDrawable btnGoToMeeting;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final FloatingSquareTextButton fabEditProfile;

  @NonNull
  public final FloatingSquareTextButton fabMeetNow;

  @NonNull
  public final AppCompatImageButton imgAddInterest;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final CircularImageView imgProfilePicture;

  @NonNull
  public final TabItem interestedProductCategories;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  @NonNull
  public final TabItem matchMakingTab;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final TabItem organizationDetails;

  @NonNull
  public final TabItem personalDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchMaterial switchStatus;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textInitials;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtDesignation;

  @NonNull
  public final AppCompatTextView txtFullName;

  /**
   * Private; only bind calls it, after all thirty lookups have succeeded, so no argument reaching
   * here is null.
   */
  private ActivityProfileV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierImageTextInitials, @NonNull View bottomView,
      @NonNull TextViewRichDrawable btnGoToMeeting, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull View divider, @NonNull View dividerTop, @NonNull AppCompatTextView emptyText,
      @NonNull FloatingSquareTextButton fabEditProfile,
      @NonNull FloatingSquareTextButton fabMeetNow, @NonNull AppCompatImageButton imgAddInterest,
      @NonNull AppCompatImageView imgCamera, @NonNull CircularImageView imgProfilePicture,
      @NonNull TabItem interestedProductCategories, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutProdInterest, @NonNull RecyclerView matchMakingRecyclerView,
      @NonNull TabItem matchMakingTab, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull TabItem organizationDetails, @NonNull TabItem personalDetails,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvInterest,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchMaterial switchStatus,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textInitials, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull View topView,
      @NonNull AppCompatTextView txtDesignation, @NonNull AppCompatTextView txtFullName) {
    this.rootView = rootView;
    this.barrierImageTextInitials = barrierImageTextInitials;
    this.bottomView = bottomView;
    this.btnGoToMeeting = btnGoToMeeting;
    this.coordinatorlayout = coordinatorlayout;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.emptyText = emptyText;
    this.fabEditProfile = fabEditProfile;
    this.fabMeetNow = fabMeetNow;
    this.imgAddInterest = imgAddInterest;
    this.imgCamera = imgCamera;
    this.imgProfilePicture = imgProfilePicture;
    this.interestedProductCategories = interestedProductCategories;
    this.layoutHeader = layoutHeader;
    this.layoutProdInterest = layoutProdInterest;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.matchMakingTab = matchMakingTab;
    this.nestedScroll = nestedScroll;
    this.organizationDetails = organizationDetails;
    this.personalDetails = personalDetails;
    this.recyclerView = recyclerView;
    this.rvInterest = rvInterest;
    this.swipeRefresh = swipeRefresh;
    this.switchStatus = switchStatus;
    this.tabs = tabs;
    this.textInitials = textInitials;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
    this.txtDesignation = txtDesignation;
    this.txtFullName = txtFullName;
  }

  /**
   * Returns the root stored at construction, the same CoordinatorLayout also exposed as
   * coordinatorlayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout parameters and is left detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself; when
    // attaching, parent still provides layout parameters and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_profile_v2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Expects a root inflated from activity_profile_v2 whose class is CoordinatorLayout. The cast
   * for coordinatorlayout comes after the first three lookups, so with a wrong root type a missing
   * barrier, bottomView or btnGoToMeeting still yields the missing-view exception; otherwise the
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityProfileV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view; for example, if both emptyText and tabs were missing,
    // the exception would name only emptyText because its lookup comes first.
    missingId: {
      // Ids are taken from two R classes, the app's own R and com.dalnobex.ifm2022.R, depending on
      // the view; the lookup treats both alike, as plain int ids.
      id = R.id.barrier_image_text_initials;
      // findChildViewById searches the root's descendants and yields null when none has the id;
      // the result is cast to Barrier on assignment, so a different class at this id throws
      // ClassCastException instead of breaking out.
      Barrier barrierImageTextInitials = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageTextInitials == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_go_to_meeting;
      TextViewRichDrawable btnGoToMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      // No lookup: the root itself serves as coordinatorlayout, and this cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_edit_profile;
      FloatingSquareTextButton fabEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (fabEditProfile == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_meet_now;
      FloatingSquareTextButton fabMeetNow = ViewBindings.findChildViewById(rootView, id);
      if (fabMeetNow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_add_interest;
      AppCompatImageButton imgAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgAddInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgProfilePicture;
      CircularImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.interested_product_categories;
      TabItem interestedProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (interestedProductCategories == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_prod_interest;
      LinearLayout layoutProdInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.match_making_recycler_view;
      RecyclerView matchMakingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      id = R.id.match_making_tab;
      TabItem matchMakingTab = ViewBindings.findChildViewById(rootView, id);
      if (matchMakingTab == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.organization_details;
      TabItem organizationDetails = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetails == null) {
        break missingId;
      }

      id = R.id.personal_details;
      TabItem personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_interest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.switch_status;
      SwitchMaterial switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_initials;
      AppCompatTextView textInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInitials == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtDesignation;
      AppCompatTextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txtFullName;
      AppCompatTextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root is passed twice, once as the root
      // and once as coordinatorlayout. Argument order must match the constructor exactly, because
      // neighbours such as recyclerView and rvInterest share a type and a swap would still
      // compile.
      return new ActivityProfileV2Binding((CoordinatorLayout) rootView, barrierImageTextInitials,
          bottomView, btnGoToMeeting, coordinatorlayout, divider, dividerTop, emptyText, fabEditProfile,
          fabMeetNow, imgAddInterest, imgCamera, imgProfilePicture, interestedProductCategories,
          layoutHeader, layoutProdInterest, matchMakingRecyclerView, matchMakingTab, nestedScroll,
          organizationDetails, personalDetails, recyclerView, rvInterest, swipeRefresh, switchStatus,
          tabs, textInitials, toolbar, toolbarTitle, topView, txtDesignation, txtFullName);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's full resource name, ending in id/ and its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
