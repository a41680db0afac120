/*
 * Turns Handler messages into callbacks: the data bundle is stored, a response code picks the
 * route, and subclasses handle ordinary results in receiveMessage, reading isSuccess and message
 * from the bundle stored just before.
 */
package com.dalnobex.event.helper

import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.helper.mvp.ICredentialCallback

abstract class MyHandlerImpl(private val callback: ICredentialCallback?) : Handler.Callback {

    private var bundle: Bundle? = null
    protected var responseCode: Int = 0

    /**
     * Both properties read the bundle of the latest handled message; before any message they give
     * false and the fallback string.
     */
    protected val isSuccess: Boolean
        get() = bundle?.getBoolean("SUCCESS") ?: false

    protected val message: String
        get() {
            val defaultMsg: String = MyApp.getMyAppContext()
                .getString(R.string.something_went_wrong)
            val msg = bundle?.getString("MESSAGE", defaultMsg)
            return msg ?: defaultMsg
        }

    override fun handleMessage(msg: Message): Boolean {
        responseCode = msg.what
        bundle = msg.data
        // A response_code entry overrides msg.what; e.g. what=200 with response_code=205 routes to
        // navigateToExSelectionAffinity.
        responseCode =
            msg.data?.getInt("response_code", responseCode) ?: 0
        when (responseCode) {
            401 -> Unit
            403 -> Unit
            503 -> callback?.forceLogOut(
                "App is currently inactive. Please try again later."
            )

            205 -> callback?.navigateToExSelectionAffinity()
            else -> receiveMessage(msg)
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false
    }

    protected open fun receiveMessage(msg: Message) {
        // Provide an empty implementation for receiveMessage
    }
}
