/*
 * Runs a sync-save step on a new thread pool and reports completion on the main thread. The single
 * task sets up CreateSyncRequestUsingAsync, calls createSyncParentObject, then posts a bundle to a
 * main-looper Handler that logs it.
 */
package com.dalnobex.event.annotations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dalnobex.event.networking.request.sync.CreateSyncRequestUsingAsync
import com.dalnobex.event.networking.response.syncresponse.response.SyncInnerObject
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Creating Sync using Async Thread
 */

class CreateSyncRequest {

    // Sets the amount of time an idle thread waits before terminating
    private val KEEP_ALIVE_TIME = 1000L

    // Sets the Time Unit to milliseconds
    private val KEEP_ALIVE_TIME_UNIT: TimeUnit = TimeUnit.MILLISECONDS

    /**
     * The pool sizes below are offset from this count; on a 4-core device the core size is 9 and
     * the maximum is 12.
     */
    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()

    fun savingDataUsingThreadPool(response: MutableList<SyncInnerObject>, editionId: Int, isReload: Boolean, desiredTimeZone: String = "Asia/Dubai") {

        // Instantiates the queue of Runnable
        val workQueue: BlockingQueue<Runnable> = LinkedBlockingDeque()

        // Creates a thread pool manager
        val threadPoolExecutor = ThreadPoolExecutor(
            NUMBER_OF_CORES + 5,
            NUMBER_OF_CORES + 8,
            KEEP_ALIVE_TIME,
            KEEP_ALIVE_TIME_UNIT,
            workQueue
        )

        // The callback runs on the main looper, and returning false lets the Handler's own
        // handleMessage also receive the message.
        val handler: Handler =
            Handler(Looper.getMainLooper(), Handler.Callback { msg ->
                val bundle = msg.data
                val messageReturned = bundle.getString("MESSAGE")
                val success = bundle.getBoolean("SUCCESS")
                Log.d("All Process Done", "$messageReturned")
                false
            })

        threadPoolExecutor.execute {
                val msg = handler.obtainMessage()
                val bundle = Bundle()
                Log.d("SyncApiAsync", "Async Class Do In Background")


                // The properties are assigned before createSyncParentObject runs, so that call
                // sees this edition id and the fixed not-logged-in values.
                CreateSyncRequestUsingAsync.apply {
                    this.token = "token"
                    this.editionID = editionId
                    this.cpdFor = -1
                    this.loggedIn = false
                    this.createSyncParentObject(syncArray)
                }
                bundle.putString("MESSAGE", "Saved")
                bundle.putBoolean("SUCCESS", true)
                msg.data = bundle
                handler.sendMessage(msg)
        }
        // shutdown neither waits nor cancels: the submitted task still finishes, and this method
        // returns before the save completes.
        threadPoolExecutor.shutdown()
    }

}
