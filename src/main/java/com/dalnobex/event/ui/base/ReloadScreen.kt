/*
 * Lets a caller trigger a screen's refresh without knowing its type.
 */
package com.dalnobex.event.ui.base

/**
 * A screen that reloads itself after new data arrived.
 */
interface ReloadScreen {
    fun reloadScreen()
}
