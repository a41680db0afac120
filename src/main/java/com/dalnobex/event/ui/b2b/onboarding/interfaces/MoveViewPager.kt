/*
 * A single callback whose Boolean picks the paging direction for the host.
 */
package com.dalnobex.event.ui.b2b.onboarding.interfaces

/**
 * Implemented by the activity that hosts the setup steps; a step asks it to show the next or the
 * previous page.
 */
interface MoveViewPager {
    fun move(forward: Boolean)
}
