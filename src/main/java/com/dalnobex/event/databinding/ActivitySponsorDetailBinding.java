/*
 * Keeps typed references to every required view of the sponsor detail layout, found once so
 * callers can use them directly. Both inflate overloads build the view tree from
 * activity_sponsor_detail and hand the root to bind, and bind can also be called on a tree that
 * already exists. The private constructor leaves these as the only ways to get an instance. bind
 * checks each required view in a fixed order and either returns an instance with every field
 * filled or throws, so a returned binding never holds a null field. The root must be a
 * CoordinatorLayout and is returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;

public final class ActivitySponsorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout frameImagebg;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  /**
   * Wraps the included layout in its own binding class, built from the included root view, so that
   * layout's children are reached through this object instead of as fields here.
   */
  @NonNull
  public final ProductsBrandsMembersLayoutBinding includePbm;

  @NonNull
  public final CardSponsorView layoutContact;

  @NonNull
  public final CardSponsorView layoutDescriptionContainer;

  @NonNull
  public final CardSponsorView layoutWebSite;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewWebsite;

  private ActivitySponsorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageView imgSponsor,
      @NonNull AppCompatImageView imgSponsorBadge,
      @NonNull ProductsBrandsMembersLayoutBinding includePbm,
      @NonNull CardSponsorView layoutContact,
      @NonNull CardSponsorView layoutDescriptionContainer, @NonNull CardSponsorView layoutWebSite,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textName, @NonNull View viewContact, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgSponsor = imgSponsor;
    this.imgSponsorBadge = imgSponsorBadge;
    this.includePbm = includePbm;
    this.layoutContact = layoutContact;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutWebSite = layoutWebSite;
    this.nestedScroll = nestedScroll;
    this.textCategory = textCategory;
    this.textName = textName;
    this.viewContact = viewContact;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand just below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sponsor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children one by one and stops at the first absent one. If both text_name
   * and view_contact are missing, the exception names text_name, the earlier lookup.
   */
  @NonNull
  public static ActivitySponsorDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      // The found view is cast to the declared widget type on assignment, so a view with the right
      // id but another class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = ViewBindings.findChildViewById(rootView, id);
      if (frameImagebg == null) {
        break missingId;
      }

      // Ids come from both com.dalnobex.event.R and com.dalnobex.ifm2022.R. The lookup handles
      // each as a plain int, and a failure message shows whatever name that int resolves to.
      id = com.dalnobex.ifm2022.R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_sponsor;
      AppCompatImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_sponsor_badge;
      AppCompatImageView imgSponsorBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorBadge == null) {
        break missingId;
      }

      id = R.id.include_pbm;
      View includePbm = ViewBindings.findChildViewById(rootView, id);
      if (includePbm == null) {
        break missingId;
      }
      // Runs only after the null check above, so it always gets a non-null view, and it runs
      // before the lookups that follow.
      ProductsBrandsMembersLayoutBinding binding_includePbm = ProductsBrandsMembersLayoutBinding.bind(includePbm);

      id = com.dalnobex.ifm2022.R.id.layout_contact;
      CardSponsorView layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_description_container;
      CardSponsorView layoutDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptionContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_web_site;
      CardSponsorView layoutWebSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_category;
      AppCompatTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_contact;
      View viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_website;
      View viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to CoordinatorLayout here, so a
      // root of another type is detected only after all children were found.
      return new ActivitySponsorDetailBinding((CoordinatorLayout) rootView, constraintLayout3,
          frameImagebg, headerContainer, imgSponsor, imgSponsorBadge, binding_includePbm,
          layoutContact, layoutDescriptionContainer, layoutWebSite, nestedScroll, textCategory,
          textName, viewContact, viewWebsite);
    }
    // Turns the int left by the failed lookup into its resource name, in package:type/entry form,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
