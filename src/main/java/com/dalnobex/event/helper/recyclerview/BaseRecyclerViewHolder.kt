/*
 * Base row for the app's lists: subclasses fill their views in onBindView and send view taps
 * through onClickPerform, which adds the row's position.
 */
package com.dalnobex.event.helper.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that binds one item and reports taps on its views to its adapter with its position.
 */
abstract class BaseRecyclerViewHolder<T>(
    itemView: View,
    private val onViewClickListener: OnViewClickListener?
) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBindView(item: T, position: Int)

    /** Taps while the row has no position (being removed) are dropped. */
    protected fun onClickPerform(view: View) {
        // absoluteAdapterPosition counts in the RecyclerView's own adapter, so under a section or
        // concat adapter it includes the rows placed before this adapter's items.
        val position = absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onViewClickListener?.onViewClick(itemView as? ViewGroup, view, position)
    }
}
