/*
 * Drives the speaker's page from Realm and the B2B API. fetchSpeakerDetail loads the speaker
 * through SpeakerDao and binds it, then the filtered sessions and lectures, then the tabs, in that
 * order. updateAgenda and changeFavorite write local marks and then call MyAgenda.sync.
 * getMeetingHistory is the only network call here; its result goes to the view when the view still
 * exists. Every entry point except getMeetingHistory stops when the view is already gone.
 */
package com.dalnobex.event.ui.speaker.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.SpeakerDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.agenda.MyAgenda
import io.realm.RealmList
import java.util.Date

class SpeakerDetailPresenter(view: SpeakerDetailContract.View) :
    BasePresenter<SpeakerDetailContract.View>(view), SpeakerDetailContract.Presenter {

    /**
     * Binds the speaker, then their sessions and their lectures (deleted ones left out, earliest
     * first), then lets the screen pick its tab.
     */
    override fun fetchSpeakerDetail(speakerId: Int) {
        val view = view ?: return
        // The speaker arrives through the callback; tabs are prepared only after both lists are
        // bound, and not at all when the speaker is missing.
        SpeakerDao(view).getSpeakerDetail(speakerId, object : IPassData<RMSpeaker> {
            override fun handleData(response: PassDataObject<RMSpeaker>) {
                val speaker = response.data
                if (speaker == null) {
                    view.showToastMessage(R.string.speaker_detail_not_found)
                    return
                }
                view.onBindSpeakerDetail(speaker)
                // Copies the linked sessions into a new list without the deleted ones (status 3),
                // keeping their stored order.
                view.onBindSpeakerSessionList(RealmList<RMSession>().apply {
                    addAll(speaker.sessions.filter { it.status != 3 })
                })
                view.onBindSpeakerLectureList(RealmList<RMLecture>().apply {
                    // Lectures, unlike sessions, are re-sorted by start time before binding.
                    addAll(speaker.lectures.filter { it.status != 3 }.sortedBy { it.starttime })
                })
                view.onPrepareTabs()
            }
        })
    }

    override fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int) {
        val view = view ?: return
        MyAgenda.updateLecture(lecture.id, editionId, view.getRegistrationNumber(), status) {
            view.updateAgendaSuccess(position, it)
        }
        MyAgenda.sync(view)
    }

    /**
     * The user's favourite mark on the speaker, kept as an unsynced FavSpeaker row (status 1 set,
     * 3 removed) that the sync sends; a mark removed before it was ever sent is simply deleted.
     */
    override fun changeFavorite(speakerDetail: RMSpeaker, favorite: Boolean) {
        val view = view ?: return
        // The speaker is read again by id inside the transaction so the mark is written on this
        // realm's stored row, not on the passed instance.
        RealmSingleton.getRealm().executeTransaction { realm ->
            val speaker = realm.where(RMSpeaker::class.java).equalTo("id", speakerDetail.id).findFirst()
                ?: return@executeTransaction
            // A mark can exist without being linked to the speaker, so it is also searched for by
            // speakerId; using it avoids creating a second mark for the same speaker.
            val mark = speaker.favoriteSpeaker
                ?: realm.where(RMFavoriteSpeaker::class.java).equalTo("speakerId", speaker.id).findFirst()
            // Four cases. With no mark, favouriting creates one (status 1, unsynced) and
            // unfavouriting leaves none. An unsent add that is undone is deleted. An unsent
            // removal that is undone is restored. Any other change updates status and time and
            // waits for the sync.
            speaker.favoriteSpeaker = if (mark == null) {
                if (!favorite) null else realm.copyToRealmOrUpdate(RMFavoriteSpeaker().also {
                    it.speakerId = speaker.id
                    it.editionId = view.getEditionID()
                    it.userId = view.getRegistrationNumber()
                    it.status = 1
                    it.isSynced = false
                })
            } else if (!favorite && mark.status == 1 && !mark.isSynced) {
                mark.deleteFromRealm()
                null
            } else if (favorite && mark.status == 3 && !mark.isSynced) {
                mark.status = 1
                mark.isSynced = true
                mark
            } else {
                mark.status = if (favorite) 1 else 3
                mark.isSynced = false
                mark.updatedAt = Date()
                mark
            }
        }
        // Reported right after the local write; the sync afterwards sends the changed mark.
        view.favoriteUpdated(favorite, view.getStringRes(if (favorite) R.string.added else R.string.removed))
        MyAgenda.sync(view)
    }

    override fun getMeetingHistory(token: String, editionId: Int, peopleId: Int) {
        val call = NetworkController.getInstance().b2BApi.getMeetingHistory(token, editionId, peopleId)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<List<Meeting>>> {
            override fun onSuccess(response: BaseResponse<List<Meeting>>) {
                // A missing data field is passed on as an empty list.
                view?.populateMeeting(response.data ?: emptyList())
            }

            override fun onError(throwable: Throwable) {
                // The error is shown with the flag set to true and an empty text when the
                // throwable carries no message; the request is not kept, so cancelling does not
                // stop it.
                view?.showCustomMessage(throwable.message ?: "", true)
            }
        })
    }
}
