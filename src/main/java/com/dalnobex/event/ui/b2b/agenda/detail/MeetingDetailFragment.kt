package com.dalnobex.event.ui.b2b.agenda.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.base.BaseFragment

/**
 * One B2B meeting from the stored meetings: between whom, when, where and its status.
 */
class MeetingDetailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_meeting_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val meeting = RealmSingleton.getRealm().where(Meeting::class.java)
            .equalTo("meetingId", requireArguments().getInt(MEETING_ID)).findFirst()
        if (meeting == null) {
            showToastMessage(R.string.no_record_found)
            return
        }
        view.findViewById<TextView>(R.id.text_meeting_between).text =
            listOfNotNull(meeting.host?.name, meeting.invitee?.name).joinToString(" - ")
        view.findViewById<TextView>(R.id.text_status).text =
            EnumMeetingStatus.values().firstOrNull { it.value == meeting.meetingStatus }?.string
        view.findViewById<TextView>(R.id.text_course).text =
            "${meeting.startUIDate}, ${meeting.startOfMeeting} - ${meeting.endOfMeeting}  ${meeting.location?.locationName ?: ""}"
    }

    companion object {
        const val MEETING_ID = "meeting_id"

        @JvmStatic
        fun newInstance(meetingId: Int) = MeetingDetailFragment().apply {
            arguments = Bundle().apply { putInt(MEETING_ID, meetingId) }
        }
    }
}
