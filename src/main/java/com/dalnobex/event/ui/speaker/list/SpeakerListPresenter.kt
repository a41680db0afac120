/*
 * Drives the speaker list. fetchCategoryList builds the course spinner from local Realm data, and
 * the view then asks fetchSpeakers for the chosen course, which a lazily created SpeakerDao
 * answers through a callback. fetchUserDetail delegates to SpeakerPeopleFetcher and navigates when
 * it completes, and cancelApiCalls stops that fetcher. Every callback reads the attached view
 * again, so results that arrive after the view detaches are dropped.
 */
package com.dalnobex.event.ui.speaker.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.SpeakerDao
import com.dalnobex.event.dao.model.session.SessionFilterDetail
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassRealmResultsAndSections
import com.dalnobex.event.helper.mvp.PassRealmResultsAndSections
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.ui.speaker.detail.SpeakerPeopleFetcher
import com.dalnobex.event.ui.speaker.list.adapter.SpeakerSection

class SpeakerListPresenter(view: SpeakerListContract.View) :
    BasePresenter<SpeakerListContract.View>(view), SpeakerListContract.Presenter {

    private val people = SpeakerPeopleFetcher()
    /**
     * Created on the first fetchSpeakers call, because it needs the view, and reused for every
     * later fetch.
     */
    private var speakerDao: SpeakerDao? = null

    /**
     * The courses (RMItem) of the edition that have speakers, in date order. Without any, the list
     * stays empty.
     */
    override fun fetchCategoryList(sortById: Int, isRefresh: Boolean) {
        val view = view ?: return
        val editionId = view.getEditionID()
        val realm = RealmSingleton.getRealm()
        // Items with status 3 are left out, and sorting on startDateTime gives the spinner its
        // date order.
        val courses = realm.where(RMItem::class.java).equalTo("editionId", editionId).notEqualTo("status", 3)
            .sort("startDateTime").findAll()
            .mapNotNull { item ->
                val speakers = realm.where(RMItemBased::class.java).equalTo("id", item.id).findFirst()
                // A course's count is its session speakers plus its lecture speakers. For example,
                // 4 session ids and 2 lecture ids give 6. A course with no RMItemBased row counts
                // 0 and is dropped by mapNotNull.
                val count = (speakers?.sessionSpeakerIds?.size ?: 0) + (speakers?.lectureSpeakerIds?.size ?: 0)
                if (count == 0) null else SessionFilterDetail(item.id, item.name).also { it.dataCount = count }
            }
        view.filterVisibility(courses.isNotEmpty())
        // A single course leaves nothing to choose, so the dropdown is only enabled for two or
        // more.
        view.dropDownEnabled(courses.size > 1)
        view.updateCategoryList(sortById, courses)
        if (courses.isEmpty()) view.emptyLayoutVisibility(true)
        // The courses always come from local data, so being offline only warns when the user asked
        // for a refresh.
        if (isRefresh && !view.isNetworkConnected()) view.showToastMessage(R.string.no_internet)
    }

    /**
     * The published speakers of the course in the chosen sort: sections by initial or country
     * over the speakers, or, by role, sections over one copy of each speaker per role.
     */
    override fun fetchSpeakers(trackCoursesId: Int, editionId: Int, sortById: Int, isRefresh: Boolean) {
        val view = view ?: return
        view.swipeRefreshing(true)
        val dao = speakerDao ?: SpeakerDao(view).also { speakerDao = it }
        dao.getSpeakerList(trackCoursesId, editionId, sortById, isRefresh,
            object : IPassRealmResultsAndSections<SpeakerSection, RMSpeaker> {
                override fun handleData(response: PassRealmResultsAndSections<SpeakerSection, RMSpeaker>) {
                    // The view is read again at callback time because it may have detached while
                    // the DAO worked.
                    val current = this@SpeakerListPresenter.view ?: return
                    current.swipeRefreshing(false)
                    val data = response.data
                    if (!response.success) {
                        current.emptyLayoutVisibility(true)
                    } else if (sortById == R.id.sort_by_role || data == null) {
                        current.emptyLayoutVisibility(false)
                        current.populateSpeakerList(response.sections, response.realmList)
                    } else {
                        current.emptyLayoutVisibility(false)
                        current.populateSpeakerList(response.sections, data)
                    }
                    if (isRefresh && !current.isNetworkConnected()) current.showToastMessage(R.string.no_internet)
                }
            })
    }

    override fun isTrackAvailable(editionId: Int) {
        // Passes the count of the edition's active tracks whose lectures are non-empty, as
        // RealmSingleton computes it.
        view?.onTrackMenuItemValidate(
            RealmSingleton.getActiveWithNonEmptyCountOnly(RMTrack::class.java, "editionId", editionId, "lectures")
        )
    }

    override fun fetchUserDetail(token: String, editionId: Int, speakerId: Int, registrationId: Int, recommendationType: Int) {
        // The view is passed as a lambda, so the fetcher reads whichever view is attached when it
        // reports rather than the one present now.
        people.fetch({ view }, token, editionId, registrationId) {
            // Runs when the fetcher calls back, and does nothing if the view has detached by then.
            view?.navigateToDetailScreen(speakerId, registrationId, recommendationType)
        }
    }

    override fun cancelApiCalls() = people.cancel()
}
