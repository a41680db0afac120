package com.dalnobex.event.ui.b2b.allpeople.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemMeetingHistoryPeopleDetailBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting

/**
 * The meetings the user had with one person: when and the status. A tap hands the meeting to the
 * listener.
 */
class MeetingWithUserAdapter(
    val userSelectedTimeZone: String,
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRecyclerViewAdapter<Meeting, MeetingWithUserAdapter.MeetingViewHolder>(context, onRecyclerViewClickListener) {

    private var registrationNumber = 0

    fun setRegistrationNumber(registrationNumber: Int) {
        this.registrationNumber = registrationNumber
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MeetingViewHolder(ItemMeetingHistoryPeopleDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MeetingViewHolder, position: Int) {
        val meeting = getItem(position)
        holder.binding.txtMeetingDateTime.text =
            "${meeting.startUIDate}, ${meeting.startOfMeeting} - ${meeting.endOfMeeting}"
        holder.binding.txtMeetingDetail.text =
            EnumMeetingStatus.values().firstOrNull { it.value == meeting.meetingStatus }?.string
        holder.binding.txtAgendaType.visibility = View.GONE
        holder.binding.itemView.setOnClickListener {
            val row = holder.absoluteAdapterPosition
            if (row != RecyclerView.NO_POSITION)
                recyclerViewClickListener?.onItemViewClick(getItem(row), holder.binding.root as ViewGroup, it, row)
        }
    }

    class MeetingViewHolder(val binding: ItemMeetingHistoryPeopleDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
