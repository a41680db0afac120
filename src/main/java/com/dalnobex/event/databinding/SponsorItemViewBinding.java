/*
 * Gives typed access to the two images, two text views and two RelativeLayouts of an inflated
 * sponsor_item_view layout, whose root is a CardView. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and pass the root to bind. bind also
 * works on an existing view. It checks the six children in field order and stops at the first
 * absent one, so a binding is only built with all of them present.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SponsorItemViewBinding implements ViewBinding {
  /**
   * Not looked up like the other fields but cast from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textName;

  private SponsorItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgSponsor, @NonNull RelativeLayout itemView,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSponsor = imgSponsor;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.sponsor_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorItemViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which sends control to the throw after the block.
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_sponsor;
      AppCompatImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // This id is read from this package's R. The other lookups here read com.dalnobex.ifm2022.R.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The CardView cast comes after every lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new SponsorItemViewBinding((CardView) rootView, imgArrow, imgSponsor, itemView,
          layoutContent, textDescription, textName);
    }
    // With img_arrow present and img_sponsor absent, id holds img_sponsor's id and the message
    // reports that name, whatever the later lookups would have found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
