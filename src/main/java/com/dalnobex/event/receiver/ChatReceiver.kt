/*
 * Turns each broadcast into one of two listener calls, so the screen that owns the listener
 * decides how to refresh.
 */
package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Local receiver for a conversation's broadcast. One carrying APP_MESSAGE_ID names the single
 * stored message to show; any other reloads the whole conversation.
 */
class ChatReceiver(private val listener: IChatRefreshListener) : BroadcastReceiver() {

    interface IChatRefreshListener {
        fun notifyAllMessages(intent: Intent)
        fun notifyMessage(appMessageId: Int)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as 0, so it, like any id of 0 or below, takes the full-reload
        // path; id 42 refreshes only that message.
        val appMessageId = intent.getIntExtra(APP_MESSAGE_ID, 0)
        if (appMessageId > 0) listener.notifyMessage(appMessageId) else listener.notifyAllMessages(intent)
    }

    companion object {
        const val APP_MESSAGE_ID = "APP_MESSAGE_ID"
    }
}
