/*
 * Stores a user's note as a Realm row keyed by a string id made on the device, with the fields the
 * sync needs kept next to the text. Gson maps only id, title, notes, the two dates and user_id.
 * status, isSynced and editionId carry no Expose and are kept on the device only.
 */
package com.dalnobex.event.networking.response.notes;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.dalnobex.event.utils.DateTimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A note the user writes for an edition, synced as "OfflineNotes". Java, because callers set both
 * synced and isSynced.
 */
public class RMNote extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * A GUID made on the device when the note is written.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("title")
    @Expose
    private String title = "";

    @SerializedName("notes")
    @Expose
    private String notes = "";

    /**
     * Has no initial value, so it stays null until a caller or Gson sets it.
     */
    @SerializedName("created_at")
    @Expose
    private Date createdAt;

    /**
     * Starts at the build time and changes only through setUpdatedAt or Gson.
     */
    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * 1 created, 2 updated, 3 deleted; isSynced false until the sync has sent the change.
     */
    private int status = 1;

    private boolean isSynced = true;

    /**
     * Has no JSON mapping, so it stays 0 until setEditionId is called before saving.
     */
    private int editionId;

    @SerializedName("user_id")
    @Expose
    private int userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isSynced and getSynced read the same field, and setSynced is the only writer.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public boolean getSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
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

    /**
     * updatedAt as shown in the notes list, e.g. "02:30 PM 05/03/2024".
     */
    public String getUpdatedAtTimeString() {
        // Puts the 12-hour time before the date, and the date is day first, so the fifth of March
        // reads 05/03.
        return DateTimeUtil.getInstance().getServiceDateAsString(updatedAt, "hh:mm aa dd/MM/yyyy", false);
    }
}
