/*
 * Maps one partner row onto a Realm object keyed by partnerId. Gson fills the exposed columns, and
 * ParseSyncResponse sets editionId, status and isSynced through the Java accessors that match
 * SaveEditionId and SyncRequired. savePartners stores the row and then points linkOfPartnerType at
 * the RMPartnerType whose id equals partnerTypeId. The link is therefore null when that type is
 * not stored at the moment the partner is saved.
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
 * A partner of the edition. Java, because callers use both accessor calls and property syntax.
 */
public class RMPartner extends RealmObject implements SyncRequired, SaveEditionId {

    @PrimaryKey
    @SerializedName("partner_id")
    @Expose
    private int partnerId;

    @SerializedName("name")
    @Expose
    private String name = "";

    /**
     * Has no default, unlike name, so description and logoThumbnail are null when the JSON leaves
     * them out.
     */
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("logo_thumbnail")
    @Expose
    private String logoThumbnail;

    /**
     * 1 to show the partner on the e-badge.
     */
    @SerializedName("e_poster")
    @Expose
    private int ePoster;

    /**
     * savePartners matches this against RMPartnerType.id. savePartnerTypes only stores types and
     * does not touch partners, so the link is set only when the partner itself is saved.
     */
    @SerializedName("partner_type_id")
    @Expose
    private int partnerTypeId;

    /**
     * Linked by partnerTypeId when the sync saves the partners.
     */
    private RMPartnerType linkOfPartnerType;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Has no serialized name; it is set after parsing through setEditionId.
     */
    private int editionId;

    /**
     * Defaults to 1; ParseSyncResponse replaces it with 1, 2 or 3 by the list the row came in.
     */
    private int status = 1;

    private boolean isSynced = true;

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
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

    public String getLogoThumbnail() {
        return logoThumbnail;
    }

    public void setLogoThumbnail(String logoThumbnail) {
        this.logoThumbnail = logoThumbnail;
    }

    public int getEPoster() {
        return ePoster;
    }

    public void setEPoster(int ePoster) {
        this.ePoster = ePoster;
    }

    public int getPartnerTypeId() {
        return partnerTypeId;
    }

    public void setPartnerTypeId(int partnerTypeId) {
        this.partnerTypeId = partnerTypeId;
    }

    public RMPartnerType getLinkOfPartnerType() {
        return linkOfPartnerType;
    }

    public void setLinkOfPartnerType(RMPartnerType linkOfPartnerType) {
        this.linkOfPartnerType = linkOfPartnerType;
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
     * isSynced() and setSynced(boolean) are the Java getter and setter of SyncRequired's isSynced
     * property as Kotlin names them.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }
}
