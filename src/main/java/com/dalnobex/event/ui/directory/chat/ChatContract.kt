/*
 * Declares the calls between a visitor–exhibitor chat screen and its presenter. The presenter
 * reads the signed-in user and the visitor, pages through the conversation, fetches single
 * messages and sends new ones. It answers only through the View callbacks.
 */
package com.dalnobex.event.ui.directory.chat

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo

/**
 * Contract between a visitor-exhibitor conversation and its presenter. Messages come newest first.
 */
interface ChatContract {
    interface View : IBaseView {
        fun onBindUserInfo(loginDetail: RMRegistration)
        fun onBindVisitorInfo(visitorInfo: RMVisitorInfo)
        fun visitorInfoNotFound(message: String)
        fun onBindChats(list: List<RMExhibitorAppMessage>)
        fun addMessage(exhibitorAppMessage: RMExhibitorAppMessage)
        /**
         * sendMessage's result handler always passes true here, whether the send succeeded or
         * failed.
         */
        fun btnSendEnabled(enabled: Boolean)
        fun startLoading()
        fun stopLoading()
    }

    interface Presenter : IBasePresenter<View> {
        /** The signed-in user, who decides which side of the conversation this screen is. */
        fun fetchUserInfo(appEditionId: Int)
        fun fetchVisitorInfo(visitorRegId: Int)
        /**
         * offset is passed unchanged to DirectoryDao.getChatList, which pages the conversation.
         */
        fun fetchChats(appEditionId: Int, visitorRegId: Int, exhibitorId: Int, offset: Int)
        fun fetchChat(appMessageId: Int)
        fun sendMessage(appEditionId: Int, message: RMExhibitorAppMessage)
    }
}
