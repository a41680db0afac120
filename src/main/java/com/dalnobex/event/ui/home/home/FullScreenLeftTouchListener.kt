/*
 * Posts the caller's Runnable on the main looper after initialDelay when a press starts, and
 * removes it on release or cancel. State is shared through Ref holders, where a non-null handler
 * marks an active press.
 */
package com.dalnobex.event.ui.home.home

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/** Starts the delayed action on press and cancels it on release. */
class FullScreenLeftTouchListener(
    private val handlerLeft: Ref.ObjectRef<Handler?>,
    private val actionLeft: Ref.ObjectRef<Runnable?>,
    private val initialDelay: Long
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A second DOWN during an active press is consumed without scheduling the action
                // again.
                if (handlerLeft.element != null) return true
                handlerLeft.element = Handler(Looper.getMainLooper())
                actionLeft.element?.let { handlerLeft.element?.postDelayed(it, initialDelay) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (handlerLeft.element == null) return true
                actionLeft.element?.let { handlerLeft.element?.removeCallbacks(it) }
                handlerLeft.element = null
            }
        }
        // Returning false lets the view's own touch handling still run.
        return false
    }
}
