/*
 * Gives typed access to the views of the visitor_item_view layout, whose CardView root holds two
 * ConstraintLayouts, three text views and a message icon. Inflation feeds the root into bind,
 * which looks up all six children. It builds the instance only when each one is found. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class VisitorItemViewBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMessage;

  /**
   * A ConstraintLayout inside the card, separate from the CardView root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textCompany;

  @NonNull
  public final AppCompatTextView textJobTitle;

  @NonNull
  public final AppCompatTextView textVisitorName;

  private VisitorItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgMessage, @NonNull ConstraintLayout itemView,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView textCompany,
      @NonNull AppCompatTextView textJobTitle, @NonNull AppCompatTextView textVisitorName) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textCompany = textCompany;
    this.textJobTitle = textJobTitle;
    this.textVisitorName = textVisitorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if given, receives the root below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.visitor_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Ids come from two R classes: layout_content from the package R, the rest from
    // com.dalnobex.ifm2022.R. The first id not found, in this order, is the one named in the
    // exception.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_message;
      // Searches the card's descendants; null means this id is not present under the root.
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_company;
      AppCompatTextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_job_title;
      AppCompatTextView textJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textJobTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_visitor_name;
      AppCompatTextView textVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (textVisitorName == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new VisitorItemViewBinding((CardView) rootView, imgMessage, itemView, layoutContent,
          textCompany, textJobTitle, textVisitorName);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
