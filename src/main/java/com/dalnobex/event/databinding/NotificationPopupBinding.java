/*
 * Wraps the notification_popup layout: a ConstraintLayout root with title, message, date and time
 * text views, an image, a toolbar, and top and bottom views. inflate builds the tree and delegates
 * to bind, which resolves the children one at a time in a fixed order and throws on the first id
 * it cannot find. The nestedScrollLayout field is not looked up by id. It is the root view itself,
 * so nestedScrollLayout and getRoot return the same object.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

@SuppressWarnings("ALL")
public final class NotificationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Same instance as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout nestedScrollLayout;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  private NotificationPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageView imageView2, @NonNull ConstraintLayout nestedScrollLayout,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textMsg,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle,
      @NonNull Toolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imageView2 = imageView2;
    this.nestedScrollLayout = nestedScrollLayout;
    this.textDate = textDate;
    this.textMsg = textMsg;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the popup's own root. When requested, that root is added
    // to parent afterwards, so bind always receives the popup root and not the parent.
    View root = inflater.inflate(R.layout.notification_popup, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven children are found by id. id is updated before each search, so the block exits with id
    // set to whichever one was null first.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field, so no missing-id error can come
      // from it. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout nestedScrollLayout = (ConstraintLayout) rootView;

      // From here the ids come from the com.dalnobex.ifm2022 resource class, while bottom_view,
      // imageView2 and top_view use this package's R. Either way, each must be found under
      // rootView.
      id = com.dalnobex.ifm2022.R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_msg;
      AppCompatTextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new NotificationPopupBinding((ConstraintLayout) rootView, bottomView, imageView2,
          nestedScrollLayout, textDate, textMsg, textTime, textTitle, toolbar, topView);
    }
    // This is reached only via break. If text_msg were absent, for instance, the message would end
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
