/*
 * Lets a page ask its host to display the e-badge through show().
 */
package com.dalnobex.event.intrfaces

/**
 * Host that can show the user's e-badge.
 */
interface ShowEbadge {
    fun show()
}
