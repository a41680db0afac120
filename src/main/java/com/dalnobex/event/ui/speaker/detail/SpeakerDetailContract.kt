/*
 * Declares the speaker's page calls in both directions. The view reports edition and registration,
 * and takes the speaker, their sessions and lectures, tab setup, favourite and agenda results, a
 * meeting-scheduling step and the meeting history. The presenter reads the speaker, writes agenda
 * and favourite marks, and fetches meetings.
 */
package com.dalnobex.event.ui.speaker.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import io.realm.RealmList
import io.realm.RealmResults

/**
 * Contract between the speaker's page and its presenter: the speaker, their sessions and lectures
 * (the sessions are bound first, the lectures then complete them with the lectures' sessions), the
 * user's favourite mark and agenda marks, and the meetings the user had with the speaker.
 */
interface SpeakerDetailContract {
    interface View : IBaseView {
        fun getEditionID(): Int
        fun getRegistrationNumber(): Int
        fun onBindSpeakerDetail(speakerDetail: RMSpeaker)
        fun onBindSpeakerSessionList(speakerSessions: RealmList<RMSession>)
        fun onBindSpeakerLectureList(speakerLectures: RealmList<RMLecture>)
        fun onBindSpeakerSessionRealmResultList(speakerSessions: RealmResults<RMSession>)
        fun onBindSpeakerLectureRealmResultList(speakerLectures: RealmResults<RMLecture>)
        fun onPrepareTabs()
        fun setSessionListErrorMsg(msg: String?)
        fun setLectureListErrorMsg(msg: String?)
        fun sessionProgressVisibility(visibility: Boolean)
        fun lectureProgressVisibility(visibility: Boolean)
        /**
         * Receives the new state and a short added or removed text; it is called after the local
         * write, before any sync result.
         */
        fun favoriteUpdated(favorite: Boolean, message: String)
        fun updateAgendaSuccess(position: Int, lecture: RMLecture)
        fun proceedToScheduleMeeting(userId: Int, scheduleMeeting: ScheduleMeeting)
        /**
         * Gets an empty list when the response carried no data, so the view can treat both cases
         * alike.
         */
        fun populateMeeting(list: List<Meeting>)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSpeakerDetail(speakerId: Int)

        /**
         * status 1 puts the lecture on the user's agenda, 3 takes it off; position is its row.
         */
        fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int)
        fun changeFavorite(speakerDetail: RMSpeaker, favorite: Boolean)
        /**
         * peopleId names the speaker's person record for the meeting history request; token and
         * editionId go to the B2B API unchanged.
         */
        fun getMeetingHistory(token: String, editionId: Int, peopleId: Int)
    }
}
