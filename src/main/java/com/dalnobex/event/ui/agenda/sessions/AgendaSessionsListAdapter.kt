/*
 * Each day row holds its own nested RecyclerView with a SessionsAdapter, and all nested lists
 * share one RecycledViewPool, so session rows are reused across days. Every item is its own sticky
 * header, and the pinned label comes from sections at the top item's index, so sections must be
 * set in step with the items. Session taps go through the inner adapter, which is built with
 * onItemClickListener.
 */
package com.dalnobex.event.ui.agenda.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.AgendaItemViewBinding
import com.dalnobex.event.databinding.AgendaSubItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.lecture.AgendaLecturesSubListAdapter.AgendaItemViewHolder
import com.dalnobex.event.utils.StickyHeaderDecoration
import com.dalnobex.event.utils.isAllowed

/**
 * The sessions on the user's agenda, one row per day: the day's label ([sections], same order as
 * the days) and its sessions. The label of the day at the top stays pinned while it scrolls. A tap
 * on a session hands it to onItemClickListener.
 */
class AgendaSessionsListAdapter(
    private val isForAll: Boolean,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onItemClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<AgendaGroup, AgendaSessionsListAdapter.DayViewHolder>(context, onRecyclerViewClickListener),
    StickyHeaderDecoration.StickyHeaderInterface {

    /**
     * Read when each session row binds; rows already on screen keep their badge until they are
     * rebound.
     */
    var isLoggedIn = false
    var sections: List<String> = emptyList()
    /**
     * Shared by every day's nested list; this works because all of them create the same row type.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = AgendaItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each nested list gets its own layout manager, since one layout manager cannot serve two
        // RecyclerViews.
        binding.rvLecture.layoutManager = LinearLayoutManager(parent.context)
        binding.rvLecture.setRecycledViewPool(viewPool)
        // The SessionsAdapter belongs to the holder and is refilled when the holder is rebound to
        // another day.
        return DayViewHolder(binding, SessionsAdapter())
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)
        holder.binding.textYear.text = day.sectionLabel
        holder.sessions.setPrimaryColor(mPrimaryColor)
        // A day without sessions passes an empty list rather than null.
        holder.sessions.addItems(day.sessionDetails ?: io.realm.RealmList())
    }

    override fun getHeaderPositionForItem(itemPosition: Int) = itemPosition

    override fun getHeaderLayout(headerPosition: Int) = R.layout.section_header_item_view

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // getOrNull leaves the header blank, rather than throwing, when sections is shorter than
        // the items.
        header.findViewById<TextView>(R.id.text_section_title).text = sections.getOrNull(headerPosition)
    }

    override fun isHeader(itemPosition: Int) = true

    class DayViewHolder(val binding: AgendaItemViewBinding, val sessions: SessionsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rvLecture.adapter = sessions
        }
    }

    /**
     * The sessions of one day.
     */
    inner class SessionsAdapter : BaseRealmRecyclerViewAdapter<RMSession, AgendaItemViewHolder>(context, onItemClickListener),
        OnViewClickListener {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AgendaItemViewHolder(AgendaSubItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

        override fun onBindViewHolder(viewHolder: AgendaItemViewHolder, position: Int) {
            val session = getItem(position)
            // Unlike the lecture rows, the live badge here also needs isLoggedIn, and the second
            // line shows the session's heading.
            viewHolder.bind(
                session.name, session.startUIDate, "${session.startUITime} - ${session.endUITime}",
                session.sessionLocation?.name, session.heading, session.itemsList?.firstOrNull()?.name,
                isLoggedIn && session.isVirtual.isAllowed() && session.videoIdLink.isAllowed() && session.videoStatus == 2,
                isForAll
            )
        }

        override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
            recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
        }
    }
}
