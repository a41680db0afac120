/*
 * Declares the favourite-exhibitors screen contract. The presenter loads an edition's favourites
 * and pushes back the list, the empty state and the refresh indicator. The view also reports
 * whether it is currently visible.
 */
package com.dalnobex.event.ui.favorite.exhibitor

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import io.realm.RealmList

interface FavExContract {
    interface View : IBaseView {
        fun populateFavExList(list: RealmList<RMExhibitor>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun refreshLayoutVisibility(refreshing: Boolean)
        fun isFragmentVisible(): Boolean
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchFavExList(editionId: Int, isRefreshing: Boolean)
    }
}
