/*
 * Handles the reply to notification registration by recording today's date as notifyFromDate and
 * logging the reply text.
 */
package com.dalnobex.event.ui.home

import android.os.Message
import android.util.Log
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.utils.DateTimeUtil

class RegisterNotificationHandler(private val editionPreferences: EditionPreferences, view: HomePageContract.View): MyHandlerImpl(view) {
    override fun receiveMessage(msg: Message) {
        val message = msg.data.getString("MESSAGE")
        // The date is stored for any reply, whatever "MESSAGE" holds. A missing key just logs
        // null.
        editionPreferences.notifyFromDate = DateTimeUtil.getInstance().getTodayDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
        Log.i("NotifyRegister", "####Response message => $message")
    }
}
