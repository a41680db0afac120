/*
 * The same restart-and-stop pair as IPendingTransactionCallback, for a separate timer.
 */
package com.dalnobex.event.utils

/**
 * Host of the sync timer: restartSyncTimer runs it again, finishSyncTimer stops it.
 */
interface ISyncPendingTransactionCallback {
    fun restartSyncTimer()
    fun finishSyncTimer()
}
