/*
 * Fills one row from a Meeting and reports taps, with the row's adapter position, to an
 * OnViewClickListener. bind names the other side of the meeting as seen by the user, joins
 * whatever location names exist, and prints the time range, with the date first when asked. The
 * companion's status lookup and time formatting are also used by the detail screen. This keeps a
 * status label and a time the same in rows and on the detail page.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemMeetingHistoryBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.utils.DateTimeUtil

/**
 * One meeting row (item_meeting_history) of the meeting lists: whom it is with, when, where and
 * its status. Times are stored in UTC and shown in the user's time zone.
 */
class MeetingViewHolder(
    val binding: ItemMeetingHistoryBinding,
    private val onViewClickListener: OnViewClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { view ->
            val position = absoluteAdapterPosition
            // A row that is being removed or is not yet laid out reports NO_POSITION, so such taps
            // are dropped rather than sent for a wrong item.
            if (position != RecyclerView.NO_POSITION) onViewClickListener?.onViewClick(binding.root as ViewGroup, view, position)
        }
    }

    fun bind(meeting: Meeting, registrationNumber: Int, primaryColor: Int, showDate: Boolean) {
        // A host sees the invitee's name. Everyone else, including the invitee and plain
        // participants, sees the host's name, and a missing name leaves the text empty.
        val with = if (meeting.hostId == registrationNumber) meeting.invitee?.name else meeting.host?.name
        binding.txtMeetingDetail.text = with ?: ""
        val start = startTime(meeting)
        binding.txtTime.text = start
        binding.txtMeetingDateTime.text = if (showDate) "${meeting.startUIDate}, $start - ${endTime(meeting)}"
        else "$start - ${endTime(meeting)}"
        // Null and empty names are dropped. For example, "Hall A" with an empty sub-location gives
        // "Hall A", while both present give "Hall A, Room 2".
        binding.txtMeetingLocationOrType.text = listOfNotNull(
            meeting.location?.locationName, meeting.subLocation?.subLocationName
        ).filter { it.isNotEmpty() }.joinToString(", ")
        binding.slantedTextView.text = statusOf(meeting.meetingStatus)?.string ?: ""
        binding.slantedTextView.setTextColor(primaryColor)
        binding.imgArrow.visibility = View.VISIBLE
    }

    companion object {
        /**
         * ALL and the ROLE_AS_ entries are list filters, not statuses, so they never match even if
         * their value does. An unknown value gives null, which becomes an empty label.
         */
        fun statusOf(value: Int): EnumMeetingStatus? = EnumMeetingStatus.values().firstOrNull {
            it.value == value && it != EnumMeetingStatus.ALL && !it.name.startsWith("ROLE_AS_")
        }

        /**
         * Date and time are joined into one "yyyy-MM-dd HH:mm:ss" string and reformatted as a
         * 12-hour "hh:mm aa" time.
         */
        fun startTime(meeting: Meeting): String = DateTimeUtil.getInstance()
            .getMeetingDatesAsStringUsingUTCConversion("${meeting.dateOfMeeting} ${meeting.startOfMeeting}", "yyyy-MM-dd HH:mm:ss", "hh:mm aa")

        fun endTime(meeting: Meeting): String = DateTimeUtil.getInstance()
            .getMeetingDatesAsStringUsingUTCConversion("${meeting.dateOfMeeting} ${meeting.endOfMeeting}", "yyyy-MM-dd HH:mm:ss", "hh:mm aa")
    }
}
