/*
 * Loads CME sessions or lectures for one edition and user from Realm, ordered by createdAt, and
 * hands them to an IPassRealmResults handler. Each fetch stores its RealmResults and a one-shot
 * change listener in fields, and the listener reports either the data or a not-found message on
 * its first delivery. The remove methods detach a listener that has not fired yet and can be
 * called before any fetch. Only R.id.sort_by_alphabet runs a query; any other sortBy value returns
 * without calling the handler.
 */
package com.dalnobex.event.dao.local

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassRealmResults
import com.dalnobex.event.helper.mvp.PassRealmResults
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.utils.calculateTimeElapsed

import io.realm.RealmChangeListener
import io.realm.RealmResults

class CMEDao(private val dataManager: IDataManager) {

    /**
     * Results and listener are kept as fields so removeSessionsChangeListener can detach them. A
     * second fetch overwrites both, so only the latest pair can be removed.
     */
    private lateinit var cmeSessions: RealmResults<RMCmeSession>
    private lateinit var cmeSessionsChangeListener: RealmChangeListener<RealmResults<RMCmeSession>>

    private lateinit var cmeLectures: RealmResults<RMCmeLecture>
    private lateinit var cmeLecturesChangeListener: RealmChangeListener<RealmResults<RMCmeLecture>>

    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    fun getCmeSessionWise(
        editionId: Int, sortBy: Int, registrationNumber: Int,
        handler: IPassRealmResults<RMCmeSession>
    ) {
        val passData = PassRealmResults<RMCmeSession>()
        try {
            // Taken before the query, so the time logged in the listener includes the wait for the
            // first delivery.
            val startTime = System.nanoTime()
            when (sortBy) {
                R.id.sort_by_alphabet -> {
                    val parameters = hashMapOf<String, Any>()
                    parameters["editionId"] = editionId
                    parameters["userId"] = registrationNumber

                    // Passes the filter as a map of field name to value, sorted by createdAt.
                    cmeSessions = RealmSingleton.fetchRealmResultsDynamicUsingMap(
                        RMCmeSession::class.java, parameters, "createdAt"
                    )

                    // One-shot listener: detaches itself on the first result delivery
                    lateinit var listener: RealmChangeListener<RealmResults<RMCmeSession>>
                    listener = RealmChangeListener {
                        // Detaching first means later changes to the results never reach the
                        // handler again.
                        it.removeChangeListener(listener)
                        if (it.isNotEmpty()) {
                            passData.success = it.isNotEmpty()
                            passData.data = it
                            handler.handleData(passData)
                            val endTime = System.nanoTime()
                            // Timing is logged only when rows were found.
                            calculateTimeElapsed("TimeTookCME", endTime, startTime)
                        } else {
                            passData.success = it.isEmpty()
                            passData.message =
                                dataManager.getStringRes(R.string.no_sessions_found)
                            handler.handleData(passData)
                        }
                    }

                    // Stored before registering so a caller can still cancel if the first delivery
                    // has not arrived yet.
                    cmeSessionsChangeListener = listener
                    cmeSessions.addChangeListener(listener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The handler gets error code 123 and the exception message. If the message is null,
            // toString() yields the text "null".
            passData.errorCode = 123
            passData.message = e.message.toString()
            handler.handleData(passData)
        }
    }

    fun getCmeLectureWise(
        editionId: Int, sortBy: Int, registrationNumber: Int,
        handler: IPassRealmResults<RMCmeLecture>
    ) {
        val passData = PassRealmResults<RMCmeLecture>()
        try {
            val startTime = System.nanoTime()
            when (sortBy) {
                R.id.sort_by_alphabet -> {

                    // Same filter as the sessions query, given as parallel arrays of field names
                    // and values. Index 0 pairs editionId with "editionId", and index 1 pairs
                    // registrationNumber with "userId".
                    cmeLectures = RealmSingleton.fetchRealmResultsDynamic(
                        RMCmeLecture::class.java, arrayOf("editionId", "userId"),
                        arrayOf(editionId, registrationNumber), "createdAt"
                    )
                    // One-shot listener: detaches itself on the first result delivery
                    lateinit var listener: RealmChangeListener<RealmResults<RMCmeLecture>>
                    listener = RealmChangeListener {
                        // Makes the listener fire once, as in getCmeSessionWise.
                        it.removeChangeListener(listener)
                        if (it.isNotEmpty()) {
                            passData.success = it.isNotEmpty()
                            passData.data = it
                            handler.handleData(passData)
                            val endTime = System.nanoTime()
                            calculateTimeElapsed("TimeTookCME", endTime, startTime)
                        } else {
                            passData.success = it.isEmpty()
                            passData.message =
                                dataManager.getStringRes(R.string.no_lectures_found)
                            handler.handleData(passData)
                        }
                    }
                    // Kept so removeLecturesChangeListener can cancel a delivery that is still
                    // pending.
                    cmeLecturesChangeListener = listener
                    cmeLectures.addChangeListener(listener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            passData.errorCode = 123
            passData.message = e.message.toString()
            handler.handleData(passData)
        }
    }

    fun removeSessionsChangeListener() {
        // The isInitialized checks prevent an UninitializedPropertyAccessException when no
        // sessions fetch has run yet. In that case the call does nothing.
        if (this::cmeSessions.isInitialized && this::cmeSessionsChangeListener.isInitialized) {
            cmeSessions.removeChangeListener(cmeSessionsChangeListener)
        }
    }

    fun removeLecturesChangeListener() {
        // Same guard for lectures. It removes only the listener from the most recent
        // getCmeLectureWise call.
        if (this::cmeLectures.isInitialized && this::cmeLecturesChangeListener.isInitialized) {
            cmeLectures.removeChangeListener(cmeLecturesChangeListener)
        }
    }

    companion object {
        private const val TAG = "CMEDao"
    }
}
