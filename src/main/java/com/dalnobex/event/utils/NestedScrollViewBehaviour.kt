/*
 * Reacts to each scroll change at once, with no distance threshold, firing onHide or onShow only
 * when the direction of scrolling flips the stored visibility.
 */
package com.dalnobex.event.utils

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * For scrolling detail screens: onHide when the content scrolls down, onShow when it scrolls up.
 */
abstract class NestedScrollViewBehaviour : NestedScrollView.OnScrollChangeListener {
    private var controlsVisible = true

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > oldScrollY && controlsVisible) {
            controlsVisible = false
            onHide()
        } else if (scrollY < oldScrollY && !controlsVisible) {
            controlsVisible = true
            onShow()
        }
    }

    abstract fun onHide()
    abstract fun onShow()

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        // INVISIBLE keeps the view's space in the layout, so the content does not jump while it is
        // hidden.
        view.visibility = View.INVISIBLE
    }
}
