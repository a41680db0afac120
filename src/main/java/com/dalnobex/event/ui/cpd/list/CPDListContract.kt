/*
 * One screen shows either of two result types. fetchCPDList fills populateCPDSessions or
 * populateCPDLectures according to cpdFor, and removeChangeListeners detaches the listener on the
 * matching Realm results.
 */
package com.dalnobex.event.ui.cpd.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import io.realm.RealmResults

/**
 * MVP contract of the user's CME codes: per session (cpdFor 1) or per lecture (cpdFor 2), as the
 * edition's CPD configuration says.
 */
interface CPDListContract {
    interface View : IBaseView {
        fun populateCPDSessions(cmeSessions: RealmResults<RMCmeSession>)
        fun populateCPDLectures(cmeLectures: RealmResults<RMCmeLecture>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchCPDList(appEditionId: Int, refresh: Boolean, userId: Int, cpdFor: Int)
        /**
         * Takes the same cpdFor value that fetchCPDList was given.
         */
        fun removeChangeListeners(cpdFor: Int)
    }
}
