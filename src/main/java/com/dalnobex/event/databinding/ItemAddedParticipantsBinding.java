/*
 * Wraps the card layout item_added_participants. inflate builds the view tree and hands its root
 * to bind, which looks up five child views by id. The resulting object holds final references to
 * those views and to the root. bind either finds every view or throws, so a binding never exists
 * with an empty field. cardView and the private root field point to the same object, the root cast
 * to CardView.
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

public final class ItemAddedParticipantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and as the result of getRoot(), because bind passes its one cast root
   * for both constructor arguments.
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

  private ItemAddedParticipantsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static ItemAddedParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies LayoutParams and the returned
    // View is the inflated root itself. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_added_participants, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedParticipantsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException instead of the missing-view message.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id holds the one that was missing.
      // The ids come from com.dalnobex.ifm2022.R, and a view must carry that value to be found.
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

      // Reached only after all five lookups have succeeded.
      return new ItemAddedParticipantsBinding((CardView) rootView, cardView, imgPerson,
          imgRemoveSelection, itemView, textName, textTitle);
    }
    // getResourceName gives the id in package:type/name form. If text_name and text_title were
    // both absent, the text_name break comes first, so only text_name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
