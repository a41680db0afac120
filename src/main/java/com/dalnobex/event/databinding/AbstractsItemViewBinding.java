/*
 * Connects the abstracts_item_view layout, whose root is a CardView, to five typed child
 * references. inflate builds the tree and passes the root to bind. bind checks the ids one after
 * another and throws on the first one it cannot find, so a returned binding has every field set.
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

public final class AbstractsItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * In this layout imgSponsor is a CircularImageView, while the detail layout's field of the same
   * name is an AppCompatImageView. Each binding casts to the type in its own layout.
   */
  @NonNull
  public final CircularImageView imgSponsor;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textName;

  private AbstractsItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull CircularImageView imgSponsor, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSponsor = imgSponsor;
    this.itemView = itemView;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the root still gets layout params from parent. A true attachToParent
   * needs a non-null parent for addView.
   */
  @NonNull
  public static AbstractsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abstracts_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view, so the exception names the
    // first id in this order that was not found.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_sponsor;
      CircularImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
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

      // The root must be a CardView, or this cast throws ClassCastException after all five lookups
      // have succeeded.
      return new AbstractsItemViewBinding((CardView) rootView, imgArrow, imgSponsor, itemView,
          textDescription, textName);
    }
    // Turns the failing id into its resource name, such as package:id/item_view, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
