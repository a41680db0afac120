/*
 * Binds the products_brands_members_layout tree, a LinearLayout holding three sections: products,
 * brands and members. Each section has an outer RelativeLayout, a list RelativeLayout, a
 * RecyclerView, a ProgressBar, a caption, an error text and a view-all text. inflate creates the
 * view tree and hands it to bind, which resolves all twenty-one child views by id in a fixed
 * order. bind stops at the first view it cannot find and throws, so only a complete set reaches
 * the private constructor. As a result, every public field is non-null for the life of the
 * binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ProductsBrandsMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brandsLayout;

  @NonNull
  public final RelativeLayout layoutBrandsList;

  @NonNull
  public final RelativeLayout layoutMembersList;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final RelativeLayout membersLayout;

  @NonNull
  public final RelativeLayout productsLayout;

  /**
   * Each section has its own ProgressBar; none is shared, so a caller can change one without
   * touching the others.
   */
  @NonNull
  public final ProgressBar progressBrands;

  @NonNull
  public final ProgressBar progressMembers;

  @NonNull
  public final ProgressBar progressProducts;

  /**
   * recyclerView and textErrorMsg carry no section suffix, unlike their brands and members
   * counterparts. Together with the suffixed fields they still make three lists and three error
   * texts, one of each per section.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final AppCompatTextView textBrandsCaption;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textErrorMsgBrands;

  @NonNull
  public final AppCompatTextView textErrorMsgMembers;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  @NonNull
  public final AppCompatTextView textProductCaption;

  /**
   * The three view-all texts are plain AppCompatTextViews; this binding attaches no listeners, so
   * any click handling must be set by the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView textViewAllBrands;

  @NonNull
  public final AppCompatTextView textViewAllMembers;

  @NonNull
  public final AppCompatTextView textViewAllProducts;

  /**
   * Private, so bind is its only caller, and bind passes views only after every null check has
   * passed. The long parameter list is positional: several neighbouring parameters share a type,
   * so the order here and in bind's call must match.
   */
  private ProductsBrandsMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brandsLayout, @NonNull RelativeLayout layoutBrandsList,
      @NonNull RelativeLayout layoutMembersList, @NonNull RelativeLayout layoutProductList,
      @NonNull RelativeLayout membersLayout, @NonNull RelativeLayout productsLayout,
      @NonNull ProgressBar progressBrands, @NonNull ProgressBar progressMembers,
      @NonNull ProgressBar progressProducts, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewBrands, @NonNull RecyclerView recyclerViewMembers,
      @NonNull AppCompatTextView textBrandsCaption, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textErrorMsgBrands, @NonNull AppCompatTextView textErrorMsgMembers,
      @NonNull AppCompatTextView textMembersCaption, @NonNull AppCompatTextView textProductCaption,
      @NonNull AppCompatTextView textViewAllBrands, @NonNull AppCompatTextView textViewAllMembers,
      @NonNull AppCompatTextView textViewAllProducts) {
    this.rootView = rootView;
    this.brandsLayout = brandsLayout;
    this.layoutBrandsList = layoutBrandsList;
    this.layoutMembersList = layoutMembersList;
    this.layoutProductList = layoutProductList;
    this.membersLayout = membersLayout;
    this.productsLayout = productsLayout;
    this.progressBrands = progressBrands;
    this.progressMembers = progressMembers;
    this.progressProducts = progressProducts;
    this.recyclerView = recyclerView;
    this.recyclerViewBrands = recyclerViewBrands;
    this.recyclerViewMembers = recyclerViewMembers;
    this.textBrandsCaption = textBrandsCaption;
    this.textErrorMsg = textErrorMsg;
    this.textErrorMsgBrands = textErrorMsgBrands;
    this.textErrorMsgMembers = textErrorMsgMembers;
    this.textMembersCaption = textMembersCaption;
    this.textProductCaption = textProductCaption;
    this.textViewAllBrands = textViewAllBrands;
    this.textViewAllMembers = textViewAllMembers;
    this.textViewAllProducts = textViewAllProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBrandsMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated standalone and its
    // layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBrandsMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated LinearLayout itself; attaching through
    // addView afterwards keeps bind working on the right tree.
    View root = inflater.inflate(R.layout.products_brands_members_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; there is no null check
      // before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBrandsMembersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view's id. For
    // example, if brands_layout and layout_brands_list resolve but layout_members_list does not,
    // the third break fires and the exception names layout_members_list. Views after it are never
    // looked up, so only the first missing one is reported per call.
    missingId: {
      // Ids here come from both com.dalnobex.event.R and com.dalnobex.ifm2022.R. Each must equal the id
      // actually set in the inflated layout; otherwise the lookup returns null and bind throws for
      // that view.
      id = com.dalnobex.ifm2022.R.id.brands_layout;
      RelativeLayout brandsLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandsLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_brands_list;
      RelativeLayout layoutBrandsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandsList == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_members_list;
      RelativeLayout layoutMembersList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembersList == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_product_list;
      RelativeLayout layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.members_layout;
      RelativeLayout membersLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.products_layout;
      RelativeLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.progress_brands;
      ProgressBar progressBrands = ViewBindings.findChildViewById(rootView, id);
      if (progressBrands == null) {
        break missingId;
      }

      id = R.id.progress_members;
      ProgressBar progressMembers = ViewBindings.findChildViewById(rootView, id);
      if (progressMembers == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.progress_products;
      ProgressBar progressProducts = ViewBindings.findChildViewById(rootView, id);
      if (progressProducts == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view_brands;
      RecyclerView recyclerViewBrands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.text_brands_caption;
      AppCompatTextView textBrandsCaption = ViewBindings.findChildViewById(rootView, id);
      if (textBrandsCaption == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_error_msg_brands;
      AppCompatTextView textErrorMsgBrands = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsgBrands == null) {
        break missingId;
      }

      id = R.id.text_error_msg_members;
      AppCompatTextView textErrorMsgMembers = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsgMembers == null) {
        break missingId;
      }

      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = ViewBindings.findChildViewById(rootView, id);
      if (textMembersCaption == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_product_caption;
      AppCompatTextView textProductCaption = ViewBindings.findChildViewById(rootView, id);
      if (textProductCaption == null) {
        break missingId;
      }

      id = R.id.text_view_all_brands;
      AppCompatTextView textViewAllBrands = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllBrands == null) {
        break missingId;
      }

      id = R.id.text_view_all_members;
      AppCompatTextView textViewAllMembers = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllMembers == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_view_all_products;
      AppCompatTextView textViewAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllProducts == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The six RelativeLayouts,
      // three ProgressBars, three RecyclerViews and nine AppCompatTextViews each sit in runs of
      // one type, so swapping two within a run would still compile but bind the wrong views to the
      // fields.
      return new ProductsBrandsMembersLayoutBinding((LinearLayout) rootView, brandsLayout,
          layoutBrandsList, layoutMembersList, layoutProductList, membersLayout, productsLayout,
          progressBrands, progressMembers, progressProducts, recyclerView, recyclerViewBrands,
          recyclerViewMembers, textBrandsCaption, textErrorMsg, textErrorMsgBrands,
          textErrorMsgMembers, textMembersCaption, textProductCaption, textViewAllBrands,
          textViewAllMembers, textViewAllProducts);
    }
    // Reached only through a break from the block above. getResourceName converts the failing id
    // to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
