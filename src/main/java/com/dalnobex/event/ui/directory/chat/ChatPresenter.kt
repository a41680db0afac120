/*
 * Serves the chat screen. The user comes synchronously from the stored registration, looked up by
 * the number in the app preferences. The visitor, the message page, single messages and sends go
 * through DirectoryDao, each with a main-looper Handler built by handler(). Every result callback
 * runs only while the view is attached, so a closed screen gets no late calls. Failures reach the
 * user as a toast carrying the text DirectoryDao reported.
 */
package com.dalnobex.event.ui.directory.chat

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo

class ChatPresenter(view: ChatContract.View) : BasePresenter<ChatContract.View>(view), ChatContract.Presenter {

    private val directoryDao = DirectoryDao(view)

    /** Runs onResult on the main thread while a view is attached. */
    private fun handler(onResult: (Message, Boolean, String) -> Unit) =
        Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                if (isViewAttached) onResult(msg, isSuccess, message)
            }
        })

    override fun fetchUserInfo(appEditionId: Int) {
        val registration = RealmSingleton.selectRecordAsCopy(RMRegistration::class.java, "registrationId",
            view.appPreferenceManager.registrationNumber)
        // With no stored registration for the saved number, the screen cannot tell which side the
        // user is on, so it shows a toast and closes.
        if (registration == null) {
            view.showToastMessage(R.string.registration_number_not_found)
            view.closeActivity()
        } else {
            view.onBindUserInfo(registration)
        }
    }

    override fun fetchVisitorInfo(visitorRegId: Int) {
        directoryDao.getVisitorInfo(visitorRegId, handler { msg, success, message ->
            val info = msg.obj as? RMVisitorInfo
            // A failed cast counts as a failure, so a success flag with a missing or wrongly typed
            // obj still ends in visitorInfoNotFound.
            if (success && info != null) view.onBindVisitorInfo(info) else view.visitorInfoNotFound(message)
        })
    }

    override fun fetchChats(appEditionId: Int, visitorRegId: Int, exhibitorId: Int, offset: Int) {
        directoryDao.getChatList(appEditionId, visitorRegId, exhibitorId, offset, handler { msg, success, message ->
            @Suppress("UNCHECKED_CAST")
            val messages = msg.obj as? List<RMExhibitorAppMessage>
            if (success && messages != null) view.onBindChats(messages) else view.showToastMessage(message)
            // stopLoading runs on both branches, so the loading indicator clears even when the
            // page fails.
            view.stopLoading()
        })
    }

    override fun fetchChat(appMessageId: Int) {
        directoryDao.getMessage(appMessageId, handler { msg, success, message ->
            val appMessage = msg.obj as? RMExhibitorAppMessage
            if (success && appMessage != null) view.addMessage(appMessage) else view.showToastMessage(message)
        })
    }

    override fun sendMessage(appEditionId: Int, message: RMExhibitorAppMessage) {
        // The lambda's text parameter carries the result text; the name message is already taken
        // by the outgoing RMExhibitorAppMessage.
        directoryDao.sendMessage(appEditionId, message, handler { msg, success, text ->
            val sent = msg.obj as? RMExhibitorAppMessage
            if (success && sent != null) view.addMessage(sent) else view.showToastMessage(text)
            // The send button comes back on whatever the outcome, so a failed send can be tried
            // again.
            view.btnSendEnabled(true)
        })
    }
}
