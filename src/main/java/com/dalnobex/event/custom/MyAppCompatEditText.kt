/*
 * Adds one call that recolours an edit text's background tint with a single colour.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat

/** A text field whose underline takes the edition's colour through setTintColor. */
class MyAppCompatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    fun setTintColor(color: Int) {
        // ColorStateList.valueOf gives the same colour in every state, so the focused and
        // unfocused underlines look alike.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
    }
}
