/*
 * Gives typed access to the views of the item_recommended_people layout, whose root is a CardView.
 * Both inflate overloads inflate the layout detached and call bind. bind looks up nine required
 * children in field order and stops at the first missing one. The constructor stores them with the
 * root in final fields, and getRoot returns the root. Two of the children are Barrier helpers that
 * only affect layout, but bind requires them like the rest.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemRecommendedPeopleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier; it arranges other views and shows no content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTitle;

  /**
   * A FlexboxLayout, which wraps its children onto new lines; bind only requires it to exist and
   * adds no children.
   */
  @NonNull
  public final FlexboxLayout flexMatchInterest;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final AppCompatTextView txtPersonType;

  private ItemRecommendedPeopleBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTitle, @NonNull FlexboxLayout flexMatchInterest,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView txtMatchPercent, @NonNull AppCompatTextView txtPersonType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTitle = barrierTitle;
    this.flexMatchInterest = flexMatchInterest;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
    this.txtMatchPercent = txtMatchPercent;
    this.txtPersonType = txtPersonType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the root is attached below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommended_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedPeopleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Both barrier ids come from com.dalnobex.event.R, while the ids from flexMatchInterest on
      // are read from com.dalnobex.ifm2022.R; findChildViewById matches on the integer alone.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTitle;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several children are absent only the earliest is
      // reported.
      id = com.dalnobex.ifm2022.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = ViewBindings.findChildViewById(rootView, id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgPerson;
      CircularImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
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

      id = com.dalnobex.ifm2022.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_person_type;
      AppCompatTextView txtPersonType = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonType == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a CardView throws ClassCastException after
      // all nine lookups succeed.
      return new ItemRecommendedPeopleBinding((CardView) rootView, barrier, barrierTitle,
          flexMatchInterest, imgPerson, itemView, textName, textTitle, txtMatchPercent,
          txtPersonType);
    }
    // For example, if everything up to text_title is found but txt_match_percent is not, id holds
    // txt_match_percent's id, and the message ends in id/txt_match_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
