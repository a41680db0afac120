/*
 * Presenter for the connections screen, linking the view to Realm and LeadDao. fetchConnections
 * registers a change callback with RealmSingleton for an edition's RMConnection rows (passing
 * "name") and toggles the empty layout or hands the live results to the view. deleteConnection
 * removes one row and reports success or failure. fetchScanRegistrationDetail shows a progress
 * dialog and asks LeadDao for details, with the reply delivered through a main-looper Handler.
 * Every public method returns early when the view is not attached.
 */
package com.dalnobex.event.ui.home.home.connect

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.db.RealmSingleton.RealmCallBack
import com.dalnobex.event.dao.db.RealmSingleton.RealmChangeCallBack
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import io.realm.RealmResults

class ConnectPresenter(view: ConnectContract.View) :
    BasePresenter<ConnectContract.View>(view),
    ConnectContract.Presenter {

    /**
     * Created once per presenter from the view, and reused by every fetchScanRegistrationDetail
     * call.
     */
    private val leadDao = LeadDao(view)

    /**
     * This method is used to fetch connections from realm and populate in adapter
     * Method : RealmSingleton.fetchRealmResults()
     * */
    override fun fetchConnections(registrationId: Int, editionId: Int) {
        if (!isViewAttached) {
            return
        }
        // RealmChangeCallBack can run more than once, so the view may be repopulated each time
        // onChange fires.
        RealmSingleton.fetchRealmResults(RMConnection::class.java, editionId,
            "name",
            callBack = object : RealmChangeCallBack<RealmResults<RMConnection>> {
                override fun onChange(t: RealmResults<RMConnection>) {
                    // An empty result only shows the empty layout; it does not call populateData,
                    // so the view is not given an empty list here.
                    if (t.isNotEmpty()) {
                        view?.emptyLayoutVisibility(false)
                        view?.populateData(t)
                    } else {
                        view?.emptyLayoutVisibility(true)
                    }
                }
            })
    }

    /**
     * This method is used to delete connections from realm
     * Method : RealmSingleton.deleteRowFromTable()
     * */
    override fun deleteConnection(registrationId: Int, editionId: Int) {
        if (!isViewAttached) {
            return
        }
        // Deletes rows where column "id" equals registrationId and "editionId" equals editionId;
        // the two arrays pair up by index.
        RealmSingleton.deleteRowFromTable(RMConnection::class.java,
            arrayOf("id", "editionId"), arrayOf(registrationId, editionId),
            object : RealmCallBack {
                override fun onSuccess() {
                    view?.onDeleteSuccess()
                }

                override fun onFailed(error: Throwable) {
                    error.stackTrace
                    view?.onDeleteFailure()
                }
            })
    }

    /**
     * This method is used to fetch lead registration detail
     * Method : LeadDao.getScanRegistrationDetail(registrationId);
     * */
    override fun fetchScanRegistrationDetail(
        registrationId: String) {
        if (!isViewAttached) {
            view?.showToastMessage(
                view?.getStringRes(R.string.failed_to_fetch_lead_details))
            return
        }
        // The network check runs before the progress dialog, so no dialog is left open when
        // offline.
        if (!view!!.isNetworkConnected) {
            view!!.showToastMessage(R.string.no_internet)
            return
        }
        view!!.showProgressDialog(
            view!!.getStringRes(
                R.string.fetch_details))
        // The Handler runs on the main looper, so FetchScanRegistrationDetailCallback handles
        // LeadDao's reply on the UI thread. It receives this presenter, the id and the current
        // view.
        val handler =
            Handler(Looper.getMainLooper(),
                FetchScanRegistrationDetailCallback(this@ConnectPresenter, registrationId,
                    view))
        leadDao.getScanRegistrationDetail(registrationId, handler)
    }

}
