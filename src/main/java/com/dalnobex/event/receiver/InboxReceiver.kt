/*
 * Forwards every broadcast it receives, with its intent, to the listener given in the constructor;
 * it reads no action or extra, so which broadcasts arrive depends only on where it is registered.
 */
package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Local receiver for the per-edition announcement broadcast: each one asks its screen to reload the
 * inbox.
 */
class InboxReceiver(private val listener: INotificationRefreshListener) : BroadcastReceiver() {

    interface INotificationRefreshListener {
        fun refreshInbox(intent: Intent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener.refreshInbox(intent)
    }
}
