/*
 * Gives typed access to the views of the item_meeting_participants layout, whose root is a
 * CardView. Both inflate overloads inflate the layout detached and finish in bind. bind casts the
 * root and finds five required children by id, throwing on the first that is absent. cardView is
 * the root itself, so cardView and getRoot() return the same object, and every other field is a
 * descendant found under it.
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

public final class ItemMeetingParticipantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed publicly under this name.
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

  private ItemMeetingParticipantsBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CircularImageView imgPerson,
      @NonNull AppCompatImageView imgRemoveSelection, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTitle) {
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
  public static ItemMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachment happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingParticipantsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-CardView root throws ClassCastException even
      // when every child exists. The root is cast rather than looked up because findChildViewById
      // does not match the root view.
      CardView cardView = (CardView) rootView;

      // The child ids in this method are read from com.dalnobex.ifm2022.R; the lookup uses only
      // their integer values.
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

      // The root is cast again for the rootView argument, so both the cardView and rootView fields
      // refer to one CardView.
      return new ItemMeetingParticipantsBinding((CardView) rootView, cardView, imgPerson,
          imgRemoveSelection, itemView, textName, textTitle);
    }
    // id still holds the first id whose lookup returned null. For example, with only text_name
    // absent, the message ends in id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
