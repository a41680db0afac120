/*
 * Binds the activity_create_notes layout to six typed views: an AppCompatButton, a
 * MyAppCompatEditText, a TextInputEditText, two TextInputLayouts and a ConstraintLayout container.
 * The inflate overloads build the tree and hand its root to bind. bind resolves each view in
 * declaration order. It either returns the binding or throws NullPointerException naming the first
 * ID it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

/**
 * Only bind creates instances, through the private constructor, so every public field is non-null
 * once a binding exists.
 */
public final class ActivityCreateNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MyAppCompatEditText editNotes;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final ConstraintLayout viewContactDetails;

  /**
   * Stores references only; bind has already verified each one.
   */
  private ActivityCreateNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull MyAppCompatEditText editNotes,
      @NonNull TextInputEditText editTitle, @NonNull TextInputLayout tilNotes,
      @NonNull TextInputLayout tilTitle, @NonNull ConstraintLayout viewContactDetails) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editNotes = editNotes;
    this.editTitle = editTitle;
    this.tilNotes = tilNotes;
    this.tilTitle = tilTitle;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root itself reaches bind; with attachToParent true, the
    // parent must be non-null and receives the root afterwards.
    View root = inflater.inflate(R.layout.activity_create_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first three IDs come from com.dalnobex.ifm2022.R and the last three from the event
      // package's R; all are searched among the same root's descendants.
      id = com.dalnobex.ifm2022.R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_notes;
      MyAppCompatEditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_title;
      TextInputEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // Reached only if btn_save, edit_notes and edit_title were all found; a missing til_notes
      // leaves id at this value for the throw.
      id = R.id.til_notes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      ConstraintLayout viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout or ClassCastException is thrown.
      return new ActivityCreateNotesBinding((ConstraintLayout) rootView, btnSave, editNotes,
          editTitle, tilNotes, tilTitle, viewContactDetails);
    }
    // Example: if only til_title is absent, id holds its value and the message ends with the
    // til_title resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
