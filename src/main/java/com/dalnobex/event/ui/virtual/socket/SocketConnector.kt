package com.dalnobex.event.ui.virtual.socket

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.OnSocketConnected
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoOptions

/**
 * This class is used to create a connection of socket and to handle multiple listener events
 */
object SocketConnector {
    private var echo: Echo? = null

    private val _receivedEvent = MutableLiveData<Any>()
    var receivedEvent: MutableLiveData<Any> = _receivedEvent
    // it is the listener responsible to publish socket data back to originated activity
    var onListenerTriggered: OnListenerTriggered? = null
    // it is the listener that informs originated activity if socket is connected successfully
    var onSocketConnection: OnSocketConnected? = null

    /**
     * Connects socket server to listen message
     */
    fun connectToSocket(context: BaseSocketActivity, channelName: String) {
        disconnectFromSocket()
        echo = getEchoClient()

        // Channel listening is registered only after the connect callback fires; a failed connect
        // only logs and registers nothing.
        echo?.connect({ message ->
            //Log data before publish to activity
            log("successful connect" + message.size)
            //Make another call to listen for the events
            listenForEvents(context, channelName)
            //Notify the activity on the UI thread
            context.runOnUiThread { onSocketConnection?.onSocketConnect() }
        }, { error ->
            //Log connection errors
            log("error while connecting: ${getString(error)}")
        })
    }

    /**
     * Build Echo client with configurations
     */
    private fun getEchoClient(): Echo {
        // connectToSocket drops any earlier client first, so each connect builds a new one.
        return echo ?: Echo(EchoOptions().apply {
            host = ApiServiceUtil.getBaseUrl()
        })
    }

    /**
     * Connect to the given channel and listen to events fired on it
     */
    private fun listenForEvents(context: BaseSocketActivity, channel: String) {
        echo?.also {
            log("listenForEvents: $channel")
            it.channel(channel).listen(".SendUserMessage") { data ->
                //event triggered out here in our listener
                val event = BaseSocketResponse.parseFrom(data)
                // Both the listener and the LiveData update run on the activity's UI thread, so
                // listeners may touch views directly.
                context.runOnUiThread {
                    Log.d("EVENT_MULTIPLE", "listenForEvents: EVENT TRIGGERED")
                    onListenerTriggered?.onEventTriggered(event)
                    displayNewEvent(event)
                }
            }
        }
    }

    /**
     * Disconnect from the socket
     */
    fun disconnectFromSocket() {
        // Returns early when no client was ever built; the client is dropped, so a later connect
        // builds a new one.
        echo ?: return
        echo?.disconnect()
        echo = null
    }

    /**
     * Checks if current echo client is connected
     */
    fun clientConnected(): Boolean {
        // False until a client has been built.
        return echo?.isConnected ?: false
    }

    /**
     * To keep optimized logging without much span of code
     */
    private fun log(text: String) {
        Log.i("SocketEcho", text)
    }

    private fun displayNewEvent(event: BaseSocketResponse?) {
        // A null parse result still reaches onEventTriggered but is never posted to receivedEvent.
        event?.also {
            _receivedEvent.postValue(it)
        }
    }

    /**
     * Converts any object to pretty-printed JSON using Gson
     */
    fun getString(any: Any): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(any)
    }
}
