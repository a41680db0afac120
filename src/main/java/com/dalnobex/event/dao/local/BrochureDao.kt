/*
 * Reads brochures from Realm and sends one to the server. getMyBags keeps a live listener and
 * leaves its results and listener in public fields for the caller to remove. getBrochures answers
 * once and then detaches, and getBrochureDetail answers before it returns. addBrochure does its
 * network and Realm work on a new thread and reports the result through a Handler message.
 */
package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import android.util.Base64
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.ui.brochure.create.AddBrochure
import com.dalnobex.event.utils.ServiceValidationUtil
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.io.File

/**
 * Exhibitor brochures and the user's bag, as the sync stores them.
 */
class BrochureDao(private val dataManager: IDataManager) {

    /**
     * The bag results of the last getMyBags and the listener that keeps the caller up to date;
     * the caller removes the listener when both flags are set.
     */
    lateinit var brochures: RealmResults<RMExhibitorBrochure>
    /**
     * This and brochures are set only inside getMyBags, so reading either one before that call
     * throws; the two flags tell whether they have been set.
     */
    lateinit var brochuresChangeListener: RealmChangeListener<RealmResults<RMExhibitorBrochure>>
    var brochureInitialized = false
    var changeListenerInitialized = false

    /**
     * The brochures of the edition in the user's bag (a bag entry of the user that is not
     * removed), by name. The callback gets them once loaded and again after every change, until
     * the listener is removed. refresh asks nothing more: the bag comes with the sync.
     */
    fun getMyBags(refresh: Boolean = false, appEditionId: Int, userId: Int, iPassRealmResults: IPassRealmResults<RMExhibitorBrochure>) {
        // findAllAsync returns at once with empty results that fill from a background query. Rows
        // with status 3 are left out, both for the brochure and for its bag entry, and the myBag.*
        // fields filter through the link.
        brochures = RealmSingleton.getRealm().where(RMExhibitorBrochure::class.java)
                .equalTo("editionId", appEditionId)
                .notEqualTo("status", 3)
                .isNotNull("myBag")
                .equalTo("myBag.userId", userId)
                .notEqualTo("myBag.status", 3)
                .sort("name")
                .findAllAsync()
        brochureInitialized = true
        // Fires when the async query completes and again whenever matching data changes, each time
        // passing the whole current result list.
        brochuresChangeListener = RealmChangeListener { results ->
            val response = PassRealmResults<RMExhibitorBrochure>()
            response.data = results
            response.isSuccess = true
            iPassRealmResults.handleData(response)
        }
        brochures.addChangeListener(brochuresChangeListener)
        changeListenerInitialized = true
    }

    /**
     * The brochures of one exhibitor in the edition, by name, once loaded.
     */
    fun getBrochures(appEditionId: Int = dataManager.appPreferenceManager.editionId, userExhibitorId: Int,
                     callback: IPassRealmResults<RMExhibitorBrochure>) {
        // Uses the same edition and status filters as the bag query, but filters by exhibitor
        // instead of by bag entry.
        val results = RealmSingleton.getRealm().where(RMExhibitorBrochure::class.java)
                .equalTo("editionId", appEditionId)
                .equalTo("exhibitorId", userExhibitorId)
                .notEqualTo("status", 3)
                .sort("name")
                .findAllAsync()
        // Declared first and assigned afterwards so the lambda can refer to itself. It is set
        // before addChangeListener, so the !! below never meets null.
        var listener: RealmChangeListener<RealmResults<RMExhibitorBrochure>>? = null
        listener = RealmChangeListener {
            // The listener removes itself on its first call, which comes when the async load
            // completes, so the callback fires only once and later edits to brochures do not reach
            // it.
            results.removeChangeListener(listener!!)
            val response = PassRealmResults<RMExhibitorBrochure>()
            response.data = it
            response.isSuccess = true
            callback.handleData(response)
        }
        results.addChangeListener(listener)
    }

    fun getBrochureDetail(appEditionId: Int, brochureId: Int, callback: IPassData<RMExhibitorBrochure>) {
        val response = PassDataObject<RMExhibitorBrochure>()
        // findFirst runs synchronously, so the callback is called before this method returns. A
        // removed brochure (status 3) counts as not found.
        response.data = RealmSingleton.getRealm().where(RMExhibitorBrochure::class.java)
                .equalTo("editionId", appEditionId)
                .equalTo("id", brochureId)
                .notEqualTo("status", 3)
                .findFirst()
        response.isSuccess = response.data != null
        if (response.data == null) response.message = dataManager.getStringRes(R.string.brochure_id_not_found)
        callback.handleData(response)
    }

    /**
     * Sends a brochure of the user's exhibitor to the server: status 1 adds it, 2 updates it, 3
     * deletes it. A picked local file goes along in Base64. The brochure the server answers with
     * is stored and listed under the exhibitor; a deleted one is removed. Sends SUCCESS, or
     * MESSAGE on failure. Runs on its own thread.
     */
    fun addBrochure(status: Int, newBrochure: AddBrochure, handler: Handler) {
        // The network call uses execute(), which blocks, so it runs on a separate thread. The
        // Handler delivers the result on its own looper.
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            val failed = dataManager.getStringRes(R.string.failed)
            try {
                val appEditionId = dataManager.appPreferenceManager.editionId
                newBrochure.status = status
                newBrochure.editionId = appEditionId
                newBrochure.exhibitorId = dataManager.appPreferenceManager.exhibitorId
                val filePath = newBrochure.filePath
                // Only a locally picked file is read; otherwise file and fileName stay as the
                // caller set them. The whole file is read into memory and encoded without line
                // breaks because of NO_WRAP.
                if (newBrochure.localFileSelected && filePath != null) {
                    val file = File(filePath)
                    newBrochure.fileName = file.name
                    newBrochure.file = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                }
                val response = NetworkController.getInstance().apiMethods
                        .saveBrochure(dataManager.editionPreferences.token, newBrochure).execute()
                ServiceValidationUtil.validateDownloadResponse(response, failed)
                val brochure = response.body()?.data
                RealmSingleton.getRealm().executeTransaction { realm ->
                    if (status == 3) {
                        // A delete removes every stored row with that id, and a null brochureId
                        // matches id 0.
                        realm.where(RMExhibitorBrochure::class.java)
                                .equalTo("id", newBrochure.brochureId ?: 0).findAll().deleteAllFromRealm()
                    } else if (brochure != null) {
                        brochure.editionId = appEditionId
                        // copyToRealmOrUpdate overwrites every field of the stored row, so the bag
                        // entry of the stored brochure is copied onto the answer first. Without
                        // this step, an update would drop the brochure from the bag.
                        brochure.myBag = realm.where(RMExhibitorBrochure::class.java)
                                .equalTo("id", brochure.id).findFirst()?.myBag
                        val stored = realm.copyToRealmOrUpdate(brochure)
                        val exhibitor = realm.where(RMExhibitor::class.java)
                                .equalTo("exhibitorId", stored.exhibitorId).findFirst()
                        // The contains check stops an update from listing the same brochure twice
                        // under the exhibitor.
                        if (exhibitor != null && !exhibitor.exBrochureList.contains(stored)) exhibitor.exBrochureList.add(stored)
                    }
                }
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                // An exception without a message reports the generic failed text instead.
                data.putString("MESSAGE", e.message ?: failed)
            }
            handler.sendMessage(msg)
        }.start()
    }
}
