/*
 * A Gson-only model of one live-chat list entry, not stored in Realm. Every field is nullable, so
 * a missing key leaves null.
 */
package com.dalnobex.event.networking.response.messaging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One chat in the live-chat list: the other person (id, name) and the chat's id and type.
 */
class SocketChatHistory {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("chat_id")
    @Expose
    var chatId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Kept as the raw string, whereas SocketMessage parses the same key into a Date.
     */
    @SerializedName("server_time_stamp")
    @Expose
    var serverTimeStamp: String? = null
}
