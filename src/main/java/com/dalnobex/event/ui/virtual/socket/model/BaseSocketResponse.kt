/*
 * Turns the raw arguments of a socket event into a message. The first JSONObject among them is
 * serialised again and read by the shared Gson instance, and a non-null result is wrapped.
 */
package com.dalnobex.event.ui.virtual.socket.model

import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.google.gson.JsonParseException
import org.json.JSONObject

/**
 * One ".SendUserMessage" event of the chat socket: the message it carries, whose type and userId
 * name its receiver and senderId its sender.
 */
class BaseSocketResponse(val data: SocketMessage) {

    companion object {
        /**
         * The listener's arguments are the channel name and the event's JSON object; null when no
         * message can be read from them.
         */
        @JvmStatic
        fun parseFrom(args: Array<out Any?>): BaseSocketResponse? {
            // Other argument types, such as the channel name, are skipped; if there is no
            // JSONObject, the result is null.
            val json = args.firstOrNull { it is JSONObject } ?: return null
            return try {
                NetworkController.getInstance().gson.fromJson(json.toString(), SocketMessage::class.java)?.let { BaseSocketResponse(it) }
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
