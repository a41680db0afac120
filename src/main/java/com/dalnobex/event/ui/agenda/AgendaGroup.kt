/*
 * A mutable holder that AgendaListPresenter fills one item at a time; each list stays null until
 * its first item creates it.
 */
package com.dalnobex.event.ui.agenda

import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import io.realm.RealmList

/**
 * The user's agenda items of one day, under the day's label: lectures, sessions and, with B2B
 * access, the meetings waiting for an answer, the reserved times and the other meetings. A list
 * the screen does not show stays null.
 */
class AgendaGroup(val sectionLabel: String) {
    var lectureDetails: RealmList<RMLecture>? = null
    var sessionDetails: RealmList<RMSession>? = null
    /**
     * Holds only meetings whose status is pending; every other status goes to meetings.
     */
    var pendingMeetings: MutableList<Meeting>? = null
    var reservations: MutableList<ReserveMeetingTime>? = null
    var meetings: MutableList<Meeting>? = null
}
