/*
 * Starts masked and puts an eye icon in the end compound-drawable slot; lifting a finger over that
 * icon flips between masked and plain text. updateToggle is the only place that adds or removes
 * the icon, and it keeps the other three drawables. onTouchEvent reacts only while an end drawable
 * is present, so hiding the icon also turns toggling off.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText

/**
 * A password field with an eye icon at its end that shows or hides the text; the icon can be
 * switched off with setShowPasswordToggle(false).
 */
class ShowHidePasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    TextInputEditText(context, attrs, defStyleAttr) {

    private var passwordVisible = false
    private var showToggle = true
    /**
     * Wrapped and mutated so that tinting it does not recolour other users of the same system
     * drawable. The bounds are set because setCompoundDrawablesRelative draws with the drawable's
     * own bounds.
     */
    private val toggleIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view)?.let {
        DrawableCompat.wrap(it).mutate().apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        transformationMethod = PasswordTransformationMethod.getInstance()
        updateToggle()
    }

    fun setShowPasswordToggle(show: Boolean) {
        showToggle = show
        updateToggle()
    }

    fun setTintColor(color: Int) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        // The underline takes the colour through the background tint list, and the eye icon takes
        // the same colour; a missing icon is skipped.
        toggleIcon?.let { DrawableCompat.setTint(it, color) }
    }

    private fun updateToggle() {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (showToggle) toggleIcon else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        // The hit area is a strip as wide as the icon, just inside the end padding and measured
        // back from the right edge. Example: width 600, paddingEnd 24 and icon 48 give x from 528.
        // Only ACTION_UP toggles; every other event goes to the normal handling.
        if (end != null && event.action == MotionEvent.ACTION_UP && event.x >= width - paddingEnd - end.bounds.width()) {
            passwordVisible = !passwordVisible
            // A null transformation shows the text as typed.
            transformationMethod = if (passwordVisible) null else PasswordTransformationMethod.getInstance()
            // Puts the caret after the last character, or at 0 when there is no text.
            setSelection(text?.length ?: 0)
            return true
        }
        return super.onTouchEvent(event)
    }
}
