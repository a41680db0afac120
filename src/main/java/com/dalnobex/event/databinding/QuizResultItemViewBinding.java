/*
 * Gives typed, non-null handles to a quiz result row: a ConstraintLayout root holding a progress
 * bar and two text views. Both inflate overloads build the tree from quiz_result_item_view and
 * pass it to bind, which also serves views inflated elsewhere. bind looks each child up by ID and
 * throws on the first one missing, so every instance has all three fields set.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class QuizResultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressVote;

  @NonNull
  public final AppCompatTextView textOption;

  @NonNull
  public final AppCompatTextView textVotePercentage;

  private QuizResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressVote, @NonNull AppCompatTextView textOption,
      @NonNull AppCompatTextView textVotePercentage) {
    this.rootView = rootView;
    this.progressVote = progressVote;
    this.textOption = textOption;
    this.textVotePercentage = textVotePercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, with the parent only supplying
    // layout parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.quiz_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID of the first view not
    // found.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.progress_vote;
      ProgressBar progressVote = ViewBindings.findChildViewById(rootView, id);
      if (progressVote == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_option;
      AppCompatTextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_vote_percentage;
      AppCompatTextView textVotePercentage = ViewBindings.findChildViewById(rootView, id);
      if (textVotePercentage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new QuizResultItemViewBinding((ConstraintLayout) rootView, progressVote, textOption,
          textVotePercentage);
    }
    // getResourceName turns that integer into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
