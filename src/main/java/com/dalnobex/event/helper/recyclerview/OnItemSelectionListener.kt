/*
 * Callback for rows that can be selected; obj is the tapped item and view the tapped view.
 */
package com.dalnobex.event.helper.recyclerview

import android.view.View

/**
 * A selectable row was tapped: adapterPosition is the row, position the item it shows.
 */
interface OnItemSelectionListener {
    fun onItemClick(obj: Any, view: View, adapterPosition: Int, position: Int)
}
