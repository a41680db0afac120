/*
 * Handles the main-thread message that ends a badge-scan fetch: the progress dialog always closes,
 * and only a failure needs a view call, a toast.
 */
package com.dalnobex.event.ui.home.home.connect

import android.os.Handler
import android.os.Message

/**
 * LeadDao's reply to a badge scan: the connection is stored by then, so the live list shows it;
 * a failure shows LeadDao's message.
 */
class FetchScanRegistrationDetailCallback(
    private val presenter: ConnectPresenter,
    private val registrationId: String,
    private val view: ConnectContract.View?
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        view?.hideProgressDialog()
        // A message without the SUCCESS flag reads as false, so it is treated as a failure.
        if (!msg.data.getBoolean("SUCCESS")) view?.showToastMessage(msg.data.getString("MESSAGE"))
        // Returning true marks the message as handled.
        return true
    }
}
