/*
 * A plain Gson body for the live-chat calls, filled through setters and not stored in Realm. Gson
 * omits null fields unless serializeNulls is set, so unset strings are left out. The int fields
 * are always written, and unset ones go out as 0.
 */
package com.dalnobex.event.networking.response.messaging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the live-chat calls: send a message, read one chat, list the chats.
 */
public class SocketChatRequest {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("edition_id")
    @Expose
    private int editionId;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("chat_id")
    @Expose
    private String chatId;

    /**
     * An unset receiverId is sent as 0, because an int has no null state.
     */
    @SerializedName("receiver_id")
    @Expose
    private int receiverId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }
}
