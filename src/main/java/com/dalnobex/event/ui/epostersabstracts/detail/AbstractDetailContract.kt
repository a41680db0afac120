/*
 * Declares the abstract page exchange. validateJoinMeeting answers through
 * navigateToMeetingScreen, and fetchUserDetail through navigateToDetailScreen. cancelApiCalls lets
 * the screen stop calls still pending.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract

/**
 * MVP contract of the abstract page: the abstract from the local data, and its authors, whose
 * profile or online meeting the user can open.
 */
interface AbstractDetailContract {
    interface View : IBaseView {
        fun onBindDetail(detail: RMAbstract)
        /**
         * recommendation is fetchUserDetail's recommended argument, passed through unchanged.
         */
        fun navigateToDetailScreen(registrationId: Int, recommendation: Int)
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
    }

    interface Presenter : IBasePresenter<View> {
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)
        fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommended: Int)
        fun cancelApiCalls()
    }
}
