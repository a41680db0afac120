/*
 * Runs chat network calls off the main thread and reports each result to a caller's Handler. Each
 * public method starts a new Thread that calls its private worker. The worker copies the token and
 * edition id from the edition preferences into a fresh SocketChatRequest, executes the socket API
 * call synchronously, validates the response, and sends one Message whose obj holds the response
 * data and whose bundle carries SUCCESS or MESSAGE. If the worker throws, the thread's catch block
 * sends its own error Message, so the handler gets one reply per call either way.
 */
package com.dalnobex.event.ui.virtual.socket.chat.dao

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.utils.ServiceValidationUtil

class SocketChatDao(private val dataManager: IDataManager) {
    /**
     * Taken once at construction; the !! in init throws NullPointerException if the data manager
     * has no preference manager yet, so this object must be built after that manager is available.
     */
    val appPreferences: AppPreferences

    init {
        this.appPreferences = dataManager.appPreferenceManager!!
    }

    /**
     * Posts a chat message and hands the server's returned copy to the handler; the edition
     * preferences are read on the worker thread, not at the moment of this call.
     */
    fun sendMessage(socketMessage: SocketMessage, handler: Handler) {
        val thread = Thread {
            val message: Message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                val `object` = appPreferences.editionPreferences
                sendMessageToServer(`object`, socketMessage, handler)
                return@Thread
            } catch (e: Exception) {
                val errorMessage: Message = handler.obtainMessage()

                val errorBundle = Bundle()
                errorMessage.data = errorBundle
                if (e is WebServiceException) {
                    val wsException = e as WebServiceException?
                    if (wsException!!.isUnAuthorized) {
                        errorBundle.putInt("response_code", wsException.statusCode)
                    }
                }
                errorBundle.putString("MESSAGE", e.message)
                handler.sendMessage(errorMessage)
            }
        }
        thread.start()
    }

    @Throws(Exception::class)
    private fun sendMessageToServer(
        editionPreferences: EditionPreferences,
        socketMessage: SocketMessage,
        handler: Handler
    ) {
        val msg: Message = handler.obtainMessage()

        val bundle = Bundle()
        msg.data = bundle
        val exAppMsg = SocketChatRequest()
        // Identity fields come from the preferences and content fields from the caller's message,
        // with receiverId taken from the message's userId.
        exAppMsg.token = editionPreferences.token
        exAppMsg.editionId = editionPreferences.editionId
        exAppMsg.message = socketMessage.message
        exAppMsg.type = socketMessage.getType()
        exAppMsg.chatId = socketMessage.getChatId()
        exAppMsg.receiverId = socketMessage.userId
        val messageCall = NetworkController.getInstance().socketsApi!!.sendMessageUsingSocket(
            exAppMsg
        )
        // execute() blocks, which is why each public entry point runs this on its own thread.
        val response = messageCall.execute()
        // If this validation throws, no success message is sent and the calling thread's catch
        // block reports the error instead.
        ServiceValidationUtil.validateDownloadResponse(
            response,
            dataManager.getStringRes(R.string.failed_to_send_msg)
        )
        val exchangeMessage = response.body()?.data
        if (exchangeMessage != null) {
            // The returned message takes its isMine flag from the outgoing message.
            exchangeMessage.isMine = socketMessage.isMine
            msg.obj = exchangeMessage
            bundle.putBoolean("SUCCESS", true)
        } else {
            bundle.putString("MESSAGE", response.message())
        }
        handler.sendMessage(msg)

    }

    fun getChatList(socketMessage: SocketChatRequest, handler: Handler) {
        val thread = Thread {
            val message: Message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                getMessages(appPreferences.editionPreferences, socketMessage, handler)
                return@Thread
            } catch (e: Exception) {
                val errorMessage: Message = handler.obtainMessage()

                val errorBundle = Bundle()
                errorMessage.data = errorBundle
                if (e is WebServiceException) {
                    val wsException = e as WebServiceException?
                    if (wsException!!.isUnAuthorized) {
                        errorBundle.putInt("response_code", wsException.statusCode)
                    }
                }
                errorBundle.putString("MESSAGE", e.message)
                handler.sendMessage(errorMessage)
            }
        }
        thread.start()
    }

    @Throws(Exception::class)
    private fun getMessages(
        editionPreferences: EditionPreferences,
        chatRequest: SocketChatRequest,
        handler: Handler
    ) {
        val msg: Message = handler.obtainMessage()

        val bundle = Bundle()
        msg.data = bundle
        // A new request is built instead of forwarding the caller's object, so the token and
        // edition id come from the preferences rather than from the caller.
        val reqBody = SocketChatRequest()
        reqBody.token = editionPreferences.token
        reqBody.editionId = editionPreferences.editionId
        reqBody.type = chatRequest.getType()
        reqBody.chatId = chatRequest.getChatId()
        reqBody.receiverId = chatRequest.receiverId
        val messagesCall = NetworkController.getInstance().socketsApi!!.getUserChat(reqBody)
        val response = messagesCall.execute()
        ServiceValidationUtil.validateDownloadResponse(
            response,
            dataManager.getStringRes(R.string.failed_to_send_msg)
        )

        val chatList = response.body()?.data
        if (chatList != null) {
            msg.obj = chatList
            bundle.putBoolean("SUCCESS", true)
        } else {
            bundle.putString("MESSAGE", response.message())
        }
        handler.sendMessage(msg)
    }

    fun getChats(handler: Handler) {
        val thread = Thread {
            val message: Message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                getChatFromServer(appPreferences.editionPreferences, handler)
                return@Thread
            } catch (e: Exception) {
                val errorMessage: Message = handler.obtainMessage()

                val errorBundle = Bundle()
                errorMessage.data = errorBundle
                if (e is WebServiceException) {
                    val wsException = e as WebServiceException?
                    if (wsException!!.isUnAuthorized) {
                        errorBundle.putInt("response_code", wsException.statusCode)
                    }
                }
                errorBundle.putString("MESSAGE", e.message)
                handler.sendMessage(errorMessage)
            }
        }
        thread.start()
    }

    @Throws(Exception::class)
    private fun getChatFromServer(editionPreferences: EditionPreferences, handler: Handler) {
        val msg: Message = handler.obtainMessage()

        val bundle = Bundle()
        msg.data = bundle
        val reqBody = SocketChatRequest()
        reqBody.token = editionPreferences.token
        reqBody.editionId = editionPreferences.editionId
        // Only the token and edition id are set on this request; no chat, type or receiver filter
        // is sent.
        val messagesCall = NetworkController.getInstance().socketsApi!!.getChats(reqBody)
        val response = messagesCall.execute()
        ServiceValidationUtil.validateDownloadResponse(
            response,
            dataManager.getStringRes(R.string.failed_to_send_msg)
        )
        // On success msg.obj holds the response data as an untyped object, so the handler must
        // cast it to the type getChats returns.
        val liveChat = response.body()?.data
        if (liveChat != null) {
            msg.obj = liveChat
            bundle.putBoolean("SUCCESS", true)
        } else {
            bundle.putString("MESSAGE", response.message())
        }
        handler.sendMessage(msg)
    }
}
