/*
 * Collects the six children of a card item rooted in a CardView: two images, an inner
 * ConstraintLayout, a RelativeLayout and two text views. Both inflate overloads hand the root to
 * bind, which checks each id in field order and builds the binding only when every child is
 * present. A missing child stops binding at once with a NullPointerException naming its resource.
 * The root is cast to CardView only at construction, after every lookup has passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SpeakerItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgSpeaker;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  private SpeakerItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgSpeaker, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull ConstraintLayout itemView, @NonNull RelativeLayout layoutContent,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens once, below, on
    // request. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.speaker_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block carries the first missing id.
    // Lookups search below rootView, not rootView itself.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_speaker;
      AppCompatImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      // img_title_icon and layout_content come from this package's R, the others from
      // com.dalnobex.ifm2022.R. Either way, the value must match an id in the inflated tree.
      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, only after all six lookups
      // succeed.
      return new SpeakerItemViewBinding((CardView) rootView, imgSpeaker, imgTitleIcon, itemView,
          layoutContent, textName, textTitle);
    }
    // Example: if layout_content is absent, the three lookups before it pass and id stays at its
    // value. The message then ends with id/layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
