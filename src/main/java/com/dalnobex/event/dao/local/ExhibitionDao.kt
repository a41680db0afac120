/*
 * Looks up a stored edition by id and returns one of its two theme colours, using the same grey
 * for both when the edition is missing.
 */
package com.dalnobex.event.dao.local

import android.graphics.Color
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.authapp.RMAppEdition

/**
 * Theme colours of a stored edition, looked up by its edition id. An edition that is not stored
 * gives grey #9E9E9E.
 */
class ExhibitionDao(private val dataManager: IDataManager) {

    /**
     * Each colour getter runs its own lookup, so reading both colours queries the edition twice.
     */
    private fun getAppEdition(editionId: Int): RMAppEdition? =
        RealmSingleton.selectRecordAsJavaModel(RMAppEdition::class.java, "editionId", editionId)

    fun getAppEditionPrimaryColor(editionId: Int): Int =
        getAppEdition(editionId)?.primaryColorInt ?: Color.parseColor("#9E9E9E")

    fun getAppEditionActionColor(editionId: Int): Int =
        getAppEdition(editionId)?.actionColorInt ?: Color.parseColor("#9E9E9E")
}
