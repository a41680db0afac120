/*
 * Maps the country_sec_header_item_view layout, rooted at a ConstraintLayout, to typed fields for
 * two images, an inner content layout and two texts. Each inflate overload hands the new view to
 * bind, which finds each child by ID and throws if one is absent, so a returned binding has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class CountrySecHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBgFlag;

  @NonNull
  public final AppCompatImageView imgFlag;

  /**
   * A child ConstraintLayout found by ID, distinct from the root ConstraintLayout that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private CountrySecHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBgFlag, @NonNull AppCompatImageView imgFlag,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgBgFlag = imgBgFlag;
    this.imgFlag = imgFlag;
    this.layoutContent = layoutContent;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySecHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams even when not attaching; it must be non-null when
   * attachToParent is true, since parent.addView is called on it directly.
   */
  @NonNull
  public static CountrySecHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_sec_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only in the return statement, so a
   * wrong root type with all children present throws ClassCastException after all five lookups.
   */
  @NonNull
  public static CountrySecHeaderItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first null. Example: if both text_count and
    // text_title are missing, the break happens at text_count, so id holds R.id.text_count and
    // only that name is reported.
    missingId: {
      id = R.id.img_bg_flag;
      AppCompatImageView imgBgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgBgFlag == null) {
        break missingId;
      }

      // The ID is read from com.dalnobex.ifm2022.R, unlike its neighbours, and must match the ID
      // in the inflated layout for the lookup to succeed.
      id = com.dalnobex.ifm2022.R.id.img_flag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_count;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CountrySecHeaderItemViewBinding((ConstraintLayout) rootView, imgBgFlag, imgFlag,
          layoutContent, textCount, textTitle);
    }
    // Reached only by break; id holds the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
