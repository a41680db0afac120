/*
 * Loads the chat list on demand. It checks connectivity, shows the refresh indicator, asks
 * SocketChatDao for the chats and handles the reply on the main thread through a Handler. Whatever
 * the reply, the indicator is turned off and the view gets a list, which is empty on failure,
 * along with the empty-state flag.
 */
package com.dalnobex.event.ui.virtual.socket.message

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.SocketChatHistory
import com.dalnobex.event.ui.virtual.socket.chat.dao.SocketChatDao

class SocketChatsPresenter(view: SocketChatsContract.View) : BasePresenter<SocketChatsContract.View>(view),
    SocketChatsContract.Presenter {

    private val socketChatDao = SocketChatDao(view)

    override fun fetchChats() {
        // When offline, the indicator is cleared but the list already shown is left as it is.
        if (!view.isNetworkConnected) {
            view.showToastMessage(R.string.no_internet)
            view.refreshLayoutVisibility(false)
            return
        }
        view.refreshLayoutVisibility(true)
        socketChatDao.getChats(Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                // A reply that arrives after the view has detached is dropped, so a destroyed
                // screen is never touched.
                if (!isViewAttached) return
                view.refreshLayoutVisibility(false)
                // A successful reply whose object is not a list becomes an empty list instead of
                // throwing.
                @Suppress("UNCHECKED_CAST")
                val chats = if (isSuccess) msg.obj as? List<SocketChatHistory> ?: emptyList() else emptyList()
                // A failed load empties the list too, with the reason as a toast.
                if (!isSuccess) view.showToastMessage(message)
                view.onBindMessages(chats)
                view.emptyLayoutVisibility(chats.isEmpty())
            }
        }))
    }
}
