/*
 * Turns the process lifecycle's ON_START and ON_STOP events into two hooks that subclasses can
 * override, and ignores every other event. The base hooks only write a debug log line.
 */
package com.dalnobex.event.ui.base

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the process lifecycle (MyApp.registerForeGroundBackGroundListener) and logs when the
 * app as a whole comes to the foreground or goes to the background.
 */
open class ForegroundBackgroundListener : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // For the process lifecycle, ON_START arrives when the first activity starts and ON_STOP,
        // after a short delay, when the last one stops.
        when (event) {
            Lifecycle.Event.ON_START -> onMoveToForeground()
            Lifecycle.Event.ON_STOP -> onMoveToBackground()
            else -> Unit
        }
    }

    open fun onMoveToForeground() {
        Log.d("ForegroundBackground", "foreground")
    }

    open fun onMoveToBackground() {
        Log.d("ForegroundBackground", "background")
    }
}
