/*
 * Binds the se_sp_item_view layout: a CardView root holding an image view, an inner
 * ConstraintLayout and three text views. The inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind, while callers that already hold an inflated root call bind
 * directly. bind finds each child by ID and stores all five in public final fields, so later code
 * reads them without further lookups.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SeSpItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgSpeaker;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRole;

  @NonNull
  public final AppCompatTextView textTitle;

  private SeSpItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgSpeaker, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textRole,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.itemView = itemView;
    this.textName = textName;
    this.textRole = textRole;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeSpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeSpItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs; parent only supplies layout params. A true attachToParent requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.se_sp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeSpItemViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, and break leaves it unchanged, so the exception
    // names the first missing view. Example: with img_speaker, item_view and text_name found but
    // text_role absent, id still holds the text_role ID at the throw.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_speaker;
      AppCompatImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_role;
      AppCompatTextView textRole = ViewBindings.findChildViewById(rootView, id);
      if (textRole == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new SeSpItemViewBinding((CardView) rootView, imgSpeaker, itemView, textName, textRole,
          textTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
