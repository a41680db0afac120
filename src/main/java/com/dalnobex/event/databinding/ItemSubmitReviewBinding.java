/*
 * Gives typed access to the views of the item_submit_review layout: a barrier, a comment field
 * with its input layout, a flexbox, an icon, a rating bar and a question label. inflate builds the
 * tree from the layout and passes it to bind, and bind can also be called on an existing tree.
 * bind looks up the seven children one after another, stops at the first that cannot be found and
 * reports it by resource name. Only when all seven are found does it cast the root to CardView and
 * construct the binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;

public final class ItemSubmitReviewBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; the other fields are views below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final FlexboxLayout flexMatchInterest;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView textQuestion;

  @NonNull
  public final TextInputLayout tilAddress;

  private ItemSubmitReviewBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextInputEditText editComment, @NonNull FlexboxLayout flexMatchInterest,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatTextView textQuestion, @NonNull TextInputLayout tilAddress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editComment = editComment;
    this.flexMatchInterest = flexMatchInterest;
    this.imgIcon = imgIcon;
    this.ratingBar = ratingBar;
    this.textQuestion = textQuestion;
    this.tilAddress = tilAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attach is false; attaching happens
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_submit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitReviewBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed; if ratingBar is absent, barrier through imgIcon pass and the message names
    // ratingBar's resource.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById has a generic return type, so a view with this id but of another class
      // fails with ClassCastException at this assignment instead of reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.ifm2022.R while others come from this module's R. A lookup
      // succeeds only if the value matches the id in the inflated layout.
      id = com.dalnobex.ifm2022.R.id.edit_comment;
      TextInputEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = ViewBindings.findChildViewById(rootView, id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_question;
      AppCompatTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type shows
      // up as ClassCastException only when no id is missing.
      return new ItemSubmitReviewBinding((CardView) rootView, barrier, editComment,
          flexMatchInterest, imgIcon, ratingBar, textQuestion, tilAddress);
    }
    // Only reached through break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
