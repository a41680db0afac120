/*
 * Maps one partner type row onto a Realm object keyed by id. Gson fills name, image, order and
 * updatedAt, and ParseSyncResponse sets editionId, status and isSynced through the Java accessors
 * that match SaveEditionId and SyncRequired. savePartnerTypes stores rows as they are. Partners
 * reach a type only through savePartners, which looks the type up by id.
 */
package com.dalnobex.event.networking.response.syncresponse.partners;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A kind of partner; its order sorts the partner list. Java, because callers use both accessor calls and property syntax.
 */
public class RMPartnerType extends RealmObject implements SyncRequired, SaveEditionId {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("image")
    @Expose
    private String image = "";

    /**
     * A plain int, so a type sent without an order key keeps 0.
     */
    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Has no serialized name; it is set after parsing through setEditionId.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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

    /**
     * isSynced() and setSynced(boolean) are the Java forms of SyncRequired's isSynced property,
     * which ParseSyncResponse assigns on every parsed row.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }
}
