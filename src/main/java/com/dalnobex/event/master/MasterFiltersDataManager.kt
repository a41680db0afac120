/*
 * Downloads the matchmaking filter criteria for the current edition on a background thread and
 * reports the result through an Android Handler message. The edition ID and token are read from
 * the app preferences on each call. On success, the data list goes in message.obj and a SUCCESS
 * flag goes in the message bundle. On failure, the status code goes in message.what and the text
 * goes under MESSAGE. The constructor keeps a cache directory and interceptor for the overload
 * that builds a cached Retrofit API.
 */
package com.dalnobex.event.master

import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiB2B
import com.dalnobex.event.utils.ServiceValidationUtil
import java.io.File

class MasterFiltersDataManager(
    dataManager: IDataManager,
    cacheInterceptor: NetworkController.CacheInterceptor? = null,
    cacheDir: File? = null,
) {
    private var cacheDirectory: File? = cacheDir
    private var mCacheInterceptor: NetworkController.CacheInterceptor? = cacheInterceptor
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    private fun getMasterAPIForB2B(
        cacheDir: File? = cacheDirectory,
        cacheInterceptor: NetworkController.CacheInterceptor? = mCacheInterceptor,
        fileName: String? = null,
    ): ApiB2B {
        return NetworkController.getInstance().getRetrofitWithCacheInterceptor(
            cacheDir,
            fileName,
            cacheInterceptor
        ).create(ApiB2B::class.java)
    }

    /**
     * This overload takes no arguments and returns the shared b2B API instance held by
     * NetworkController, skipping the per-call cache setup of the other overload.
     */
    private fun getMasterAPIForB2B(): ApiB2B {
        return NetworkController.getInstance().b2BApi
    }

    fun getFilters(handler: Handler) {
        // execute() is a blocking call, so the request runs on a new thread, and the handler
        // delivers the result on its own looper.
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                val editionPreferences = appPreferences.editionPreferences
                val token = editionPreferences.token
                val eventId = editionPreferences.editionId
                val response = getMasterAPIForB2B().callMatchMakingCriteria(eventId, token).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to download Filters list")
                val body = response.body()
                // An empty or missing data list is turned into a 500 failure, so the handler never
                // sees SUCCESS with no filters. A null body throws here and is also caught below.
                if (body!!.data.isNullOrEmpty()) {
                    throw WebServiceException("Failed to download Filters list", 500)
                }
                message.obj = body.data ?: emptyList<Any>()
                bundle.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                // Any exception, including the one thrown above, is converted to a status code and
                // message. SUCCESS stays unset on this path.
                val exception = ServiceValidationUtil.validateDownloadException(e, "Failed to download Filters list", 500)
                message.what = exception.statusCode
                bundle.putString("MESSAGE", exception.message)
                e.printStackTrace()
            }
            // This line is reached after either branch, so the handler gets one message per call.
            handler.sendMessage(message)
        }.start()
    }
}
