/*
 * Binds the register screen's ConstraintLayout root to its email field, request button, texts,
 * image, scroll view and an included toolbar. inflate hands the inflated root to bind, which looks
 * up each child by id in a fixed order. The included toolbar is found as a plain View and then
 * wrapped by TransparentToolbarLayoutBinding.bind. As a result, the instance exposes that nested
 * binding rather than the raw toolbar view. An instance exists only after every lookup has
 * succeeded, so no public field is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.ClearAbleInputEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnRequestRegister;

  /**
   * The view under edit_email must be this custom class. Otherwise the generic lookup in bind
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ClearAbleInputEditText editEmail;

  @NonNull
  public final AppCompatImageView icRequest;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textReqReg;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Holds the binding built from the view found under transparentToolBar, not the view itself. The
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final TransparentToolbarLayoutBinding transparentToolBar;

  /**
   * Private, so instances come only from bind after all nine lookups and the nested bind have run.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnRequestRegister,
      @NonNull ClearAbleInputEditText editEmail, @NonNull AppCompatImageView icRequest,
      @NonNull NestedScrollView nestedScrollView2, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textReqReg, @NonNull TextInputLayout tilEmail,
      @NonNull TransparentToolbarLayoutBinding transparentToolBar) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnRequestRegister = btnRequestRegister;
    this.editEmail = editEmail;
    this.icRequest = icRequest;
    this.nestedScrollView2 = nestedScrollView2;
    this.textErrorMsg = textErrorMsg;
    this.textReqReg = textReqReg;
    this.tilEmail = tilEmail;
    this.transparentToolBar = transparentToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The root is added by hand afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a missing view throws with the root still
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id set to the id that was missing. Only a complete pass
    // reaches the return inside the block.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_request_register;
      AppCompatButton btnRequestRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestRegister == null) {
        break missingId;
      }

      // edit_email, text_error_msg and til_email are resolved from com.dalnobex.ifm2022.R, not
      // com.dalnobex.event.R. The layout's views must carry those numeric ids.
      id = com.dalnobex.ifm2022.R.id.edit_email;
      ClearAbleInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.ic_request;
      AppCompatImageView icRequest = ViewBindings.findChildViewById(rootView, id);
      if (icRequest == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_req_reg;
      AppCompatTextView textReqReg = ViewBindings.findChildViewById(rootView, id);
      if (textReqReg == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.transparentToolBar;
      // Typed as View because only the included layout's root is needed here. Its contents are
      // handled by the nested bind that follows.
      View transparentToolBar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolBar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding type, which is what the field and
      // constructor take.
      TransparentToolbarLayoutBinding binding_transparentToolBar = TransparentToolbarLayoutBinding.bind(transparentToolBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, appCompatTextView,
          btnRequestRegister, editEmail, icRequest, nestedScrollView2, textErrorMsg, textReqReg,
          tilEmail, binding_transparentToolBar);
    }
    // Names the missing id for the message. getResourceName throws Resources.NotFoundException if
    // the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
