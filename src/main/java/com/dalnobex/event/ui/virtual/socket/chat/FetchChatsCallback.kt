/*
 * Receives the chat fetch result as an android.os.Message whose obj holds the messages, while the
 * outcome and error text come from the inherited isSuccess and message.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.os.Message
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.response.messaging.SocketMessage

/**
 * Hands a fetched chat to the screen newest first (the chat list is laid out reversed, so the
 * newest message sits at the bottom): by server time, then by id for messages of the same second.
 */
class FetchChatsCallback(
    private val presenter: SocketChatPresenter,
    view: SocketChatContract.View?
) : MyHandlerImpl(view) {

    override fun receiveMessage(msg: Message) {
        // A detached presenter leaves the view untouched, including the progress dialog.
        if (!presenter.isViewAttached) return
        val view = presenter.view
        view.hideProgressDialog()
        if (isSuccess && msg.obj != null) {
            @Suppress("UNCHECKED_CAST")
            val messages = (msg.obj as List<SocketMessage>).sortedWith(
                compareByDescending<SocketMessage> { it.serverTimeStamp }.thenByDescending { it.id }
            )
            view.onBindChats(messages.toMutableList())
        } else {
            view.showToastMessage(message)
        }
    }
}
