/*
 * Loads the CPD list for one app edition and user through CMEDao and passes it to the view, either
 * grouped by session or by lecture depending on cpdFor. Each fetch turns the view's refresh
 * spinner on, and the DAO callback turns it off again and either fills the list or shows the empty
 * layout. removeChangeListeners takes the same cpdFor code and calls the matching DAO remove
 * method, so callers should pass the value they used for fetchCPDList.
 */
package com.dalnobex.event.ui.cpd.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.CMEDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import io.realm.RealmResults

class CPDListPresenter(view: CPDListContract.View, dataManager: IDataManager) :
    BasePresenter<CPDListContract.View>(view), CPDListContract.Presenter {
    /**
     * One DAO instance serves both the fetch and the listener-removal calls.
     */
    private val cmeDao = CMEDao(dataManager)

    override fun fetchCPDList(appEditionId: Int, refresh: Boolean, userId: Int, cpdFor: Int) {
        // Returns before touching the view when it is detached, so no spinner is shown and no
        // query is started.
        if (!isViewAttached) return
        view?.swipeRefreshing(true)
        // 1 = session wise, 2 = lecture wise
        when (cpdFor) {
            1 -> {
                // Results are always requested with R.id.sort_by_alphabet as the sort choice.
                cmeDao.getCmeSessionWise(appEditionId, R.id.sort_by_alphabet, userId,
                    object : IPassRealmResults<RMCmeSession> {
                        override fun handleData(response: PassRealmResults<RMCmeSession>) {
                            // A null result and an empty result are handled the same way: the
                            // spinner stops and the empty layout is shown. Only a non-empty result
                            // hides the empty layout and populates the list.
                            response.data?.let {
                                if (it.size > 0) {
                                    view?.emptyLayoutVisibility(false)
                                    view?.swipeRefreshing(false)
                                    view?.populateCPDSessions(it)
                                } else {
                                    view?.swipeRefreshing(false)
                                    view?.emptyLayoutVisibility(true)
                                }
                            } ?: run {
                                view?.swipeRefreshing(false)
                                view?.emptyLayoutVisibility(true)
                            }
                        }
                    })
            }
            2 -> {
                cmeDao.getCmeLectureWise(appEditionId, R.id.sort_by_alphabet, userId,
                    object : IPassRealmResults<RMCmeLecture> {
                        override fun handleData(response: PassRealmResults<RMCmeLecture>) {
                            response.data?.let {
                                if (it.size > 0) {
                                    view?.emptyLayoutVisibility(false)
                                    view?.swipeRefreshing(false)
                                    view?.populateCPDLectures(it)
                                } else {
                                    view?.swipeRefreshing(false)
                                    view?.emptyLayoutVisibility(true)
                                }
                            } ?: run {
                                view?.swipeRefreshing(false)
                                view?.emptyLayoutVisibility(true)
                            }
                        }
                    })
            }
        }

    }

    override fun removeChangeListeners(cpdFor: Int) {
        // Values other than 1 or 2 remove nothing.
        when (cpdFor) {
            1 -> {
                cmeDao.removeSessionsChangeListener()
            }
            2 -> {
                cmeDao.removeLecturesChangeListener()
            }
        }

    }

}
