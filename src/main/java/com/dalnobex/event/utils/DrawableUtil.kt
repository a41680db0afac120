package com.dalnobex.event.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Backgrounds drawn in the edition's colours.
 */
object DrawableUtil {

    /** A rounded rectangle filled with color (radius in pixels). */
    fun getShapeDrawable(radius: Float, color: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(color)
        }

    fun getCircleDrawable(color: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }

    /** Gives the view a rounded background filled with color, and returns it. */
    @JvmOverloads
    fun setButtonFilledDrawable(view: View?, color: Int, radius: Float = 10f): Drawable =
        getShapeDrawable(radius, color).also { view?.background = it }

    @JvmOverloads
    fun setTextFilledDrawable(view: TextView, color: Int, radius: Float = 10f): Drawable =
        getShapeDrawable(radius, color).also { view.background = it }

    /**
     * A transparent button with a border and text in mColor (horizontal is the corner radius);
     * the view gets it as background, and it is returned.
     */
    @JvmOverloads
    fun setButtonStrokeDrawable(view: View, mColor: Int, horizontal: Float = 10f): Drawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = horizontal
            setStroke(2, mColor)
        }
        view.background = drawable
        if (view is TextView) view.setTextColor(mColor)
        return drawable
    }

    /** Rounds the corners of the view's own coloured background. */
    fun applyRadius(view: View, radius: Float) {
        when (val background = view.background?.mutate()) {
            is GradientDrawable -> background.cornerRadius = radius
            else -> {
                val color = (background as? android.graphics.drawable.ColorDrawable)?.color
                if (color != null) view.background = getShapeDrawable(radius, color)
            }
        }
    }

    fun applyDrawableColor(drawable: Drawable?, color: Int): Drawable? {
        val wrapped = drawable?.mutate() ?: return null
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /** Colours the icons drawn beside the text. */
    fun changeDrawableColor(textView: TextView, color: Int) {
        (textView.compoundDrawablesRelative + textView.compoundDrawables).filterNotNull().forEach {
            it.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
