/*
 * Holds the views of a later meeting-scheduling screen as typed final fields, including the person
 * card, a date-time agenda card, a meeting-type card, a participant list and section titles. An
 * inflate method builds the layout and passes its root to bind, which resolves each required child
 * by id in a fixed order. bind throws on the first view it cannot find; otherwise it calls the
 * private constructor with all of them. The root must be an InteractiveNestedScrollView, used both
 * for getRoot() and for nestedScroll.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.CardMeetingTypeView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ScheduleMeetingStep3FragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, and the same object that bind stores in nestedScroll.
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

  /**
   * An agenda card of the app's own type; bind requires it by the layoutDateTime id.
   */
  @NonNull
  public final CardAgendaView layoutDateTime;

  @NonNull
  public final CardMeetingTypeView layoutMeetingType;

  /**
   * Filled by casting the root rather than by a lookup, so it is always identical to getRoot().
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  /**
   * A second section heading with its own id, text_section_title_2, separate from
   * textSectionTitle.
   */
  @NonNull
  public final AppCompatTextView textSectionTitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDateTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind after all sixteen views have been found and
   * checked.
   */
  private ScheduleMeetingStep3FragmentBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull CardAgendaView layoutDateTime, @NonNull CardMeetingTypeView layoutMeetingType,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView participantsRecyclerView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textSectionTitle, @NonNull AppCompatTextView textSectionTitle2,
      @NonNull AppCompatTextView textTitle, @NonNull View viewDateTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.layoutDateTime = layoutDateTime;
    this.layoutMeetingType = layoutMeetingType;
    this.nestedScroll = nestedScroll;
    this.parent = parent;
    this.participantsRecyclerView = participantsRecyclerView;
    this.textName = textName;
    this.textSectionTitle = textSectionTitle;
    this.textSectionTitle2 = textSectionTitle2;
    this.textTitle = textTitle;
    this.viewDateTime = viewDateTime;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root as the concrete scroll-view type so callers can use it without a cast.
   */
  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ScheduleMeetingStep3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ScheduleMeetingStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and attaches nothing, so the root is
    // added once, in the explicit addView below.
    View root = inflater.inflate(R.layout.schedule_meeting_step3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingStep3FragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is set before each search, so when a lookup returns null the break leaves this labelled
    // block with id naming that view. Views after it are never searched, and the earliest missing
    // one in this order is the one reported.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      // ViewBindings.findChildViewById searches the root's descendants but not the root, returning
      // null when none matches.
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

      id = R.id.layoutDateTime;
      CardAgendaView layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_meeting_type;
      CardMeetingTypeView layoutMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetingType == null) {
        break missingId;
      }

      // The root cannot be found among its own descendants, so it is cast here; a root of another
      // type throws ClassCastException before any missing-view message.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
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

      id = R.id.view_date_time;
      View viewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewDateTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so the constructor gets sixteen non-null views.
      return new ScheduleMeetingStep3FragmentBinding((InteractiveNestedScrollView) rootView,
          btnProceed, cardView, imgPerson, itemView, layoutDateTime, layoutMeetingType, nestedScroll,
          parent, participantsRecyclerView, textName, textSectionTitle, textSectionTitle2,
          textTitle, viewDateTime, viewDivider);
    }
    // Example: if view_date_time is absent, id keeps its value and the exception message ends with
    // the full name in package:id/view_date_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
