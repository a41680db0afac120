/*
 * Gives typed access to the single sponsor image of an inflated sponsors_ebadge_item layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and call bind. bind throws a NullPointerException naming the image's id
 * if no view below the root carries it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SponsorsEbadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSponsor;

  private SponsorsEbadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSponsor) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorsEbadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorsEbadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root, and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.sponsors_ebadge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorsEbadgeItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_sponsor;
      AppCompatImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image was
      // found.
      return new SponsorsEbadgeItemBinding((ConstraintLayout) rootView, imgSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
