/*
 * Declares how the profile screen and its presenter talk. Each presenter request takes the token,
 * the edition and a person or meeting id. Its result comes back through its own View callback,
 * while showErrorMessage carries any failure. cancelApiCall stops every request still pending and
 * is meant for when the screen goes away.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting

/**
 * One B2B person's profile: favourite mark, the meetings with them, joining a confirmed virtual
 * meeting and starting a new meeting request.
 */
interface PeopleDetailContract {

    interface View : IBaseView {
        fun onBindPeopleDetail(peopleDetail: AllPeople)
        fun showSuccessMessage(message: String)
        fun showErrorMessage(message: String)
        fun updateFavoriteIcon(favorite: Boolean)
        fun proceedToScheduleMeeting(scheduleMeeting: ScheduleMeeting)
        /**
         * Receives getMeetingHistory's result, which is an empty list when the server sends no
         * data.
         */
        fun populateMeeting(list: List<Meeting>)
        fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting)
    }

    interface Presenter : IBasePresenter<View> {
        fun getMeetingHistory(token: String, editionId: Int, peopleId: Int)
        fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int)

        /** favoriteUser is the current mark (1 marked); the call turns it the other way. */
        fun callFavoriteApi(token: String, editionId: Int, peopleId: Int, favoriteUser: Int)

        /** The kind of meeting (participant limits) that can be requested with this person. */
        fun callGetMeetingTypeApi(token: String, editionId: Int, peopleId: Int)
        fun cancelApiCall()
    }
}
