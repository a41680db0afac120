/*
 * Gives typed access to a message row built from receiver_item_view: a ConstraintLayout root, a
 * nested ConstraintLayout container and three text views for date, message and name. Inflation
 * always ends in bind, which fills the fields in a fixed order and throws on the first child not
 * found. The root is exposed twice, as getRoot() and as parentItem.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ReceiverItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ConstraintLayout receiverMsgContainer;

  @NonNull
  public final AppCompatTextView textReceiverDate;

  @NonNull
  public final AppCompatTextView textReceiverMsg;

  @NonNull
  public final AppCompatTextView textReceiverName;

  private ReceiverItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentItem, @NonNull ConstraintLayout receiverMsgContainer,
      @NonNull AppCompatTextView textReceiverDate, @NonNull AppCompatTextView textReceiverMsg,
      @NonNull AppCompatTextView textReceiverName) {
    this.rootView = rootView;
    this.parentItem = parentItem;
    this.receiverMsgContainer = receiverMsgContainer;
    this.textReceiverDate = textReceiverDate;
    this.textReceiverMsg = textReceiverMsg;
    this.textReceiverName = textReceiverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is returned unattached and without parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receiver_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException even
      // when every child ID exists.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      // Each search runs over the whole subtree below the root, so the three text views are found
      // whether or not they sit inside this container.
      id = com.dalnobex.ifm2022.R.id.receiver_msg_container;
      ConstraintLayout receiverMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverMsgContainer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_receiver_date;
      AppCompatTextView textReceiverDate = ViewBindings.findChildViewById(rootView, id);
      if (textReceiverDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_receiver_msg;
      AppCompatTextView textReceiverMsg = ViewBindings.findChildViewById(rootView, id);
      if (textReceiverMsg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_receiver_name;
      AppCompatTextView textReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (textReceiverName == null) {
        break missingId;
      }

      return new ReceiverItemViewBinding((ConstraintLayout) rootView, parentItem,
          receiverMsgContainer, textReceiverDate, textReceiverMsg, textReceiverName);
    }
    // Reached only through a break; id still holds the ID of the lookup that returned null, turned
    // here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
