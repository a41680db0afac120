/*
 * Rounds only the top corners by letting the rounded rectangle run radius pixels past the view's
 * bottom, so the lower corners fall outside the view. Clipping takes effect only on views with
 * clipToOutline enabled.
 */
package com.dalnobex.event.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to a shape rounded at the top corners only.
 */
class TopRoundedOutlineProvider(private val radius: Float = 24f) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Example: radius 24 on a view 100 px tall gives a rectangle 124 px tall.
        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }
}
