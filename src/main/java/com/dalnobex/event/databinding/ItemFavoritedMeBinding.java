/*
 * Wraps the card layout item_favorited_me, with the same view set and lookup order as the
 * added-participants card: a root CardView plus five child views found by id. inflate creates the
 * tree and always calls bind. bind throws at the first view it cannot find, so a returned binding
 * holds no null fields. cardView and the private root field refer to one object.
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

public final class ItemFavoritedMeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Identical to rootView and to the result of getRoot(), because bind passes the same cast root
   * for both.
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

  private ItemFavoritedMeBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static ItemFavoritedMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false. The parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_favorited_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritedMeBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a wrong root type gives ClassCastException even when child views
    // are also missing.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the missing view. These
      // ids come from com.dalnobex.ifm2022.R.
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

      // Runs only when every lookup above has returned a view.
      return new ItemFavoritedMeBinding((CardView) rootView, cardView, imgPerson, imgRemoveSelection,
          itemView, textName, textTitle);
    }
    // The thrown message names the first absent view in lookup order. For example, if only
    // img_remove_selection and text_title are missing, it reports img_remove_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
