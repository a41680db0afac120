/*
 * Turns off touch paging in a ViewPager by refusing every touch event, which leaves page changes
 * to code.
 */
package com.dalnobex.event.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A pager moved only by the screen's buttons (setCurrentItem), not by swiping.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Never intercepting leaves touches to the pages' own children, and because onTouchEvent
     * returns false, a swipe never moves the pager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
