/*
 * Gives typed access to the badge image, the section-name text and the ConstraintLayout root of an
 * inflated sponsor_header_item_view layout. Either inflate overload inflates the layout, adds it
 * to a parent only when asked, and hands the root to bind. bind can also wrap a view that already
 * exists. bind looks up the two children in turn and throws on the first absent one, so a returned
 * binding never has an empty field.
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

public final class SponsorHeaderItemViewBinding implements ViewBinding {
  /**
   * Same object as parentLayout; bind fills both from one cast of the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView textSectionName;

  private SponsorHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSponsorBadge, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView textSectionName) {
    this.rootView = rootView;
    this.imgSponsorBadge = imgSponsorBadge;
    this.parentLayout = parentLayout;
    this.textSectionName = textSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sponsor_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorHeaderItemViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_sponsor_badge;
      AppCompatImageView imgSponsorBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorBadge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the badge
      // lookup has passed.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_section_name;
      AppCompatTextView textSectionName = ViewBindings.findChildViewById(rootView, id);
      if (textSectionName == null) {
        break missingId;
      }

      return new SponsorHeaderItemViewBinding((ConstraintLayout) rootView, imgSponsorBadge,
          parentLayout, textSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
