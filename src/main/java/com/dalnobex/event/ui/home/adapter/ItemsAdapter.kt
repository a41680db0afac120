/*
 * Shows a plain list of strings, each in an rv_view_item row. Only taps on the row's item_view go
 * to the holder's onClickPerform, with this adapter as the holder's listener. onViewClick then
 * passes the string at that position to the outer click listener.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class ItemsAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<String, BaseRecyclerViewHolder<String>>(
    context,
    onRecyclerViewClickListener
), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position is resolved to its string through the base adapter's getItem before it is
        // forwarded.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<String> {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_view_item, parent, false)

        return GridVH(view, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<String>, position: Int) {
        val item: String = getItem(position)
        // Binding only sets the row text, so a recycled holder has its text replaced and keeps no
        // other state.
        viewHolder.onBindView(item, position)
    }

    class GridVH(
        itemView: View,
        primaryColor: Int,
        viewClickListener: OnViewClickListener
    ) : BaseRecyclerViewHolder<String>(itemView, viewClickListener) {

        private var textTitle: TextView = itemView.findViewById(R.id.txt_item_text)

        init {
            // Taps elsewhere in the row are not handled by this listener.
            itemView.findViewById<View>(R.id.item_view).setOnClickListener { view -> onClickPerform(view) }
        }

        override fun onBindView(item: String, position: Int) {
            textTitle.text = item
        }
    }
}
