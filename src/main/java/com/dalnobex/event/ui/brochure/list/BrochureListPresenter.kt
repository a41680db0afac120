/*
 * Loads an exhibitor's brochures from the local store and drives the list's refresh spinner and
 * empty layout. It also records adding a brochure to, or removing it from, "my bag" as an unsynced
 * RMMyBag row. The row is written in a Realm transaction together with the brochure's link to it.
 * Both entry points return immediately when the view is detached.
 */
package com.dalnobex.event.ui.brochure.list

import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.BrochureDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.utils.forceDateToDubai
import java.util.Date

class BrochureListPresenter(view: BrochureListContract.View, var dataManager: IDataManager) : BasePresenter<BrochureListContract.View>(view), BrochureListContract.Presenter {

    private val brochureDao: BrochureDao = BrochureDao(dataManager)

    override fun fetchBrochureList(appEditionId: Int, refresh: Boolean, userId: Int, userExhibitorId: Int) {
        // Of the parameters, only userExhibitorId reaches the DAO; the others appear here only in
        // the log line.
        Log.d("BrochurePresenter", "$appEditionId/${userId}/$userExhibitorId")
        if (!isViewAttached) {
            return
        }
        if (view != null) {
           view!!.swipeRefreshing(true)
        }
        // The first argument keeps its default value
        brochureDao.getBrochures(
            userExhibitorId = userExhibitorId,
            callback = object : IPassRealmResults<RMExhibitorBrochure> {
                override fun handleData(response: PassRealmResults<RMExhibitorBrochure>) {
                    var isHandled = false

                    // Null data is treated like an empty list: the spinner stops and the empty
                    // layout is shown.
                    response.data?.let {
                        isHandled = true
                        view?.populateBrochures(it)

                        // The spinner stops in both branches; only the empty layout's visibility
                        // depends on the count.
                        if (it.size > 0) {
                            view?.emptyLayoutVisibility(false)
                            view?.swipeRefreshing(false)
                        } else {
                            view?.swipeRefreshing(false)
                            view?.emptyLayoutVisibility(true)
                        }
                    }

                    if (!isHandled) {
                        view?.swipeRefreshing(false)
                        view?.emptyLayoutVisibility(true)
                    }
                }
            }
        )
    }

    override fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int) {
        if (!isViewAttached) {
            return
        }

        rmExhibitorBrochure?.let {

            // The write runs on the Realm the brochure belongs to, so the bag row and the
            // brochure's link change commit together.
            it.realm.executeTransaction { realm ->
                val myBag = RMMyBag()
                // The bag row reuses the brochure id, so copyToRealmOrUpdate replaces any earlier
                // row for the same brochure instead of adding a second one.
                myBag.id = rmExhibitorBrochure.id
                myBag.userId = dataManager.appPreferenceManager.registrationNumber
                myBag.editionId = editionId
                myBag.updatedAt = forceDateToDubai(Date())

                if (add) {
                    // Status 1 marks an added brochure; the adapter shows the remove icon for
                    // exactly this value.
                    myBag.status = 1
                    myBag.isSynced = false
                    rmExhibitorBrochure.myBag = realm.copyToRealmOrUpdate(myBag)
                } else {
                    // Removal is stored as a status-3 row with isSynced false rather than deleted,
                    // while the brochure's link is cleared so the list shows the add icon again.
                    myBag.status = 3
                    myBag.isSynced = false
                    realm.insertOrUpdate(myBag)
                    rmExhibitorBrochure.myBag = null
                }

                // The view is notified from inside the transaction block, with the row position so
                // it can refresh just that item.
                view?.localMyBagUpdated(
                    add,
                    dataManager.getStringRes(if (add) R.string.added else R.string.removed),
                    position
                )
            }

        }
    }

}
