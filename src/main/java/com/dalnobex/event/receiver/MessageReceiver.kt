/*
 * Ignores the intent entirely and makes one no-argument listener call per broadcast, so every
 * broadcast it is registered for triggers a reload.
 */
package com.dalnobex.event.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Told (through a local broadcast) that messages changed; asks its listener to reload them.
 */
class MessageReceiver(private val listener: IMessageRefreshListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        listener.notifyMessage()
    }

    interface IMessageRefreshListener {
        fun notifyMessage()
    }
}
