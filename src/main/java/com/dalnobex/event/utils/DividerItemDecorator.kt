/*
 * getItemOffsets reserves the divider's height below each row but the last, and onDraw paints the
 * divider into that gap.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin line (the theme's list divider) between rows, none after the last one.
 */
class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The divider is read once from the theme, and the attribute array is recycled right away.
     * When the theme has no divider, nothing is drawn and no space is reserved.
     */
    private val divider: Drawable? =
        context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let { a ->
            a.getDrawable(0).also { a.recycle() }
        }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Drawing starts below the child's bottom margin, inside the space that getItemOffsets
            // reserved.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION is skipped. The last item gets no extra space: of 5 items, only positions 0
        // to 3 get it.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
        }
    }
}
