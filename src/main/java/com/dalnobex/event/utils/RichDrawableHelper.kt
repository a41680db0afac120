/*
 * Tints both the relative and the absolute compound drawables.
 */
package com.dalnobex.event.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

/**
 * Colours the icons a text view draws beside its text.
 */
class RichDrawableHelper(private val view: TextView) {
    fun applyDrawableTint(color: Int) {
        (view.compoundDrawablesRelative + view.compoundDrawables).filterNotNull().forEach {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same resource.
            it.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
