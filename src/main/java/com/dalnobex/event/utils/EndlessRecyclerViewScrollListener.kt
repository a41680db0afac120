package com.dalnobex.event.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once the last items of the list come into view, with the next page number and
 * the item count; it calls again only after the list has grown. A footer row (its view type from
 * getFooterViewType) is not counted as an item.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        var totalItemCount = manager.itemCount
        val adapter = view.adapter
        val defaultNoFooterViewType = -1
        if (adapter != null && totalItemCount > 0) {
            val footerType = getFooterViewType(defaultNoFooterViewType)
            if (footerType != defaultNoFooterViewType && adapter.getItemViewType(totalItemCount - 1) == footerType) {
                totalItemCount--
            }
        }
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /** The footer's view type, or defaultNoFooterViewType when the list has no footer. */
    abstract fun getFooterViewType(defaultNoFooterViewType: Int): Int

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
