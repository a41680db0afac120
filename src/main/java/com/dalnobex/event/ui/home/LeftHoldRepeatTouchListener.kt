/*
 * Handles holding the left control: ACTION_DOWN posts actionLeft after initialDelay on a
 * main-looper handler, and ACTION_UP or ACTION_CANCEL removes it.
 */
package com.dalnobex.event.ui.home

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class LeftHoldRepeatTouchListener(
    private val handlerLeft: Ref.ObjectRef<Handler>,
    private val actionLeft: Ref.ObjectRef<Runnable>,
    private val initialDelay: Long
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A null handlerLeft means no hold is active. A repeat press while one is active
                // returns true and posts nothing.
                if (handlerLeft.element == null) {
                    handlerLeft.element = Handler(Looper.getMainLooper())
                    handlerLeft.element?.postDelayed(actionLeft.element, initialDelay)
                } else return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing handlerLeft after removeCallbacks re-arms the next press. A release
                // without a hold is simply consumed.
                if (handlerLeft.element == null) return true
                handlerLeft.element?.removeCallbacks(actionLeft.element)
                handlerLeft.element = null
            }
        }
        return false
    }
}
