/*
 * Holds one CME code the user entered for a session as a Realm row, which Gson also reads from and
 * writes to JSON. It has the same shape as the lecture code, with sessionId and a session link in
 * place of the lecture ones. editionId, the session link, status and isSynced carry no JSON name
 * and stay on the device. They begin at 0, null, 1 and true.
 */
package com.dalnobex.event.networking.response.syncresponse.cme;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A CME code the user entered for a session. Java, because callers use both accessor calls and property
 * syntax.
 */
public class RMCmeSession extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * A GUID made on the device when the code is entered.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("cme_code")
    @Expose
    private String cmeCode = "";

    /**
     * Not mapped to JSON, so it is 0 after parsing until SaveEditionId's setter is called.
     */
    private int editionId;

    @SerializedName("user_id")
    @Expose
    private int userId;

    /**
     * Initialised to construction time; kept only when the JSON has no updated_at to replace it.
     */
    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    @SerializedName("created_at")
    @Expose
    private Date createdAt = new Date();

    /**
     * The session's id as sent in JSON; the session link is filled separately, so the two can
     * differ until that happens.
     */
    @SerializedName("session_id")
    @Expose
    private int sessionId;

    /**
     * Linked by sessionId when the code is saved.
     */
    private RMSession session;

    /**
     * Defaults to 1; 3 is what this package uses for a removal waiting to be sent.
     */
    private int status = 1;

    /**
     * Device-only flag, true by default for both parsed and locally built codes.
     */
    private boolean isSynced = true;

    public String getId() {
        return id;
    }

    /**
     * Sets the Realm primary key; a second row stored with the same id refers to the same key, so
     * ids must differ per code.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCmeCode() {
        return cmeCode;
    }

    public void setCmeCode(String cmeCode) {
        this.cmeCode = cmeCode;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public RMSession getSession() {
        return session;
    }

    public void setSession(RMSession session) {
        this.session = session;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }
}
