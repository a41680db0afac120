/*
 * The view shows the chat list, the empty state and a refresh indicator. The presenter only starts
 * the load, and results come back through onBindMessages.
 */
package com.dalnobex.event.ui.virtual.socket.message

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.messaging.SocketChatHistory

/**
 * Contract between the live chat list and its presenter.
 */
interface SocketChatsContract {
    interface View : IBaseView {
        fun onBindMessages(list: List<SocketChatHistory>)
        /**
         * true shows the empty layout; the presenter passes whether the list is empty.
         */
        fun emptyLayoutVisibility(visibility: Boolean)
        fun refreshLayoutVisibility(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /** The user's chats from the server, the latest first. */
        fun fetchChats()
    }
}
