/*
 * Keeps inbox notifications in two stores and registers the device for push notifications. Raw
 * queries read and update the SQLite table inbox, while RealmSingleton reads and updates
 * RMNotification records. Realm lookups run on the calling thread and report back once through
 * IPassData or IPassRealmList, wrapped in a result with an isSuccess flag. Registration gets the
 * FCM token asynchronously, then on a new thread builds a RegisterNotificationRequest and posts it
 * with a blocking call. Outcomes reach the caller only as Handler messages whose Bundle uses the
 * keys STATUS, MESSAGE, SUCCESS and response_code.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.inbox.InboxDetail
import com.dalnobex.event.dao.model.inbox.RegNotificationResponse
import com.dalnobex.event.dao.model.inbox.RegisterNotificationRequest
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.utils.ServiceValidationUtil
import io.realm.Realm
import io.realm.RealmAny
import java.io.IOException

class InboxDao(private val dataManager: IDataManager) {
    /**
     * Every ServiceValidationUtil call in this class receives this text as its fallback failure
     * message.
     */
    private val defaultFailedMessage: String = dataManager.getStringRes(R.string.failed_to_register_notification)
    /**
     * The SQLite methods share this handle, and none of them closes it.
     */
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    @Throws(Exception::class)
    fun getInboxList(appEditionId: Int): List<InboxDetail> {
        val inboxDetails = ArrayList<InboxDetail>()
        // appEditionId is an Int, so only digits enter the SQL. For 7 the query becomes "SELECT *
        // FROM inbox  WHERE ib_app_edition_id = 7 ORDER BY ib_created_on DESC", with the newest
        // rows first.
        val query = ("SELECT * FROM inbox  WHERE " + "ib_app_edition_id" + " = " + appEditionId + " ORDER BY " + "ib_created_on" + " DESC")
        val cursor = db.rawQuery(query, null)
        // moveToFirst is false for an empty result, so the method returns an empty list.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val inboxDetail = InboxDetail()
                inboxDetails.add(inboxDetail.parseInboxDetail(cursor))
                cursor.moveToNext()
            }
        }
        cursor.close()
        return inboxDetails
    }

    fun getInboxList(appEditionId: Int, iPassList: IPassRealmList<RMNotification>) {
        val responseData = PassRealmList<RMNotification>()
        responseData.list = RealmSingleton.fetchRealmListWithBackLinks(RMNotification::class.java, appEditionId, "createdAt")
        // A null list and an empty list both set isSuccess to false, so an empty inbox is reported
        // the same way as a failed read.
        responseData.isSuccess = !responseData.list.isNullOrEmpty()
        iPassList.handleData(responseData)
    }

    fun getUnReadCount(appEditionId: Int, iPassList: IPassData<Long?>) {
        val config = PassDataObject<Long?>()
        val map = HashMap<String, RealmAny>()
        // Together the two map entries count notifications for this edition that are still unread.
        map["editionId"] = RealmAny.valueOf(appEditionId)
        map["isRead"] = RealmAny.valueOf(false)
        config.data = RealmSingleton.checkCount(RMNotification::class.java, map)
        // A count of 0 still counts as success; only a null count is a failure.
        config.isSuccess = config.data != null
        iPassList.handleData(config)
    }

    fun getInboxDetail(inboxId: Int, iPassData: IPassData<RMNotification?>) {
        val config = PassDataObject<RMNotification?>()
        config.data = RealmSingleton.selectRecordAsJavaModel(RMNotification::class.java, "id", inboxId)
        config.isSuccess = config.data != null

        iPassData.handleData(config)
    }

    fun registerNotificationUser(editionPreferences: EditionPreferences, notificationEnabled: Boolean, handler: Handler) {
        try {
            val task: Task<String> = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener { task ->
                val msg = handler.obtainMessage()
                val bundle = Bundle()
                msg.data = bundle
                // A successful token goes to the private overload, which starts its own thread and
                // sends the outcome from there.
                if (task.isSuccessful) {
                    var token: String
                    try {
                        token = task.result
                        token = task.result
                        registerNotificationUser(editionPreferences, notificationEnabled, token, handler)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        val validationException = ServiceValidationUtil.validateDownloadException(e1, defaultFailedMessage, 500)
                        bundle.putInt("response_code", validationException.statusCode)
                        bundle.putString("MESSAGE", validationException.message)
                        // On every failure path STATUS is the negation of notificationEnabled. On
                        // success it equals notificationEnabled.
                        bundle.putBoolean("STATUS", !notificationEnabled)
                        handler.sendMessage(msg)
                    }
                } else {
                    // A failed task also fires the failure listener below, so the handler receives
                    // a second message for the same failure.
                    bundle.putBoolean("STATUS", !notificationEnabled)
                    handler.sendMessage(msg)
                }
            }.addOnFailureListener { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                val msg = handler.obtainMessage()
                val bundle = Bundle()
                msg.data = bundle
                Log.e(TAG, "####OnFailureListener -> " + e.message)
                bundle.putBoolean("STATUS", !notificationEnabled)
                handler.sendMessage(msg)
            }
        } catch (e: Exception) {
            // This catch covers exceptions thrown while getting the token or attaching the
            // listeners, before the task completes.
            FirebaseCrashlytics.getInstance().recordException(e)
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            // Unlike the listener path above, this path puts no response_code into the bundle.
            var validationException = ServiceValidationUtil.validateDownloadException(e, defaultFailedMessage, 500)
            bundle.putString("MESSAGE", validationException.message)
            bundle.putBoolean("STATUS", !notificationEnabled)
            handler.sendMessage(msg)
        }
    }

    @Throws(WebServiceException::class)
    private fun registerNotificationUser(editionPreferences: EditionPreferences, notificationEnabled: Boolean, fcmToken: String, handler: Handler) {
        // The blocking network call in registerUserToServer must stay off the main thread, so each
        // call starts a new thread.
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                updateNewFCMToken(editionPreferences, notificationEnabled, fcmToken)
                bundle.putBoolean("SUCCESS", true)
                bundle.putBoolean("STATUS", notificationEnabled)
                bundle.putString("MESSAGE", dataManager.getStringRes(R.string.registered_success))
            } catch (e1: Exception) {
                e1.printStackTrace()
                val validationException = ServiceValidationUtil.validateDownloadException(e1, defaultFailedMessage, 500)
                // On this path the failure status code goes into msg.what, not into the
                // response_code key.
                msg.what = validationException.statusCode
                bundle.putString("MESSAGE", validationException.message)
                bundle.putBoolean("STATUS", !notificationEnabled)
            }
            // Exactly one message is sent from this thread, whether the registration succeeded or
            // failed.
            handler.sendMessage(msg)
        }
        thread.start()
    }

    @Throws(WebServiceException::class, Exception::class)
    fun updateNewFCMToken(editionPreferences: EditionPreferences, notificationEnabled: Boolean, fcmToken: String) {
        // An empty token is rejected before anything is stored.
        if (fcmToken.isEmpty()) throw Exception(dataManager.getStringRes(R.string.invalid_fcm_token))
        // The token is saved before the server call, so it stays stored even if registration later
        // fails.
        dataManager.appPreferenceManager.fcmToken = fcmToken
        val androidId = dataManager.appUniqueId ?: throw Exception(dataManager.getStringRes(R.string.unique_id_not_found))
        val request = RegisterNotificationRequest()
        request.token = editionPreferences.token
        request.eventId = editionPreferences.eventId
        request.editionId = editionPreferences.editionId
        request.fcmToken = fcmToken
        request.deviceId = androidId
        request.deviceType = "android"
        // The server receives 1 to enable notifications and 0 to disable them.
        request.status = if (notificationEnabled) 1 else 0

        if (editionPreferences.isUserLoggedIn) { //Logged In User - Sending registrationType & Id
            val loginDao = LoginDao(dataManager)
            val userDetail = loginDao.getUserDetail(editionPreferences.editionId)
            request.registrationId = userDetail.registrationId
            // A logged-in user whose regCategoryId is 0 stops the registration, so a
            // registrationType of 0 is only ever sent for guests.
            if (userDetail.regCategoryId == 0) throw Exception(dataManager.getStringRes(R.string.cat_typeid_invalid))
            request.registrationType = userDetail.regCategoryId
        } else { //Guest User - Sending default 0 registrationType for all the user
            request.registrationType = 0
        }
        // The returned NotificationUser is discarded; success only means no exception was thrown.
        registerUserToServer(editionPreferences, request)
    }

    @Throws(WebServiceException::class, IOException::class)
    private fun registerUserToServer(editionPreferences: EditionPreferences, request: RegisterNotificationRequest): RegNotificationResponse.NotificationUser {
        val apiV2Methods = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
        // execute() blocks the current thread, which is the worker thread when the call comes from
        // registerNotificationUser.
        val response = apiV2Methods.registerNotificationUser(request).execute()
        // The response goes through validateDownloadResponse before its body is read.
        ServiceValidationUtil.validateDownloadResponse(response, defaultFailedMessage)
        val body = response.body()
        // A null body or null data throws NullPointerException. The catch in the private
        // registerNotificationUser turns it into a failure message.
        val data = body!!.data
        if (data != null) {
            data.updatedAt
        }
        return body.data!!
    }

    fun updateReadStatus(inboxId: Int, iPassData: IPassData<RMNotification?>) {
        val config = PassDataObject<RMNotification?>()
        config.data = RealmSingleton.selectRecordAsJavaModel(RMNotification::class.java, "id", inboxId)
        config.isSuccess = config.data != null
        // The safe calls skip the write when no record was found or the object has no realm. In
        // that case isSuccess is already false, or the change is not persisted.
        config.data?.realm?.executeTransaction(Realm.Transaction {
            config.data?.isRead = true
        })
        iPassData.handleData(config)
    }

    /**
     * Marks a single SQLite row by ib_inbox_id and returns true only when at least one row
     * changed.
     */
    private fun updateReadStatus(inboxId: Int): Boolean {
        val values = ContentValues()
        values.put("ib_is_read", 1)
        return db.update("inbox", values, "ib_inbox_id" + " = " + inboxId, null) > 0
    }

    fun updateAllReadStatus(handler: Handler) {
        // The SQLite update runs on a new thread. The handler gets SUCCESS on a normal return, or
        // MESSAGE if an exception is thrown.
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val success = updateAllReadStatus()
                bundle.putBoolean("SUCCESS", success)
                // update returns 0 when the table has no rows, so an empty inbox is logged as a
                // failure here too.
                if (!success) {
                    FirebaseCrashlytics.getInstance().log("Failed to update read status")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                bundle.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }
        thread.start()
    }

    private fun updateAllReadStatus(): Boolean {
        val values = ContentValues()
        values.put("ib_is_read", 1)
        // A null where clause marks every row in the table as read, across all editions.
        return db.update("inbox", values, null, null) > 0
    }

    companion object {
        private const val TAG = "InboxDao"
    }
}
