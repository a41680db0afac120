/*
 * Fills the app edition's SQLite tables from the sync API. syncData creates each Download class
 * and hands it this manager. A Download fetches its rows with rows, which posts one sync request
 * and returns the response's "create" array as JSON objects. It then stores them with replace,
 * which swaps the edition's old rows for the new ones inside one transaction. The request's
 * edition and the rows' app_edition_id both come from the data manager's preferences, and the
 * companion lists which Download classes a guest or a signed-in user needs.
 */
package com.dalnobex.event.api

import android.content.ContentValues
import com.dalnobex.event.R
import com.dalnobex.event.dao.remote.ExhibitorDownload
import com.dalnobex.event.dao.remote.FavoriteExhibitorDownload
import com.dalnobex.event.dao.remote.FavoriteProductDownload
import com.dalnobex.event.dao.remote.ProductCategoryDownload
import com.dalnobex.event.dao.remote.ProductDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.request.sync.Sync
import com.dalnobex.event.networking.request.sync.SyncData
import com.dalnobex.event.networking.request.sync.SyncRequest
import com.dalnobex.event.utils.ServiceValidationUtil
import com.google.gson.JsonObject

/**
 * Downloads the edition's exhibitor and product tables into the SQLite tables the DAOs read
 * (exhibitor, product, product_image, product_categories, fav_exhibitor, fav_product). Blocking:
 * call it on a worker thread; a failure is thrown as a WebServiceException.
 */
class ApiDownloadManager(private val dataManager: IDataManager) {

    /** One table download; a Download class needs a constructor without arguments. */
    interface Download {
        /**
         * Implementations call rows and replace on the manager they are given.
         */
        @Throws(WebServiceException::class)
        fun download(manager: ApiDownloadManager)
    }

    /** The app edition the SQLite rows belong to. */
    val appEditionId: Int
        get() = dataManager.appPreferenceManager.activeAppEditionId

    /**
     * Runs the downloads one after another in the given order. The first exception stops the rest,
     * and tables already replaced keep their new rows.
     */
    @Throws(WebServiceException::class)
    fun syncData(vararg services: Class<out Download>) {
        for (service in services) {
            service.newInstance().download(this)
        }
    }

    /**
     * Needed because the vararg overload and this one both take a Class array on the JVM, so their
     * signatures would otherwise clash.
     */
    @JvmName("syncDataArray")
    @Throws(WebServiceException::class)
    fun syncData(services: Array<Class<out Download>>) = syncData(*services)

    /**
     * Every current row of one sync table of the edition (asked from the beginning, so the
     * server lists them all as created).
     */
    @Throws(WebServiceException::class)
    fun rows(type: String): List<JsonObject> {
        // Read before the try so the catch can hand the same message to the exception builder.
        val failed = dataManager.getStringRes(R.string.failed_to_download)
        try {
            val editionPreferences = dataManager.editionPreferences
            val request = SyncRequest()
            request.token = editionPreferences.token ?: ""
            request.editionId = editionPreferences.editionId
            // A single sync entry with an empty SyncData value; the zero timestamp is earlier than
            // any row's update time.
            request.sync = arrayListOf(Sync(type = type, updatedAt = "0000-00-00 00:00:00", value = SyncData<Any>()))
            // execute blocks the calling thread until the response arrives.
            val response = NetworkController.getInstance().syncAPI.callSyncAPI(request).execute()
            ServiceValidationUtil.validateDownloadResponse(response, failed)
            // A null at any step, or a response without a "create" array, gives an empty list; a
            // Download that passes it to replace then clears the edition's rows.
            val rows = response.body()?.data?.sync?.firstOrNull()?.value?.getAsJsonArray("create")
            return rows?.map { it.asJsonObject } ?: emptyList()
        } catch (e: Exception) {
            // Every exception, including one thrown by the validation above, goes through
            // validateDownloadException with 500 as its code, and its result is what gets thrown.
            throw ServiceValidationUtil.validateDownloadException(e, failed, 500)
        }
    }

    /** Replaces the app edition's rows of a SQLite table in one transaction. */
    fun replace(table: String, rows: List<ContentValues>) {
        val db = dataManager.sqLiteDatabase
        // The delete and the inserts commit together. endTransaction rolls everything back unless
        // setTransactionSuccessful was reached, so a failure leaves the old rows in place.
        db.beginTransaction()
        try {
            db.delete(table, "app_edition_id = ?", arrayOf(appEditionId.toString()))
            for (row in rows) {
                // Writes into the caller's ContentValues, stamping each row with the same edition
                // the delete above used.
                row.put("app_edition_id", appEditionId)
                db.insert(table, null, row)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** What a guest sees: exhibitors, product categories and products. */
        @JvmStatic
        fun getGuestApiServices(): Array<Class<out Download>> =
            arrayOf(ExhibitorDownload::class.java, ProductCategoryDownload::class.java, ProductDownload::class.java)

        /** A signed-in user's own rows: the favourites. */
        @JvmStatic
        fun getCredentialApiServices(): Array<Class<out Download>> =
            arrayOf(FavoriteExhibitorDownload::class.java, FavoriteProductDownload::class.java)

        /**
         * Guest services come first, so exhibitors and products are stored before the favourites.
         */
        @JvmStatic
        fun getAllApiServices(): Array<Class<out Download>> = getGuestApiServices() + getCredentialApiServices()
    }
}
