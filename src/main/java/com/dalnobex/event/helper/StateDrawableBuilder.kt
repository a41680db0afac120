/*
 * Collects up to four drawables through chained setters; build adds each one that was set to a new
 * StateListDrawable, in a fixed order.
 */
package com.dalnobex.event.helper

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Builds a background that changes with the view's state: disabled, pressed, selected, normal.
 */
class StateDrawableBuilder {
    private var normal: Drawable? = null
    private var disabled: Drawable? = null
    private var selected: Drawable? = null
    private var pressed: Drawable? = null

    fun setNormalDrawable(drawable: Drawable) = apply { normal = drawable }
    fun setDisabledDrawable(drawable: Drawable) = apply { disabled = drawable }
    fun setSelectedDrawable(drawable: Drawable) = apply { selected = drawable }
    fun setPressedDrawable(drawable: Drawable) = apply { pressed = drawable }

    fun build(): StateListDrawable = StateListDrawable().apply {
        // StateListDrawable uses the first entry that matches, so this order decides: a view that
        // is both disabled and pressed shows the disabled drawable.
        disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), it) }
        pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), it) }
        selected?.let { addState(intArrayOf(android.R.attr.state_selected), it) }
        // The empty set matches every state, so it has to come last; without a normal drawable, a
        // state that matches nothing above shows nothing.
        normal?.let { addState(intArrayOf(), it) }
    }
}
