/*
 * Watches its own text. beforeTextChanged records whether the field held any text, and
 * afterTextChanged compares that with the new text to find the moment the field becomes empty.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A search field. The callback given to setDataClear is told (with true) each time the user
 * empties the field.
 */
class EditTextRichDrawable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    private var onDataClear: ((Boolean) -> Unit)? = null
    /**
     * Set before each change, so that afterTextChanged can tell a clearing apart from an edit to a
     * field that was already empty.
     */
    private var hadText = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                hadText = !s.isNullOrEmpty()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (hadText && s.isNullOrEmpty()) onDataClear?.invoke(true)
            }
        })
    }

    /**
     * Replaces any earlier callback, so only one is kept.
     */
    fun setDataClear(onDataClear: (Boolean) -> Unit) {
        this.onDataClear = onDataClear
    }
}
