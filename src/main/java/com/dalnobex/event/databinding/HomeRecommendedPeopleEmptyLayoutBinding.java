/*
 * Gives typed access to the icon, title and subtitle views of
 * R.layout.home_recommended_people_empty_layout, plus the root under the name
 * recommendedEmptyParent. inflate creates the tree and bind resolves the children and constructs
 * the holder; a missing child ends bind with a NullPointerException naming its ID.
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

public final class HomeRecommendedPeopleEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout recommendedEmptyParent;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private HomeRecommendedPeopleEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout recommendedEmptyParent,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.recommendedEmptyParent = recommendedEmptyParent;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedPeopleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedPeopleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.home_recommended_people_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedPeopleEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_icon;
      // Each lookup returns null when no descendant matches, which jumps to the error path with id
      // still set to this value.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after img_icon was
      // found but before the text lookups.
      ConstraintLayout recommendedEmptyParent = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      // Last check; if both titles are absent, text_sub_title is reported because it is looked up
      // first.
      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new HomeRecommendedPeopleEmptyLayoutBinding((ConstraintLayout) rootView, imgIcon,
          recommendedEmptyParent, textSubTitle, textTitle);
    }
    // The resource name gives the package, type and entry, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
