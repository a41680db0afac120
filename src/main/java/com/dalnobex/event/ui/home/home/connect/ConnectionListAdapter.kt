/*
 * Shows RMConnection rows as name and company in a RecyclerView, highlighting the current filter
 * text inside each name. A tap goes from ConnectionViewHolder.onItemClick to this adapter's
 * onViewClick, which looks up the item and forwards it to recyclerViewClickListener. filter()
 * rebuilds the displayed items from backupList, which therefore has to hold the full, unfiltered
 * set. The filter field is shared state: filter() sets it and onBindViewHolder reads it to choose
 * plain or spanned text.
 */
package com.dalnobex.event.ui.home.home.connect

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ConnectionsItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class ConnectionListAdapter(context: Context, recyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMConnection, RecyclerView.ViewHolder>(context, recyclerViewClickListener),
    OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // position comes from absoluteAdapterPosition, so it indexes the currently filtered items.
        this.recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewBinding = ConnectionsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConnectionViewHolder(itemViewBinding, mPrimaryColor, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ConnectionViewHolder.
        val connectionViewHolder: ConnectionViewHolder = holder as ConnectionViewHolder
        val connection: RMConnection = getItem(position)
        val name: String = connection.name
        // Example: with filter "ann", the name "Joanna" is set as spannable text, with the
        // matching part coloured in mPrimaryColor by TextColorUtil.
        if (!TextUtils.isEmpty(filter)) {
            connectionViewHolder.binding.textName.setText(
                TextColorUtil.getInstance().getSpanTextAll(name, filter, mPrimaryColor),
                TextView.BufferType.SPANNABLE)
        } else {
            connectionViewHolder.binding.textName.text = name
        }
        connectionViewHolder.binding.textTitle.text = connection.company
    }

    class ConnectionViewHolder(val binding: ConnectionsItemViewBinding,
                               primaryColor: Int,
                               private val onViewClickListener: OnViewClickListener?)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            this.binding.itemView.setOnClickListener { v ->
                onItemClick(v)
            }
            ImageViewCompat.setImageTintList(
                binding.imgArrow,
                ColorStateList.valueOf(primaryColor)
            )
        }

        fun onItemClick(view: View) {
            // absoluteAdapterPosition is NO_POSITION while the holder is not bound to a position,
            // for example during removal. Such clicks are dropped so that getItem is never called
            // with -1.
            val pos: Int = absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return
            }
            onViewClickListener?.onViewClick(binding.root as ViewGroup?, view, pos)
        }
    }

    fun filter(keyword: String) {
        // The keyword is lowercased and trimmed of characters up to space, so "  Bob " becomes
        // "bob".
        val trimText: String = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = trimText
        items.clear()
        // An empty keyword restores every item from backupList.
        if (trimText.isEmpty()) {
            items.addAll(backupList)
        } else {
            for (item in backupList) {
                // Both sides are lowercased with Locale.ENGLISH, making this a case-insensitive
                // substring match: "Bobby" matches "bob".
                val name = item.name.lowercase(Locale.ENGLISH)
                if (name.contains(trimText)) {
                    items.add(item)
                }
            }
        }
        // The whole list changes, so a full refresh is used rather than item-level notifications.
        notifyDataSetChanged()
    }
}
