/*
 * Creates or binds the photo pager layout and keeps final references to a back image, a header
 * LinearLayout, a page indicator, a brand-name text and a ViewPager2 under a ConstraintLayout
 * root. inflate builds the view tree and always hands its root to bind. bind looks up the five
 * children one after another; the first absent one stops the process with a NullPointerException
 * that names it. Since the constructor is private and only bind calls it, every binding that
 * exists has all five views. The ViewPager2 and the page indicator are exposed separately; linking
 * them is left to the caller.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;
import com.rd.PageIndicatorView;

public final class LayoutPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, with bind as its only caller, so every argument has already been found.
   */
  private LayoutPhotoPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull AppCompatTextView textBrandName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.pageIndicatorView = pageIndicatorView;
    this.textBrandName = textBrandName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent: the root is not attached and its layout params are not generated
    // by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view as the layout root, while a parent, if
    // given, still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id identifies the missing view. With img_back
    // and layout_header found but pageIndicatorView absent, the message names pageIndicatorView
    // and the last two lookups never run.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_brand_name;
      AppCompatTextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.view_pager;
      // The lookup's result type is inferred from this declaration, so a view with this id that is
      // not a ViewPager2 fails with ClassCastException rather than being treated as missing.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPhotoPagerBinding((ConstraintLayout) rootView, imgBack, layoutHeader,
          pageIndicatorView, textBrandName, viewPager);
    }
    // The numeric id is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
