/*
 * Holds the views of one meeting-scheduling screen as typed final fields, so callers do not have
 * to look them up one by one. Either inflate method builds the layout and passes its root to bind.
 * bind finds each required child by id, stops at the first one that is absent and reports it by
 * resource name, and otherwise passes every view to the private constructor. The root must be an
 * InteractiveNestedScrollView, and it serves both as getRoot() and as nestedScroll. No field
 * changes after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ScheduleMeetingStep1FragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is the same object as nestedScroll, since bind fills
   * both from the one root.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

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
  public final AppCompatTextView lblParticipants;

  /**
   * Not looked up by id: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * A ConstraintLayout Group is not a container; changing its visibility applies that change to
   * each view it references.
   */
  @NonNull
  public final Group participantsGroup;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private ScheduleMeetingStep1FragmentBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull CardAgendaView layoutAddParticipants, @NonNull AppCompatTextView lblParticipants,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull ConstraintLayout parent,
      @NonNull Group participantsGroup, @NonNull RecyclerView participantsRecyclerView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSectionTitle,
      @NonNull AppCompatTextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.layoutAddParticipants = layoutAddParticipants;
    this.lblParticipants = lblParticipants;
    this.nestedScroll = nestedScroll;
    this.parent = parent;
    this.participantsGroup = participantsGroup;
    this.participantsRecyclerView = participantsRecyclerView;
    this.textName = textName;
    this.textSectionTitle = textSectionTitle;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root as its concrete scroll-view type, so callers need no cast to use its own
   * methods.
   */
  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, for callers that place the root themselves.
   */
  @NonNull
  public static ScheduleMeetingStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ScheduleMeetingStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params while
    // attaching only through the explicit addView below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.schedule_meeting_step1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingStep1FragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before its search. The first null breaks out of this labelled block with
    // id still naming that view, so later views are never searched and the error reports the
    // earliest missing one in this order.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null instead of throwing when nothing matches.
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

      id = com.dalnobex.ifm2022.R.id.lbl_participants;
      AppCompatTextView lblParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lblParticipants == null) {
        break missingId;
      }

      // The root is not reachable through findChildViewById, so it is cast directly; a root of any
      // other type throws ClassCastException here instead of the missing-view error.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.participants_group;
      Group participantsGroup = ViewBindings.findChildViewById(rootView, id);
      if (participantsGroup == null) {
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

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ScheduleMeetingStep1FragmentBinding((InteractiveNestedScrollView) rootView,
          btnProceed, cardView, imgPerson, itemView, layoutAddParticipants, lblParticipants,
          nestedScroll, parent, participantsGroup, participantsRecyclerView, textName,
          textSectionTitle, textTitle, viewDivider);
    }
    // Example: if text_name is absent, id still holds its value and the message becomes the prefix
    // followed by the full name in package:id/text_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
