/*
 * Builds the general-message layout, or binds an existing one, and keeps typed handles to its
 * CardButton, icon image, error-message text and title text under a RelativeLayout root. inflate
 * creates the tree and always passes it to bind. bind finds each child by id in a fixed order and
 * either returns a fully populated binding or throws. Because every field is final and checked
 * non-null, holders can use the views without null checks.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;

public final class LayoutGeneralMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this constructor, after every argument has been found.
   */
  private LayoutGeneralMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButton btnOk, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView textErrorMessage, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgIcon = imgIcon;
    this.textErrorMessage = textErrorMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the inflated root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is attached separately. This way
    // the returned root is the layout's top view even when attaching. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_general_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so leaving the block by break reports exactly
    // the view that was missing, checked in the order btn_ok, img_icon, text_error_message,
    // text_title.
    missingId: {
      id = R.id.btn_ok;
      CardButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutGeneralMessageBinding((RelativeLayout) rootView, btnOk, imgIcon,
          textErrorMessage, textTitle);
    }
    // The resource name of the missing id is built into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
