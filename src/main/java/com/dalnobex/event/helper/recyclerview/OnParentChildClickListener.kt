/*
 * Lets a nested list report a tap together with the position of its enclosing row.
 */
package com.dalnobex.event.helper.recyclerview

import android.view.View

/**
 * An item of a list nested in another list's row was tapped: the row's position and the item's
 * position inside it.
 */
interface OnParentChildClickListener {
    fun onParentChildClick(item: Any, view: View, parentPosition: Int, childPosition: Int)
}
