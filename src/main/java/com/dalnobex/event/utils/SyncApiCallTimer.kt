/*
 * One-shot countdown whose finish starts SyncRequestService with the stored token and edition id,
 * then asks the listener to restart, which keeps the sync cycle repeating. Ticks do nothing, so
 * countDownInterval only sets how often the timer wakes.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.dalnobex.event.service.SyncRequestService

/**
 * Counts down once, then hands the records made on the device to SyncRequestService (with the
 * session token and edition) and asks its host to start the next round.
 */
class SyncApiCallTimer(
    private val context: Context,
    private val listener: ISyncPendingTransactionCallback,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val preference = EasyPreference.with(context)
        val token = preference.getString("token", "")
        // With no stored token no sync starts. The timer is still restarted below, so the cycle
        // carries on and syncs once a token exists.
        if (token.isNotEmpty()) {
            context.startService(
                Intent(context, SyncRequestService::class.java)
                    .putExtra("token", token)
                    .putExtra("editionId", preference.getInt("edition_id", 0))
            )
        }
        listener.restartSyncTimer()
    }
}
