/*
 * Tilts a text view by a fixed angle as soon as it is built.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The "featured" label set across a list item's corner. */
class SlantedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The view turns 45 degrees clockwise around its pivot, which is its centre by default.
        rotation = 45f
    }
}
