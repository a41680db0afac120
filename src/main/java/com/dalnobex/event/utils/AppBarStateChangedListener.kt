/*
 * Each offset is mapped to a State, and onStateChanged is called only when the state differs from
 * the last one. The offset itself is not passed on.
 */
package com.dalnobex.event.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Like AppBarStateChangeListener, with its own State type.
 */
abstract class AppBarStateChangedListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Because this starts at IDLE, the first callback can report EXPANDED or COLLAPSED but never
     * IDLE.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val state = when {
            i == 0 -> State.EXPANDED
            abs(i) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
