/*
 * Connects the abstract_detail_activity layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order, and
 * it calls the private constructor only after every lookup has found a view. The first lookup that
 * returns null ends the labelled block early, and its id is turned into a resource name for the
 * exception message. Once a binding is built, its root and all its public fields are final, so
 * callers read views from the fields instead of calling findViewById.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.rd.PageIndicatorView;

/**
 * Holds one final reference for each of the 25 required views. None of them can be null after
 * construction, because bind reaches the constructor only when all 25 lookups have succeeded.
 */
public final class AbstractDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout authorsView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout contentSlider;

  @NonNull
  public final FlexboxLayout flexAuthors;

  @NonNull
  public final ConstraintLayout frameImagebg;

  /**
   * Held as a plain View, so the layout may use any view class for this id without a cast failing
   * in bind. The same holds for viewAuthors, viewContact, viewDownload and viewWebsite.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  @NonNull
  public final CardSponsorView layoutContact;

  @NonNull
  public final CardSponsorView layoutDescriptionContainer;

  @NonNull
  public final TextViewRichDrawable layoutDownloadEposter;

  @NonNull
  public final CardSponsorView layoutWebSite;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatImageView safeArea;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final TextView txtAuthorsLabel;

  @NonNull
  public final View viewAuthors;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewDownload;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewWebsite;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument order in bind's
   * return statement. Many parameters share a type, so two swapped arguments would still compile
   * and would bind the wrong view to a field.
   */
  private AbstractDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout authorsView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout contentSlider,
      @NonNull FlexboxLayout flexAuthors, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgSponsor, @NonNull AppCompatImageView imgSponsorBadge,
      @NonNull CardSponsorView layoutContact, @NonNull CardSponsorView layoutDescriptionContainer,
      @NonNull TextViewRichDrawable layoutDownloadEposter, @NonNull CardSponsorView layoutWebSite,
      @NonNull NestedScrollView nestedScroll, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull AppCompatImageView safeArea, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textName, @NonNull TextView txtAuthorsLabel,
      @NonNull View viewAuthors, @NonNull View viewContact, @NonNull View viewDownload,
      @NonNull ViewPager2 viewPager, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.authorsView = authorsView;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout3 = constraintLayout3;
    this.contentSlider = contentSlider;
    this.flexAuthors = flexAuthors;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgIcon = imgIcon;
    this.imgSponsor = imgSponsor;
    this.imgSponsorBadge = imgSponsorBadge;
    this.layoutContact = layoutContact;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutDownloadEposter = layoutDownloadEposter;
    this.layoutWebSite = layoutWebSite;
    this.nestedScroll = nestedScroll;
    this.pageIndicatorView = pageIndicatorView;
    this.safeArea = safeArea;
    this.textCategory = textCategory;
    this.textName = textName;
    this.txtAuthorsLabel = txtAuthorsLabel;
    this.viewAuthors = viewAuthors;
    this.viewContact = viewContact;
    this.viewDownload = viewDownload;
    this.viewPager = viewPager;
    this.viewWebsite = viewWebsite;
  }

  /**
   * Returns the CoordinatorLayout root, which is the view to hand to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AbstractDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false. The root's layout params are then
   * built from the parent, but the call returns the inflated root rather than the parent.
   * Attaching is done by hand below. If attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static AbstractDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abstract_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated some other way, for example by setContentView. The root must be a
   * CoordinatorLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static AbstractDetailActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. When a lookup fails and the block is left, id still holds the
    // id of the view that was missing.
    int id;
    // The labelled block serves as the single failure exit. Each null check breaks out of it,
    // which skips the constructor call and falls through to the exception below. Only the first
    // missing view in this order is reported; ids after it are not checked.
    missingId: {
      id = R.id.authorsView;
      // The generic lookup casts to the declared type when the value is assigned. A view that has
      // this id but a different class throws ClassCastException here instead of yielding null.
      ConstraintLayout authorsView = ViewBindings.findChildViewById(rootView, id);
      if (authorsView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.content_slider;
      ConstraintLayout contentSlider = ViewBindings.findChildViewById(rootView, id);
      if (contentSlider == null) {
        break missingId;
      }

      id = R.id.flex_authors;
      FlexboxLayout flexAuthors = ViewBindings.findChildViewById(rootView, id);
      if (flexAuthors == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = ViewBindings.findChildViewById(rootView, id);
      if (frameImagebg == null) {
        break missingId;
      }

      // Some ids here come from com.dalnobex.ifm2022.R and others from com.dalnobex.event.R. Each one
      // must still match a view inside this layout, or bind fails on it.
      id = com.dalnobex.ifm2022.R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.layout_download_eposter;
      TextViewRichDrawable layoutDownloadEposter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadEposter == null) {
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

      id = com.dalnobex.ifm2022.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.safe_area;
      AppCompatImageView safeArea = ViewBindings.findChildViewById(rootView, id);
      if (safeArea == null) {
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

      id = R.id.txt_authors_label;
      TextView txtAuthorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorsLabel == null) {
        break missingId;
      }

      id = R.id.view_authors;
      View viewAuthors = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthors == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_contact;
      View viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_website;
      View viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The argument order here must match the
      // constructor's parameter order.
      return new AbstractDetailActivityBinding((CoordinatorLayout) rootView, authorsView,
          collapsingToolbar, constraintLayout3, contentSlider, flexAuthors, frameImagebg,
          headerContainer, imgIcon, imgSponsor, imgSponsorBadge, layoutContact,
          layoutDescriptionContainer, layoutDownloadEposter, layoutWebSite, nestedScroll,
          pageIndicatorView, safeArea, textCategory, textName, txtAuthorsLabel, viewAuthors,
          viewContact, viewDownload, viewPager, viewWebsite);
    }
    // Worked case: authorsView is found but the collapsing_toolbar lookup returns null. id then
    // holds R.id.collapsing_toolbar, the break skips the return, and getResourceName yields a
    // string of the form package:id/collapsing_toolbar. That string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null. Callers of bind and of both inflate overloads
    // therefore get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
