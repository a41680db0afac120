/*
 * Lets another component ask a screen to refresh its recommendations.
 */
package com.dalnobex.event.ui.base

/**
 * A screen that can reload its recommended people.
 */
interface ReloadAttendees {
    fun reloadRecommendedPeople()
}
