/*
 * The presenter drives the view in a fixed order: stop the refresh spinner, set the empty layout,
 * then hand the sorted day groups to one onBind callback.
 */
package com.dalnobex.event.ui.agenda.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup
import com.dalnobex.event.ui.b2b.agenda.model.ListItem

/**
 * Contract between the tabs of My Agenda and their presenter. The items on the user's agenda come
 * grouped by day, earliest first: sessions for the sessions tab, lectures for the lectures tab, and
 * lectures with the B2B meetings and reserved times for the "all" tab.
 */
interface AgendaListContract {
    interface View : IBaseView {
        /**
         * Used by both the lectures fetch and the "all" fetch.
         */
        fun onBindAgendaGroupByDate(list: List<AgendaGroup>)
        fun onBindAgendaSessionsGroupByDate(list: List<AgendaGroup>)
        fun onBindAgendaAndMeetingsGroupByDate(list: List<AgendaWithMeetingsGroup>)
        fun onBindAgendaAndMeetingsGroupByDateSingleRecycler(list: List<ListItem>)
        fun swipeRefreshing(isVisible: Boolean)
        /**
         * Called before any onBind, with true when there are no days.
         */
        fun emptyLayoutVisibility(isVisible: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * With isRefresh true, the presenter also shows a no-internet toast after binding when
         * there is no connection.
         */
        fun fetchAgendaSessionsList(editionId: Int, isRefresh: Boolean)
        fun fetchAgendaLecturesList(editionId: Int, isRefresh: Boolean)

        /**
         * The lectures together with the meetings and reserved times, for the "all" tab.
         */
        fun fetchAgendaList(editionId: Int, isRefresh: Boolean)
    }
}
