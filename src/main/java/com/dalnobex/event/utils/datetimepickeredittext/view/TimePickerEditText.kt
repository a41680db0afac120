/*
 * A read-only text field that, when tapped, opens a TimePickerFragment set to the last picked time
 * or to now. It stores the chosen hour and minute in a Calendar for the current day and shows them
 * as HH:mm.
 */
package com.dalnobex.event.utils.datetimepickeredittext.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.dalnobex.event.utils.datetimepickeredittext.internal.fragment.TimePickerFragment
import java.util.Calendar
import java.util.Locale

/**
 * A field that opens a time picker when tapped and shows the picked time as "HH:mm".
 */
class TimePickerEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    var time: Calendar? = null
        private set

    init {
        isFocusable = false
        setOnClickListener { showPicker() }
    }

    private fun showPicker() {
        // The dialog fragment needs a FragmentActivity's fragment manager, so in any other context
        // a tap does nothing.
        val activity = context as? FragmentActivity ?: return
        TimePickerFragment()
            .setTime(time ?: Calendar.getInstance())
            .setOnTimeSetListener { _, hour, minute ->
                time = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
                // Zero padding makes hour 9 and minute 5 show as 09:05, and the English locale
                // keeps the digits ASCII.
                setText(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute))
            }
            .show(activity.supportFragmentManager, "TimePickerEditText")
    }
}
