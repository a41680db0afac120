/*
 * A single constant shared by the sync's senders and by receivers such as the agenda screen's
 * filter.
 */
package com.dalnobex.event.service

/**
 * Names the local broadcast action on which the sync reports its loader, progress, errors and
 * the reload of the stored data (see SyncResponseHandler).
 */
object SaveDataService {
    const val TAG = "SaveDataService"
}
