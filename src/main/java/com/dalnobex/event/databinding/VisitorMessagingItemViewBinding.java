/*
 * Binds the visitor_messaging_item_view layout, a CardView root with two image views, an inner
 * ConstraintLayout and a title text. Calls flow from inflate to bind. bind checks each required
 * child in a fixed order and either returns a binding holding all of them or throws, naming the
 * first missing id.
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

public final class VisitorMessagingItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageView imgMessage;

  /**
   * An inner ConstraintLayout, not the CardView root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private; only bind calls it, after every view has been found non-null.
   */
  private VisitorMessagingItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgExhibitor, @NonNull AppCompatImageView imgMessage,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgExhibitor = imgExhibitor;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorMessagingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorMessagingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding it happens on the
    // next lines.
    View root = inflater.inflate(R.layout.visitor_messaging_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorMessagingItemViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception after a break reports the right view.
    int id;
    // All four ids are read from com.dalnobex.ifm2022.R. Lookups run in this order, and the first one
    // absent is named in the exception.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgExhibitor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_message;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, else ClassCastException.
      return new VisitorMessagingItemViewBinding((CardView) rootView, imgExhibitor, imgMessage,
          itemView, textTitle);
    }
    // Reached only via a break; the id is turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
