/*
 * Stateless colour helpers built on android.graphics.Color. They parse text colours with a
 * fallback, read theme attributes, and scale the alpha or the red, green and blue channels.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.dalnobex.event.R

/**
 * Colour helpers.
 */
object ColorUtil {

    /** Underline and cursor tint of a text field: the given colour when focused, grey otherwise. */
    fun getEditColorStateList(context: Context, color: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
            intArrayOf(color, ContextCompat.getColor(context, R.color.md_grey_600))
        )

    /** The colour of a "#RRGGBB" text, or defaultColor when it is empty or not a colour. */
    fun getIntColor(hexColor: String?, defaultColor: Int): Int =
        try {
            // The text is trimmed before parsing. "zz" makes parseColor throw
            // IllegalArgumentException, which returns defaultColor.
            if (hexColor.isNullOrBlank()) defaultColor else Color.parseColor(hexColor.trim())
        } catch (e: IllegalArgumentException) {
            defaultColor
        }

    fun getAttributeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // data holds a colour only when the attribute resolves to a colour value.
        return value.data
    }

    /** The colour with its alpha scaled by factor (0..1). */
    fun adjustAlpha(color: Int, factor: Float): Int =
        Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color))

    fun getUnderLineSpan(text: String): SpannableString =
        SpannableString(text).apply { setSpan(UnderlineSpan(), 0, text.length, 0) }

    /** The colour with red, green and blue scaled by factor (below 1 darkens). */
    fun manipulateColor(color: Int, factor: Float): Int =
        Color.argb(
            Color.alpha(color),
            minOf(Math.round(Color.red(color) * factor), 255),
            minOf(Math.round(Color.green(color) * factor), 255),
            minOf(Math.round(Color.blue(color) * factor), 255)
        )
}
