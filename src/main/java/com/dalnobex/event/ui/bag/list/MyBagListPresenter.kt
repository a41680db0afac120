/*
 * Loads the user's bag brochures through a BrochureDao and pushes them to the view, switching the
 * refresh spinner and empty layout. It also records adding or removing a brochure as an RMMyBag
 * row inside a Realm transaction. It can detach the DAO's change listener. Every view call is
 * guarded by isViewAttached or a safe call.
 */
package com.dalnobex.event.ui.bag.list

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

class MyBagListPresenter(view: MyBagListContract.View, var dataManager: IDataManager) : BasePresenter<MyBagListContract.View>(view), MyBagListContract.Presenter {

    //create the object
    private val brochureDao = BrochureDao(dataManager)

    override fun fetchMyBagList(appEditionId: Int, refresh: Boolean, userId:Int) {
        if (!isViewAttached) return
        // The spinner starts before the query, and every branch of the callback turns it off
        // again.
        view?.swipeRefreshing(true)

        // the first parameter of getMyBags keeps its default value
        brochureDao.getMyBags(appEditionId = appEditionId, userId = userId, iPassRealmResults = object : IPassRealmResults<RMExhibitorBrochure> {
            override fun handleData(response: PassRealmResults<RMExhibitorBrochure>) {
                // Null data and an empty list both end with the spinner off and the empty layout
                // shown; only a non-empty list hides it.
                response.data?.let {
                    view?.populateMyBags(it)
                    if(it.size>0){
                        view?.emptyLayoutVisibility(false)
                        view?.swipeRefreshing(false)
                    }else{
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

    override fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int) {
        if (!isViewAttached) return
        rmExhibitorBrochure ?: return
        // Runs in the brochure's own Realm, because setting myBag on a managed object needs a
        // write transaction.
        rmExhibitorBrochure.realm.executeTransaction { realm ->
            val rmMyBag = RMMyBag().also {
                it.id = rmExhibitorBrochure.id
                it.editionId = editionId
                it.userId = dataManager.appPreferenceManager.registrationNumber
                it.updatedAt = Date().forceDateToDubai()

            }
            // Status 1 marks the brochure as in the bag, and status 3 marks it removed;
            // MyBagListAdapter shows the add icon for 3 or no myBag. Both paths set isSynced to
            // false.
            if (add) {
                rmMyBag.status = 1
                rmMyBag.isSynced = false
                // copyToRealmOrUpdate returns the managed copy, so the brochure links to the
                // stored row.
                rmExhibitorBrochure.myBag = realm.copyToRealmOrUpdate(rmMyBag)
            } else {
                rmMyBag.status = 3
                rmMyBag.isSynced = false
                // On removal the row is still written with status 3, and the brochure's link is
                // cleared.
                realm.insertOrUpdate(rmMyBag)
                rmExhibitorBrochure.myBag = null
            }
            // The position goes back to the view so it can refresh that single row, with an
            // "added" or "removed" string.
            view?.localMyBagUpdated(add, dataManager.getStringRes(if (add) R.string.added else R.string.removed), position)
        }
    }

    override fun removeChangeListener() {
        // Both DAO flags must be true before the brochures and listener are touched, so calling
        // this before any fetch does nothing.
        if (brochureDao.brochureInitialized && brochureDao.changeListenerInitialized) brochureDao.brochures.removeChangeListener(brochureDao.brochuresChangeListener)
    }

}
