/*
 * Handles the result of one send. outgoing is only used to name the unsent text in the log.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.os.Message
import android.util.Log
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.networking.response.messaging.SocketMessage

/**
 * Shows the message the server stored for outgoing, or why it was not sent; either way the send
 * button works again.
 */
class SendMessageCallback(
    private val presenter: SocketChatPresenter,
    private val outgoing: SocketMessage,
    view: SocketChatContract.View?
) : MyHandlerImpl(view) {

    override fun receiveMessage(msg: Message) {
        if (!presenter.isViewAttached) return
        val view = presenter.view
        if (isSuccess && msg.obj is SocketMessage) {
            view.addMessage(msg.obj as SocketMessage)
        } else {
            Log.w("SendMessageCallback", "Not sent: ${outgoing.message}")
            view.showToastMessage(message)
        }
        // Re-enabled on both outcomes, but not when the view has detached, because the method
        // returns before reaching this line.
        view.btnSendEnabled(true)
    }
}
