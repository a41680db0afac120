/*
 * Gives typed, non-null references to the views of the activity_profile layout, so callers can
 * reach each view without looking it up again. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order. It builds the object only
 * when every lookup succeeds; otherwise it throws, naming the first id that was absent. An
 * instance holds only final references, and getRoot returns the same CoordinatorLayout that was
 * bound.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The inflated layout root; bind stores this same object in coordinatorlayout as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Declared with the app's own FloatingTextButton class, so the layout's element at this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingTextButton fabEditProfile;

  @NonNull
  public final AppCompatImageButton imgAddInterest;

  @NonNull
  public final CircularImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull FloatingTextButton fabEditProfile,
      @NonNull AppCompatImageButton imgAddInterest, @NonNull CircularImageView imgUser,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutProdInterest,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvInterest,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.coordinatorlayout = coordinatorlayout;
    this.fabEditProfile = fabEditProfile;
    this.imgAddInterest = imgAddInterest;
    this.imgUser = imgUser;
    this.layoutHeader = layoutHeader;
    this.layoutProdInterest = layoutProdInterest;
    this.recyclerView = recyclerView;
    this.rvInterest = rvInterest;
    this.swipeRefresh = swipeRefresh;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root stored at construction, so repeated calls yield the same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and the
   * caller must attach it somewhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // parent; parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_profile; the root must be a CoordinatorLayout, or the
   * first cast throws ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failing id, and the return inside is reached only when all twelve lookups succeed.
    missingId: {
      // The root itself fills coordinatorlayout, so this field needs no id lookup.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.fab_edit_profile;
      // findChildViewById searches the views below rootView and yields null when none has this id;
      // the generic result is cast to the declared type on assignment.
      FloatingTextButton fabEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (fabEditProfile == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_add_interest;
      AppCompatImageButton imgAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgAddInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_user;
      CircularImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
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

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      return new ActivityProfileBinding((CoordinatorLayout) rootView, coordinatorlayout,
          fabEditProfile, imgAddInterest, imgUser, layoutHeader, layoutProdInterest, recyclerView,
          rvInterest, swipeRefresh, textSubTitle, textTitle, toolbar, toolbarTitle);
    }
    // getResourceName turns the failing int id into its full resource name; for example, an absent
    // text_title gives a name ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
