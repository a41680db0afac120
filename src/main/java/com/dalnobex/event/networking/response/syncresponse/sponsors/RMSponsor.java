/*
 * Realm model of a sponsor, filled by Gson from the sync JSON, whose category object arrives
 * nested in that JSON and is stored as a link. Plain getters and setters wrap every field.
 * editionId, status and isSynced carry no JSON key and fulfil the SaveEditionId and SyncRequired
 * contracts through those accessors. getExhibitor does not keep a link: it resolves the optional
 * exhibitorId against Realm every time it is called.
 */
package com.dalnobex.event.networking.response.syncresponse.sponsors;

import com.dalnobex.event.dao.db.RealmSingleton;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A sponsor of the edition. Java, because callers use both accessor calls and property syntax.
 */
public class RMSponsor extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * Keyed by sponsor_id rather than id as the other models are; Realm keeps one row per value.
     */
    @PrimaryKey
    @SerializedName("sponsor_id")
    @Expose
    private int sponsorId;

    /**
     * Starts empty rather than null, but an explicit JSON null for name still overwrites it with
     * null.
     */
    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("entity_phone")
    @Expose
    private String entityPhone;

    @SerializedName("entity_website")
    @Expose
    private String entityWebsite;

    @SerializedName("logo_thumbnail")
    @Expose
    private String logoThumbnail;

    @SerializedName("logo_defined_size")
    @Expose
    private String logoDefinedSize;

    /**
     * Boxed Integer, so a missing or null exhibitor_id stays null instead of becoming 0;
     * getExhibitor relies on that null to skip its query.
     */
    @SerializedName("exhibitor_id")
    @Expose
    private Integer exhibitorId;

    /**
     * Comes inside the sponsor's JSON.
     */
    @SerializedName("sponsor_category")
    @Expose
    private RMSponsorCategory sponsorCategory;

    /**
     * 1 to show the sponsor on the e-badge.
     */
    @SerializedName("e_poster")
    @Expose
    private int ePoster;

    /**
     * Holds the time the object was built when the JSON has no updated_at.
     */
    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Has no JSON key; its value comes only through setEditionId.
     */
    private int editionId;

    /**
     * Has no JSON key and starts at 1.
     */
    private int status = 1;

    /**
     * Starts true; the accessor pair isSynced()/setSynced() is the Java form of a Kotlin property
     * named isSynced, which is how this class meets SyncRequired.
     */
    private boolean isSynced = true;

    public int getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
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

    public String getEntityPhone() {
        return entityPhone;
    }

    public void setEntityPhone(String entityPhone) {
        this.entityPhone = entityPhone;
    }

    public String getEntityWebsite() {
        return entityWebsite;
    }

    public void setEntityWebsite(String entityWebsite) {
        this.entityWebsite = entityWebsite;
    }

    public String getLogoThumbnail() {
        return logoThumbnail;
    }

    public void setLogoThumbnail(String logoThumbnail) {
        this.logoThumbnail = logoThumbnail;
    }

    public String getLogoDefinedSize() {
        return logoDefinedSize;
    }

    public void setLogoDefinedSize(String logoDefinedSize) {
        this.logoDefinedSize = logoDefinedSize;
    }

    public Integer getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(Integer exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public RMSponsorCategory getSponsorCategory() {
        return sponsorCategory;
    }

    public void setSponsorCategory(RMSponsorCategory sponsorCategory) {
        this.sponsorCategory = sponsorCategory;
    }

    public int getEPoster() {
        return ePoster;
    }

    public void setEPoster(int ePoster) {
        this.ePoster = ePoster;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Together with setEditionId this fulfils SaveEditionId's editionId property for Kotlin
     * callers.
     */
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

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    /**
     * The exhibitor behind the sponsor, looked up in Realm on each read; null when there is none.
     */
    public RMExhibitor getExhibitor() {
        // A null id means the sponsor has no exhibitor, so no query runs.
        if (exhibitorId == null) return null;
        // Queries on every call, so calling it once per row of a list costs one lookup per row.
        return RealmSingleton.INSTANCE.selectRecordAsJavaModel(RMExhibitor.class, "exhibitorId", exhibitorId);
    }
}
