/*
 * A single-method interface, so Kotlin callers can pass a lambda; the picked item is typed by T.
 */
package com.dalnobex.event.utils

import android.widget.AdapterView
import android.view.View

/**
 * Tells which item of an AutoCompleteSpinner was picked.
 */
fun interface ItemClickListener<T> {
    fun onItemClick(parent: AdapterView<*>, view: View?, id: Long, position: Int, item: T)
}
