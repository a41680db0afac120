/*
 * Declares what the speaker list screen and its presenter call on each other. The presenter fills
 * the course spinner, loads the speakers for a course and sort, checks whether tracks exist and
 * fetches a speaker's profile before navigating. The view answers through its population,
 * visibility and refresh callbacks.
 */
package com.dalnobex.event.ui.speaker.list

import android.util.SparseArray
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.model.ListItem
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection
import io.realm.RealmList
import io.realm.RealmResults

/**
 * Contract between the speaker list and its presenter. The spinner picks a course (its sessions'
 * and lectures' speakers); the sort is alphabetical or by country (sections of the list) or by
 * role (a list of role headers and speakers).
 */
interface SpeakerListContract {
    interface View : IBaseView {
        fun getEditionID(): Int
        /**
         * The presenter uses this form for the letter and country sorts, where the sections index
         * into a query result; the RealmList form below carries the role sort.
         */
        fun populateSpeakerList(mSections: SparseArray<SpeakerSection>, speakers: RealmResults<RMSpeaker>)
        fun populateSpeakerList(mSections: SparseArray<SpeakerSection>, speakers: RealmList<RMSpeaker>)
        fun populateSpeakerList(speakers: RealmList<ListItem>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun dropDownEnabled(enabled: Boolean)
        fun filterVisibility(visibility: Boolean)
        fun updateCategoryList(sortByTypeId: Int, categoryList: List<SessionFilterDetail>)
        /**
         * Receives the count that isTrackAvailable reads from the edition's tracks; the view
         * decides the track menu item from it.
         */
        fun onTrackMenuItemValidate(count: Int)
        fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchCategoryList(sortById: Int, isRefresh: Boolean)
        fun fetchSpeakers(trackCoursesId: Int, editionId: Int, sortById: Int, isRefresh: Boolean)
        fun isTrackAvailable(editionId: Int)

        /**
         * Fetches the B2B profile of the speaker, then opens the speaker's page.
         */
        fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendationType: Int)
        /**
         * Cancels the profile fetch that fetchUserDetail started, so its completion no longer
         * leads anywhere.
         */
        fun cancelApiCalls()
    }
}
