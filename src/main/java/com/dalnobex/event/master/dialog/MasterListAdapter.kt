/*
 * Displays MasterData values in a clickable list with in-memory keyword filtering. filter()
 * rebuilds the visible list from backupList and stores the normalized keyword. list, backupList,
 * filter, inflater and mPrimaryColor are inherited from BaseRecyclerViewAdapter. Binding
 * highlights the keyword in each value. A row click goes from the holder to this adapter, acting
 * as OnViewClickListener, which looks up the item and forwards it to the outer listener.
 */
package com.dalnobex.event.master.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class MasterListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
) : BaseRecyclerViewAdapter<MasterData, RecyclerView.ViewHolder>(context),
    OnViewClickListener {
    /**
     * The item is looked up at click time, so it comes from the current filtered list rather than
     * backupList.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val data = getItem(position)
        onRecyclerViewClickListener?.onItemViewClick(data, parent, view, position)
    }

    class MasterViewHolder(itemView: View, onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(itemView) {
        var text1: TextView = itemView.findViewById(android.R.id.text1)
        private val onViewClickListener: OnViewClickListener? = onViewClickListener

        init {
            text1.setOnClickListener { v -> onItemClick(v) }
        }

        fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // Clicks on a holder that is no longer bound to a position are dropped. parent is
            // always passed as null.
            if (position == RecyclerView.NO_POSITION) return
            onViewClickListener?.onViewClick(null, view, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MasterViewHolder(inflater.inflate(R.layout.master_list_item_1, parent, false), this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as MasterViewHolder
        val data = getItem(position)
        if (data == null) return
        val value = data.value
        // The highlight applies only after filter() has stored a non-empty keyword.
        if (!filter.isNullOrEmpty()) {
            val spanTextAll = TextColorUtil.getInstance().getSpanTextAll(value, filter, mPrimaryColor)
            vh.text1.setText(spanTextAll, TextView.BufferType.SPANNABLE)
        } else {
            vh.text1.text = value
        }
    }

    fun filter(keyword: String) {
        // The keyword is normalized once, lowercased with the default locale and trimmed, so " Abc
        // " becomes "abc".
        filter = keyword.lowercase(Locale.getDefault()).trim { it <= ' ' }
        list.clear()
        // An empty keyword restores every backup item. Otherwise only values containing the
        // keyword are kept, and null values are compared as empty text, so they never match.
        if (filter!!.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (master in backupList) {
                val value = master.value?.lowercase(Locale.getDefault()) ?: ""
                if (value.contains(filter!!)) {
                    list.add(master)
                }
            }
        }
        // The whole list is refreshed because filtering can change its size and order arbitrarily.
        notifyDataSetChanged()
    }
}
