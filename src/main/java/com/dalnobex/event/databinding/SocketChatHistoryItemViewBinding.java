/*
 * Holds direct references to the views of one list row rooted in a CardView: a circular image, a
 * message icon, an inner layout, and text views for last message, name, time and unread count.
 * Callers either inflate a new row through one of the two overloads or wrap an existing view with
 * bind. Every path ends in bind, which looks up seven children by id and returns the binding only
 * when all of them exist. A missing child stops the lookups at once and raises a
 * NullPointerException that names that child's resource.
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

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class SocketChatHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView img;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textLastMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final AppCompatTextView textUnReadCount;

  private SocketChatHistoryItemViewBinding(@NonNull CardView rootView, @NonNull CircularImageView img,
      @NonNull AppCompatImageView imgMessage, @NonNull ConstraintLayout itemView,
      @NonNull TextView textLastMessage, @NonNull AppCompatTextView textName,
      @NonNull TextView textTime, @NonNull AppCompatTextView textUnReadCount) {
    this.rootView = rootView;
    this.img = img;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.textLastMessage = textLastMessage;
    this.textName = textName;
    this.textTime = textTime;
    this.textUnReadCount = textUnReadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketChatHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketChatHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done once, below, and only on request.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.socket_chat_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketChatHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a failed search breaks out with that value intact
    // for the error message. Children are found below rootView only, never rootView itself.
    missingId: {
      // Some ids come from this package's R and others from com.dalnobex.ifm2022.R. Whichever
      // class supplies it, each value must match an id in the inflated tree, or the lookup returns
      // null.
      id = R.id.img;
      CircularImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_message;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.text_last_message;
      TextView textLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLastMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_un_read_count;
      AppCompatTextView textUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (textUnReadCount == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, only after all seven lookups
      // have succeeded.
      return new SocketChatHistoryItemViewBinding((CardView) rootView, img, imgMessage, itemView,
          textLastMessage, textName, textTime, textUnReadCount);
    }
    // Example: if only text_time is absent, the five earlier lookups succeed and id is left at
    // text_time's id. getResourceName gives the package:type/entry form, so the message ends with
    // id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
