/*
 * Builds the session list screen from local Realm data for the view's edition. fetchCategoryList
 * turns the chosen sort into counted categories and drops the empty ones, and the view then
 * requests one category through fetchLectureList. fetchLectureList filters the edition's sessions
 * by the same rule, so a category's count and its list come from the same sessions. Every read
 * goes through the sessions helper, which orders by start time.
 */
package com.dalnobex.event.ui.session.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.ui.agenda.MyAgenda
import io.realm.RealmList
import io.realm.Sort

/**
 * Reads the programme of the edition from Realm. A course (RMItem) holds its sessions, a location
 * or a track holds the sessions and lectures held there, and a date the ones starting that day
 * (categories by date are keyed by the day's display text). Deleted rows (status 3) are left out.
 */
class SessionListPresenter(view: SessionListContract.View) :
    BasePresenter<SessionListContract.View>(view), SessionListContract.Presenter {

    /**
     * A getter, so every use asks RealmSingleton for its realm instead of holding one instance in
     * the presenter.
     */
    private val realm get() = RealmSingleton.getRealm()

    override fun fetchCategoryList(sortById: Int, isRefresh: Boolean) {
        val view = view ?: return
        view.swipeRefreshing(true)
        val editionId = view.getEditionID()
        val sessions = sessions(editionId)
        // Each branch gives (id, name, dataCount). An unknown sort id falls to courses, counted by
        // each course's own session list.
        val categories: MutableList<SessionFilterDetail> = when (sortById) {
            R.id.sort_by_location -> realm.where(RMLocation::class.java).equalTo("editionId", editionId)
                .notEqualTo("status", 3).sort("name").findAll()
                .map { location ->
                    SessionFilterDetail(location.sessionLocationId, location.name)
                        .also { it.dataCount = sessions.count { s -> s.sessionLocationId == location.sessionLocationId } }
                }
            // groupBy keeps days in the order they first appear, and sessions come sorted by start
            // time, so days run earliest first. For example, sessions on Mon, Mon, Tue give (1,
            // "Mon", 2) and (2, "Tue", 1). A null day key becomes "".
            R.id.sort_by_date -> sessions.groupBy { it.startUIDate }.entries.mapIndexed { index, day ->
                SessionFilterDetail(index + 1, day.key ?: "").also { it.dataCount = day.value.size }
            }
            R.id.sort_by_track -> realm.where(RMTrack::class.java).equalTo("editionId", editionId)
                .notEqualTo("status", 3).sort("trackName").findAll()
                .map { track ->
                    SessionFilterDetail(track.id, track.trackName)
                        .also { it.dataCount = sessions.count { s -> s.getLecturesByTrack(track.id).isNotEmpty() } }
                }
            else -> realm.where(RMItem::class.java).equalTo("editionId", editionId)
                .notEqualTo("status", 3).sort("startDateTime").findAll()
                .map { item -> SessionFilterDetail(item.id, item.name).also { it.dataCount = item.getSessionsList().size } }
        }.filter { it.dataCount > 0 }.toMutableList()
        view.filterVisibility(categories.isNotEmpty())
        // With a single category there is nothing to choose, so the dropdown is shown but
        // disabled.
        view.dropDownEnabled(categories.size > 1)
        view.updateCategoryList(sortById, categories)
        view.swipeRefreshing(false)
        // The list came from local data in any case; the message only tells a user who pulled to
        // refresh that nothing new could be fetched.
        if (isRefresh && !view.isNetworkConnected()) view.showToastMessage(R.string.no_internet)
    }

    /**
     * The sessions of the category, each with its lectures, or the lectures themselves when the
     * edition is not session based.
     */
    override fun fetchLectureList(sortById: Int, sessionFilterDetail: SessionFilterDetail, isRefresh: Boolean) {
        val view = view ?: return
        val editionId = view.getEditionID()
        val sessions = RealmList<RMSession>()
        // Uses the same matching rule as the counts above. A date category matches on its display
        // text, because its id is only a position.
        sessions.addAll(sessions(editionId).filter {
            when (sortById) {
                R.id.sort_by_location -> it.sessionLocationId == sessionFilterDetail.id
                R.id.sort_by_date -> it.startUIDate == sessionFilterDetail.name
                R.id.sort_by_track -> it.getLecturesByTrack(sessionFilterDetail.id).isNotEmpty()
                else -> it.itemsList?.any { item -> item.id == sessionFilterDetail.id } == true
            }
        })
        // When no edition row is found, the edition counts as session based (1).
        val sessionBased = realm.where(RMEdition::class.java).equalTo("editionId", editionId)
            .findFirst()?.isSessionBase ?: 1
        if (sessionBased == 1) {
            view.sessionEmptyVisibility(sessions.isEmpty())
            if (sessions.isNotEmpty()) view.updateSessionList(sessionFilterDetail.id, sortById, sessions)
        } else {
            val lectures = RealmList<RMLecture>()
            for (session in sessions) {
                lectures.addAll(
                    if (sortById == R.id.sort_by_track) session.getLecturesByTrack(sessionFilterDetail.id)
                    else session.sortedLectures
                )
            }
            view.sessionEmptyVisibility(lectures.isEmpty())
            if (lectures.isNotEmpty()) view.updateLectureList(sortById, lectures)
        }
    }

    override fun isTrackAvailable(editionId: Int) {
        view?.onTrackMenuItemValidate(
            RealmSingleton.getActiveWithNonEmptyCountOnly(RMTrack::class.java, "editionId", editionId, "lectures")
        )
    }

    override fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int) {
        val view = view ?: return
        MyAgenda.updateLecture(lecture.id, editionId, view.getRegistrationNumber(), status) {
            view.updateAgendaSuccess(position, it)
        }
        MyAgenda.sync(view)
    }

    /**
     * Every list and count starts from this query: the edition's sessions without the deleted ones
     * (status 3), earliest start first.
     */
    private fun sessions(editionId: Int) = realm.where(RMSession::class.java).equalTo("editionId", editionId)
        .notEqualTo("status", 3).sort("startTime", Sort.ASCENDING).findAll()
}
