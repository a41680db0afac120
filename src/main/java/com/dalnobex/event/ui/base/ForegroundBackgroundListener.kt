package com.dalnobex.event.ui.base

/**
 * Told when the app as a whole comes to the foreground or goes to the background.
 */
interface ForegroundBackgroundListener {
    fun onMoveToForeground()
    fun onMoveToBackground()
}
