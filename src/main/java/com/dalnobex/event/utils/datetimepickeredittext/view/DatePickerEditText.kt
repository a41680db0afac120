/*
 * A read-only text field that opens a date picker when tapped. The picker starts at the last
 * picked date, or today if none was picked. The field keeps the chosen day as a Calendar and shows
 * it zero-padded.
 */
package com.dalnobex.event.utils.datetimepickeredittext.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar
import java.util.Locale

/**
 * A field that opens a date picker when tapped and shows the picked date as "yyyy-MM-dd".
 */
class DatePickerEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    var date: Calendar? = null
        private set

    init {
        // Because the field cannot take focus, a tap reaches the click listener instead of opening
        // the keyboard for typing.
        isFocusable = false
        setOnClickListener {
            val current = date ?: Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                date = Calendar.getInstance().apply { set(year, month, day) }
                // Calendar months are zero-based, so month 0 shows as 01. The English locale keeps
                // the digits ASCII whatever the device's language is.
                setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day))
            }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}
