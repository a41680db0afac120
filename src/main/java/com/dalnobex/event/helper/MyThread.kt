/*
 * Prepares one Message with an empty data Bundle at construction and posts it to the given Handler
 * on sendMessage; run does nothing.
 */
package com.dalnobex.event.helper

import android.os.Bundle
import android.os.Handler
import android.os.Message

import java.util.Objects

internal class MyThread(private val handler: Handler?) : Runnable {
    private var message: Message? = null
    private var bundle: Bundle? = null

    /**
     * Construction throws NullPointerException when the handler is null.
     */
    init {
        obtainNewMessage()
    }

    private fun obtainNewMessage() {
        Objects.requireNonNull(handler, "Handler not found")
        message = handler!!.obtainMessage()
        bundle = Bundle()
        message!!.data = bundle
    }

    internal fun sendMessage() {
        Objects.requireNonNull(handler, "Handler not found")
        if (message == null) {
            return
        }
        handler!!.sendMessage(message!!)
    }

    override fun run() {
    }

}
