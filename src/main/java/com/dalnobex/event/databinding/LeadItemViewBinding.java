/*
 * Provides typed access to the views of lead_item_view, a card with an image, two inner
 * ConstraintLayouts and seven text views. Both inflate overloads load the layout and hand the root
 * to bind; bind can also be called on a view inflated elsewhere. bind fetches the ten children by
 * ID in a fixed order, stopping at the first one missing and throwing a NullPointerException that
 * names its resource ID. Only a tree that contains all ten children and has a CardView root yields
 * a binding.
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

public final class LeadItemViewBinding implements ViewBinding {
  /**
   * Top view of this layout is a CardView, which is also the type returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMessage;

  /**
   * Inner ConstraintLayout found by ID; unlike some other bindings it is a child, not the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final AppCompatTextView textCompany;

  @NonNull
  public final AppCompatTextView textCreatedBy;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances come only from bind, which guarantees every field refers to a view that
   * was found.
   */
  private LeadItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgMessage,
      @NonNull ConstraintLayout itemView, @NonNull ConstraintLayout layoutMessage,
      @NonNull AppCompatTextView textCompany, @NonNull AppCompatTextView textCreatedBy,
      @NonNull AppCompatTextView textDateTime, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.layoutMessage = layoutMessage;
    this.textCompany = textCompany;
    this.textCreatedBy = textCreatedBy;
    this.textDateTime = textDateTime;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is never attached and layout
    // parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while leaving the attaching to the addView call below.
    View root = inflater.inflate(R.layout.lead_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after any break, it holds the ID that could not be
    // found; lookups run in field order and stop at the first failure.
    missingId: {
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

      id = com.dalnobex.ifm2022.R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_company;
      AppCompatTextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_created_by;
      AppCompatTextView textCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedBy == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      // The search covers the descendants of rootView, so text_message may sit at any depth inside
      // the card.
      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires a CardView at the top of the tree; another root type throws ClassCastException
      // after all ten lookups have already succeeded.
      return new LeadItemViewBinding((CardView) rootView, imgMessage, itemView, layoutMessage,
          textCompany, textCreatedBy, textDateTime, textMessage, textName, textStatus, textTitle);
    }
    // For example, if both text_name and text_status are absent, the lookup stops at text_name, so
    // only text_name's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
