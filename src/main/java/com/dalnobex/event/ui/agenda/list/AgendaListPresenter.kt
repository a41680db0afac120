/*
 * Each fetch gathers items into a map from a "yyyy-MM-dd" day key to its AgendaGroup; day creates
 * a group on first use, and bind sorts the map by key. Zero-padded year-month-day strings sort as
 * text in date order, so a key ending -09 comes before one ending -10. The view is read as
 * nullable, so results are dropped when no view is attached.
 */
package com.dalnobex.event.ui.agenda.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmList
import io.realm.Sort

/**
 * Reads the user's agenda from Realm: the sessions and lectures whose agenda mark is on (status
 * other than 3) and, for the "all" tab, the stored meetings and reserved times. Days are keyed
 * "yyyy-MM-dd" and labelled like "Monday, 08 Mar 2027".
 */
class AgendaListPresenter(view: AgendaListContract.View) :
    BasePresenter<AgendaListContract.View>(view), AgendaListContract.Presenter {

    /**
     * A getter, so every use asks RealmSingleton for the instance again.
     */
    private val realm get() = RealmSingleton.getRealm()

    override fun fetchAgendaSessionsList(editionId: Int, isRefresh: Boolean) {
        val days = LinkedHashMap<String, AgendaGroup>()
        for (session in sessions(editionId)) {
            day(days, date(session.startTime)).let {
                it.sessionDetails = (it.sessionDetails ?: RealmList()).apply { add(session) }
            }
        }
        bind(days, isRefresh) { view?.onBindAgendaSessionsGroupByDate(it) }
    }

    override fun fetchAgendaLecturesList(editionId: Int, isRefresh: Boolean) {
        val days = LinkedHashMap<String, AgendaGroup>()
        addLectures(days, editionId)
        bind(days, isRefresh) { view?.onBindAgendaGroupByDate(it) }
    }

    override fun fetchAgendaList(editionId: Int, isRefresh: Boolean) {
        // Lecture days go in first, and meeting days may fall before them; the sort in bind
        // restores date order.
        val days = LinkedHashMap<String, AgendaGroup>()
        addLectures(days, editionId)
        // dateOfMeeting is used as the key itself, so it must already be a "yyyy-MM-dd" string for
        // a meeting to share a row with that day's lectures.
        for (meeting in realm.where(Meeting::class.java).sort("dateOfMeeting", Sort.ASCENDING).findAll()) {
            day(days, meeting.dateOfMeeting).let {
                // Pending meetings are kept apart from all other statuses.
                if (meeting.meetingStatus == EnumMeetingStatus.PENDING.value) {
                    it.pendingMeetings = (it.pendingMeetings ?: ArrayList()).apply { add(meeting) }
                } else {
                    it.meetings = (it.meetings ?: ArrayList()).apply { add(meeting) }
                }
            }
        }
        for (reservation in realm.where(ReserveMeetingTime::class.java).sort("rRDate", Sort.ASCENDING).findAll()) {
            day(days, reservation.rRDate).let {
                it.reservations = (it.reservations ?: ArrayList()).apply { add(reservation) }
            }
        }
        // The "all" tab binds through the same callback as the lectures tab.
        bind(days, isRefresh) { view?.onBindAgendaGroupByDate(it) }
    }

    /**
     * The query drops items whose own status is 3; the in-memory filter then keeps those with a
     * mark whose status is not 3. The results stay sorted by start time, so each day's list is in
     * start order.
     */
    private fun sessions(editionId: Int) = realm.where(RMSession::class.java).equalTo("editionId", editionId)
        .notEqualTo("status", 3).sort("startTime", Sort.ASCENDING).findAll()
        .filter { it.agendaSession != null && it.agendaSession.status != 3 }

    private fun addLectures(days: LinkedHashMap<String, AgendaGroup>, editionId: Int) {
        val lectures = realm.where(RMLecture::class.java).equalTo("editionId", editionId)
            .notEqualTo("status", 3).sort("starttime", Sort.ASCENDING).findAll()
        for (lecture in lectures.filter { it.agenda != null && it.agenda?.status != 3 }) {
            day(days, date(lecture.starttime)).let {
                it.lectureDetails = (it.lectureDetails ?: RealmList()).apply { add(lecture) }
            }
        }
    }

    private fun date(date: java.util.Date?) = DateTimeUtil.getInstance().getServiceDateAsString(date, "yyyy-MM-dd", false)

    /**
     * The label is computed once, from the key, when the day's group is created.
     */
    private fun day(days: LinkedHashMap<String, AgendaGroup>, key: String) = days.getOrPut(key) {
        AgendaGroup(DateTimeUtil.getInstance().getServiceDateAsString(key, "yyyy-MM-dd", "EEEE, dd MMM yyyy"))
    }

    /**
     * Shows the days in date order, or the empty state when there are none.
     */
    private fun bind(days: LinkedHashMap<String, AgendaGroup>, isRefresh: Boolean, onBind: (List<AgendaGroup>) -> Unit) {
        val view = view ?: return
        view.swipeRefreshing(false)
        // Set before binding; with no days, onBind is skipped.
        view.emptyLayoutVisibility(days.isEmpty())
        if (days.isNotEmpty()) onBind(days.toSortedMap().values.toList())
        // The data always comes from the local store; the toast only tells a refresh that the
        // device is offline.
        if (isRefresh && !view.isNetworkConnected()) view.showToastMessage(R.string.no_internet)
    }
}
