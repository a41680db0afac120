/*
 * Keeps typed references to the form views of the support layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate activity_support and pass the root to bind. bind
 * finds nine required views in a fixed order and returns a complete instance or throws with the
 * name of the first missing one. Each TextInputEditText and each TextInputLayout is a separate
 * field found by its own id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final MyAppCompatEditText editType;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final AppCompatTextView txtContactDetails;

  @NonNull
  public final AppCompatTextView txtNotes;

  /**
   * A nested ConstraintLayout found by id, distinct from the root, which bind takes by cast
   * instead.
   */
  @NonNull
  public final ConstraintLayout viewContactDetails;

  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editComment, @NonNull TextInputEditText editEmail,
      @NonNull MyAppCompatEditText editType, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilType,
      @NonNull AppCompatTextView txtContactDetails, @NonNull AppCompatTextView txtNotes,
      @NonNull ConstraintLayout viewContactDetails) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.editEmail = editEmail;
    this.editType = editType;
    this.tilAddress = tilAddress;
    this.tilEmail = tilEmail;
    this.tilType = tilType;
    this.txtContactDetails = txtContactDetails;
    this.txtNotes = txtNotes;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView below attaches the root, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run edit_comment, edit_email, edit_type, til_address, til_email, til_type,
   * txt_contact_details, txt_notes, view_contact_details. With edit_email and txt_notes both
   * absent, the exception names edit_email. The layouts and edit texts are found independently, so
   * nothing here checks which edit text sits inside which layout.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.edit_comment;
      TextInputEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_type;
      // Assignment casts the found view to MyAppCompatEditText, so a view with this id but another
      // class throws ClassCastException rather than reporting a missing id.
      MyAppCompatEditText editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      // Some ids here come from com.dalnobex.event.R and others from com.dalnobex.ifm2022.R, and
      // each is used as a plain int.
      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_type;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_contact_details;
      AppCompatTextView txtContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDetails == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      AppCompatTextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      ConstraintLayout viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeeded.
      return new ActivitySupportBinding((ConstraintLayout) rootView, editComment, editEmail,
          editType, tilAddress, tilEmail, tilType, txtContactDetails, txtNotes, viewContactDetails);
    }
    // Resolves the int id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
