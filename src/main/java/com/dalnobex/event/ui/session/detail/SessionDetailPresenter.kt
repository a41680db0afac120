/*
 * Connects the session detail screen to Realm, to the agenda store and to speaker profile
 * fetching. Each entry point first takes the current view and stops when it is gone. It then reads
 * or writes local data and reports back through the view's callbacks. Agenda changes go through
 * MyAgenda.update and are followed by MyAgenda.sync. A speaker tap goes through a
 * SpeakerPeopleFetcher this presenter owns, so cancelApiCalls can reach the requests it started.
 */
package com.dalnobex.event.ui.session.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.agenda.MyAgenda
import com.dalnobex.event.ui.speaker.detail.SpeakerPeopleFetcher

class SessionDetailPresenter(view: SessionDetailContract.View) :
    BasePresenter<SessionDetailContract.View>(view), SessionDetailContract.Presenter {

    /**
     * One fetcher per presenter holds this screen's pending profile calls, which is what
     * cancelApiCalls cancels.
     */
    private val people = SpeakerPeopleFetcher()

    /**
     * Binds the stored session; a session that is missing or deleted gets a message instead.
     */
    override fun fetchSessionDetail(sessionId: Int) {
        val view = view ?: return
        // Rows with status 3 count as deleted and are treated like a missing id.
        val session = RealmSingleton.getRealm().where(RMSession::class.java).equalTo("id", sessionId)
            .notEqualTo("status", 3).findFirst()
        if (session == null) view.showToastMessage(R.string.session_detail_not_found)
        else view.onBindSessionDetail(session)
    }

    override fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int, isAdd: Boolean) {
        val view = view ?: return
        // The callback gets the changed lecture, and position is handed back with it so the screen
        // can redraw only that row. The change is written locally before the sync below, so the
        // sync has it to send.
        MyAgenda.updateLecture(lecture.id, editionId, view.getRegistrationNumber(), status) {
            view.onUpdateAgendaStatus(it, position)
        }
        MyAgenda.sync(view)
    }

    override fun updateAgendaSession(editionId: Int, session: RMSession, status: Int, position: Int, isAdd: Boolean) {
        val view = view ?: return
        MyAgenda.updateSession(session.id, editionId, view.getRegistrationNumber(), status) {
            view.onUpdateAgendaSessionStatus(it, position)
        }
        MyAgenda.sync(view)
    }

    override fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, from: Int) {
        // The view is passed as a lambda, not a value, so a response that arrives after the screen
        // is gone finds null and neither hides a dialog nor navigates.
        people.fetch({ view }, token, editionId, registrationId) {
            view?.navigateToDetailScreen(speakerId, registrationId, from)
        }
    }

    override fun cancelApiCalls() = people.cancel()
}
