/*
 * Declares the session detail screen's calls in both directions. The view binds a stored session
 * and reports the registration number used for agenda marks. It takes back the changed lecture or
 * session together with its row position. The presenter reads the session, writes agenda marks for
 * lectures and for the whole session, and fetches a speaker's profile before navigating.
 */
package com.dalnobex.event.ui.session.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession

/**
 * Contract between the session detail screen and its presenter: the session with its lectures and
 * speakers, the agenda marks of the session and of its lectures, and the profile of a speaker.
 */
interface SessionDetailContract {
    interface View : IBaseView {
        /**
         * The presenter reads this each time it writes an agenda mark, so the mark belongs to the
         * user registered at that moment.
         */
        fun getRegistrationNumber(): Int
        fun onBindSessionDetail(sessionDetail: RMSession)
        fun progressBarVisibility(visibility: Boolean)
        fun setSpeakerListErrorMsg(msg: String?)
        fun setSessionListErrorMsg(msg: String?)
        fun onUpdateAgendaStatus(lectureDetail: RMLecture, position: Int)
        fun onUpdateAgendaSessionStatus(sessionDetail: RMSession, position: Int)
        fun openBottomSheetDialog()
        /**
         * Called only after the profile fetch ends, whether or not it succeeded; the ids and the
         * from value come back unchanged from fetchUserDetail.
         */
        fun navigateToDetailScreen(userId: Int, registrationId: Int, from: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSessionDetail(sessionId: Int)

        /**
         * status 1 puts the lecture on the user's agenda, 3 takes it off; position is its row.
         */
        fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int, isAdd: Boolean)
        /**
         * Same status codes as updateAgenda, applied to the whole session; position comes back in
         * onUpdateAgendaSessionStatus.
         */
        fun updateAgendaSession(editionId: Int, session: RMSession, status: Int, position: Int, isAdd: Boolean)

        /**
         * Fetches the B2B profile of the speaker, then opens the speaker's page.
         */
        fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, from: Int)
        /**
         * Cancels the speaker profile requests still pending, for example when the screen goes
         * away.
         */
        fun cancelApiCalls()
    }
}
