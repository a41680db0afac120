/*
 * Holds typed references to the activity_update_participants layout: a proceed button, a card, a
 * circular avatar image, an item container, a CardAgendaView, a participants list, four text views
 * and a divider, all under a coordinator root. Callers use an inflate overload to build the
 * layout, or pass an existing root to bind. bind looks up every child once and returns the holder,
 * and from then on views are read straight from the public fields. If a lookup finds nothing,
 * binding stops with an exception that names the first absent id, so a returned object has every
 * field set.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityUpdateParticipantsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers see the root as the CoordinatorLayout
   * that bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CardAgendaView layoutAddParticipants;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textSectionTitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, after all eleven lookups have succeeded; it stores the references as
   * given and runs no checks of its own.
   */
  private ActivityUpdateParticipantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull CardAgendaView layoutAddParticipants, @NonNull RecyclerView participantsRecyclerView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSectionTitle,
      @NonNull AppCompatTextView textSectionTitle2, @NonNull AppCompatTextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.layoutAddParticipants = layoutAddParticipants;
    this.participantsRecyclerView = participantsRecyclerView;
    this.textName = textName;
    this.textSectionTitle = textSectionTitle;
    this.textSectionTitle2 = textSectionTitle2;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_participants, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateParticipantsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below; only
    // a full pass through every lookup returns a binding.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      // findChildViewById searches below the root, and its result type is inferred from the
      // variable, so a view of another class under this id fails with ClassCastException instead
      // of yielding null.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_person;
      CircularImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_add_participants;
      CardAgendaView layoutAddParticipants = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddParticipants == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_section_title;
      AppCompatTextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_section_title_2;
      AppCompatTextView textSectionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new ActivityUpdateParticipantsBinding((CoordinatorLayout) rootView, btnProceed,
          cardView, imgPerson, itemView, layoutAddParticipants, participantsRecyclerView, textName,
          textSectionTitle, textSectionTitle2, textTitle, viewDivider);
    }
    // getResourceName turns the integer id back into a package:id/name string. For example, if
    // img_person is absent, the first two lookups pass, the third breaks with id still holding
    // img_person, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
