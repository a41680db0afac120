package com.dalnobex.event.utils

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row of the section being read pinned at the top of the list. isHeader tells
 * which adapter positions are header rows; the pinned copy is made by the list's own adapter.
 */
class HeaderItemDecoration(
    private val parent: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private var stickyHolder: RecyclerView.ViewHolder? = null
    private var stickyPosition = RecyclerView.NO_POSITION

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = (topPosition downTo 0).firstOrNull { isHeader(it) } ?: return
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        if (stickyPosition != headerPosition || stickyHolder == null) {
            val holder = stickyHolder?.takeIf { it.itemViewType == adapter.getItemViewType(headerPosition) }
                ?: adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
            adapter.onBindViewHolder(holder, headerPosition)
            measure(parent, holder.itemView)
            stickyHolder = holder
            stickyPosition = headerPosition
        }
        val header = stickyHolder?.itemView ?: return
        val contact = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull {
            it.top in 1..header.height && isHeader(parent.getChildAdapterPosition(it))
        }
        canvas.save()
        canvas.translate(0f, if (contact != null) (contact.top - header.height).toFloat() else 0f)
        header.draw(canvas)
        canvas.restore()
    }

    private fun measure(parent: ViewGroup, view: View) {
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
