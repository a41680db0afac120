/*
 * Inflates or binds the meeting-created dialog layout and exposes eight child views as final
 * fields. These are two plain Views, a CardButton, a CardView, an icon image and three text views,
 * all under a ConstraintLayout root. inflate always routes through bind, which resolves all eight
 * by id in a fixed sequence. Any absent view aborts the whole binding with a NullPointerException,
 * so callers either get every view or none. The ids are read from two R classes, the imported one
 * and com.dalnobex.ifm2022.R, and each must match an id in the inflated layout.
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
import com.dalnobex.event.custom.CardButton;

public final class LayoutMeetingCreatedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no subclass-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitle2;

  @NonNull
  public final View topView;

  /**
   * Reached only from bind, after each of the eight views has been found.
   */
  private LayoutMeetingCreatedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull CardButton btnOk, @NonNull CardView cardView2,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textErrorMessage,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTitle2,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnOk = btnOk;
    this.cardView2 = cardView2;
    this.imgIcon = imgIcon;
    this.textErrorMessage = textErrorMessage;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetingCreatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetingCreatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it, not the parent, is what bind receives.
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_meeting_created_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetingCreatedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each assigns id first. The error therefore names the
    // earliest missing view: if both text_title2 and top_view are absent, the message names
    // text_title2.
    missingId: {
      id = R.id.bottom_view;
      // Because the target type is plain View, this lookup accepts a child of any view class.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CardButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_error_message;
      AppCompatTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      AppCompatTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new LayoutMeetingCreatedDialogBinding((ConstraintLayout) rootView, bottomView, btnOk,
          cardView2, imgIcon, textErrorMessage, textTitle, textTitle2, topView);
    }
    // getResourceName converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
