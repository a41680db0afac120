/*
 * Declares the connections screen's MVP contract: the presenter loads, deletes and scan-adds
 * connections, and the view is told about the results through these callbacks.
 */
package com.dalnobex.event.ui.home.home.connect

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import io.realm.RealmResults

interface ConnectContract {
    interface View : IBaseView {
        /**
         * True when there are no connections to list.
         */
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * RealmResults is a live Realm query result, so the bound list follows later changes to
         * the stored connections.
         */
        fun populateData(connections: RealmResults<RMConnection>)
        fun onDeleteSuccess()
        fun onDeleteFailure()
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchConnections(registrationId: Int, editionId: Int)
        fun deleteConnection(registrationId: Int, editionId: Int)
        /** Fetches and stores the visitor behind a scanned badge as a connection. */
        fun fetchScanRegistrationDetail(registrationId: String)
    }
}
