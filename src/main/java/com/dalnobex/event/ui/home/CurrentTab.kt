/*
 * String keys that keep separate ad timers for the homepage tab and its menu entry.
 */
package com.dalnobex.event.ui.home

/** Names of the tabs whose full-screen ads have timers of their own. */
object CurrentTab {
    const val tabHomepageTimer = "homepage"
    const val menuTabHomepageTimer = "menu_homepage"
}
