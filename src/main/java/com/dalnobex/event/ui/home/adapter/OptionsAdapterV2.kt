/*
 * Shows a list of strings in a RecyclerView, one text row per item. The adapter inflates each row
 * and gives it to a GridVH holder, passing itself as the holder's click listener. A tap on the
 * row's container goes through the holder's onClickPerform back to onViewClick, which looks up the
 * item at that position and forwards it, with parent, view and position, to the listener given to
 * the constructor.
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

class OptionsAdapterV2(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseRecyclerViewAdapter<String, BaseRecyclerViewHolder<String>>(context, onRecyclerViewClickListener), OnViewClickListener {
    /**
     * Turns a row-level click into the outer listener call, adding the item string; with no
     * listener held by the base class, the safe call makes it a no-op.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(
            getItem(position),
            parent,
            view,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<String> {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.ebadge_item_option_view, parent, false)
        // Passing this rather than the outer listener is what routes row clicks through
        // onViewClick, so the item is resolved before the outer listener sees it.
        return GridVH(itemView, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<String>, position: Int) {
        val requestModel = getItem(position)
        viewHolder.onBindView(requestModel, position)
    }


    class GridVH(itemView: View, primaryColor: Int, viewClickListener: OnViewClickListener) : BaseRecyclerViewHolder<String>(itemView, viewClickListener) {
        private val textTitle: TextView

        init {
            textTitle = itemView.findViewById(R.id.txt_item_text)
            // The clickable container id comes from the app module's R class
            itemView.findViewById<View>(com.dalnobex.ifm2022.R.id.item_view).setOnClickListener { view -> onClickPerform(view) }
        }

        /**
         * Writes the string as the row title unchanged; nothing else in the row is updated per
         * position.
         */
        override fun onBindView(baseModel: String, position: Int) {
            textTitle.text = baseModel
        }
    }
}
