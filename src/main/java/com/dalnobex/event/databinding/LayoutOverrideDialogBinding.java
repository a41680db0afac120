/*
 * Builds the override dialog layout, or binds an existing one, holding two CardButtons and a
 * PinEntryEditText under a ConstraintLayout root. Both inflate overloads finish by calling bind.
 * bind finds the cancel button, the OK button and the code input in that order and throws on the
 * first one missing, so a returned binding always has all three.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;
import com.dalnobex.event.utils.PinEntryEditText;

public final class LayoutOverrideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardButton btnCancel;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final PinEntryEditText inputCode;

  private LayoutOverrideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardButton btnCancel, @NonNull CardButton btnOk,
      @NonNull PinEntryEditText inputCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.inputCode = inputCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverrideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverrideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the layout root the returned view. Attaching by hand then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_override_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverrideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the id of the view that was not found.
    // For example, if btn_cancel is absent, neither of the later two views is searched.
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

      id = com.dalnobex.ifm2022.R.id.input_code;
      PinEntryEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new LayoutOverrideDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          inputCode);
    }
    // The failing id's resource name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
