/*
 * Adds section header rows to a list of Realm models held by a BaseRealmRecyclerViewAdapter, in
 * the same way as BaseSectionRecyclerViewAdapter. mSections maps combined positions to headers,
 * SectionPositions turns a row into an item index, and headers use view type 0. Any change in the
 * wrapped adapter redraws the whole list. The adapter gives its rows the position mapping through
 * IRealmSectionPosition.
 */
package com.dalnobex.event.helper.recyclerview.section

import android.content.Context
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import io.realm.RealmList
import io.realm.RealmModel

/**
 * The sectioned list of BaseSectionRecyclerViewAdapter over an adapter of Realm models.
 */
abstract class BaseRealmSectionRecyclerViewAdapter<S, T : RealmModel, VH : RecyclerView.ViewHolder>(
    protected val mContext: Context,
    baseAdapter: BaseRealmRecyclerViewAdapter<T, *>
) : RecyclerView.Adapter<VH>(), IRealmSectionPosition {

    /** The wrapped adapter, whatever its row type; subclasses pass it the item rows. */
    @Suppress("UNCHECKED_CAST")
    protected val mBaseAdapter = baseAdapter as BaseRealmRecyclerViewAdapter<T, RecyclerView.ViewHolder>

    protected var mSections = SparseArray<S>()
    protected var mBackupSections = SparseArray<S>()
    var baseStorageURL = ""

    init {
        // Header rows shift every position, so a ranged notice from the wrapped adapter can't be
        // passed on unchanged; any change triggers a full redraw instead.
        mBaseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun enableSectionListener(enable: Boolean) {
        mBaseAdapter.setRealmSectionListener(if (enable) this else null)
    }

    fun addItems(sections: SparseArray<S>, items: List<T>) {
        // Two separate clones: filtering can rewrite mSections while mBackupSections keeps the
        // full set, and later edits to the caller's array reach neither.
        mSections = sections.clone()
        mBackupSections = sections.clone()
        // The wrapped adapter's addItems takes a RealmList, so the items are copied into a new
        // unmanaged one.
        mBaseAdapter.addItems(RealmList<T>().apply { addAll(items) })
        notifyDataSetChanged()
    }

    @JvmName("baseStorageURLOf")
    fun getBaseStorageURL(): String = baseStorageURL

    /** Also given to the wrapped adapter, which builds its item image links from it. */
    @JvmName("updateBaseStorageURL")
    fun setBaseStorageURL(baseStorageURL: String?) {
        this.baseStorageURL = baseStorageURL ?: ""
        mBaseAdapter.setBaseStorageURL(baseStorageURL)
    }

    fun isSectionHeaderPosition(position: Int): Boolean = SectionPositions.isHeader(mSections, position)

    override fun getSectionedPosition(position: Int): Int = SectionPositions.itemIndex(mSections, position)

    /** No rows while the wrapped adapter is empty, as while a reload has cleared it: its sections are stale. */
    override fun getItemCount(): Int = if (mBaseAdapter.itemCount == 0) 0 else mBaseAdapter.itemCount + mSections.size()

    /**
     * Headers are type 0 and item types are shifted up by one, so a wrapped adapter that uses type
     * 0 for items doesn't collide with the headers.
     */
    override fun getItemViewType(position: Int): Int =
        if (isSectionHeaderPosition(position)) 0
        else mBaseAdapter.getItemViewType(getSectionedPosition(position)) + 1

    /**
     * A header's id counts down from Long.MAX_VALUE by its row; the header at row 3 gets
     * Long.MAX_VALUE - 3.
     */
    override fun getItemId(position: Int): Long =
        if (isSectionHeaderPosition(position)) Long.MAX_VALUE - position
        else mBaseAdapter.getItemId(getSectionedPosition(position))
}
