package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Local receiver for the per-edition message broadcast: a message came in, so a thread list reloads.
 */
class MessageReceiver(private val listener: IMessageRefreshListener) : BroadcastReceiver() {

    interface IMessageRefreshListener {
        fun notifyMessage()
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener.notifyMessage()
    }
}
