package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting

/**
 * The user's B2B meetings: with whom (the other side of registrationNumber), when, where and the
 * status. showType marks each row with its type, for lists that mix meetings with lectures. A tap
 * hands the meeting to the listener.
 */
class MeetingsAdapter(
    val userSelectedTimeZone: String,
    private val showType: Boolean,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<Meeting, MeetingsAdapter.MeetingViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    var registrationNumber = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MeetingViewHolder(ItemMeetingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: MeetingViewHolder, position: Int) {
        val meeting = getItem(position)
        holder.binding.txtMeetingDetail.text =
            if (meeting.hostId == registrationNumber) meeting.invitee?.name else meeting.host?.name
        holder.binding.txtMeetingDateTime.text =
            "${meeting.startUIDate}, ${meeting.startOfMeeting} - ${meeting.endOfMeeting}"
        holder.binding.txtMeetingLocationOrType.text = meeting.location?.locationName
        holder.binding.slantedTextView.text =
            EnumMeetingStatus.values().firstOrNull { it.value == meeting.meetingStatus }?.string
        holder.binding.txtAgendaType.visibility = if (showType) View.VISIBLE else View.GONE
        holder.binding.txtTime.visibility = View.GONE
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class MeetingViewHolder(val binding: ItemMeetingHistoryBinding, onViewClickListener: OnViewClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onViewClickListener.onViewClick(binding.root as ViewGroup, it, absoluteAdapterPosition)
            }
        }
    }
}
