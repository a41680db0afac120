/*
 * Lists session filter options by name, one per row. A row click passes its position to the
 * adapter's onViewClick, which looks up the SessionFilterDetail and forwards it to
 * recyclerViewClickListener with a null parent.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class SessionFilterAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseRecyclerViewAdapter<SessionFilterDetail, SessionFilterAdapter.SessionFilterViewHolder>(
        context, onRecyclerViewClickListener
    ), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionFilterViewHolder {
        val view = inflater.inflate(R.layout.layout_session_filter_item_1, parent, false)
        return SessionFilterViewHolder(view, this)
    }

    override fun onBindViewHolder(viewHolder: SessionFilterViewHolder, position: Int) {
        // Only the name of each SessionFilterDetail is shown.
        viewHolder.textView.text = list[position].name
    }

    inner class SessionFilterViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?
    ) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view.findViewById(R.id.text1)

        init {
            view.setOnClickListener {
                val position = absoluteAdapterPosition
                // Clicks on a row with no current adapter position are ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                onViewClickListener?.onViewClick(null, it, position)
            }
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position is used as given, with no section mapping.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }
}
