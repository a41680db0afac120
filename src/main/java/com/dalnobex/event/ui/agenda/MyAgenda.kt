/*
 * Both update functions make the same four-way choice on the item's mark inside one Realm write
 * transaction. They then hand the managed parent object to the callback before the transaction
 * commits. sync is separate: it only asks the hosting home screen to run its sync, and does
 * nothing when the view is not a fragment shown there.
 */
package com.dalnobex.event.ui.agenda

import androidx.fragment.app.Fragment
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.home.HomePageActivity
import io.realm.Realm
import java.util.Date

/**
 * The user's agenda marks on lectures (MyAgenda) and sessions (MyAgendaSession). A change is
 * stored on the device as an unsynced row, status 1 added or 3 removed, linked to its lecture or
 * session; the sync sends it to the server and brings back the server's copy. A new mark takes
 * the item's id as its own, so each user has one mark per item. A mark removed before it was ever
 * sent is simply deleted; one added back before its removal was sent is the server's mark again.
 */
object MyAgenda {

    /**
     * Sets the lecture's mark to status inside one write transaction, and calls [onUpdated] with
     * the lecture within it. Nothing happens for a lecture that is not stored.
     */
    fun updateLecture(lectureId: Int, editionId: Int, userId: Int, status: Int, onUpdated: (RMLecture) -> Unit) {
        // executeTransaction commits on normal return and cancels on an exception, so a throwing
        // onUpdated undoes the mark change too.
        RealmSingleton.getRealm().executeTransaction { realm ->
            val lecture = realm.where(RMLecture::class.java).equalTo("id", lectureId).findFirst()
                ?: return@executeTransaction
            // Falls back to a query by lectureId when the lecture's link is empty but a mark row
            // for it is stored.
            val agenda = lecture.agenda
                ?: realm.where(RMAgenda::class.java).equalTo("lectureId", lectureId).findFirst()
            lecture.agenda = if (agenda == null) {
                // Without a mark, removing does nothing, and any other status creates a mark with
                // status 1; asking for 2 still stores 1.
                if (status == 3) null else realm.copyToRealmOrUpdate(RMAgenda().also {
                    it.id = lectureId
                    it.lectureId = lectureId
                    it.userId = userId
                    it.editionId = editionId
                    it.status = 1
                    it.isSynced = false
                })
            } else if (status == 3 && agenda.status == 1 && !agenda.isSynced) {
                agenda.deleteFromRealm()
                null
            } else if (status == 1 && agenda.status == 3 && !agenda.isSynced) {
                agenda.status = 1
                agenda.isSynced = true
                agenda
            } else {
                // Every other case is a pending change: a synced status 1 mark asked for 3 becomes
                // status 3, unsynced, stamped with the current time.
                agenda.status = status
                agenda.isSynced = false
                agenda.updatedAt = Date()
                agenda
            }
            // Runs inside the transaction on the managed lecture, so the callback may write to it
            // and its writes commit together with the mark.
            onUpdated(lecture)
        }
    }

    /**
     * The same as [updateLecture] for a session's mark.
     */
    fun updateSession(sessionId: Int, editionId: Int, userId: Int, status: Int, onUpdated: (RMSession) -> Unit) {
        RealmSingleton.getRealm().executeTransaction { realm: Realm ->
            val session = realm.where(RMSession::class.java).equalTo("id", sessionId).findFirst()
                ?: return@executeTransaction
            val agenda = session.agendaSession
                ?: realm.where(RMAgendaSession::class.java).equalTo("sessionId", sessionId).findFirst()
            session.agendaSession = if (agenda == null) {
                if (status == 3) null else realm.copyToRealmOrUpdate(RMAgendaSession().also {
                    it.id = sessionId
                    it.sessionId = sessionId
                    it.userId = userId
                    it.editionId = editionId
                    it.status = 1
                    it.isSynced = false
                })
            } else if (status == 3 && agenda.status == 1 && !agenda.isSynced) {
                agenda.deleteFromRealm()
                null
            } else if (status == 1 && agenda.status == 3 && !agenda.isSynced) {
                agenda.status = 1
                agenda.isSynced = true
                agenda
            } else {
                agenda.status = status
                agenda.isSynced = false
                agenda.updatedAt = Date()
                agenda
            }
            onUpdated(session)
        }
    }

    /**
     * Sends the change now through the home screen's sync, when the screen is shown in it.
     */
    fun sync(view: Any?) {
        ((view as? Fragment)?.activity as? HomePageActivity)?.callSyncApi()
    }
}
