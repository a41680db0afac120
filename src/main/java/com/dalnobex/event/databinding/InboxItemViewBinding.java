/*
 * Holds the views of one inbox entry under a FrameLayout root: an arrow image, an inner
 * RelativeLayout container, date, description and title texts, and a circle marker view. inflate
 * creates the layout and hands it to bind. bind resolves six children by id in order and throws
 * NullPointerException with the name of the first missing id. Every field except the root comes
 * from a lookup.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class InboxItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * The inner container found under item_view; it is a separate view from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as a plain View, so any view class under view_circle satisfies the lookup.
   */
  @NonNull
  public final View viewCircle;

  private InboxItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitle, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.inbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Six lookups follow, each resetting id first; the first null breaks out and skips the rest,
      // so any later missing views go unreported.
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new InboxItemViewBinding((FrameLayout) rootView, imgArrow, itemView, textDate,
          textDescription, textTitle, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
