/*
 * Maps the custom_dialog_as_bottom_sheet layout, rooted at a LinearLayout, to typed fields for two
 * buttons, two TextInputEditText fields with their TextInputLayout wrappers, a message text, and
 * the root under a second name. inflate delegates to bind, which resolves the seven looked-up
 * children in order and either builds the binding or throws NullPointerException naming the first
 * missing ID. All fields are final and set once in the constructor.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;

public final class CustomDialogAsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * The same object as rootView and getRoot(): bind casts the root for this field instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout popupWindow;

  /**
   * The wrapper and its edit field are separate fields; bind looks each one up on its own and does
   * not check that one is nested in the other.
   */
  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Only bind calls this, passing references that have all been checked for null.
   */
  private CustomDialogAsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etOldPassword,
      @NonNull LinearLayout popupWindow, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilOldPassword, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.popupWindow = popupWindow;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * After inflating with attachToParent false, the view is added with parent.addView when
   * attachToParent is true, so parent must then be non-null; a failure in bind leaves the view
   * attached.
   */
  @NonNull
  public static CustomDialogAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_as_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast for popupWindow throws ClassCastException otherwise,
   * after the first four lookups have succeeded.
   */
  @NonNull
  public static CustomDialogAsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching so that a break reports the right name. Example: if
    // et_old_password and til_old_password are both missing, btnCancel, btnOk and et_new_password
    // are found, the block breaks at et_old_password, and only that name appears in the message.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      // The root cannot be found by ID through findChildViewById, which searches only descendants,
      // so it is cast directly; id is not changed here.
      LinearLayout popupWindow = (LinearLayout) rootView;

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_old_password;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      // The last required view; once it is found, no further check can fail except the root cast
      // in the return statement.
      id = R.id.txt_message;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new CustomDialogAsBottomSheetBinding((LinearLayout) rootView, btnCancel, btnOk,
          etNewPassword, etOldPassword, popupWindow, tilNewPassword, tilOldPassword, txtMessage);
    }
    // Reached only by break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
