/*
 * Groups the string keys for home screen intents and bundles, plus one result code, so sender and
 * receiver share the same literals.
 */
package com.dalnobex.event.ui.home

/** Keys of the home screen's extras, saved state and results. */
object Const {
    object Extras {
        const val TAB_TITLE = "tab_title"
        const val SELECTED_TAB = "selected_tab"
        const val CURRENT_TAB_INDEX = "current_tab_index"
    }

    object ItemId {
        const val CURRENT_TAB_ID = "current_tab_id"
    }

    object ResultCode {
        const val RELOAD_EVENTS = 1001
    }
}
