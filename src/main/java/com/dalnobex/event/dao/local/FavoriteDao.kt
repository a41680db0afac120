/*
 * Builds the favourite-exhibitor list with one synchronous Realm query and hands it to the
 * callback before the method returns.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import io.realm.Sort

/**
 * The user's favourite exhibitors, as the sync stores them (RMExhibitor.favoriteExhibitor).
 */
class FavoriteDao(private val dataManager: IDataManager) {

    /**
     * Exhibitors of the edition with a favourite mark of the signed-in user that is not removed
     * (status 3), by catalog name. An empty list is reported as a failure with a message.
     * isRefreshing asks nothing more: the favourites come with the sync.
     */
    fun getFavoriteExhibitorList(editionId: Int, isRefreshing: Boolean, callback: IPassRealmList<RMExhibitor>) {
        val response = PassRealmList<RMExhibitor>()
        // Filters on the linked favoriteExhibitor row. isNotNull drops exhibitors that have no
        // favourite entry before that entry's status and owner are checked. The owner must equal
        // the registrationNumber preference.
        val results = RealmSingleton.getRealm().where(RMExhibitor::class.java)
                .equalTo("editionId", editionId)
                .notEqualTo("status", 3)
                .isNotNull("favoriteExhibitor")
                .notEqualTo("favoriteExhibitor.status", 3)
                .equalTo("favoriteExhibitor.userId", dataManager.appPreferenceManager.registrationNumber)
                .sort("catalogName", Sort.ASCENDING)
                .findAll()
        // The managed results are copied into the response's list, so the list holds the rows
        // found at this moment rather than a live query.
        response.list.addAll(results)
        response.isSuccess = response.list.isNotEmpty()
        if (!response.isSuccess) response.message = dataManager.getStringRes(R.string.no_exhibitors)
        callback.handleData(response)
    }
}
