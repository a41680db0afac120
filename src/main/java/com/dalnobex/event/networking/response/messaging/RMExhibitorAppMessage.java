/*
 * Stores one exhibitor–visitor message as a Realm row keyed by the server id, with the writer and
 * reader held as linked Realm objects that Gson builds from nested JSON. editionId and
 * userExhibitorId carry no JSON mapping, so the caller must set them before saving. Every accessor
 * is a plain get or set with no checks, so callers must keep the values consistent themselves.
 */
package com.dalnobex.event.networking.response.messaging;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One message between an exhibitor and a visitor. Java, because callers use both accessor calls and
 * property syntax.
 */
public class RMExhibitorAppMessage extends RealmObject {

    /**
     * Server id; 0 while the message has not been sent.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Has no JSON mapping, so it stays 0 until setEditionId is called.
     */
    private int editionId;

    /**
     * Boxed Integer rather than int, so a missing or null exhibitor_id stays null. Unboxing it
     * into an int without a null check throws NullPointerException.
     */
    @SerializedName("exhibitor_id")
    @Expose
    private Integer exhibitorId;

    @SerializedName("visitor_id")
    @Expose
    private int visitorId;

    @SerializedName("exhibitor_registration_id")
    @Expose
    private int exhibitorRegistrationId;

    /**
     * The exhibitor id of the logged-in user; kept on the device only.
     */
    private int userExhibitorId;

    /**
     * "Exhibitor" or "Visitor": who wrote the message.
     */
    @SerializedName("from")
    @Expose
    private String from;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The server's integer read flag, 0 when the key is absent.
     */
    @SerializedName("read")
    @Expose
    private int read;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Gson builds these Dates with the format its instance was configured with; created_date and
     * created_time below keep the server's separate strings untouched.
     */
    @SerializedName("created_at")
    @Expose
    private Date createdAt;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("created_time")
    @Expose
    private String createdTime;

    /**
     * RMExhibitorInfo and RMVisitorInfo have primary keys, so one Realm row per registration can
     * back many messages.
     */
    @SerializedName("exhibitor_info")
    @Expose
    private RMExhibitorInfo exhibitorInfo;

    @SerializedName("visitor_info")
    @Expose
    private RMVisitorInfo visitorInfo;

    /**
     * Stays null when the JSON has no exhibitor_detail.
     */
    @SerializedName("exhibitor_detail")
    @Expose
    private RMExhibitor exhibitorDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public Integer getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(Integer exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public int getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public int getExhibitorRegistrationId() {
        return exhibitorRegistrationId;
    }

    public void setExhibitorRegistrationId(int exhibitorRegistrationId) {
        this.exhibitorRegistrationId = exhibitorRegistrationId;
    }

    public int getUserExhibitorId() {
        return userExhibitorId;
    }

    /**
     * A freshly parsed message holds 0 here until this is called.
     */
    public void setUserExhibitorId(int userExhibitorId) {
        this.userExhibitorId = userExhibitorId;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Takes any string; nothing here checks it against "Exhibitor" or "Visitor".
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public RMExhibitorInfo getExhibitorInfo() {
        return exhibitorInfo;
    }

    public void setExhibitorInfo(RMExhibitorInfo exhibitorInfo) {
        this.exhibitorInfo = exhibitorInfo;
    }

    public RMVisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public void setVisitorInfo(RMVisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    public RMExhibitor getExhibitorDetail() {
        return exhibitorDetail;
    }

    public void setExhibitorDetail(RMExhibitor exhibitorDetail) {
        this.exhibitorDetail = exhibitorDetail;
    }
}
