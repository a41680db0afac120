/*
 * Runs one sync round trip. It shows a progress loader on the UI thread and fills the shared
 * CreateSyncRequest with the token, edition, cpdFor and login state. It then sends the request
 * through NetworkController. On success, the returned sync items go to a short-lived thread pool
 * that parses and stores them through SyncResponseHandler. On error, it clears
 * AppConstants.syncInProcess, shows a toast, hides the loader and broadcasts the loader state.
 */
package com.dalnobex.event.networking.request.sync

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.ErrorResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.response.SyncInnerObject
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponse
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponseHandler
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.CustomToast
import com.dalnobex.event.utils.SyncLoader
import retrofit2.Call
import java.util.ArrayList
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CallAndParseSyncApi(
    private val context: Activity,
    private val mPrimaryColor: Int,
    private val appToken: String,
    private val editionId: Int,
    private val registrationId: Int,
    var cpdFor: Int = -1,
    var isLoggedIn: Boolean = false,
    var desiredTimeZone: String = "Asia/Dubai" // UTC+4
) {

    private var addTopMargin = false
    private var showLoader = false
    /**
     * Replaced on each call by the caller's list, or by the request's default array, and emptied
     * in place by clearList at the end of callSyncWebApi.
     */
    private var syncList = arrayListOf<Sync>()
    var syncRequestCall: Call<BaseResponse<SyncResponse>>? = null

    fun callSyncWebApi(
        firstLaunch: Boolean,
        dataList: ArrayList<Sync>?,
        showLoader: Boolean,
        addTopMargin: Boolean
    ) {
        context.runOnUiThread {
            // The loader appears only on first launch or when a top margin is asked for. The
            // showLoader argument does not affect this; it is passed on as isReload.
            if (firstLaunch || addTopMargin) {
                SyncLoader.showSyncProgress(firstLaunch,
                    context,
                    mPrimaryColor,
                    context.getString(R.string.loading_msg),
                    addTopMargin)
            }
        }

        this.showLoader = showLoader
        this.addTopMargin = addTopMargin
        // CreateSyncRequest is an object, so these assignments change shared state that stays in
        // place for later calls.
        val createSyncRequest = CreateSyncRequest
        createSyncRequest.token = appToken
        createSyncRequest.editionID = editionId
        createSyncRequest.cpdFor = cpdFor
        createSyncRequest.isLoggedIn = isLoggedIn
        // A null dataList falls back to the request's own syncArray.
        syncList = dataList
            ?: createSyncRequest.syncArray
        val parentReq = createSyncRequest.createSyncParentObject(syncList)
        syncRequestCall = NetworkController.getInstance().syncAPI.callSyncAPI(parentReq)
        NetworkController.getInstance()
            .NetworkCall(syncRequestCall, object : IApiResponse<BaseResponse<SyncResponse>> {
                override fun onSuccess(data: BaseResponse<SyncResponse>?) {

                    // The showLoader flag given to callSyncWebApi becomes isReload here, and the
                    // constructor's time zone is passed along.
                    savingDataUsingThreadPool(data!!.data.sync,
                        editionId,
                        showLoader,
                        desiredTimeZone)

                }

                override fun onError(throwable: Throwable?) {
                    AppConstants.syncInProcess = false
                    if (throwable is FailureException) {

                        // When a FailureException has no error body, the !! below throws. The
                        // catch then hides the loader and sends a reload broadcast. A context that
                        // is not a BaseActivity also lands in the catch when the status is 401.
                        try {
                            val errorJsonObject: ErrorResponse? = throwable.errorJsonObject
                            if (errorJsonObject != null) {
                                CustomToast.showToast(context, errorJsonObject.message!!)
                            }
                            if (errorJsonObject!!.statusCode == 401) {
                                Log.d("MethodCall",
                                    (context as BaseActivity).primaryColor.toString())
                            }

                        } catch (e: Exception) {
                            SyncResponseHandler.sendLoaderBroadCast(false, false)
                            context.runOnUiThread {
                                SyncLoader.hideSyncProgress(context, addTopMargin)
                            }
                            SyncResponseHandler.sendReloadBroadCast(true)
                        }

                    } else {
                        CustomToast.showToast(context, throwable?.localizedMessage.toString())
                    }
                    // This runs after either branch, so on the catch path the loader is hidden and
                    // the loader broadcast is sent twice.
                    SyncResponseHandler.sendLoaderBroadCast(false, false)
                    context.runOnUiThread {
                        SyncLoader.hideSyncProgress(context, addTopMargin)
                    }
                }
            })
        // This runs as soon as NetworkCall returns. The parent request had already been built from
        // syncList above.
        clearList()

    }

    fun savingDataUsingThreadPool(
        response: List<SyncInnerObject>,
        editionId: Int,
        isReload: Boolean,
        desiredTimeZone: String = "Asia/Dubai"
    ) {

        // With 4 cores the pool gets 9 core threads and a maximum of 12. Because the
        // LinkedBlockingDeque is unbounded, ThreadPoolExecutor queues tasks instead of growing
        // past its core size. Only one task is submitted here.
        val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
        val KEEP_ALIVE_TIME: Long = 1000
        val KEEP_ALIVE_TIME_UNIT = TimeUnit.MILLISECONDS
        val taskQueue: BlockingQueue<Runnable> = LinkedBlockingDeque()
        val threadPoolExecutor = ThreadPoolExecutor(
            NUMBER_OF_CORES + 5,
            NUMBER_OF_CORES + 8,
            KEEP_ALIVE_TIME,
            KEEP_ALIVE_TIME_UNIT,
            taskQueue
        )

        /*
        Creating an instance of Handler associated with the main thread.
        Any message posted from the worker thread running in the thread
        pool is received by handler which in turn will process the message
        */
        val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            val bundle = msg.data
            val message = bundle.getString("MESSAGE")
            bundle.getBoolean("SUCCESS")
            Log.d("All Process Done", message.toString())

            // Returning false lets the Handler's own handleMessage run after this callback.
            false
        })

        // Parsing and storage run on a pool thread, and only then is a "Saved" message posted to
        // the main-thread handler. If SyncResponseHandler throws, no message is sent.
        threadPoolExecutor.execute {
            var message: Message //Creating an instance of the Message class
            val bundle = Bundle() // bundle object required to pass message to handler

            var connectionSuccess = false
            SyncResponseHandler.handleParsingAndStorageInBackgroundThread(response,
                editionId,
                isReload,
                registrationId,
                desiredTimeZone)
            connectionSuccess = true
            val msg = "Saved"
            message = handler.obtainMessage()
            bundle.putString("MESSAGE", msg)
            bundle.putBoolean("SUCCESS", connectionSuccess)
            message.data = bundle
            handler.sendMessage(message)
        }
        // shutdown accepts no new tasks but still lets the queued task finish; after that, the
        // threads end.
        threadPoolExecutor.shutdown()

    }

    private fun clearList() {
        syncList.clear()
    }


    /**
     * Stores the given items with isReload set to true and no time zone argument. When the context
     * is a HomePageActivity, it shows a toast before the work and another after it.
     */
    inner class LongOperation :
        AsyncTask<List<SyncInnerObject>?, Void?, String>() {
        override fun doInBackground(vararg params: List<SyncInnerObject>?): String {
            // Only the first vararg list is stored, and it must be non-null.
            SyncResponseHandler.handleParsingAndStorageInBackgroundThread(params[0]!!,
                editionId,
                true,
                registrationId)
            return "Data Stored"
        }

        // Required for showing information on the screen
        override fun onPostExecute(result: String?) {
            if (context is HomePageActivity) {
                // result is always the "Data Stored" string returned by doInBackground.
                context.showToastMessage(result!!)
            }
        }

        // Can be used for some basic initialization prior to starting the doInBackground() method
        override fun onPreExecute() {
            if (context is HomePageActivity) {
                context.showToastMessage(context.getString(R.string.db_operation_started))
            }
        }
    }
}
