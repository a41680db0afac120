/*
 * Two callbacks that a timer's host implements; the interface holds no state.
 */
package com.dalnobex.event.utils

/**
 * Host of the full-screen ads timer: restartTimer schedules the next ad, finishTimer stops.
 */
interface IPendingTransactionCallback {
    fun restartTimer()
    fun finishTimer()
}
