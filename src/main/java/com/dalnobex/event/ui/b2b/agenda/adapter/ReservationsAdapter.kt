/*
 * Draws ReserveMeetingTime entries in the meeting row layout. It fills the title, time range, date
 * and a fixed reserved-time label straight from the item's preformatted UI strings, because
 * MeetingViewHolder.bind expects a Meeting. The adapter serves one group of an outer list and
 * carries that group's index as the var parentPosition. A tap can then be routed to a parent-child
 * listener with both positions, and the owner must update parentPosition if the group's index
 * changes.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime

/**
 * Times the user reserved (kept free of meetings) within one agenda group. A tap reports the
 * reservation with the group's position (parentPosition) and its own.
 */
class ReservationsAdapter(
    var parentPosition: Int,
    private val userSelectedTimeZone: String,
    private val isForAll: Boolean,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onParentChildClickListener: OnParentChildClickListener?
) : BaseRecyclerViewAdapter<ReserveMeetingTime, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MeetingViewHolder(ItemMeetingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the holder's binding is used, so the arrow and the other fields that bind would set
        // keep whatever the layout or an earlier use left there.
        val binding = (holder as MeetingViewHolder).binding
        binding.txtMeetingDetail.text = item.title
        binding.txtTime.text = item.startUITime
        binding.txtMeetingDateTime.text = "${item.startUITime} - ${item.endUITime}"
        // The location slot shows the reservation's date here.
        binding.txtMeetingLocationOrType.text = item.startUIDate
        binding.slantedTextView.text = context.getString(R.string.reserve_time)
        binding.slantedTextView.setTextColor(mPrimaryColor)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position)
        // When onParentChildClickListener is null, the safe call yields null and the plain item
        // listener receives the tap instead.
        onParentChildClickListener?.onParentChildClick(item, view, parentPosition, position)
            ?: recyclerViewClickListener?.onItemViewClick(item, parent, view, position)
    }
}
