/*
 * Binds notes_item_view, a CardView root with an arrow image, a ConstraintLayout and three text
 * views. The inflate overloads build the view tree and pass it to bind. bind resolves the five
 * children by id in order and throws a NullPointerException with the resource name of the first
 * one it cannot find. When all of them are found, the private constructor stores them.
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

public final class NotesItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textNotes;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private NotesItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textNotes, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.textDateTime = textDateTime;
    this.textNotes = textNotes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated card rather than the parent; addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notes_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      // text_notes is the one id here taken from this package's constants; the other four come
      // from com.dalnobex.ifm2022, and each must equal the value the layout uses.
      id = R.id.text_notes;
      AppCompatTextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new NotesItemViewBinding((CardView) rootView, imgArrow, itemView, textDateTime,
          textNotes, textTitle);
    }
    // For example, with text_date_time absent, img_arrow and item_view pass, text_notes and
    // text_title are skipped, and the message names text_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
