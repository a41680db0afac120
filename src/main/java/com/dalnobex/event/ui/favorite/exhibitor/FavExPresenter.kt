/*
 * Loads the favourite exhibitors of one edition through FavoriteDao and hands the outcome to the
 * attached view. The refresh indicator is turned on first, and the DAO callback turns it off after
 * filling the list or showing the error message. The view is cast to IDataManager, so any view
 * given to this presenter must also implement that interface.
 */
package com.dalnobex.event.ui.favorite.exhibitor

import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.FavoriteDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor

class FavExPresenter constructor(view: FavExContract.View) : BasePresenter<FavExContract.View>(view), FavExContract.Presenter {

    override fun fetchFavExList(editionId: Int, isRefreshing: Boolean) {
        if (!isViewAttached()) return
        getView()!!.refreshLayoutVisibility(true)
        val favoriteDao = FavoriteDao(getView()!! as IDataManager)
        favoriteDao.getFavoriteExhibitorList(editionId, isRefreshing, object : IPassRealmList<RMExhibitor> {
            override fun handleData(response: PassRealmList<RMExhibitor>) {
                // Attachment is checked again because the callback may run after the view has
                // detached.
                if (!isViewAttached()) return
                Log.d("FAV_EX", response.list.size.toString())
                if (response.isSuccess) {
                    getView()?.populateFavExList(response.list)
                } else {
                    getView()?.showToastMessage(response.message)
                }
                // The empty layout appears only when the request fails; a successful but empty
                // list keeps it hidden.
                getView()?.emptyLayoutVisibility(!response.isSuccess)
                getView()?.refreshLayoutVisibility(false)
                // The offline toast is added on top of the result, but only while the fragment is
                // visible.
                if (getView()?.isNetworkConnected() != true) {
                    if (getView()?.isFragmentVisible() == true)
                        getView()?.showToastMessage(R.string.no_internet)
                }
            }
        })
    }
}
