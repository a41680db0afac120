/*
 * Declares how the people list screen and its presenter talk. The presenter answers with the
 * people and a SparseArray of section headers keyed by their row in the sectioned list.
 * populateAllPeople replaces the list with a first page, and updatePeopleList appends a later
 * page. The loader callbacks take the offset so the view can tell a first load from a page load.
 */
package com.dalnobex.event.ui.b2b.allpeople.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleSection

/**
 * The B2B people of the edition, paged by the server (offset), searched, sorted and filtered by
 * matchmaking answers.
 */
interface AllPeopleContract {

    interface View : IBaseView {
        fun populateAllPeople(
            mSections: SparseArray<AllPeopleSection>,
            allPeoples: List<AllPeople>,
            offset: Int,
            lastItemPosition: Int,
            searchedString: String?,
            filters: List<AnswerB2B>?
        )

        /**
         * The headers passed here belong only to the new page, and their keys already count the
         * rows of earlier pages.
         */
        fun updatePeopleList(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int)
        fun updateSearchResult(mSections: SparseArray<AllPeopleSection>, allPeoples: List<AllPeople>, offset: Int, lastItemPosition: Int)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * Offset 0 means a first page, which gets the blocking progress dialog; any other offset
         * gets the footer loader.
         */
        fun showLoader(offset: Int, message: String)
        /**
         * Takes the same offset as showLoader so that the matching loader is hidden.
         */
        fun hideLoader(offset: Int)
        fun resetLocalRecords()
        fun scrollToPosition(position: Int)
        fun resetAdapter()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Offset 0 loads the first page (the list is replaced), a larger offset the next page
         * (appended after lastItemPosition). search narrows by name or company.
         */
        fun fetchAllPeople(
            registrationId: Int,
            editionId: Int,
            sortBy: Int,
            offset: Int,
            search: String?,
            lastItemPosition: Int,
            isRefreshing: Boolean
        )

        /** The matchmaking answers chosen on FiltersActivity, applied to the next fetches. */
        fun setFilters(filters: List<AnswerB2B>?)

        fun cancelApiCalls()
    }
}
