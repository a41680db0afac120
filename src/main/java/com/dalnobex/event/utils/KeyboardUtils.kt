/*
 * Closes the soft keyboard for a view's window.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun hideSoftInput(activity: Activity, view: View?) {
        // Falls back to the focused view; with neither there is no window token, so it returns
        // without acting.
        val token = (view ?: activity.currentFocus)?.windowToken ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }
}
