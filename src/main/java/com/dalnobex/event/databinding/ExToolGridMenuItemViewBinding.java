/*
 * Gives typed, non-null references to the views of the ex_tool_grid_menu_item_view layout. Both
 * inflate overloads end in bind. bind looks up each required child id in a fixed order and either
 * builds the binding or throws, naming the first id it did not find. The root must be a
 * ConstraintLayout, and itemView points at that same root object rather than at a separate child.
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

public final class ExToolGridMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout cellView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ExToolGridMenuItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIcon, @NonNull ConstraintLayout cellView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cellView = cellView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.itemView = itemView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExToolGridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExToolGridMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // makes the call return the inflated root instead of the parent; attaching is then done by
    // hand. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ex_tool_grid_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExToolGridMenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the error below
    // names the first missing view in lookup order; if card_icon and text_title are both absent,
    // only card_icon is reported.
    missingId: {
      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cell_view;
      ConstraintLayout cellView = ViewBindings.findChildViewById(rootView, id);
      if (cellView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by cast; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the four lookups
      // above have passed.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ExToolGridMenuItemViewBinding((ConstraintLayout) rootView, cardIcon, cellView,
          imgArrow, imgIcon, itemView, textSubTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
