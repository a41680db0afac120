/*
 * Stores one exhibitor brochure as a Realm row keyed by id, with name, description, file path and
 * approval read from JSON. The user's bag entry is a device-only link. The exhibitors offering the
 * brochure are a Realm backlink over RMExhibitor.exBrochureList. editionId, status and isSynced
 * are device-only state for SaveEditionId and SyncRequired.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A brochure an exhibitor offers. Java, because callers use both accessor calls and property syntax.
 */
public class RMExhibitorBrochure extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * An int key, so brochures parsed without an id all hold 0 and share that key.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * A plain id from JSON; the exhibitor side links through exBrochureList, not through this
     * field.
     */
    @SerializedName("exhibitor_id")
    @Expose
    private int exhibitorId;

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("description")
    @Expose
    private String description = "";

    /**
     * Path of the brochure file under the storage URL.
     */
    @SerializedName("files")
    @Expose
    private String files = "";

    /**
     * An int from JSON; a brochure sent without approved reads 0.
     */
    @SerializedName("approved")
    @Expose
    private int approved;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Has no JSON name; 0 until a caller sets it.
     */
    private int editionId;

    /**
     * The user's bag entry, linked by id when the sync saves bags; null when not in the bag.
     */
    private RMMyBag myBag;

    /**
     * The exhibitors whose brochure list holds this brochure.
     */
    @LinkingObjects("exBrochureList")
    private final RealmResults<RMExhibitor> exhibitorList = null;

    /**
     * status and isSynced have no JSON name; they start at 1 and true for parsed and new brochures
     * alike.
     */
    private int status = 1;

    private boolean isSynced = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public int getApproved() {
        return approved;
    }

    public void setApproved(int approved) {
        this.approved = approved;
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

    /**
     * Null on an unmanaged brochure, since Realm fills the backlink only on managed rows; on a
     * managed one it holds every exhibitor whose exBrochureList contains this brochure.
     */
    public RealmResults<RMExhibitor> getExhibitorList() {
        return exhibitorList;
    }

    public RMMyBag getMyBag() {
        return myBag;
    }

    /**
     * Setting null takes the brochure out of the bag link; the RMMyBag row itself is not touched
     * here.
     */
    public void setMyBag(RMMyBag myBag) {
        this.myBag = myBag;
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
