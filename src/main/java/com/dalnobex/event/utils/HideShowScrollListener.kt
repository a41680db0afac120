/*
 * Turns the stream of vertical scroll deltas from a RecyclerView into hide and show callbacks.
 * Only movement in the direction that would change the current visibility is counted.
 */
package com.dalnobex.event.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onHide once the list has scrolled down past a small distance and onShow once it has
 * scrolled back up as far; screens use it to hide their bottom bar while reading.
 */
abstract class HideShowScrollListener : RecyclerView.OnScrollListener() {
    private var scrolledDistance = 0
    private var controlsVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The threshold is checked before this event's dy is added, so the callback fires one
        // event after the sum passes 20. For example, deltas 15, 10 and 1 call onHide on the third
        // event, when the stored 25 is compared.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide()
            controlsVisible = false
            scrolledDistance = 0
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow()
            controlsVisible = true
            scrolledDistance = 0
        }
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy
        }
    }

    /** Starts from the given visibility, e.g. one restored after recreation. */
    fun setControlsVisible(visible: Boolean) {
        controlsVisible = visible
        scrolledDistance = 0
    }

    abstract fun onHide()
    abstract fun onShow()

    companion object {
        private const val HIDE_THRESHOLD = 20
    }
}
