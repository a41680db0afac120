/*
 * Connects the lecture detail screen to Realm, MyAgenda and speaker profile fetching. Each call
 * first takes the current view and returns when there is none. The agenda change is written
 * through MyAgenda.updateLecture and then MyAgenda.sync, and the view hears of it through
 * onUpdateAgendaStatus. Profile fetches go through the presenter's own SpeakerPeopleFetcher so
 * cancelApiCalls can stop them.
 */
package com.dalnobex.event.ui.session.lecture.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.agenda.MyAgenda
import com.dalnobex.event.ui.speaker.detail.SpeakerPeopleFetcher

class LectureDetailPresenter(view: LectureDetailContract.View) :
    BasePresenter<LectureDetailContract.View>(view), LectureDetailContract.Presenter {

    private val people = SpeakerPeopleFetcher()

    /**
     * Binds the stored lecture (managed, so the screen can listen to its changes); a lecture that
     * is missing or deleted gets a message instead.
     */
    override fun fetchLectureDetail(lectureId: Int) {
        val view = view ?: return
        // Status 3 marks a deleted lecture, so a deleted one gets the same not-found message as an
        // unknown id.
        val lecture = RealmSingleton.getRealm().where(RMLecture::class.java).equalTo("id", lectureId)
            .notEqualTo("status", 3).findFirst()
        if (lecture == null) view.showToastMessage(R.string.lecture_detail_not_found)
        else view.onBindLectureDetail(lecture)
    }

    override fun updateAgenda(editionId: Int, lectureId: Int, status: Int, isAdd: Boolean) {
        val view = view ?: return
        // The registration number is read now rather than stored, so the mark follows the current
        // user; the sync after it sends the change written here.
        MyAgenda.updateLecture(lectureId, editionId, view.getRegistrationNumber(), status) {
            view.onUpdateAgendaStatus(it)
        }
        MyAgenda.sync(view)
    }

    override fun fetchUserDetail(token: String, editionID: Int, userId: Int, registrationId: Int, recommendationType: Int) {
        // The lambda rereads the view when the request ends; the stored ids go to navigation
        // whatever the profile response was.
        people.fetch({ view }, token, editionID, registrationId) {
            view?.navigateToDetailScreen(userId, registrationId, recommendationType)
        }
    }

    override fun cancelApiCalls() = people.cancel()
}
