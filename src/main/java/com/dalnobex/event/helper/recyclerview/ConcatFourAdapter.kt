/*
 * Wraps an androidx ConcatAdapter that holds four adapters and exposes it as one plain
 * RecyclerView.Adapter. Every row call (count, view type, holder creation, binding, recycling)
 * goes to the inner ConcatAdapter, which maps the combined position to the right child. Change
 * notices travel the other way, from the children through the ConcatAdapter to this adapter's
 * observers.
 */
package com.dalnobex.event.helper.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows four adapters one after the other in a single list; each keeps its own items and views,
 * and their changes show in the combined list.
 */
class ConcatFourAdapter(
    val firstAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val secondAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val thirdAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val fourthAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With isolated view types, ConcatAdapter renumbers each child's types, so two children that
     * both use type 0 never share recycled holders.
     */
    private val concat = ConcatAdapter(
        ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(),
        firstAdapter, secondAdapter, thirdAdapter, fourthAdapter
    )

    init {
        // The inner ConcatAdapter is private and attached to no RecyclerView, so its notices would
        // reach nobody. This observer repeats each one, already shifted to combined positions, on
        // this adapter.
        concat.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            // A move is redrawn as a full change rather than passed on as a move.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int = concat.itemCount

    override fun getItemViewType(position: Int): Int = concat.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        concat.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        concat.onBindViewHolder(holder, position)

    /**
     * Passed on so that the ConcatAdapter can tell the owning child that its holder was recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = concat.onViewRecycled(holder)
}
