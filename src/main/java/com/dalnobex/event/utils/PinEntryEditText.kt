/*
 * An edit text that forces numeric input and caps its length, unless the layout has already set a
 * cap.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a short numeric code (at most maxLength digits).
 */
class PinEntryEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // An XML maxLength arrives as a LengthFilter, so only a field without one gets the
        // six-digit default.
        if (filters.none { it is InputFilter.LengthFilter }) filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    companion object {
        private const val MAX_LENGTH = 6
    }
}
