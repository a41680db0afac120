/*
 * Adds bottom space to the final row only; every other row keeps the default offsets.
 */
package com.dalnobex.event.helper.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomOffset pixels below the last item, so floating buttons and the bottom bar don't
 * cover it.
 */
class BottomOffsetDecoration(private val bottomOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The count check matters: in an empty list itemCount - 1 is -1, the same value as
        // NO_POSITION, so a view being removed would otherwise get the offset.
        if (state.itemCount > 0 && position == state.itemCount - 1) {
            outRect.set(0, 0, 0, bottomOffset)
        }
    }
}
