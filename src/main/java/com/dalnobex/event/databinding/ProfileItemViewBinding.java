/*
 * Binds the profile_item_view layout, a RelativeLayout row with an image button, a hint text and a
 * title text. inflate creates the tree and hands it to bind. bind looks up the three children in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ProfileItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds the button; no click listener is set here, so the owner of the binding
   * must attach one if needed.
   */
  @NonNull
  public final AppCompatImageButton btnAction;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProfileItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnAction, @NonNull AppCompatTextView textHint,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so root is the inflated RelativeLayout itself rather than the parent; addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.profile_item_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true; there is no check before
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_action, text_hint, text_title. For example, if text_hint is missing, btn_action
    // resolves, the second break fires with id set to text_hint, and text_title is never checked.
    missingId: {
      id = R.id.btn_action;
      AppCompatImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_hint;
      AppCompatTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the RelativeLayout cast is
      // the last thing that can fail.
      return new ProfileItemViewBinding((RelativeLayout) rootView, btnAction, textHint, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
