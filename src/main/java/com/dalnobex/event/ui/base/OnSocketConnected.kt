/*
 * Single notification hook; implementers may touch views directly in it.
 */
package com.dalnobex.event.ui.base

/**
 * Told, on the UI thread, once the chat socket is connected.
 */
interface OnSocketConnected {
    fun onSocketConnect()
}
