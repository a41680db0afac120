/*
 * Binds the subject_item_view_2 layout, a CardView root with fourteen required child views, to
 * typed final fields so callers can reach those views without doing their own lookups. A caller
 * either uses inflate, which inflates the layout, attaches it if asked and then hands the root to
 * bind, or calls bind directly on a root that was inflated elsewhere. bind resolves every child in
 * a fixed order and builds the object only when all fourteen are found. Otherwise it throws,
 * naming the first id that was missing, so a constructed binding never holds a null view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;

public final class SubjectItemView2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a CardView rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout batchesView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBatch;

  /**
   * Filled from flex_authors. The view found there must be a FlexboxLayout, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexAuthors;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSubject;

  @NonNull
  public final ConstraintLayout pollValidityContainer;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so any TextView under
   * txt_batches satisfies bind.
   */
  @NonNull
  public final TextView txtBatches;

  @NonNull
  public final ConstraintLayout votingItemContainer;

  @NonNull
  public final ConstraintLayout votingItemView;

  private SubjectItemView2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout batchesView, @NonNull View divider, @NonNull View dividerBatch,
      @NonNull FlexboxLayout flexAuthors, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgSubject, @NonNull ConstraintLayout pollValidityContainer,
      @NonNull AppCompatTextView textAction, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle,
      @NonNull TextView txtBatches, @NonNull ConstraintLayout votingItemContainer,
      @NonNull ConstraintLayout votingItemView) {
    this.rootView = rootView;
    this.batchesView = batchesView;
    this.divider = divider;
    this.dividerBatch = dividerBatch;
    this.flexAuthors = flexAuthors;
    this.imgArrow = imgArrow;
    this.imgSubject = imgSubject;
    this.pollValidityContainer = pollValidityContainer;
    this.textAction = textAction;
    this.textDescription = textDescription;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.txtBatches = txtBatches;
    this.votingItemContainer = votingItemContainer;
    this.votingItemView = votingItemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's layout params; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.subject_item_view_2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // batches_view and voting_item_view are both absent, the block exits at batches_view and
      // only that name appears in the exception.
      id = R.id.batches_view;
      ConstraintLayout batchesView = ViewBindings.findChildViewById(rootView, id);
      if (batchesView == null) {
        break missingId;
      }

      // This id is read from com.dalnobex.ifm2022.R, not com.dalnobex.event.R. The lookup succeeds only
      // if the inflated view carries that same int value.
      id = com.dalnobex.ifm2022.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_batch;
      View dividerBatch = ViewBindings.findChildViewById(rootView, id);
      if (dividerBatch == null) {
        break missingId;
      }

      id = R.id.flex_authors;
      FlexboxLayout flexAuthors = ViewBindings.findChildViewById(rootView, id);
      if (flexAuthors == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_subject;
      AppCompatImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.poll_validity_container;
      ConstraintLayout pollValidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollValidityContainer == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_batches;
      TextView txtBatches = ViewBindings.findChildViewById(rootView, id);
      if (txtBatches == null) {
        break missingId;
      }

      id = R.id.voting_item_container;
      ConstraintLayout votingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (votingItemContainer == null) {
        break missingId;
      }

      id = R.id.voting_item_view;
      ConstraintLayout votingItemView = ViewBindings.findChildViewById(rootView, id);
      if (votingItemView == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup has passed. A root of another type
      // that also lacks a child therefore reports the missing id, not a ClassCastException.
      return new SubjectItemView2Binding((CardView) rootView, batchesView, divider, dividerBatch,
          flexAuthors, imgArrow, imgSubject, pollValidityContainer, textAction, textDescription,
          textStatus, textTitle, txtBatches, votingItemContainer, votingItemView);
    }
    // This is reached only through a break, so id still holds the value set just before the failed
    // lookup; getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
