/*
 * Downloads the B2B meeting master data on background threads and hands each result to a caller's
 * Handler. Each public call only builds a Retrofit call from the current token and edition id and
 * passes it to fetch. fetch does the work: it runs the call synchronously, checks the response,
 * copies the list and posts one Message. The token, edition id and API are read at request time on
 * the worker thread, so a changed token or edition applies to the next call.
 */
package com.dalnobex.event.master

import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiB2B
import com.dalnobex.event.utils.ServiceValidationUtil
import retrofit2.Call
import java.io.File

/**
 * The B2B master lists: time zones, and the meeting locations, sub-locations, dates, durations and
 * free slots. Each call runs on its own thread and sends exactly one Message to the handler, as
 * MasterDataManager does: on success obj holds the list and "SUCCESS" is true; on failure what
 * holds the status code (404 when the server has none to offer) and "MESSAGE" its text.
 */
class MasterB2BDataManager(
    dataManager: IDataManager,
    cacheInterceptor: NetworkController.CacheInterceptor? = null,
    cacheDir: File? = null,
) {
    /**
     * Taken once at construction; the edition preferences inside it are read again for every token
     * and edition id.
     */
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    /**
     * Looked up on each use, so the current NetworkController instance supplies it.
     */
    private val api: ApiB2B
        get() = NetworkController.getInstance().b2BApi

    private val token: String
        get() = appPreferences.editionPreferences.token

    private val editionId: Int
        get() = appPreferences.editionPreferences.editionId

    fun getTimeZones(handler: Handler) =
        fetch(handler, "Failed to download time zones") { api.getTimeZones(token, editionId) }

    fun getLocations(inviteeId: Int, handler: Handler) =
        fetch(handler, "Failed to download locations") { api.getLocations(token, editionId, inviteeId) }

    fun getSubLocations(inviteeId: Int, locationId: Int, handler: Handler) =
        fetch(handler, "Failed to download sub locations") {
            api.getSubLocations(token, editionId, inviteeId, locationId)
        }

    fun getDates(locationId: Int, handler: Handler) =
        fetch(handler, "Failed to download dates") { api.getDates(token, editionId, locationId) }

    fun getDurations(locationId: Int, inviteeId: Int, handler: Handler) =
        fetch(handler, "Failed to download durations") {
            api.getDurations(token, editionId, locationId, inviteeId)
        }

    /**
     * date is the server date ("yyyy-MM-dd") and duration the meeting length in minutes.
     */
    fun getMeetingSlots(locationId: Int, subLocationId: Int, date: String, duration: Int, inviteeId: Int, handler: Handler) =
        fetch(handler, "Failed to download time slots") {
            api.getMeetingSlots(token, editionId, locationId, subLocationId, date, duration, inviteeId)
        }

    private fun <T> fetch(handler: Handler, failedMessage: String, call: () -> Call<BaseResponse<List<T>>>) {
        // Starts a fresh thread for each call; the handler receives the Message on its Looper's
        // thread.
        Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                // Runs synchronously on this worker thread. An I/O error, or any exception the
                // validation below throws, ends in the catch.
                val response = call().execute()
                ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                val list = response.body()?.data
                // An empty list counts as nothing found.
                if (list.isNullOrEmpty()) throw WebServiceException(response.body()?.message ?: failedMessage, 404)
                // Copied into a java.util.ArrayList, so the receiver gets that type whatever List
                // the body held. msg.what stays 0 on success, as obtainMessage leaves it.
                msg.obj = ArrayList(list)
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                // failedMessage and 500 are passed along with the caught exception. The returned
                // exception's statusCode becomes what, and its message becomes the MESSAGE entry.
                val exception = ServiceValidationUtil.validateDownloadException(ex, failedMessage, 500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE", exception.message)
            }
            // Sent after the try and catch, so success and failure both post this one Message.
            handler.sendMessage(msg)
        }.start()
    }
}
