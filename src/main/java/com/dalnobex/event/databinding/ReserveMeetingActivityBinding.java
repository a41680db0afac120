/*
 * Binds the reserve_meeting_activity screen: a CoordinatorLayout root with a submit button, a
 * title field, a date picker field, start and end time picker fields, four TextInputLayouts and an
 * included app bar that gets its own binding. inflate builds the tree and always passes it to
 * bind, which looks up the ten child IDs in field order and throws on the first one absent. Only
 * after toolbar_include is found is it handed to AppbarWithCenteredBinding.bind, so the nested
 * binding's checks run last.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.datetimepickeredittext.view.DatePickerEditText;
import com.dalnobex.event.utils.datetimepickeredittext.view.TimePickerEditText;

public final class ReserveMeetingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Custom picker types; the lookup result is assigned to these declared types, so a view with a
   * matching ID but another class throws ClassCastException in bind.
   */
  @NonNull
  public final DatePickerEditText etSelectDate;

  @NonNull
  public final TimePickerEditText etSelectEndTime;

  @NonNull
  public final TimePickerEditText etSelectStartTime;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout tilSelectDate;

  @NonNull
  public final TextInputLayout tilSelectEndTime;

  @NonNull
  public final TextInputLayout tilSelectStartTime;

  @NonNull
  public final TextInputLayout tileTitle;

  /**
   * Holds a nested binding, not a View; the included view itself is reached only through this
   * binding.
   */
  @NonNull
  public final AppbarWithCenteredBinding toolbarInclude;

  private ReserveMeetingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull DatePickerEditText etSelectDate,
      @NonNull TimePickerEditText etSelectEndTime, @NonNull TimePickerEditText etSelectStartTime,
      @NonNull TextInputEditText etTitle, @NonNull TextInputLayout tilSelectDate,
      @NonNull TextInputLayout tilSelectEndTime, @NonNull TextInputLayout tilSelectStartTime,
      @NonNull TextInputLayout tileTitle, @NonNull AppbarWithCenteredBinding toolbarInclude) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSelectDate = etSelectDate;
    this.etSelectEndTime = etSelectEndTime;
    this.etSelectStartTime = etSelectStartTime;
    this.etTitle = etTitle;
    this.tilSelectDate = tilSelectDate;
    this.tilSelectEndTime = tilSelectEndTime;
    this.tilSelectStartTime = tilSelectStartTime;
    this.tileTitle = tileTitle;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveMeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; the parent, if any, only supplies layout
    // parameters until addView attaches it.
    View root = inflater.inflate(R.layout.reserve_meeting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveMeetingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, btn_submit first and toolbar_include last; id is updated
      // before each one so a break reports the right view.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_select_date;
      DatePickerEditText etSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (etSelectDate == null) {
        break missingId;
      }

      id = R.id.et_select_end_time;
      TimePickerEditText etSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etSelectEndTime == null) {
        break missingId;
      }

      id = R.id.et_select_start_time;
      TimePickerEditText etSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etSelectStartTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.til_select_date;
      TextInputLayout tilSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectDate == null) {
        break missingId;
      }

      id = R.id.til_select_end_time;
      TextInputLayout tilSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectEndTime == null) {
        break missingId;
      }

      id = R.id.til_select_start_time;
      TextInputLayout tilSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tile_title;
      TextInputLayout tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View; the nested binding below checks the included layout's own
      // children.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind is not a break, so it leaves this method
      // directly and bypasses the message below.
      AppbarWithCenteredBinding binding_toolbarInclude = AppbarWithCenteredBinding.bind(toolbarInclude);

      return new ReserveMeetingActivityBinding((CoordinatorLayout) rootView, btnSubmit,
          etSelectDate, etSelectEndTime, etSelectStartTime, etTitle, tilSelectDate,
          tilSelectEndTime, tilSelectStartTime, tileTitle, binding_toolbarInclude);
    }
    // Converts the ID that returned null into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
