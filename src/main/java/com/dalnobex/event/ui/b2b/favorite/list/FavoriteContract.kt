/*
 * Declares the contract between a favorites-list screen and its presenter. The presenter fetches
 * either "my favorites" or "favorited me" lists, or reads stored data from Realm, and then drives
 * the view. The view shows and hides loaders, fills or extends sectioned lists, writes entries to
 * Realm, and toggles its empty and refresh states.
 */
package com.dalnobex.event.ui.b2b.favorite.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.ui.b2b.favorite.list.adapter.FavoriteSection

interface FavoriteContract {

    interface View : IBaseView{
        fun loadOrReloadData()
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showLoader(offset: Int,message: String)
        fun hideLoader(offset: Int)
        fun insertIntoRealm(list: List<FavoritePeople>)
        fun swipeRefreshing(refreshing: Boolean)
        /**
         * Only populateFavorites omits lastItemPosition; updateFavorites and updateSearchResult
         * pass it along with the section map and list.
         */
        fun populateFavorites(
            mSections: SparseArray<FavoriteSection>,
            favoriteList: List<FavoritePeople>,
            offset: Int = 0
        )
        fun updateFavorites(
            mSections: SparseArray<FavoriteSection>,
            favoriteList: List<FavoritePeople>,
            offset: Int = 0,
            lastItemPosition: Int
        )
        fun updateSearchResult(
            mSections: SparseArray<FavoriteSection>,
            favoriteList: List<FavoritePeople>,
            offset: Int = 0,
            lastItemPosition: Int = 0
        )
    }

    interface Presenter:IBasePresenter<View>{
        /**
         * The offset and lastItemPosition defaults here are 0, unlike the Realm and backup methods
         * below, where offset defaults to 1.
         */
        fun fetchMyFavorites(
            registrationId: Int,
            editionId: Int,
            sortBy: Int = 0,
            offset: Int = 0,
            lastItemPosition: Int = 0
        )
        fun fetchFavoritedMe(
            registrationId: Int,
            editionId: Int,
            sortBy: Int = 0,
            offset: Int = 0,
            lastItemPosition: Int = 0
        )
        fun cancelApiCalls()

        /**
         * sortBy defaults to a resource id, so sort choices are identified by R.id values rather
         * than plain constants.
         */
        fun checkForFavoriteFromBackUpAsync(
            limit: Long,
            sortBy: Int = R.id.sort_by_alphabet,
            offset: Int = 1,
            favoriteType: Boolean = true,
            lastItemPosition: Int = 0
        )
        fun loadDataFromRealm(
            limit: Long,
            sortBy: Int = R.id.sort_by_alphabet,
            offset: Int = 1,
            favoriteType: Boolean = true,
            lastItemPosition: Int = 0
        )
        /**
         * Has the same parameters and defaults as the async variant and loadDataFromRealm.
         */
        fun checkForFavoriteFromBackUpSync(
            limit: Long,
            sortBy: Int = R.id.sort_by_alphabet,
            offset: Int = 1,
            favoriteType: Boolean = true,
            lastItemPosition: Int = 0
        )
    }

}
