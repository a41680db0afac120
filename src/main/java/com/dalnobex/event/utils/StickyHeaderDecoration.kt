/*
 * Draws over the list, on every frame, a copy of the header of the section that the top visible
 * row belongs to. Through StickyHeaderInterface the adapter maps a row to its header position,
 * supplies the layout and binds the data. The decoration inflates, measures and lays out the copy
 * itself. When the next section's header reaches the copy, it slides the copy up, so the old
 * header is pushed off instead of being overlapped.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section being read pinned at the top of the list; the adapter says
 * which rows are headers and fills the pinned copy.
 */
class StickyHeaderDecoration(private val listener: StickyHeaderInterface, private val context: Context) :
    RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        /** Position of the header of the section that holds itemPosition, or -1. */
        fun getHeaderPositionForItem(itemPosition: Int): Int
        /**
         * Layout resource inflated for the pinned copy.
         */
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // A child being removed or animated has no adapter position, so nothing is pinned for that
        // frame.
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        if (headerPosition < 0) return
        // A fresh view is inflated and bound each time the list draws.
        val header = LayoutInflater.from(context).inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        // Must run before the contact search, because a view that has not been laid out reports a
        // height of 0.
        fixLayoutSize(parent, header)
        // The contact row is the child whose span crosses the pinned header's bottom edge.
        val contact = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull {
            it.bottom > header.height && it.top <= header.height
        }
        val contactPosition = contact?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        canvas.save()
        if (contact != null && contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)) {
            // Example: a header 60 px tall with the next header's top at 40 px gives a shift of
            // -20. The pinned copy moves up as that header rises.
            canvas.translate(0f, (contact.top - header.height).toFloat())
        }
        header.draw(canvas)
        canvas.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is exactly the list's width less its padding, and height is left open, so the
        // header takes the height its layout asks for.
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        // Placed at the origin because it is drawn straight onto the canvas and never added to the
        // list.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
