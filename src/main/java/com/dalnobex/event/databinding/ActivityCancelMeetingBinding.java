/*
 * Binds the activity_cancel_meeting layout, rooted in a CoordinatorLayout, to four typed views: a
 * MyAppCompatEditText, a text label, a TextInputLayout and a ConstraintLayout container. Callers
 * inflate through either overload or call bind on an existing tree. bind checks each view in turn
 * and either constructs the binding or throws, naming the first missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null once one is
 * obtained.
 */
public final class ActivityCancelMeetingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyAppCompatEditText editComment;

  @NonNull
  public final AppCompatTextView lblRejection;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final ConstraintLayout viewContactDetails;

  private ActivityCancelMeetingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyAppCompatEditText editComment, @NonNull AppCompatTextView lblRejection,
      @NonNull TextInputLayout tilAddress, @NonNull ConstraintLayout viewContactDetails) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.lblRejection = lblRejection;
    this.tilAddress = tilAddress;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root rather than the parent; with
    // attachToParent true, the parent must be non-null and receives the root afterwards.
    View root = inflater.inflate(R.layout.activity_cancel_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field's ID comes from com.dalnobex.ifm2022.R, while the other three lookups use
      // the event package's R.
      id = com.dalnobex.ifm2022.R.id.edit_comment;
      MyAppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      // Each null check breaks out of the labeled block with id still set to the ID just tried,
      // which is what the throw below reports.
      if (editComment == null) {
        break missingId;
      }

      id = R.id.lbl_rejection;
      AppCompatTextView lblRejection = ViewBindings.findChildViewById(rootView, id);
      if (lblRejection == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      ConstraintLayout viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityCancelMeetingBinding((CoordinatorLayout) rootView, editComment,
          lblRejection, tilAddress, viewContactDetails);
    }
    // getResourceName turns the failing integer ID into its readable name; for example, if only
    // the first two lookups succeed, the message names til_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
