/*
 * Wraps the product-detail screen's view tree and exposes its named child views as typed final
 * fields. Callers get it through inflate, which creates the tree from the activity_product_detail
 * layout and passes it to bind, or by calling bind on a tree they already have. bind looks up each
 * child by id in a fixed order. It stops at the first one absent and throws with that id's
 * resource name, and calls the private constructor only when all are found. The root must be a
 * CoordinatorLayout, and the exhibitor section is held as its own binding rather than as a raw
 * view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardInfoViewDetail;
import com.dalnobex.event.custom.ExpandableTextView;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.rd.PageIndicatorView;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind casts the passed view to this type, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFav;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dropBuisnessCardView;

  /**
   * Holds a binding built from the view found under exhibitor_layout, so that section's own
   * children are reached through it rather than through fields here.
   */
  @NonNull
  public final ExhibitorItemViewBinding exhibitorLayout;

  @NonNull
  public final FloatingTextButton fabEdit;

  @NonNull
  public final CardInfoViewDetail layoutCategory;

  @NonNull
  public final TextViewRichDrawable layoutDropBuisnessCard;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final View sliderContainer;

  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final AppCompatTextView textExCaption;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton btnFav, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View dropBuisnessCardView, @NonNull ExhibitorItemViewBinding exhibitorLayout,
      @NonNull FloatingTextButton fabEdit, @NonNull CardInfoViewDetail layoutCategory,
      @NonNull TextViewRichDrawable layoutDropBuisnessCard, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout nestedScrollLayout, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout relativeLayout5, @NonNull View sliderContainer,
      @NonNull ExpandableTextView textDescription, @NonNull AppCompatTextView textExCaption,
      @NonNull AppCompatTextView textProdName, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.collapsingToolbar = collapsingToolbar;
    this.dropBuisnessCardView = dropBuisnessCardView;
    this.exhibitorLayout = exhibitorLayout;
    this.fabEdit = fabEdit;
    this.layoutCategory = layoutCategory;
    this.layoutDropBuisnessCard = layoutDropBuisnessCard;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.relativeLayout5 = relativeLayout5;
    this.sliderContainer = sliderContainer;
    this.textDescription = textDescription;
    this.textExCaption = textExCaption;
    this.textProdName = textProdName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is false so the call returns the layout's own root instead of the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this labelled block with a single break to the shared throw below;
    // otherwise the block ends in a return, so the throw runs only after a break.
    missingId: {
      // Ids come from both com.dalnobex.ifm2022.R and com.dalnobex.event.R; either way they must name
      // ids present in this layout.
      id = com.dalnobex.ifm2022.R.id.btn_fav;
      // findChildViewById returns null when no view under rootView has the id; the result is
      // assigned straight to the wanted type, so a view with this id but another class fails with
      // ClassCastException instead of null.
      AppCompatImageButton btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.drop_buisness_card_view;
      View dropBuisnessCardView = ViewBindings.findChildViewById(rootView, id);
      if (dropBuisnessCardView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.exhibitor_layout;
      View exhibitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorLayout == null) {
        break missingId;
      }
      // The exhibitor section is bound only after its container is found, so a missing container
      // is reported under exhibitor_layout before the nested binding is tried.
      ExhibitorItemViewBinding binding_exhibitorLayout = ExhibitorItemViewBinding.bind(exhibitorLayout);

      id = com.dalnobex.ifm2022.R.id.fab_edit;
      FloatingTextButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_category;
      CardInfoViewDetail layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_drop_buisness_card;
      TextViewRichDrawable layoutDropBuisnessCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropBuisnessCard == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.slider_container;
      View sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      ExpandableTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_ex_caption;
      AppCompatTextView textExCaption = ViewBindings.findChildViewById(rootView, id);
      if (textExCaption == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_prod_name;
      AppCompatTextView textProdName = ViewBindings.findChildViewById(rootView, id);
      if (textProdName == null) {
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

      id = com.dalnobex.ifm2022.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; each found view, plus the nested
      // exhibitor binding, goes to the constructor in field order.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, btnFav,
          collapsingToolbar, dropBuisnessCardView, binding_exhibitorLayout, fabEdit, layoutCategory,
          layoutDropBuisnessCard, nestedScroll, nestedScrollLayout, pageIndicatorView,
          relativeLayout5, sliderContainer, textDescription, textExCaption, textProdName, toolbar,
          toolbarTitle, viewPager);
    }
    // id still holds the last id tried, which is the first one missing in lookup order; for
    // example, if btn_fav is found but collapsing_toolbar is not, the message ends with
    // collapsing_toolbar's full name in package:type/entry form. Only that one id is reported,
    // even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null binding, so a returned binding always has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
