/*
 * Binds the subject_item_view layout to typed final fields: a CardView root with six required
 * children, namely two images, three text views and a ConstraintLayout container. inflate inflates
 * the layout, attaches it when asked and passes the root to bind; bind can also be called directly
 * on a root inflated elsewhere. bind looks up each child in order and builds the binding only when
 * all six exist. Otherwise it throws with the resource name of the first id that was not found.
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

public final class SubjectItemViewBinding implements ViewBinding {
  /**
   * Private, and returned as a CardView through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSubject;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ConstraintLayout votingItemContainer;

  /**
   * Called only from bind, once every child has been found.
   */
  private SubjectItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgSubject, @NonNull AppCompatTextView textAction,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textTitle,
      @NonNull ConstraintLayout votingItemContainer) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSubject = imgSubject;
    this.textAction = textAction;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.votingItemContainer = votingItemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes attachToRoot false, so the parent only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.subject_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // img_arrow, text_status and text_title are read from com.dalnobex.ifm2022.R. The others come
      // from com.dalnobex.event.R.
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

      id = R.id.text_action;
      AppCompatTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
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

      id = R.id.voting_item_container;
      ConstraintLayout votingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (votingItemContainer == null) {
        break missingId;
      }

      // The cast to CardView comes after all six lookups, so a missing child is reported before a
      // wrong root type.
      return new SubjectItemViewBinding((CardView) rootView, imgArrow, imgSubject, textAction,
          textStatus, textTitle, votingItemContainer);
    }
    // Each step sets id before it searches, so here id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
