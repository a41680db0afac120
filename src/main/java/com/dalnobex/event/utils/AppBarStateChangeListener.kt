/*
 * Each offset is mapped to an EnumAppBarState, and onStateChanged is called only on a change,
 * together with the raw offset.
 */
package com.dalnobex.event.utils

import com.dalnobex.event.enums.EnumAppBarState
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports when a collapsing app bar becomes fully expanded, fully collapsed or is in between;
 * each state is reported once, when it is reached.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting at IDLE means a first offset that falls between the two ends is not reported.
     */
    private var currentState = EnumAppBarState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val state = when {
            i == 0 -> EnumAppBarState.EXPANDED
            // abs ignores the sign of the offset. With totalScrollRange 300, an offset of -300
            // gives COLLAPSED and -120 gives IDLE.
            abs(i) >= appBarLayout.totalScrollRange -> EnumAppBarState.COLLAPSED
            else -> EnumAppBarState.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state, i)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int)
}
