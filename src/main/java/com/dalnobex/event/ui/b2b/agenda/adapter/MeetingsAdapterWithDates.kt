/*
 * Shows a flat list of ListItem entries, picking a header or a meeting holder from each item's
 * type. Meeting rows reuse MeetingViewHolder without a date, because the header above them already
 * shows the day. The adapter listens to every meeting row and passes the tapped ListItem, not the
 * bare Meeting, to the OnRecyclerViewClickListener.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.databinding.SectionHeaderItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.ui.b2b.agenda.model.DateItem
import com.dalnobex.event.ui.b2b.agenda.model.GeneralItem
import com.dalnobex.event.ui.b2b.agenda.model.ListItem

/**
 * Meetings under their date headers: a DateItem row (view type 0) heads the GeneralItem rows of
 * its day. A tap on a meeting reports its GeneralItem.
 */
class MeetingsAdapterWithDates(
    private val userSelectedTimeZone: String,
    private val isForAll: Boolean,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<ListItem, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    /**
     * Must be set before rows bind, so each row can name the other side of the meeting. At the
     * default 0, nearly every row shows the host's name.
     */
    var registrationNumber = 0

    /**
     * The type must match the item's class. onBindViewHolder casts the holder by item class, so a
     * DateItem carrying a meeting type would be cast to the wrong holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than TYPE_DATE gets a meeting row.
        return if (viewType == ListItem.TYPE_DATE) DateViewHolder(SectionHeaderItemViewBinding.inflate(inflater, parent, false))
        else MeetingViewHolder(ItemMeetingHistoryBinding.inflate(inflater, parent, false), this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DateItem -> (holder as DateViewHolder).binding.textSectionTitle.text = item.date
            is GeneralItem -> (holder as MeetingViewHolder).bind(item.meeting, registrationNumber, mPrimaryColor, false)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // DateViewHolder sets no click listener, so taps only arrive from meeting rows.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class DateViewHolder(val binding: SectionHeaderItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
