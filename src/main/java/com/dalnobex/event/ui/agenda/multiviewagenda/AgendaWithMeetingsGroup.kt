package com.dalnobex.event.ui.agenda.multiviewagenda

import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

/**
 * The lectures and meetings of one day, under the day's label.
 */
class AgendaWithMeetingsGroup(val sectionLabel: String, val lectures: List<RMLecture>, val meetings: List<Meeting>)
