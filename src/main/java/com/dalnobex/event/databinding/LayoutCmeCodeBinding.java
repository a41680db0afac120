/*
 * Binds the layout_cme_code layout, looking up the same ids as LayoutAuthCodeBinding plus
 * btn_scan: OK and cancel CardButtons, a floating scan button, a code field inside its container,
 * a nested scroll view and four text labels under a FrameLayout root. inflate creates the tree and
 * hands it to bind, or bind is called directly on an existing tree. bind checks ten required
 * children in fixed order, leaves the labeled block at the first absent one and throws naming its
 * resource, so every field of a returned binding is non-null. The FrameLayout cast on the root
 * happens last, after all lookups.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;

public final class LayoutCmeCodeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; no lookup checks it, and it is only cast at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButton btnCancel;

  @NonNull
  public final CardButton btnOk;

  /**
   * The one view this binding has beyond LayoutAuthCodeBinding; its lookup sits between btnOk and
   * editAuth, so a layout lacking it fails before the later fields are checked.
   */
  @NonNull
  public final FloatingActionButton btnScan;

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

  private LayoutCmeCodeBinding(@NonNull FrameLayout rootView, @NonNull CardButton btnCancel,
      @NonNull CardButton btnOk, @NonNull FloatingActionButton btnScan,
      @NonNull TextInputEditText editAuth, @NonNull ConstraintLayout editContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView textCaption,
      @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textHint,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnScan = btnScan;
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
  public static LayoutCmeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_cme_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutCmeCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: for a layout
    // lacking both btn_scan and text_title, only btn_scan is named.
    missingId: {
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

      // This id is taken from com.dalnobex.ifm2022.R, as are several others, while the rest use this
      // module's R. Every value must match the id in the inflated layout.
      id = com.dalnobex.ifm2022.R.id.btn_scan;
      FloatingActionButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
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

      // All ten lookups passed; the root is cast here, so it must be a FrameLayout.
      return new LayoutCmeCodeBinding((FrameLayout) rootView, btnCancel, btnOk, btnScan, editAuth,
          editContainer, nestedScrollView, textCaption, textErrorMsg, textHint, textTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
