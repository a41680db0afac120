/*
 * Loads and stores an event edition's visitor-directory favourites, visitor details and
 * exhibitor–visitor chat messages. Each public method that takes a Handler runs on a new
 * background thread and replies with one android.os.Message. Its Bundle carries "SUCCESS",
 * "MESSAGE" and, for web-service errors, "response_code"; the payload travels in message.obj or as
 * parcels. Remote data comes from blocking call.execute() requests, is checked by
 * ServiceValidationUtil and is kept in Realm. Visitor details go into the SQLite "visitor" table.
 * Locally written messages that the server has not yet accepted are kept in Realm with id 0.
 * syncMessage sends them before any download, and a successful send replaces them with the
 * server's copy.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.message.MessageRequest
import com.dalnobex.event.dao.model.message.SendMessage
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorDirectoryResponse
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct
import com.dalnobex.event.ui.directory.search.SearchVisitorRequest
import com.dalnobex.event.utils.ServiceValidationUtil

import io.realm.ImportFlag
import io.realm.Realm
import io.realm.Sort

import org.parceler.Parcels

/**
 * Data access for the directory and messaging screens, built on the data manager's preferences,
 * SQLite database, string resources and network-state check.
 */
class DirectoryDao(private val dataManager: IDataManager) {

    /**
     * Read again on every call, so each request uses the edition, token and login state current at
     * that moment.
     */
    val appPreferences: AppPreferences = dataManager.appPreferenceManager
    /**
     * Used only by saveVisitorInfo; every other read and write here goes through Realm.
     */
    val db: SQLiteDatabase = dataManager.sqLiteDatabase

    companion object {
        private const val TAG = "DirectoryDao"
        /**
         * Bundle key under which getVisitors puts the Parceler-wrapped list of favourite-exhibitor
         * rows.
         */
        const val V_FAV_EX = "v_fav_ex"
        /**
         * Bundle key under which getVisitors puts the Parceler-wrapped list of favourite-product
         * rows.
         */
        const val V_FAV_PROD = "v_fav_prod"
    }

    /**
     * Refreshes the favourites from the server when needed, then always answers from Realm. The
     * download runs when isRefresh is set or when either favourites table is empty for the
     * edition, and only while a network is connected. A failed download still falls through to the
     * local read, so cached rows are delivered. The exception is an unauthorized
     * WebServiceException, which ends the thread with only MESSAGE and response_code.
     */
    fun getVisitors(isRefresh: Boolean, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            // Stays 0 if reading the preferences throws, so the local read below then filters on
            // edition 0.
            var editionId = 0
            val visitorFavExhibitorList = ArrayList<RMVisitorsFavExhibitor>()
            val visitorFavProduct = ArrayList<RMVisitorsFavProduct>()
            var fexisting: Int
            var pexisting: Int
            try {
                val editionPreferences = appPreferences.editionPreferences
                editionId = editionPreferences.editionId
                //Get exhibitors from local db.
                Realm.getDefaultInstance().use { realm ->
                    fexisting = realm.where(RMVisitorsFavExhibitor::class.java)
                            .equalTo("editionId", editionId)
                            .findAll()
                            .size

                    // Only the row counts are kept; they feed the download decision below.
                    pexisting = realm.where(RMVisitorsFavProduct::class.java)
                            .equalTo("editionId", editionId)
                            .findAll()
                            .size
                }

                //If fav exhibitor doesn't exists then download it
                if (dataManager.isNetworkConnected) {
                    // Example: 12 cached favourite exhibitors and 0 cached favourite products
                    // still trigger a download, because either count being zero is enough.
                    if (isRefresh || (fexisting <= 0 || pexisting <= 0)) {
                        downloadVisitorDirectory(editionPreferences)
                    }
                }
            } catch (e: Exception) {
                // Written before the local read, so a reply can carry SUCCESS true together with
                // the download's error text.
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                    // Unauthorized errors skip the local read entirely, so the reply has neither
                    // SUCCESS nor the favourite lists.
                    if (e.isUnAuthorized) {
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }

            // Runs whether or not the download happened or failed.
            try {
                Realm.getDefaultInstance().use { realm ->
                    val fexhibitor = realm.where(RMVisitorsFavExhibitor::class.java)
                            ?.equalTo("editionId", editionId)
                            ?.findAll()
                    val pproducts = realm.where(RMVisitorsFavProduct::class.java)
                            ?.equalTo("editionId", editionId)
                            ?.findAll()

                    // copyFromRealm detaches the rows from the Realm instance, so they stay
                    // readable after use() closes it and after they reach the handler's thread.
                    fexhibitor?.let {
                        visitorFavExhibitorList.addAll(realm.copyFromRealm(it))
                    }
                    pproducts?.let {
                        visitorFavProduct.addAll(realm.copyFromRealm(it))
                    }
                }
                // Parceler wraps the plain lists so they can travel inside the Bundle.
                bundle.putParcelable(V_FAV_EX, Parcels.wrap(visitorFavExhibitorList))
                bundle.putParcelable(V_FAV_PROD, Parcels.wrap(visitorFavProduct))
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                }
                bundle.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }.start()
    }

    /**
     * Fetches the edition's visitor favourites with the edition token, edition id and the
     * logged-in user's exhibitor id, then stores them. Any failure, including a missing response
     * body, is rethrown through validateDownloadException with the visitors_not_found text and 500
     * as the default code.
     */
    private fun downloadVisitorDirectory(editionPreferences: EditionPreferences) {
        val SYNC_ERROR = dataManager.getStringRes(R.string.visitors_not_found)
        try {
            val appEditionId = editionPreferences.editionId
            val serviceParams = HashMap<String, String?>()
            serviceParams["token"] = editionPreferences.token
            serviceParams["edition_id"] = appEditionId.toString()
            // The exhibitor id is sent as its decimal string form.
            serviceParams["exhibitor_id"] = "" + LoginDao(dataManager).getUserExhibitorId(appEditionId)
            val call = ApiServiceUtil
                    .getInstance()
                    .createInstance(ApiV2Methods::class.java)
                    .getVisitorDirectory(serviceParams)


            val response = call.execute()
            ServiceValidationUtil.validateDownloadResponse(response, SYNC_ERROR)

            // A missing body or data field throws inside the try, so it surfaces as the converted
            // exception above.
            saveVisitorDirectory(appEditionId, response.body()?.data!!)
        } catch (e: Exception) {
            throw ServiceValidationUtil.validateDownloadException(e, SYNC_ERROR, 500)
        }
    }

    /**
     * Writes both lists in one Realm transaction, stamping each row with the edition id so the
     * editionId filters in getVisitors find them. insertOrUpdate overwrites rows with the same
     * primary key. Rows absent from the response are left in place, because nothing here deletes.
     */
    private fun saveVisitorDirectory(appEditionId: Int, response: RMVisitorDirectoryResponse) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { impl ->
                if (response.getVisitorsFavExhibitor() != null) {
                    for (exhibitor in response.getVisitorsFavExhibitor()!!) {
                        exhibitor.editionId = appEditionId
                        impl.insertOrUpdate(exhibitor)
                    }
                }

                if (response.getVisitorsFavProducts() != null) {
                    for (product in response.getVisitorsFavProducts()!!) {
                        product.editionId = appEditionId
                        impl.insertOrUpdate(product)
                    }
                }
            }
        }
    }

    /**
     * Upserts one visitor row keyed by edition id and registration id. It counts the matching rows
     * first: with none it inserts, otherwise it updates only when updateRequire is true. With
     * updateRequire false an existing row is left unchanged and nothing is thrown.
     */
    @Throws(Exception::class)
    fun saveVisitorInfo(appEditionId: Int, visitorInfo: VisitorInfo, updateRequire: Boolean = true) {
        val contentValues = ContentValues()
        contentValues.put("v_reg_id", visitorInfo.registrationId)
        contentValues.put("v_app_edition_id", appEditionId)
        contentValues.put("v_first_name", visitorInfo.firstName)
        contentValues.put("v_middle_name", visitorInfo.middleName)
        contentValues.put("v_last_name", visitorInfo.lastName)
        contentValues.put("v_job_title_id", visitorInfo.jobTitleId)
        // A missing job title stores null in v_job_title, while v_job_title_id is still written.
        contentValues.put("v_job_title", visitorInfo.jobTitle?.name)
        contentValues.put("v_other_title", visitorInfo.otherTitle)
        contentValues.put("v_entity_name", visitorInfo.entityName)

        // Counts rows for this edition and registration id; the values are joined straight into
        // the SQL text.
        val count = DatabaseUtils.longForQuery(db, "SELECT COUNT(v_reg_id) FROM visitor " +
                " WHERE v_app_edition_id = " + appEditionId + " " +
                " AND v_reg_id = " + visitorInfo.registrationId, null)

        if (count <= 0) {
            val status = db.insertWithOnConflict("visitor", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
            // insertWithOnConflict returns the new row id, or -1 on failure, so any non-positive
            // result throws.
            if (status <= 0) {
                throw Exception("Failed to save visitor info - " + visitorInfo.registrationId)
            }
        } else {
            if (updateRequire) {
                val status = db.updateWithOnConflict("visitor", contentValues,
                        "v_app_edition_id = " + appEditionId + " "
                                + "AND v_reg_id = " + visitorInfo.registrationId, null,
                        SQLiteDatabase.CONFLICT_REPLACE)

                // updateWithOnConflict returns the number of rows changed, so 0 means the matching
                // row was not updated.
                if (status <= 0) {
                    throw Exception("Failed to update visitor info - " + visitorInfo.registrationId)
                }
            }
        }
    }

    /**
     * Threaded wrapper that always updates an existing row. The reply carries SUCCESS true, or the
     * exception text as MESSAGE.
     */
    fun saveVisitor(appEditionId: Int, visitorInfo: VisitorInfo, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                saveVisitorInfo(appEditionId, visitorInfo)
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }.start()
    }

    /**
     * Looks up a visitor in Realm and replies with the detached copy, or null, in message.obj.
     * SUCCESS says whether it was found, and MESSAGE holds the matching found or not-found text.
     * Exceptions give only the not-found text.
     */
    fun getVisitorInfo(visitorRegId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            try {
                val visitorInfo = getVisitorInfo(visitorRegId)
                message.obj = visitorInfo
                bundle.putBoolean("SUCCESS", visitorInfo != null)
                bundle.putString("MESSAGE", if (visitorInfo != null)
                    dataManager.getStringRes(R.string.visitor_info_found)
                else
                    dataManager.getStringRes(R.string.visitor_info_not_found))
            } catch (e: Exception) {
                bundle.putString("MESSAGE", dataManager.getStringRes(R.string.visitor_info_not_found))
            }

            handler.sendMessage(message)
        }.start()
    }

    /**
     * Finds the first stored visitor with this registration id in any edition, because no edition
     * filter is applied. The lookup runs inside a write transaction, and the match is copied out
     * so it survives the Realm being closed.
     */
    private fun getVisitorInfo(visitorRegId: Int): RMVisitorInfo? {

        var visitorInfo: RMVisitorInfo? = null

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm1 ->
                val info = realm1
                        .where(RMVisitorInfo::class.java)
                        .equalTo("registrationId", visitorRegId)
                        .findFirst()

                if (info != null)
                    visitorInfo = realm1.copyFromRealm(info)
            }
        }

        return visitorInfo

    }

    /**
     * Exhibitor-side conversation list. Locally pending messages are sent first, and with refresh
     * the edition's messages for the user's exhibitor are downloaded. visitorId 0 routes the
     * download to saveOrDeleteMessagesRealm. Only unauthorized errors end the call early; other
     * sync or download failures are dropped without any MESSAGE, and the list is still read from
     * Realm.
     */
    fun getExhibitorMessaging(appEditionId: Int, refresh: Boolean, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            val messages: List<RMExhibitorAppMessage>
            try {
                // Resolved before syncMessage, so a failure here also skips the sync and the
                // download.
                val userExhibitorId = LoginDao(dataManager).getUserExhibitorId(appEditionId)
                syncMessage(appPreferences.editionPreferences)
                if (refresh) {
                    downloadMessages(0, userExhibitorId, appPreferences.editionPreferences)
                }
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        bundle.putInt("response_code", e.getStatusCode())
                        bundle.putString("MESSAGE", e.message)
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }

            try {
                // One newest-first row per visitor, taken from Realm.
                messages = getExhibitorMessaging(appEditionId)
                message.obj = messages
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                }
                bundle.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }.start()
    }

    /**
     * Visitor-side counterpart of getExhibitorMessaging. The id passed as visitorId comes from
     * LoginDao's registrationId, with exhibitorId 0, so downloadMessages stores the result through
     * saveMessagesRealm. Unlike the exhibitor version, the sync or download exception is printed
     * before being dropped.
     */
    fun getVisitorMessaging(appEditionId: Int, refresh: Boolean, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            val messages: List<RMExhibitorAppMessage>
            try {
                val userExhibitorId = LoginDao(dataManager).registrationId
                syncMessage(appPreferences.editionPreferences)
                if (refresh) {
                    downloadMessages(userExhibitorId, 0, appPreferences.editionPreferences)
                }
            } catch (e: Exception) {
                // Printed for every failure, including the unauthorized ones that end the call.
                e.printStackTrace()
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        bundle.putInt("response_code", e.getStatusCode())
                        bundle.putString("MESSAGE", e.message)
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }

            try {
                messages = getVisitorMessaging(appEditionId)
                message.obj = messages
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                }
                bundle.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }.start()
    }

    /**
     * Returns the edition's messages that have an exhibitorDetail attached, sorted newest first
     * and narrowed by distinct("exhibitorId") to one row per exhibitor. All rows are detached
     * copies.
     */
    private fun getVisitorMessaging(appEditionId: Int): List<RMExhibitorAppMessage> {
        val messages = ArrayList<RMExhibitorAppMessage>()
        Realm.getDefaultInstance().use { realm ->

            val info = realm
                    .where(RMExhibitorAppMessage::class.java)
                    .equalTo("editionId", appEditionId)
                    .sort("createdAt", Sort.DESCENDING)
                    .isNotNull("exhibitorDetail")
                    .findAll()
                    .where()
                    .distinct("exhibitorId").findAll()

            info?.let { messages.addAll(realm.copyFromRealm(it)) }
        }

        return messages
    }


    /**
     * Same as the visitor-side list but grouped by visitorId, and without the exhibitorDetail
     * filter.
     */
    private fun getExhibitorMessaging(appEditionId: Int): List<RMExhibitorAppMessage> {
        val messages = ArrayList<RMExhibitorAppMessage>()
        Realm.getDefaultInstance().use { realm ->

            val info = realm
                    .where(RMExhibitorAppMessage::class.java)
                    .equalTo("editionId", appEditionId)
                    .sort("createdAt", Sort.DESCENDING)
                    .findAll()
                    .where()
                    .distinct("visitorId").findAll()

            info?.let { messages.addAll(realm.copyFromRealm(it)) }
        }

        return messages
    }


    /**
     * Downloads messages for the edition, filtered by whichever of visitorId and exhibitorId is
     * positive; an id of 0 or less is left off the request. When visitorId is positive the
     * messages are batch-saved, keeping the stored read flags; otherwise each one is saved
     * separately. Every failure is printed and rethrown through validateDownloadException with the
     * failed_to_download text.
     */
    private fun downloadMessages(visitorId: Int, exhibitorId: Int, editionPreferences: EditionPreferences) {
        val SYNC_ERROR = dataManager.getStringRes(R.string.failed_to_download)
        try {
            val apiMethods = NetworkController.getInstance().apiMethods
            val appEditionId = editionPreferences.editionId
            // Read but not put on the request.
            val eventId = editionPreferences.eventId
            val token = editionPreferences.token
            val params = MessageRequest()
            params.token = token
            params.editionId = appEditionId
            if (exhibitorId > 0) {
                params.exhibitorId = exhibitorId
            }
            if (visitorId > 0) {
                params.visitorId = visitorId
            }
            val call = apiMethods.getExhibitorMessages(params)

            val response = call.execute()
            ServiceValidationUtil.validateDownloadResponse(response, SYNC_ERROR)

            // A response without data becomes a 404 WebServiceException, which then passes through
            // validateDownloadException in the catch.
            response.body()?.data
                    ?: throw WebServiceException(MyApp.getMyAppContext().getString(R.string.record_not_found), 404)

            // Save messages in realm.
            if (visitorId > 0) {
                saveMessagesRealm(appEditionId, response.body()!!.data!!)
            } else {
                saveOrDeleteMessagesRealm(appEditionId, response.body()!!.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(e, SYNC_ERROR, 500)
        }
    }

    /**
     * Loads one conversation between a visitor and an exhibitor. With offset 0 or less it first
     * downloads while a network is connected; with a larger offset it only pauses 100 ms. In both
     * cases it then returns the whole stored conversation newest first, without paging by offset.
     * SUCCESS is always true after that, even when the download failed for a reason other than an
     * unauthorized error.
     */
    fun getChatList(appEditionId: Int, visitorRegId: Int, exhibitorId: Int, offset: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            // Stays 0 if the exhibitor lookup throws, and that value is then stamped on every
            // returned message.
            var userExhibitorId = 0
            try {
                userExhibitorId = LoginDao(dataManager).getUserExhibitorId(appEditionId)

                if (offset <= 0) {
                    if (dataManager.isNetworkConnected) {
                        downloadMessages(visitorRegId, exhibitorId, appPreferences.editionPreferences)
                    }
                } else {
                    try {
                        // An interruption during the pause is swallowed, and the Realm read still
                        // follows.
                        Thread.sleep(100)
                    } catch (e: Exception) {

                    }

                }
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                    if (e.isUnAuthorized) {
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }

            val messages = ArrayList<RMExhibitorAppMessage>()
            Realm.getDefaultInstance().use { _realm ->
                var results = _realm
                        .where(RMExhibitorAppMessage::class.java)
                        .equalTo("editionId", appEditionId)
                        .equalTo("visitorId", visitorRegId)
                        .equalTo("exhibitorId", exhibitorId)
                        .sort("createdAt", Sort.DESCENDING)
                        .findAll()

                if (results != null) {
                    messages.addAll(_realm.copyFromRealm<RMExhibitorAppMessage>(results))
                }
            }
            // Set only on the detached copies for the receiver's use; the stored rows keep their
            // own value.
            for (rmExhibitorAppMessage in messages) {
                rmExhibitorAppMessage.userExhibitorId = userExhibitorId
            }

            bundle.putBoolean("SUCCESS", true)
            message.obj = messages

            handler.sendMessage(message)

        }.start()
    }

    /**
     * Opens a single message of the current edition, matched by message id, and marks it read.
     * Unlike the copies in getChatList, this writes read = 1 and the user's exhibitor id to the
     * stored row. The detached copy goes back in message.obj, or SUCCESS false with
     * failed_to_get_msg when no row matches.
     */
    fun getMessage(appMessageId: Int, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            var userExhibitorId = 0
            var editionId = 0
            try {
                // Taken from appPreferences.editionId rather than editionPreferences; if it
                // throws, the query below filters on edition 0.
                editionId = appPreferences.editionId
                userExhibitorId = LoginDao(dataManager).getUserExhibitorId(editionId)
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                    if (e.isUnAuthorized) {
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }

            val exhibitorMessage = Realm.getDefaultInstance().use { _realm ->
                val exhibitorMessage1 = _realm
                        .where(RMExhibitorAppMessage::class.java)
                        .equalTo("id", appMessageId)
                        .equalTo("editionId", editionId)
                        .findFirst()


                // The found row is a managed Realm object, so its fields can only be changed
                // inside a write transaction.
                _realm.executeTransaction { impl ->
                    if (exhibitorMessage1 != null) {
                        exhibitorMessage1.userExhibitorId = userExhibitorId
                    }
                    if (exhibitorMessage1 != null) {
                        exhibitorMessage1.read = 1
                    }
                    if (exhibitorMessage1 != null) {
                        impl.insertOrUpdate(exhibitorMessage1)
                    }
                }
                // Copied before use() closes the Realm, so message.obj stays readable on the
                // handler thread.
                if (exhibitorMessage1 != null) _realm.copyFromRealm<RMExhibitorAppMessage>(exhibitorMessage1) else exhibitorMessage1
            }
            if (exhibitorMessage != null) {
                bundle.putBoolean("SUCCESS", true)
                message.obj = exhibitorMessage
            } else {
                bundle.putBoolean("SUCCESS", false)
                bundle.putString("MESSAGE", dataManager.getStringRes(R.string.failed_to_get_msg))
            }

            handler.sendMessage(message)
        }.start()
    }

    /**
     * Sends one message right away and then flushes any locally pending messages. The send
     * overload that takes the handler posts its own success or failure reply.
     */
    fun sendMessage(appEditionId: Int, exAppMessage: RMExhibitorAppMessage, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            // This overload reports the send result to the handler itself; a failed send, or a
            // failed sync after it (a second message then), is reported by the catch below.
            try {
                sendMessageToServer(appPreferences.editionPreferences, exAppMessage, appEditionId, handler)
                syncMessage(appPreferences.editionPreferences)
            } catch (e: Exception) {
                // A separate Message is obtained so that this failure reply is independent of any
                // reply the send may already have posted. SUCCESS is never set here, and
                // response_code is added only for unauthorized errors.
                val message = handler.obtainMessage()
                val bundle = Bundle()
                message.data = bundle
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        bundle.putInt("response_code", e.getStatusCode())
                    }
                }
                bundle.putString("MESSAGE", e.message)
                handler.sendMessage(message)
            }

        }.start()
    }

    /**
     * Sends every locally pending message of the edition, those stored with id 0, oldest first. It
     * does nothing when the user is not logged in. Any error, from the Realm read or from a send,
     * is rethrown through validateDownloadException with the failed_to_sync_msgs text, which
     * aborts the remaining sends.
     */
    private fun syncMessage(editionPreferences: EditionPreferences) {
        try {
            val prefs = editionPreferences
            val editionId = prefs.editionId

            if (!prefs.isUserLoggedIn)
                return

            val messages = ArrayList<RMExhibitorAppMessage>()
            Realm.getDefaultInstance().use {
                // Pending rows are copied out before the Realm closes, because each send opens its
                // own Realm instance.
                val result = it.where(RMExhibitorAppMessage::class.java)
                        .equalTo("editionId", editionId)
                        .equalTo("id", 0)
                        .sort("createdAt", Sort.ASCENDING)
                        .findAll()

                if (result != null)
                    messages.addAll(it.copyFromRealm(result)!!)
            }

            if(messages.size != 0){
                for (exhibitorAppMessage in messages) {
                    sendMessageToServer(editionPreferences, exhibitorAppMessage, editionId)
                }}else
                Log.d("New Messages","No New Messages")

        } catch (e: Exception) {
            throw ServiceValidationUtil.validateDownloadException(e,
                    dataManager.getStringRes(R.string.failed_to_sync_msgs), 500)
        }

    }

    @Throws(Exception::class)
    private fun sendMessageToServer(editionPreferences: EditionPreferences, it: RMExhibitorAppMessage, appEditionId: Int) {
        val SYNC_ERROR = dataManager.getStringRes(R.string.failed_to_send_msg)
        val apiMethods = NetworkController.getInstance().apiMethods

        val messageToSend = SendMessage()
        messageToSend.token = editionPreferences.token
        messageToSend.eventId = editionPreferences.eventId
        messageToSend.editionId = editionPreferences.editionId
        messageToSend.from = it.from
        if (messageToSend.from == "Exhibitor") {
            messageToSend.exhibitorRegistrationId = it.exhibitorRegistrationId

            // Throws a NullPointerException if the stored message has no exhibitor registration
            // id.
            if (messageToSend.exhibitorRegistrationId!! <= 0) {
                Log.e(TAG, "Sender ID not found")
            }
        }
        messageToSend.exhibitorId = it.exhibitorId
        messageToSend.visitorId = it.visitorId
        messageToSend.message = it.message


        val call = apiMethods.sendMessage(messageToSend)

        val response = call.execute()

        ServiceValidationUtil.validateDownloadResponse(response, SYNC_ERROR)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { impl ->
                impl.where(RMExhibitorAppMessage::class.java)
                        .equalTo("editionId", appEditionId)
                        .equalTo("id", 0)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
        val msg = response.body()?.data
        if (msg != null) {
            updateMessageByLocalId(appEditionId, msg)
        }
    }

    @Throws(Exception::class)
    private fun sendMessageToServer(editionPreferences: EditionPreferences, it: RMExhibitorAppMessage, appEditionId: Int, handler: Handler) {
        val message = handler.obtainMessage()
        val bundle = Bundle()
        message.data = bundle
        val SYNC_ERROR = dataManager.getStringRes(R.string.failed_to_send_msg)
        val apiMethods = NetworkController.getInstance().apiMethods

        val messageToSend = SendMessage()
        messageToSend.token = editionPreferences.token
        messageToSend.eventId = editionPreferences.eventId
        messageToSend.editionId = editionPreferences.editionId
        messageToSend.from = it.from
        if (messageToSend.from == "Exhibitor") {
            messageToSend.exhibitorRegistrationId = it.exhibitorRegistrationId

            if (messageToSend.exhibitorRegistrationId!! <= 0) {
                Log.e(TAG, "Sender ID not found")
            }
        }
        messageToSend.exhibitorId = it.exhibitorId
        messageToSend.visitorId = it.visitorId
        messageToSend.message = it.message


        val call = apiMethods.sendMessage(messageToSend)

        val response = call.execute()

        ServiceValidationUtil.validateDownloadResponse(response, SYNC_ERROR)
        val msg = response.body()?.data
        if (msg != null) {
            msg.userExhibitorId = it.userExhibitorId
            updateMessageByLocalId(appEditionId, msg)
            message.obj = msg
            bundle.putBoolean("SUCCESS", true)
        } else {
            bundle.putString("MESSAGE", response.message())
        }

        handler.sendMessage(message)
    }

    /**
     * Stamps the edition on a message and stores it through the single-message save, which keeps
     * an existing row's stored fields.
     */
    private fun saveOfflineMessage(appEditionId: Int, exAppMessage: RMExhibitorAppMessage) {
        exAppMessage.editionId = appEditionId
        saveExhibitorAppMessageObject(exAppMessage)
    }

    /**
     * Returns the texts of stored messages that match the edition, visitor, exhibitor, sender
     * value and a read value equal to limit, newest first. limit is compared with the read field
     * and does not cap the size of the list. For example, passing 0 returns every matching message
     * whose read is 0.
     */
    fun getUnreadMessages(appEditionId: Int, visitorRegId: Int, exhibitorId: Int, receivedFrom: String, limit: Int): List<String> {
        val messages = ArrayList<String>()
        Realm.getDefaultInstance().use { _realm ->
            val results = _realm
                    .where(RMExhibitorAppMessage::class.java)
                    .equalTo("editionId", appEditionId)
                    .equalTo("visitorId", visitorRegId)
                    .equalTo("exhibitorId", exhibitorId)
                    .equalTo("from", receivedFrom)
                    .equalTo("read", limit)
                    .sort("createdAt", Sort.DESCENDING)
                    .findAll()

            if (results != null) {
                for (item in results) {
                    messages.add(item.message)
                }
            }
        }

        return messages
    }

    /**
     * Public single-message save that also stamps the edition on the nested visitor info, when
     * there is any, before storing.
     */
    fun saveMessage(appEditionId: Int, exAppMessage: RMExhibitorAppMessage) {
        exAppMessage.editionId = appEditionId
        if (exAppMessage.visitorInfo != null)
            exAppMessage.visitorInfo!!.editionId = appEditionId

        saveExhibitorAppMessageObject(exAppMessage)
    }

    /**
     * Stamps the edition on each message and on its visitor info, then saves the whole list in one
     * transaction that keeps each stored row's read flag.
     */
    private fun saveMessagesRealm(appEditionId: Int, exAppMessages: List<RMExhibitorAppMessage>) {
        for (exAppMessage in exAppMessages) {
            exAppMessage.editionId = appEditionId
            // Only the visitor-info stamp is skipped; the message itself keeps its edition id and
            // is still saved.
            if (exAppMessage.visitorInfo == null) {
                continue
            }
            exAppMessage.visitorInfo!!.editionId = appEditionId
        }
        saveExhibitorAppMessages(exAppMessages)

    }

    /**
     * A null list does nothing. Each message is stamped and saved separately, so each save opens
     * its own Realm instance and transaction, and nothing is removed.
     */
    private fun saveOrDeleteMessagesRealm(appEditionId: Int, exAppMessages: List<RMExhibitorAppMessage>?) {
        if (exAppMessages == null) {
            return
        }

        for (exAppMessage in exAppMessages) {
            exAppMessage.editionId = appEditionId
            if (exAppMessage.visitorInfo != null)
                exAppMessage.visitorInfo!!.editionId = appEditionId
            saveExhibitorAppMessageObject(exAppMessage)
        }
    }

    /**
     * Stores a server-returned message. An existing row with the same id keeps its fields apart
     * from createdAt; see saveExhibitorAppMessageObject.
     */
    private fun updateMessageByLocalId(appEditionId: Int, exAppMessage: RMExhibitorAppMessage) {
        exAppMessage.editionId = appEditionId
        if (exAppMessage.visitorInfo != null)
            exAppMessage.visitorInfo!!.editionId = appEditionId
        saveExhibitorAppMessageObject(exAppMessage)
    }

    @Throws(WebServiceException::class)
    private fun prepareMessageContentValues(appEditionId: Int, exAppMessage: RMExhibitorAppMessage): ContentValues {
        val id = exAppMessage.id
        val from = exAppMessage.from
        val exhibitorInfo = exAppMessage.exhibitorInfo
        val visitorInfo = exAppMessage.visitorInfo

        if (visitorInfo == null) {
            throw WebServiceException(dataManager.getStringRes(R.string.visitor_info_not_found), 500)
        }

        val contentValues = ContentValues()

        contentValues.put("msg_message_id", id)
        contentValues.put("msg_app_edition_id", appEditionId)
        contentValues.put("msg_ex_reg_id", exAppMessage.exhibitorRegistrationId)
        contentValues.put("msg_exhibitor_id", exAppMessage.exhibitorId)
        contentValues.put("msg_visitor_reg_id", exAppMessage.visitorId)

        contentValues.put("msg_from", from)
        contentValues.put("msg_message", exAppMessage.message)

        contentValues.put("msg_v_first_name", visitorInfo.firstName)
        contentValues.put("msg_v_middle_name", visitorInfo.middleName)
        contentValues.put("msg_v_last_name", visitorInfo.lastName)

        contentValues.put("msg_v_entity_name", visitorInfo.entityName)

        val jobTitle = visitorInfo.jobTitle
        if (jobTitle != null) {
            contentValues.put("msg_v_job_title_id", jobTitle.jobTitleId)
            contentValues.put("msg_v_job_title", jobTitle.name)
        }
        contentValues.put("msg_v_other_title", visitorInfo.otherTitle)

        contentValues.put("msg_status", exAppMessage.status)

        if (exhibitorInfo != null) {
            contentValues.put("msg_ex_first_name", exhibitorInfo.firstName)
            contentValues.put("msg_ex_middle_name", exhibitorInfo.middleName)
            contentValues.put("msg_ex_last_name", exhibitorInfo.lastName)
            contentValues.put("msg_ex_email", exhibitorInfo.email)
        }

        return contentValues
    }

    /**
     * Builds a placeholder list for a SQL IN clause with one "?" per id. For example, three ids
     * give "?,?,?". A null or empty array returns null instead of an empty string.
     */
    private fun prepareInArgument(ids: Array<String>?): String? {
        if (ids == null || ids.isEmpty()) {
            return null
        }

        val builder = StringBuilder()
        for (v in ids) {
            builder.append("?,")
        }

        // Drops the trailing comma; the empty case has already returned, so the builder is never
        // empty here.
        val questionMarkBuilder = builder.deleteCharAt(builder.length - 1)
        return questionMarkBuilder.toString()
    }

    /**
     * Searches visitors on the server only; nothing is stored. message.obj holds the response's
     * visitorInfo. SUCCESS is true when it is non-null, and MESSAGE is then empty, or
     * results_not_found when it is null. A failed validation or network error sends the exception
     * text, plus response_code for web-service errors.
     */
    fun searchVisitors(keyword: String, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            try {
                val apiMethods = NetworkController.getInstance().apiMethods
                val request = SearchVisitorRequest()
                val prefs = appPreferences.editionPreferences


                request.token = prefs.token
                request.editionId = prefs.editionId
                request.eventId = prefs.eventId
                request.search = keyword

                val call = apiMethods.searchVisitors(request)
                val response = call.execute()

                ServiceValidationUtil.validateDownloadResponse(response,
                        dataManager.getStringRes(R.string.results_not_found))

                val result = response.body()?.data?.visitorInfo

                message.obj = result
                bundle.putBoolean("SUCCESS", result != null)
                bundle.putString("MESSAGE", if (result != null)
                    ""
                else
                    dataManager.getStringRes(R.string.results_not_found))

            } catch (e: Exception) {
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.getStatusCode())
                }
                bundle.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }.start()

    }

    /**
     * Saves one message keyed by id, across all editions. A new id is written in full, with the
     * matching RMExhibitor row attached as exhibitorDetail when one exists. For an id already
     * stored, only the stored row's createdAt is replaced, so its read flag and other fields stay
     * as they were.
     */
    private fun saveExhibitorAppMessageObject(exAppMessage: RMExhibitorAppMessage) {
        Realm.getDefaultInstance().use { exhibitorRealm ->
            val inserted = exhibitorRealm
                    .where(RMExhibitorAppMessage::class.java)
                    .equalTo("id", exAppMessage.id)
                    .findFirst()
            // Stays null when the message has no exhibitorId or no matching exhibitor row is
            // stored.
            var detail: RMExhibitor? = null
            if (exAppMessage.exhibitorId != null) {
                detail = exhibitorRealm
                        .where(RMExhibitor::class.java)
                        .equalTo("exhibitorId", exAppMessage.exhibitorId)
                        .findFirst()
            }
            Log.d("Message", "$inserted")
            // The lookups above run before the write transaction; inside it, only inserting the
            // new message or changing the existing row's createdAt happens.
            exhibitorRealm.executeTransaction { impl ->
                if (inserted == null) {
                    exAppMessage.exhibitorDetail = detail
                    impl.copyToRealmOrUpdate(exAppMessage)
                } else {
                    exAppMessage.read = inserted.read
                    exAppMessage.exhibitorDetail = detail
                    inserted.createdAt = exAppMessage.createdAt
                }
            }
        }
    }


    // Custom method to add/update list of exhibitor messages
    private fun saveExhibitorAppMessages(exAppMessages: List<RMExhibitorAppMessage>) {

        // All lookups run on one Realm instance before a single write transaction stores the whole
        // list.
        Realm.getDefaultInstance().use { exhibitorRealm ->
            for (exAppMessage in exAppMessages) {

                // When the id already exists, the stored read value is copied onto the incoming
                // object below, so a download does not reset messages the user has already opened.
                val inserted = exhibitorRealm
                        .where(RMExhibitorAppMessage::class.java)
                        .equalTo("id", exAppMessage.id)
                        .findFirst()

                var detail: RMExhibitor? = null
                if (exAppMessage.exhibitorId != null) {
                    detail = exhibitorRealm
                            .where(RMExhibitor::class.java)
                            .equalTo("exhibitorId", exAppMessage.exhibitorId)
                            .findFirst()
                }

                if (inserted == null) {
                    exAppMessage.exhibitorDetail = detail

                    Log.d("Message Read1", "null")
                    Log.d("Message Read2", exAppMessage.read.toString())
                } else {
                    // This detached copy is changed but never written back, so the stored
                    // createdAt is replaced only through the incoming object in the final save.
                    val localObje = exhibitorRealm.copyFromRealm<RMExhibitorAppMessage>(inserted)
                    exAppMessage.exhibitorDetail = detail
                    localObje?.let {
                        it.createdAt = exAppMessage.createdAt
                    }
                    exAppMessage.read = inserted.read

                    Log.d("Message Read11", inserted.read.toString())
                    Log.d("Message Read22", exAppMessage.read.toString())
                }
            }

            // CHECK_SAME_VALUES_BEFORE_SET makes Realm write only the fields whose values differ
            // from the stored ones. Every field of the incoming objects, with read already carried
            // over, replaces the stored row.
            exhibitorRealm.executeTransaction { impl ->
                impl.copyToRealmOrUpdate(exAppMessages as MutableIterable<RMExhibitorAppMessage>?, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)

            }
        }
    }


}
