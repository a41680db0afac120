/*
 * Uses the same press-and-hold scheduling as the left-side listener. The Ref holders shared with
 * the caller carry the Runnable and a handler that exists only between press and release.
 */
package com.dalnobex.event.ui.home.home

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/** Starts the delayed action on press and cancels it on release. */
class FullScreenTouchListener(
    private val handler: Ref.ObjectRef<Handler?>,
    private val action: Ref.ObjectRef<Runnable?>,
    private val initialDelay: Long
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (handler.element != null) return true
                handler.element = Handler(Looper.getMainLooper())
                action.element?.let { handler.element?.postDelayed(it, initialDelay) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An UP or CANCEL with no matching press is consumed, since there is nothing to
                // cancel.
                if (handler.element == null) return true
                action.element?.let { handler.element?.removeCallbacks(it) }
                // Clearing the handler lets the next DOWN schedule the action again.
                handler.element = null
            }
        }
        return false
    }
}
