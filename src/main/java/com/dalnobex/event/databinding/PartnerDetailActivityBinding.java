/*
 * Binds the views of the partner detail layout to typed fields so callers can reach them without
 * doing their own lookups. Callers either call inflate, which builds the tree and hands its root
 * to bind, or call bind on a tree that is already inflated. bind checks every required id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. Views
 * inside the included products-brands-members layout are reached through a second binding object
 * held in includePbm. After construction an instance only holds references and does no further
 * work.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;

public final class PartnerDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with the concrete CoordinatorLayout type; bind
   * casts the root to this type, so a layout with a different root class fails with a
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout authorsView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FlexboxLayout flexAuthors;

  @NonNull
  public final ConstraintLayout frameImagebg;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  /**
   * Holds the binding object of the included layout, not the included view itself, so the children
   * of that layout are reached as fields of includePbm.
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
  public final TextView txtAuthorsLabel;

  @NonNull
  public final View viewAuthors;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewWebsite;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * is non-null.
   */
  private PartnerDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout authorsView, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FlexboxLayout flexAuthors, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgSponsor, @NonNull AppCompatImageView imgSponsorBadge,
      @NonNull ProductsBrandsMembersLayoutBinding includePbm, @NonNull CardSponsorView layoutContact,
      @NonNull CardSponsorView layoutDescriptionContainer, @NonNull CardSponsorView layoutWebSite,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textName, @NonNull TextView txtAuthorsLabel,
      @NonNull View viewAuthors, @NonNull View viewContact, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.authorsView = authorsView;
    this.constraintLayout3 = constraintLayout3;
    this.flexAuthors = flexAuthors;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgIcon = imgIcon;
    this.imgSponsor = imgSponsor;
    this.imgSponsorBadge = imgSponsorBadge;
    this.includePbm = includePbm;
    this.layoutContact = layoutContact;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutWebSite = layoutWebSite;
    this.nestedScroll = nestedScroll;
    this.textCategory = textCategory;
    this.textName = textName;
    this.txtAuthorsLabel = txtAuthorsLabel;
    this.viewAuthors = viewAuthors;
    this.viewContact = viewContact;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself, for example by passing it to
   * setContentView.
   */
  @NonNull
  public static PartnerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // layout root when it attaches, and bind needs the layout root; passing parent still lets the
    // inflater build layout params from it. Because attaching is done by hand below, parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.partner_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerDetailActivityBinding bind(@NonNull View rootView) {
    // Each step sets id before it searches, so when a lookup fails and the block is left, id still
    // holds the id of the view that was not found.
    int id;
    // Labelled block used as the single failure exit: any break skips the constructor call and
    // falls through to the exception below.
    missingId: {
      id = R.id.authorsView;
      // findChildViewById searches the descendants of rootView and has a generic return type, so a
      // view found under this id but of another class throws a ClassCastException here instead of
      // reaching the missing-id path.
      ConstraintLayout authorsView = ViewBindings.findChildViewById(rootView, id);
      if (authorsView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      // Some ids come from com.dalnobex.ifm2022.R and others from com.dalnobex.event.R. All of them are
      // searched for in the same inflated tree.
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

      // The include's id is looked up as a plain View, and the view is then wrapped in that
      // layout's own binding class, whose result is what this holder keeps.
      id = R.id.include_pbm;
      View includePbm = ViewBindings.findChildViewById(rootView, id);
      if (includePbm == null) {
        break missingId;
      }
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

      id = com.dalnobex.ifm2022.R.id.view_website;
      View viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor's @NonNull
      // contract holds for every argument.
      return new PartnerDetailActivityBinding((CoordinatorLayout) rootView, authorsView,
          constraintLayout3, flexAuthors, frameImagebg, headerContainer, imgIcon, imgSponsor,
          imgSponsorBadge, binding_includePbm, layoutContact, layoutDescriptionContainer,
          layoutWebSite, nestedScroll, textCategory, textName, txtAuthorsLabel, viewAuthors,
          viewContact, viewWebsite);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable name instead of an integer; it throws Resources.NotFoundException if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both imgIcon and viewWebsite are
    // absent, the lookup stops at img_icon and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
