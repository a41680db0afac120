/*
 * Posts a delayed action while a view is held and cancels it on release. The handler box is the
 * hold state: non-null means an action is pending.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class HoldRepeatTouchListener(
    private val handlerRef: Ref.ObjectRef<Handler>,
    private val actionRef: Ref.ObjectRef<Runnable>,
    private val initialDelay: Long
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A second ACTION_DOWN during a hold is consumed without posting again.
                if (handlerRef.element == null) {
                    handlerRef.element = Handler(Looper.getMainLooper())
                    handlerRef.element?.postDelayed(actionRef.element, initialDelay)
                } else return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release with no pending hold is consumed. Otherwise the posted action is
                // removed and the box is cleared so the next press can start again.
                if (handlerRef.element == null) return true
                handlerRef.element?.removeCallbacks(actionRef.element)
                handlerRef.element = null
            }
        }
        // Handled presses and releases return false, so the view's own touch handling still runs.
        return false
    }
}
