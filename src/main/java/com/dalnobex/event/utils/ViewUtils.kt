/*
 * Converts HTML that may be null into styled text, treating null as empty, and sets or clears only
 * the light-status-bar flag on a view.
 */
package com.dalnobex.event.utils

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat

object ViewUtils {
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Dark status bar icons, for a light status bar. */
    fun setLightStatusBar(view: View) {
        view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun clearLightStatusBar(view: View) {
        // ANDing with the complement of the flag clears just that bit and keeps every other system
        // UI flag the view holds.
        view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
