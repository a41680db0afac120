/*
 * Binds the product-terms screen's layout and exposes its ten children, such as the accept button,
 * the checkbox, the exhibitor header views and the terms text views, as typed fields. inflate
 * builds the tree from activity_product_terms and hands it to bind. bind finds each child by id in
 * a fixed order and returns a binding only if all ten are present; otherwise it throws with the
 * resource name of the first one absent. The root view must be a CoordinatorLayout because bind
 * casts it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ActivityProductTermsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatCheckBox chkDontTShowAgain;

  @NonNull
  public final ConstraintLayout exItemView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  /**
   * Despite its name this field is a NestedScrollView, found under the swipe_refresh id, and it
   * offers only that scroll view's API.
   */
  @NonNull
  public final NestedScrollView swipeRefresh;

  @NonNull
  public final AppCompatTextView textExSubTitle;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textProductTerms;

  @NonNull
  public final AppCompatTextView textTermsLink;

  /**
   * Private so instances come only from bind, after all ten lookups have succeeded.
   */
  private ActivityProductTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatCheckBox chkDontTShowAgain,
      @NonNull ConstraintLayout exItemView, @NonNull LinearLayout footer,
      @NonNull AppCompatImageView imgExhibitor, @NonNull NestedScrollView swipeRefresh,
      @NonNull AppCompatTextView textExSubTitle, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textProductTerms, @NonNull AppCompatTextView textTermsLink) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.chkDontTShowAgain = chkDontTShowAgain;
    this.exItemView = exItemView;
    this.footer = footer;
    this.imgExhibitor = imgExhibitor;
    this.swipeRefresh = swipeRefresh;
    this.textExSubTitle = textExSubTitle;
    this.textName = textName;
    this.textProductTerms = textProductTerms;
    this.textTermsLink = textTermsLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout_ attributes get no
    // parent to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root and not the parent; when
    // attaching is asked for, it is done below with addView.
    View root = inflater.inflate(R.layout.activity_product_terms, parent, false);
    // A true attachToParent requires a non-null parent; the root is added before bind runs, so it
    // stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it; otherwise the
    // block ends in a return, so that throw runs only after a break.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.chk_dont_t_show_again;
      AppCompatCheckBox chkDontTShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (chkDontTShowAgain == null) {
        break missingId;
      }

      // ex_item_view and footer come from com.dalnobex.event.R while the other ids come from
      // com.dalnobex.ifm2022.R; all must name ids present in this layout.
      id = R.id.ex_item_view;
      ConstraintLayout exItemView = ViewBindings.findChildViewById(rootView, id);
      if (exItemView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgExhibitor == null) {
        break missingId;
      }

      // The product-list binding finds a SwipeRefreshLayout under this same swipe_refresh id, but
      // here the view is assigned as a NestedScrollView, so a view of another class fails with
      // ClassCastException.
      id = com.dalnobex.ifm2022.R.id.swipe_refresh;
      NestedScrollView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_ex_sub_title;
      AppCompatTextView textExSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_product_terms;
      AppCompatTextView textProductTerms = ViewBindings.findChildViewById(rootView, id);
      if (textProductTerms == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_terms_link;
      AppCompatTextView textTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (textTermsLink == null) {
        break missingId;
      }

      // Reached once all ten views were found; the cast of rootView throws ClassCastException if
      // the layout's root is any type other than CoordinatorLayout.
      return new ActivityProductTermsBinding((CoordinatorLayout) rootView, btnAccept,
          chkDontTShowAgain, exItemView, footer, imgExhibitor, swipeRefresh, textExSubTitle,
          textName, textProductTerms, textTermsLink);
    }
    // id is the first id in lookup order whose view was not found; if only text_terms_link is
    // missing, all nine earlier lookups pass and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null binding, so a returned binding always has all
    // ten view fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
