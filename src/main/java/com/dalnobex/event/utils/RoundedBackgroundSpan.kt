/*
 * A ReplacementSpan that reports its width in getSize and paints the badge in draw; both add the
 * same 12-pixel padding on each side.
 */
package com.dalnobex.event.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text on a rounded badge of backgroundColor, in textColor.
 */
class RoundedBackgroundSpan(private val backgroundColor: Int, private val textColor: Int) : ReplacementSpan() {
    private val padding = 12f
    private val radius = 12f

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end)
        val rect = RectF(x, top.toFloat(), x + width + 2 * padding, bottom.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        // The shared paint's colour is changed in place, first for the badge and then for the
        // text.
        paint.color = textColor
        if (text != null) canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }
}
