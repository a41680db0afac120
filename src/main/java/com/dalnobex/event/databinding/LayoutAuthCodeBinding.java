/*
 * Binds the layout_auth_code layout: a scrolling container with a code entry field in its own
 * container, title, caption, hint and error labels, and OK and cancel buttons of the app's
 * CardButton type. Callers get an instance through inflate, which creates the tree from the
 * layout, or through bind on an existing tree, since the constructor is private. bind resolves
 * nine required children in a fixed order inside a labeled block and breaks out on the first null;
 * the shared id variable carries that failing id to the exception. The root must be a FrameLayout
 * for the final cast to pass.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;

public final class LayoutAuthCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so a binding keeps pointing at
   * the same views; a freshly inflated tree needs a new binding.
   */
  @NonNull
  public final CardButton btnCancel;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final TextInputEditText editAuth;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textCaption;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutAuthCodeBinding(@NonNull FrameLayout rootView, @NonNull CardButton btnCancel,
      @NonNull CardButton btnOk, @NonNull TextInputEditText editAuth,
      @NonNull ConstraintLayout editContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView textCaption, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textHint, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editAuth = editAuth;
    this.editContainer = editContainer;
    this.nestedScrollView = nestedScrollView;
    this.textCaption = textCaption;
    this.textErrorMsg = textErrorMsg;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the parent only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required id is missing the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAuthCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the message after the block can name it.
    int id;
    missingId: {
      // Ids are drawn from both com.dalnobex.ifm2022.R and this module's R. Each must equal the id in
      // the inflated layout, or bind throws.
      id = com.dalnobex.ifm2022.R.id.btn_cancel;
      CardButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CardButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_auth;
      TextInputEditText editAuth = ViewBindings.findChildViewById(rootView, id);
      if (editAuth == null) {
        break missingId;
      }

      id = R.id.edit_container;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_caption;
      AppCompatTextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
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

      // Reached only when all nine lookups returned non-null; the root is cast here, so a root
      // that is not a FrameLayout fails with ClassCastException.
      return new LayoutAuthCodeBinding((FrameLayout) rootView, btnCancel, btnOk, editAuth,
          editContainer, nestedScrollView, textCaption, textErrorMsg, textHint, textTitle);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
