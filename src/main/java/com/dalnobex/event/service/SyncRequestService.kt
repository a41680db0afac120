/*
 * Gathers locally stored Realm records for each entity type into a SyncRequest, running on an
 * IntentService worker thread. onHandleIntent reads the token and edition id from the intent
 * extras into fields, then createSyncParentObject builds the request. getLocalCreatedRecords asks
 * createSyncObjectWithData for one Sync per entity class, and that method calls tempMethod three
 * times per class, once per status code. The editionId field must be set before the Sync entries
 * are built, because each entry reads it for its updatedAt lookup. The finished request is only
 * written to the log through toString, and calculateTimeElapsed logs how long the gathering took.
 */
package com.dalnobex.event.service

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.request.sync.Sync
import com.dalnobex.event.networking.request.sync.SyncData
import com.dalnobex.event.networking.request.sync.SyncRequest
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory

import io.realm.Realm
import io.realm.RealmModel

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The TAG passed to IntentService names its worker thread, and intents are handled one at a time
 * on that thread.
 */
class SyncRequestService : IntentService(TAG) {

    /**
     * Overwritten on every handled intent and read later by createSyncObjectWithData rather than
     * passed down as a parameter.
     */
    private var token: String? = null
    /**
     * Bundle.getInt gives 0 when the key is absent, so this becomes null only when the intent has
     * no extras.
     */
    private var editionId: Int? = 0

    override fun onHandleIntent(intent: Intent?) {
        Log.d(TAG, "onHandleIntent")
        // Lowers the priority of the worker thread, so the many Realm queries below compete less
        // with the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
        intent?.let {
            val bundle = it.extras
            token = bundle?.getString("token")
            editionId = bundle?.getInt("editionId")
            // A request is built only when token is non-null, and the run branch is taken whenever
            // token is null, which includes an intent with no extras.
            token?.let { token ->
                editionId?.let { id -> Log.d("SyncRequest", createSyncParentObject(token, id).toString()) }
            } ?: run {
                Log.d(TAG, "Intent is Null")
            }
        }
    }

    private fun createSyncParentObject(token: String, editionID: Int): SyncRequest {
        val syncRequest = SyncRequest()
        syncRequest.token = token
        syncRequest.editionId = editionID
        syncRequest.sync = getLocalCreatedRecords()
        return syncRequest
    }

    /**
     * The list follows the order of the calls below: 22 entity types, each costing three queries
     * and three Realm instances, so 66 per sync.
     */
    private fun getLocalCreatedRecords(): ArrayList<Sync> {
        val currentTime = System.nanoTime()
        val syncArrayList = ArrayList<Sync>()
        syncArrayList.add(createSyncObjectWithData("Sponsor", RMSponsor::class.java))
        syncArrayList.add(createSyncObjectWithData("SponsorCategory", RMSponsorCategory::class.java))
        syncArrayList.add(createSyncObjectWithData("Country", RMCountry::class.java))
        syncArrayList.add(createSyncObjectWithData("Exhibitor", RMExhibitor::class.java))
        syncArrayList.add(createSyncObjectWithData("ExProductCategory", RMProductCategory::class.java))
        syncArrayList.add(createSyncObjectWithData("ExProduct", RMExhibitorProduct::class.java))
        syncArrayList.add(createSyncObjectWithData("ExProductImage", RMProductImage::class.java))
        syncArrayList.add(createSyncObjectWithData("Location", RMLocation::class.java))
        syncArrayList.add(createSyncObjectWithData("Role", RMRole::class.java))
        syncArrayList.add(createSyncObjectWithData("Salutation", RMSalutation::class.java))
        syncArrayList.add(createSyncObjectWithData("Item", RMItem::class.java))
        syncArrayList.add(createSyncObjectWithData("Session", RMSession::class.java))
        syncArrayList.add(createSyncObjectWithData("Lecture", RMLecture::class.java))
        syncArrayList.add(createSyncObjectWithData("Speaker", RMSpeaker::class.java))
        syncArrayList.add(createSyncObjectWithData("LSPivot", RMLectureSpeaker::class.java))
        syncArrayList.add(createSyncObjectWithData("SSPivot", RMSessionSpeaker::class.java))
        syncArrayList.add(createSyncObjectWithData("Notification", RMNotification::class.java))
        syncArrayList.add(createSyncObjectWithData("Edition", RMEdition::class.java))
        syncArrayList.add(createSyncObjectWithData("Event", RMEvent::class.java))
        syncArrayList.add(createSyncObjectWithData("FavExhibitor", RMFavoriteExhibitor::class.java))
        syncArrayList.add(createSyncObjectWithData("FavProduct", RMFavoriteProduct::class.java))
        syncArrayList.add(createSyncObjectWithData("MyAgenda", RMAgenda::class.java))
        // The end time is passed first and the start time second, so the measured span covers
        // building all 22 entries.
        calculateTimeElapsed(System.nanoTime(), currentTime)
        return syncArrayList
    }

    /**
     * Status codes 1, 2 and 3 fill the create, update and delete lists, and updatedAt falls back
     * to edition 0 when editionId is null.
     */
    private fun <T : RealmModel> createSyncObjectWithData(type: String, aClass: Class<T>): Sync {
        val value = SyncData<T>()
        value.create = tempMethod(aClass, 1)
        value.update = tempMethod(aClass, 2)
        value.delete = tempMethod(aClass, 3)
        return Sync(
            type = type,
            updatedAt = RealmSingleton.getUpdatedAt(aClass, editionId ?: 0),
            value = value
        )

    }

    /**
     * Returns detached copies of all records of aClass whose status equals the given code and
     * whose isSynced is true. copyFromRealm keeps the objects usable after use closes the Realm
     * instance on return.
     */
    private fun <T : RealmModel> tempMethod(
        aClass: Class<T>,
        status: Int
    ): List<T> {
        val defaultInstance = Realm.getDefaultInstance()
        defaultInstance.use { realm ->
            val list = ArrayList<T>()
            val value = realm.copyFromRealm(
                realm.where(aClass).equalTo("status", status).and()
                    .equalTo("isSynced", true).findAll()
            )
            list.addAll(value)
            return list
        }
    }

    fun calculateTimeElapsed(
        timeCompleted: Long,
        currentTime: Long
    ) {
        // TimeUnit.convert truncates, so 1,500,000,000 ns is logged as 1500 ms and 1 s.
        val ms = TimeUnit.MILLISECONDS.convert(
            timeCompleted - currentTime,
            TimeUnit.NANOSECONDS
        )
        val sec = TimeUnit.SECONDS.convert(
            timeCompleted - currentTime,
            TimeUnit.NANOSECONDS
        )
        Log.d("TimeTookService", "$ms ms")
        Log.d("TimeTookService", "$sec s")
    }

    companion object {
        /**
         * Also serves as the log tag for this service.
         */
        val TAG = "SyncRequestService"
    }

}
