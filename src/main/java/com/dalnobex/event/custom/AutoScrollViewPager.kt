/*
 * Auto-scrolls a ViewPager with a self-reposting runnable on the main-thread handler, and can
 * stretch page-change animations. startAutoScroll schedules next after interval. Each run advances
 * one page, wrapping to the first, and schedules itself again until stopAutoScroll or detaching
 * removes it. setScrollDurationFactor swaps ViewPager's private scroller for a DurationScroller by
 * reflection once, then only changes its factor.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A slider that moves to the next page every interval milliseconds once startAutoScroll is called,
 * from the last page back to the first. setScrollDurationFactor slows the page change animation.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var interval: Long = 1500L
    private val handler = Handler(Looper.getMainLooper())
    private var scroller: DurationScroller? = null
    /**
     * With count 3 and page 2, (2 + 1) % 3 moves to page 0. With fewer than two pages nothing
     * moves, but the loop keeps running.
     */
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) setCurrentItem((currentItem + 1) % count, true)
            handler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        // Removing first keeps a repeated start from running two loops at double speed.
        handler.removeCallbacks(next)
        handler.postDelayed(next, interval)
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(next)
    }

    /** Page changes take factor times their usual time. */
    fun setScrollDurationFactor(factor: Double) {
        // Reflection runs only on the first successful call. If the fields cannot be read, current
        // stays null, the factor is ignored and the next call tries again.
        val current = scroller ?: try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            // Reuses ViewPager's own interpolator, so only the duration changes.
            DurationScroller(context, interpolatorField.get(null) as Interpolator).also {
                field.set(this, it)
                scroller = it
            }
        } catch (e: Exception) {
            null
        }
        current?.factor = factor
    }

    override fun onDetachedFromWindow() {
        // Stops the loop so the handler does not keep advancing a pager that is off screen.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    private class DurationScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
        var factor = 1.0

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // A 250 ms page change with factor 4.0 takes 1000 ms.
            super.startScroll(startX, startY, dx, dy, (duration * factor).toInt())
        }
    }
}
