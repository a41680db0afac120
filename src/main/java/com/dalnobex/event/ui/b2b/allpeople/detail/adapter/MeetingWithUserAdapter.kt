/*
 * Binds each Meeting of a person's history to one row. The detail line joins the status and the
 * place. The date line joins the start date with MeetingViewHolder's start and end times. Taps go
 * to the listener held by the base adapter, with the item at the holder's current position.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemMeetingHistoryPeopleDetailBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingViewHolder

/**
 * The meetings the user had or has with one person: when, where and in which status. A tap
 * reports the meeting.
 */
class MeetingWithUserAdapter(
    private val userSelectedTimeZone: String,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<Meeting, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener) {

    private var registrationNumber = 0

    fun setRegistrationNumber(registrationNumber: Int) {
        this.registrationNumber = registrationNumber
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HistoryViewHolder(ItemMeetingHistoryPeopleDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as HistoryViewHolder
        val meeting = getItem(position)
        // An unknown status gives an empty text, so the detail line then shows only the place.
        val status = MeetingViewHolder.statusOf(meeting.meetingStatus)?.string ?: ""
        // Missing or empty location and sub-location names are dropped, so a meeting with only a
        // location shows that name with no trailing comma.
        val place = listOfNotNull(meeting.location?.locationName, meeting.subLocation?.subLocationName)
            .filter { it.isNotEmpty() }.joinToString(", ")
        // Status S and place P give "S - P"; if either is empty, no dash is shown.
        holder.binding.txtMeetingDetail.text = listOf(status, place).filter { it.isNotEmpty() }.joinToString(" - ")
        holder.binding.txtMeetingDateTime.text =
            "${meeting.startUIDate}, ${MeetingViewHolder.startTime(meeting)} - ${MeetingViewHolder.endTime(meeting)}"
        holder.binding.root.setOnClickListener { view ->
            val at = holder.absoluteAdapterPosition
            if (at != RecyclerView.NO_POSITION) recyclerViewClickListener?.onItemViewClick(getItem(at), holder.binding.root as ViewGroup, view, at)
        }
    }

    class HistoryViewHolder(val binding: ItemMeetingHistoryPeopleDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
