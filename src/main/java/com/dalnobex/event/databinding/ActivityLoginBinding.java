/*
 * Wraps the login screen's inflated view tree and gives typed access to its appbar, buttons, email
 * and registration-number inputs, and message texts. Callers use inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a root they already hold. bind looks up
 * each child in a fixed order and calls the private constructor only after all eight are found, so
 * every public field is set once and non-null for the object's whole life. The root must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ClearAbleInputEditText;
import com.dalnobex.event.utils.ShowHidePasswordEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This holds the nested binding built from the appbar view rather than the view itself, so the
   * appbar's own children are reached through this object.
   */
  @NonNull
  public final AppbarWithImageBinding appBarImage;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final ClearAbleInputEditText editEmail;

  @NonNull
  public final ShowHidePasswordEditText editRegNo;

  @NonNull
  public final AppCompatButton textContinueGuest;

  @NonNull
  public final AppCompatTextView textLoginMsg;

  @NonNull
  public final AppCompatTextView textReqReg;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarWithImageBinding appBarImage, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnSignUp, @NonNull ClearAbleInputEditText editEmail,
      @NonNull ShowHidePasswordEditText editRegNo, @NonNull AppCompatButton textContinueGuest,
      @NonNull AppCompatTextView textLoginMsg, @NonNull AppCompatTextView textReqReg) {
    this.rootView = rootView;
    this.appBarImage = appBarImage;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.editEmail = editEmail;
    this.editRegNo = editRegNo;
    this.textContinueGuest = textContinueGuest;
    this.textLoginMsg = textLoginMsg;
    this.textReqReg = textReqReg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is added by hand afterwards. With
    // attachToParent true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first one
      // checked, starting with the appbar.
      id = R.id.appBarImage;
      View appBarImage = ViewBindings.findChildViewById(rootView, id);
      if (appBarImage == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception it throws
      // surfaces ahead of a missing view further down.
      AppbarWithImageBinding binding_appBarImage = AppbarWithImageBinding.bind(appBarImage);

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // This id is read from the com.dalnobex.ifm2022 R class, not from the imported R. Both give
      // plain ints that are searched the same way under rootView.
      id = com.dalnobex.ifm2022.R.id.edit_email;
      ClearAbleInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_reg_no;
      ShowHidePasswordEditText editRegNo = ViewBindings.findChildViewById(rootView, id);
      if (editRegNo == null) {
        break missingId;
      }

      id = R.id.text_continue_guest;
      AppCompatButton textContinueGuest = ViewBindings.findChildViewById(rootView, id);
      if (textContinueGuest == null) {
        break missingId;
      }

      id = R.id.text_login_msg;
      AppCompatTextView textLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (textLoginMsg == null) {
        break missingId;
      }

      id = R.id.text_req_reg;
      AppCompatTextView textReqReg = ViewBindings.findChildViewById(rootView, id);
      if (textReqReg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed to bind directly.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, binding_appBarImage, btnLogin,
          btnSignUp, editEmail, editRegNo, textContinueGuest, textLoginMsg, textReqReg);
    }
    // getResourceName gives the id as package:type/entry, so a missing btn_login yields a message
    // ending in id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
