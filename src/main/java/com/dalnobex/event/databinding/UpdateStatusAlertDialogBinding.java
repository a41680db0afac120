/*
 * Gives typed access to the views of the update_status_alert_dialog layout: a clearable link
 * input, a radio group with two buttons, a label and a switch. Callers inflate the layout or bind
 * an existing root. bind finds all six children in order and fails fast, naming the first one
 * missing, so a built instance never holds a null view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.ClearAbleInputEditText;

public final class UpdateStatusAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearAbleInputEditText editZoomLink;

  @NonNull
  public final RadioGroup meetingLinkType;

  @NonNull
  public final AppCompatRadioButton radioDefault;

  @NonNull
  public final AppCompatRadioButton radioZoom;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final SwitchMaterial updateStatusSwitch;

  private UpdateStatusAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearAbleInputEditText editZoomLink, @NonNull RadioGroup meetingLinkType,
      @NonNull AppCompatRadioButton radioDefault, @NonNull AppCompatRadioButton radioZoom,
      @NonNull TextView textView11, @NonNull SwitchMaterial updateStatusSwitch) {
    this.rootView = rootView;
    this.editZoomLink = editZoomLink;
    this.meetingLinkType = meetingLinkType;
    this.radioDefault = radioDefault;
    this.radioZoom = radioZoom;
    this.textView11 = textView11;
    this.updateStatusSwitch = updateStatusSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateStatusAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateStatusAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches, and adding is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.update_status_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateStatusAlertDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.edit_zoom_link;
      // The view with this id must be a ClearAbleInputEditText, since the result is cast on
      // assignment.
      ClearAbleInputEditText editZoomLink = ViewBindings.findChildViewById(rootView, id);
      if (editZoomLink == null) {
        break missingId;
      }

      id = R.id.meeting_link_type;
      // radio_default and radio_zoom are looked up from the root like every other view, not
      // through this group.
      RadioGroup meetingLinkType = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkType == null) {
        break missingId;
      }

      id = R.id.radio_default;
      AppCompatRadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioDefault == null) {
        break missingId;
      }

      id = R.id.radio_zoom;
      AppCompatRadioButton radioZoom = ViewBindings.findChildViewById(rootView, id);
      if (radioZoom == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.update_status_switch;
      SwitchMaterial updateStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusSwitch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new UpdateStatusAlertDialogBinding((ConstraintLayout) rootView, editZoomLink,
          meetingLinkType, radioDefault, radioZoom, textView11, updateStatusSwitch);
    }
    // Only reached after a break; getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
