/*
 * Wraps a BaseRecyclerViewAdapter and places header rows among its items. All position bookkeeping
 * lives in one SparseArray of headers. Loading replaces items and headers together, paging appends
 * both, and any change in the wrapped adapter is answered with a full redraw. Row positions go to
 * SectionPositions for the header test and the item index. Through ISectionPosition, the wrapped
 * adapter's rows can use the same mapping.
 */
package com.dalnobex.event.helper.recyclerview.section

import android.content.Context
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter

/**
 * Shows the items of mBaseAdapter with section header rows between them. mSections holds the
 * headers keyed by their row position; subclasses make and bind the header rows (view type 0) and
 * pass item rows to mBaseAdapter with getSectionedPosition, which turns a row position into the
 * item's index. mBackupSections keeps the sections last added, for undoing a filter.
 */
abstract class BaseSectionRecyclerViewAdapter<S, T, VH : RecyclerView.ViewHolder>(
    protected val mContext: Context,
    baseAdapter: BaseRecyclerViewAdapter<T, *>
) : RecyclerView.Adapter<VH>(), ISectionPosition {

    /** The wrapped adapter, whatever its row type; subclasses pass it the item rows. */
    @Suppress("UNCHECKED_CAST")
    protected val mBaseAdapter = baseAdapter as BaseRecyclerViewAdapter<T, RecyclerView.ViewHolder>

    protected var mSections = SparseArray<S>()
    protected var mBackupSections = SparseArray<S>()
    var baseStorageURL = ""

    init {
        // A ranged notice from the wrapped adapter counts item indexes, not rows with headers, so
        // it is answered with a full redraw.
        mBaseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /** With sections on, the item rows turn their positions back through this adapter. */
    fun enableSectionListener(enable: Boolean) {
        mBaseAdapter.setSectionListener(if (enable) this else null)
    }

    fun addItems(sections: SparseArray<S>, items: List<T>) {
        // Separate clones let filtering rewrite mSections while mBackupSections keeps the full
        // set, and shield both from later edits to the caller's array.
        mSections = sections.clone()
        mBackupSections = sections.clone()
        mBaseAdapter.addItems(items)
        notifyDataSetChanged()
    }

    @JvmName("baseStorageURLOf")
    fun getBaseStorageURL(): String = baseStorageURL

    /** Also given to the wrapped adapter, which builds its item image links from it. */
    @JvmName("updateBaseStorageURL")
    fun setBaseStorageURL(baseStorageURL: String?) {
        this.baseStorageURL = baseStorageURL ?: ""
        mBaseAdapter.setBaseStorageURL(baseStorageURL ?: "")
    }

    fun isSectionHeaderPosition(position: Int): Boolean = SectionPositions.isHeader(mSections, position)

    override fun getSectionedPosition(position: Int): Int = SectionPositions.itemIndex(mSections, position)

    /**
     * Unlike the Realm variant, headers are counted even while the wrapped adapter is empty.
     */
    override fun getItemCount(): Int = mBaseAdapter.itemCount + mSections.size()

    /**
     * Items get their base type plus one, so they never take the headers' type 0 as long as the
     * base types aren't negative.
     */
    override fun getItemViewType(position: Int): Int =
        if (isSectionHeaderPosition(position)) 0
        else mBaseAdapter.getItemViewType(getSectionedPosition(position)) + 1

    /**
     * Header ids count down from Long.MAX_VALUE by row; the header at row 3 gets Long.MAX_VALUE -
     * 3.
     */
    override fun getItemId(position: Int): Long =
        if (isSectionHeaderPosition(position)) Long.MAX_VALUE - position
        else mBaseAdapter.getItemId(getSectionedPosition(position))

    /** Appends a page: its headers, keyed by their rows in the whole list, and its items. */
    fun updateItems(sections: SparseArray<S>, items: List<T>) {
        // Page keys must be rows of the whole list. With headers at 0 and 3 and 5 items (rows 0 to
        // 6), the next page's first header goes at key 7. append is fastest for keys above all
        // existing ones and still keeps lower keys in order.
        for (i in 0 until sections.size()) {
            mSections.append(sections.keyAt(i), sections.valueAt(i))
            mBackupSections.append(sections.keyAt(i), sections.valueAt(i))
        }
        mBaseAdapter.updateItems(items)
        notifyDataSetChanged()
    }
}
