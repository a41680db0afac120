/*
 * Gson and Parceler model of one live-chat message, not stored in Realm. Plain @Parcel uses
 * Parceler's default field serialization and copies the private fields directly. This is why id
 * and senderId survive parcelling even though they have no setters.
 */
package com.dalnobex.event.networking.response.messaging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.Date;

/**
 * One live-chat message. type and userId name its receiver ("u" a registration, "e" an exhibitor),
 * senderId its sender; mine is 1 on messages this user sent.
 */
@Parcel
public class SocketMessage {

    /**
     * Has no setter, so only Gson or Parceler fill it.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("chat_id")
    @Expose
    private String chatId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("sender_id")
    @Expose
    private int senderId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Gson parses server_time_stamp into a Date with its configured format; a string it cannot
     * parse makes Gson throw JsonSyntaxException.
     */
    @SerializedName("server_time_stamp")
    @Expose
    private Date serverTimeStamp;

    @SerializedName("is_mine")
    @Expose
    private int mine;

    public int getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getServerTimeStamp() {
        return serverTimeStamp;
    }

    public void setServerTimeStamp(Date serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    /**
     * Named like a boolean getter but returns the raw int, so callers compare it with 1.
     */
    public int isMine() {
        return mine;
    }

    public void setMine(int mine) {
        this.mine = mine;
    }
}
