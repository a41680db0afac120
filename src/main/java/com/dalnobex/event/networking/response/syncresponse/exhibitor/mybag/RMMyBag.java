/*
 * Stores one bag row as a Realm object keyed by the brochure id, so a brochure has at most one bag
 * row and a later row with the same id replaces it through copyToRealmOrUpdate. Gson fills id,
 * userId and updatedAt from the JSON. ParseSyncResponse then sets status, isSynced and editionId.
 * saveMyBags points the RMExhibitorBrochure with the same id at the stored row, or clears that
 * pointer when status is 3.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A brochure the user put in the bag (status 1) or took out (status 3). Java, because callers set
 * both synced and isSynced.
 */
public class RMMyBag extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * The id of the brochure in the bag.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Has no serialized name; ParseSyncResponse writes it through setEditionId, which is the Java
     * setter of SaveEditionId's editionId.
     */
    private int editionId;

    private int status = 1;

    private boolean isSynced = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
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

    /**
     * Reads the same field as isSynced(); Kotlin sees this getter, together with setSynced, as a
     * property named synced.
     */
    public boolean getSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }
}
