/*
 * Binds the sender_item_view layout, a ConstraintLayout root containing a progress bar, a message
 * container and three text views. inflate creates the layout and passes its root to bind. bind
 * casts the root once and looks up the five children in a fixed order. It then either returns a
 * binding holding all of them or throws, naming the first ID not found.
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

public final class SenderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout senderMsgContainer;

  @NonNull
  public final AppCompatTextView textMsgContent;

  @NonNull
  public final AppCompatTextView textSenderDate;

  @NonNull
  public final AppCompatTextView textSenderName;

  private SenderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentItem, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout senderMsgContainer, @NonNull AppCompatTextView textMsgContent,
      @NonNull AppCompatTextView textSenderDate, @NonNull AppCompatTextView textSenderName) {
    this.rootView = rootView;
    this.parentItem = parentItem;
    this.progressBar = progressBar;
    this.senderMsgContainer = senderMsgContainer;
    this.textMsgContent = textMsgContent;
    this.textSenderDate = textSenderDate;
    this.textSenderName = textSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.sender_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderItemViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when every child ID is present.
    ConstraintLayout parentItem = (ConstraintLayout) rootView;

    // id tracks the current lookup, and breaking out of missingId leaves it there. Example:
    // progress_bar is found and sender_msg_container is missing, so the message reports
    // sender_msg_container and the three text views are never searched.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.sender_msg_container;
      ConstraintLayout senderMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderMsgContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_msg_content;
      AppCompatTextView textMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (textMsgContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_sender_date;
      AppCompatTextView textSenderDate = ViewBindings.findChildViewById(rootView, id);
      if (textSenderDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_sender_name;
      AppCompatTextView textSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textSenderName == null) {
        break missingId;
      }

      // rootView is cast again here; it already passed the same cast into parentItem, so this one
      // cannot fail.
      return new SenderItemViewBinding((ConstraintLayout) rootView, parentItem, progressBar,
          senderMsgContainer, textMsgContent, textSenderDate, textSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
