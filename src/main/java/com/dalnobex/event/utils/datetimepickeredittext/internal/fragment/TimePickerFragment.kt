/*
 * Shows a platform TimePickerDialog configured through chainable setters or the public fields.
 * onCreateDialog seeds the dialog with the hour and minute of time, or of the current moment when
 * time is null. It defaults to 24-hour display and passes the listener through. Setters must run
 * before the dialog is created for their values to apply. retainInstance keeps this instance, and
 * so these fields, across configuration changes.
 */
package com.dalnobex.event.utils.datetimepickeredittext.internal.fragment

import android.app.Dialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment() {

    var is24HourView: Boolean? = null
    var onTimeSetListener: OnTimeSetListener? = null
    var themeId: Int? = null
    var time: Calendar? = null
    var enableMinutesSelection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hour: Int
        val minute: Int
        if (this.time != null) {
            // HOUR_OF_DAY runs from 0 to 23, so 3 PM gives 15 whichever display mode is chosen.
            hour = this.time!!.get(Calendar.HOUR_OF_DAY)
            minute = this.time!!.get(Calendar.MINUTE)
        } else {
            val calendar = Calendar.getInstance()
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }

        // Set once here, so the later !! reads cannot fail.
        if (this.is24HourView == null) {
            this.is24HourView = true
        }

        // A null or zero themeId uses the constructor without a theme argument.
        if (this.themeId != null && this.themeId != 0) {
            return TimePickerDialog(
                requireActivity(),
                themeId!!,
                onTimeSetListener,
                hour,
                minute,
                is24HourView!!
            )
        }
        return TimePickerDialog(
            requireActivity(),
            onTimeSetListener,
            hour,
            minute,
            is24HourView!!
        )
    }

    // Chainable setters
    fun setOnTimeSetListener(onTimeSetListener: OnTimeSetListener): TimePickerFragment {
        this.onTimeSetListener = onTimeSetListener
        return this
    }

    fun setIs24HourView(is24HourView: Boolean): TimePickerFragment {
        this.is24HourView = is24HourView
        return this
    }

    fun setTime(time: Calendar): TimePickerFragment {
        this.time = time
        return this
    }

    fun setThemeId(themeId: Int?): TimePickerFragment {
        this.themeId = themeId
        return this
    }

}
