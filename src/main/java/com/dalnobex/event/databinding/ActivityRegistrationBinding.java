/*
 * Binds the registration screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_registration and passes its root to bind. bind looks up each required child by
 * id and hands all of them to the private constructor. The instance holds final references to text
 * inputs and their wrapping layouts, save, cancel and scan buttons, a created-by row, a footer, a
 * product-interest container, a scroll container and a list. No view is looked up again after
 * construction, so callers take getRoot() as the content view and read the public fields directly.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

/**
 * Holds one reference per view found in bind; all are final and set once, so they keep pointing at
 * the views from that single lookup.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FloatingActionButton btnScan;

  @NonNull
  public final TextInputEditText editCompany;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editMobNo;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNotes;

  /**
   * Typed as the project's MyAppCompatEditText rather than TextInputEditText, so the view with id
   * edit_priority must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyAppCompatEditText editPriority;

  @NonNull
  public final AppCompatTextView labelCreatedBy;

  @NonNull
  public final LinearLayout layoutCreatedBy;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvLeads;

  @NonNull
  public final AppCompatTextView textCreatedBy;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobNo;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilPriority;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull FloatingActionButton btnScan, @NonNull TextInputEditText editCompany,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editMobNo,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editNotes,
      @NonNull MyAppCompatEditText editPriority, @NonNull AppCompatTextView labelCreatedBy,
      @NonNull LinearLayout layoutCreatedBy, @NonNull RelativeLayout layoutFooter,
      @NonNull LinearLayout layoutProdInterest, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvLeads, @NonNull AppCompatTextView textCreatedBy,
      @NonNull TextInputLayout tilCompany, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilMobNo, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilNotes, @NonNull TextInputLayout tilPriority) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.editCompany = editCompany;
    this.editEmail = editEmail;
    this.editMobNo = editMobNo;
    this.editName = editName;
    this.editNotes = editNotes;
    this.editPriority = editPriority;
    this.labelCreatedBy = labelCreatedBy;
    this.layoutCreatedBy = layoutCreatedBy;
    this.layoutFooter = layoutFooter;
    this.layoutProdInterest = layoutProdInterest;
    this.nestedScroll = nestedScroll;
    this.rvLeads = rvLeads;
    this.textCreatedBy = textCreatedBy;
    this.tilCompany = tilCompany;
    this.tilEmail = tilEmail;
    this.tilMobNo = tilMobNo;
    this.tilName = tilName;
    this.tilNotes = tilNotes;
    this.tilPriority = tilPriority;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a new or wrapped one.
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, while a
    // given parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Any view missing from the freshly inflated tree makes bind throw, so a successful inflate
    // always returns a fully populated binding.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first one not found is reported.
    int id;
    missingId: {
      // Ids here come from two resource classes, com.dalnobex.ifm2022.R and the imported R; each
      // must name a view in the inflated layout, or the lookup returns null and binding stops at
      // that id.
      id = com.dalnobex.ifm2022.R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        // Leaving the labelled block skips the constructor call and falls through to the error
        // path, with id still holding the value whose lookup failed.
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_scan;
      FloatingActionButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_company;
      TextInputEditText editCompany = ViewBindings.findChildViewById(rootView, id);
      if (editCompany == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_mob_no;
      TextInputEditText editMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobNo == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_notes;
      TextInputEditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_priority;
      MyAppCompatEditText editPriority = ViewBindings.findChildViewById(rootView, id);
      if (editPriority == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.label_created_by;
      AppCompatTextView labelCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (labelCreatedBy == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_created_by;
      LinearLayout layoutCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatedBy == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_prod_interest;
      LinearLayout layoutProdInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_leads;
      RecyclerView rvLeads = ViewBindings.findChildViewById(rootView, id);
      if (rvLeads == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_created_by;
      AppCompatTextView textCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedBy == null) {
        break missingId;
      }

      id = R.id.til_company;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_mob_no;
      TextInputLayout tilMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tilMobNo == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.til_priority;
      TextInputLayout tilPriority = ViewBindings.findChildViewById(rootView, id);
      if (tilPriority == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          btnScan, editCompany, editEmail, editMobNo, editName, editNotes, editPriority,
          labelCreatedBy, layoutCreatedBy, layoutFooter, layoutProdInterest, nestedScroll, rvLeads,
          textCreatedBy, tilCompany, tilEmail, tilMobNo, tilName, tilNotes, tilPriority);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch when the binding is created rather than later at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
