/*
 * All the work runs from init on a new thread, so constructing the object is the whole call and
 * the instance keeps nothing. Without a dataList, the shared CreateSyncRequestUsingAsync fields
 * are set and its tables read on that thread before the request goes out, and those fields stay
 * set afterwards.
 */
package com.dalnobex.event.networking.request.sync

import android.app.Activity

/**
 * The home screen's sync: starts on construction, reads the local tables for the request on a
 * worker thread, then sends and stores as [CallAndParseSyncApi] does. A home reload also asks the
 * receivers to reload.
 */
class CallAndParseSyncApiUsingAsync(
    activity: Activity,
    primaryColor: Int,
    appToken: String,
    editionId: Int,
    registrationId: Int,
    cpdFor: Int,
    isLoggedIn: Boolean,
    firstLaunch: Boolean,
    showLoader: Boolean,
    addTopMargin: Boolean,
    dataList: ArrayList<Sync>? = null,
    isFromHomeReload: Boolean = false
) {
    init {
        Thread {
            val list = dataList ?: CreateSyncRequestUsingAsync.apply {
                token = appToken
                editionID = editionId
                this.cpdFor = cpdFor
                loggedIn = isLoggedIn
            }.syncArray
            // A home reload passes true as the third argument, whatever showLoader is.
            CallAndParseSyncApi(activity, primaryColor, appToken, editionId, registrationId, cpdFor, isLoggedIn)
                .callSyncWebApi(firstLaunch, list, showLoader || isFromHomeReload, addTopMargin)
        }.start()
    }
}
