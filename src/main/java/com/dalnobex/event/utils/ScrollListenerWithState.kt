/*
 * Callback fed by addScrollListenerWithScrollState for each vertical scroll step.
 */
package com.dalnobex.event.utils

/**
 * Told the direction of a list's scrolling, with the list's scroll state.
 */
interface ScrollListenerWithState {
    fun scrolledUp(scrollState: Int)
    fun scrolledDown(scrollState: Int)
}
