/*
 * getItemOffsets reserves headerOffset pixels above each row that starts a section, and onDrawOver
 * paints the titles into that space after the rows are drawn, so they lie over the rows. The text
 * size is half of headerOffset.
 */
package com.dalnobex.event.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a title line (from sectionCallback) above each row that starts a section; with sticky the
 * title of the section being read stays at the top.
 */
class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = headerOffset * 0.5f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) outRect.top = headerOffset
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var previousHeader: CharSequence = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeader(position)
            // A title is drawn for the first visible row and again whenever the title changes or a
            // section starts, so the topmost row's title shows even when its section row is off
            // screen.
            if (previousHeader != title || sectionCallback.isSection(position)) {
                // With sticky set, a title whose row has scrolled above the top is clamped to 0;
                // child.top 10 with headerOffset 48 gives 0 rather than -38.
                val top = if (sticky) maxOf(child.top - headerOffset, 0) else child.top - headerOffset
                canvas.drawText(title.toString(), parent.paddingLeft.toFloat(), top + headerOffset * 0.7f, paint)
                previousHeader = title
            }
        }
    }
}
