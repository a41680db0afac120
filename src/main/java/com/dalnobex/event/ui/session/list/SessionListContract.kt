/*
 * Declares the session list's calls in both directions. The view reports the edition and
 * registration number and takes categories, session or lecture lists, visibility switches and
 * agenda results. The presenter builds categories for a sort choice, then the list for one
 * category. It also checks whether tracks exist and writes lecture agenda marks.
 */
package com.dalnobex.event.ui.session.list

import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import io.realm.RealmList

/**
 * Contract between the session list and its presenter. The list is sorted by course, location,
 * date or track: the categories of that sort fill the filter spinner, and the sessions (or, for
 * an edition that is not session based, the lectures) of the chosen category fill the list.
 */
interface SessionListContract {
    interface View : IBaseView {
        fun getEditionID(): Int
        fun getRegistrationNumber(): Int
        /**
         * The sort id comes back with the categories so the view can tell which sort they belong
         * to; only categories with at least one entry are sent.
         */
        fun updateCategoryList(sortByTypeId: Int, categoryList: MutableList<SessionFilterDetail>)
        fun updateLectureList(sortByTypeId: Int, lectureDetails: RealmList<RMLecture>)
        /**
         * The chosen category's id is passed as trackId whatever the sort.
         */
        fun updateSessionList(trackId: Int, sortByTypeId: Int, sessionDetails: RealmList<RMSession>)
        fun updateAgendaSuccess(position: Int, lecture: RMLecture)
        /**
         * Receives a track count from RealmSingleton, so the view can decide whether to offer
         * sorting by track.
         */
        fun onTrackMenuItemValidate(count: Int)
        fun swipeRefreshing(b: Boolean)
        fun dropDownEnabled(b: Boolean)
        fun filterVisibility(b: Boolean)
        fun sessionEmptyVisibility(b: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * isRefresh only adds a no-internet message after a user refresh; the categories are
         * always read from local data.
         */
        fun fetchCategoryList(sortById: Int, isRefresh: Boolean)
        fun fetchLectureList(sortById: Int, sessionFilterDetail: SessionFilterDetail, isRefresh: Boolean)
        fun isTrackAvailable(editionId: Int)

        /**
         * status 1 puts the lecture on the user's agenda, 3 takes it off.
         */
        fun updateAgenda(editionId: Int, lecture: RMLecture, status: Int, position: Int)
    }
}
