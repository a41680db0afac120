/*
 * Gives typed access to the views of the item_my_favorite layout, whose root is a CardView. Both
 * inflate overloads inflate the layout detached and pass it to bind. bind checks five children in
 * field order and then calls the private constructor, so an instance never has a null field. The
 * cardView field is the root view itself rather than a child, so it and getRoot() point to the
 * same CardView.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root, not to a nested card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final AppCompatImageView imgRemoveSelection;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemMyFavoriteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull AppCompatImageView imgRemoveSelection,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.imgRemoveSelection = imgRemoveSelection;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast before the child lookups, so a root of another type fails with ClassCastException
      // before any missing-view check runs.
      CardView cardView = (CardView) rootView;

      // All child ids here come from com.dalnobex.ifm2022.R; findChildViewById matches by the
      // integer value alone.
      id = com.dalnobex.ifm2022.R.id.imgPerson;
      CircularImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_remove_selection;
      AppCompatImageView imgRemoveSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveSelection == null) {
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

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The constructor gets the same CardView twice, once as the root and once as cardView.
      return new ItemMyFavoriteBinding((CardView) rootView, cardView, imgPerson, imgRemoveSelection,
          itemView, textName, textTitle);
    }
    // For example, if the first three children are present but text_name is not, the break leaves
    // id at text_name's id, and the message ends in id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
