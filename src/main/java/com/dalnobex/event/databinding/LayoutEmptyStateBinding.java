/*
 * Binds the layout_empty_state layout: a ConstraintLayout root with an icon, a title, a subtitle
 * and a button. Instances come from inflate, which builds the tree and hands it to bind, or from
 * bind on an existing tree. bind finds the four children by id in order and throws a
 * NullPointerException naming the first missing one. On success it wraps them together with the
 * root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class LayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatButton, not the CardButton type used in the code-entry bindings.
   */
  @NonNull
  public final AppCompatButton btnClick;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClick, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.imgIcon = imgIcon;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only shapes layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block names the view that broke out; with
    // btn_click absent, none of the later ids are checked.
    int id;
    missingId: {
      id = R.id.btn_click;
      AppCompatButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      // img_icon is taken from com.dalnobex.ifm2022.R and btn_click from this module's R. Each value
      // must match the id in the inflated layout.
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Cast after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutEmptyStateBinding((ConstraintLayout) rootView, btnClick, imgIcon,
          textSubTitle, textTitle);
    }
    // Only reached through break missingId; the resource name gives a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
