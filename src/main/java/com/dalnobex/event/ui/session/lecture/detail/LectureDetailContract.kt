/*
 * Declares the lecture detail screen's calls in both directions. The view binds one stored lecture
 * and reports the registration number for agenda marks. The presenter reads the lecture, writes
 * its agenda mark and fetches a speaker's profile before navigating.
 */
package com.dalnobex.event.ui.session.lecture.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

/**
 * Contract between the lecture detail screen and its presenter: the lecture, its agenda mark and
 * the profile of one of its speakers.
 */
interface LectureDetailContract {
    interface View : IBaseView {
        /**
         * Read at each agenda change so the mark is written for the current registration.
         */
        fun getRegistrationNumber(): Int
        fun onBindLectureDetail(lectureDetail: RMLecture)

        /**
         * Called inside the write transaction of the change, so the screen can change its own
         * rows (the lecture's reminder) with it.
         */
        fun onUpdateAgendaStatus(lectureDetail: RMLecture)
        fun progressBarVisibility(visibility: Boolean)
        fun openBottomSheetDialog()
        /**
         * Called once the profile fetch has ended, successfully or not, with the ids and
         * recommendation value given to fetchUserDetail.
         */
        fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchLectureDetail(lectureId: Int)

        /**
         * status 1 puts the lecture on the user's agenda, 3 takes it off.
         */
        fun updateAgenda(editionId: Int, lectureId: Int, status: Int, isAdd: Boolean)

        /**
         * Fetches the B2B profile of the speaker, then opens the speaker's page.
         */
        fun fetchUserDetail(token: String, editionID: Int, userId: Int, registrationId: Int, recommendationType: Int)
        /**
         * Cancels pending speaker profile requests so none of them navigates after the screen is
         * closed.
         */
        fun cancelApiCalls()
    }
}
