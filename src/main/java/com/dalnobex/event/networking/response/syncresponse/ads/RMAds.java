/*
 * Stores one ad as a Realm row keyed by id, parsed by Gson and parcelled by Parceler in BEAN mode
 * through its getter and setter pairs. The type field separates slider images from full-screen
 * ads. url, fullImagePath and image start as "" so that a missing key leaves an empty string.
 */
package com.dalnobex.event.networking.response.syncresponse.ads;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import org.parceler.Parcel;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A home slider image or a full-screen ad. Java, because callers use both accessor calls and
 * property syntax.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMAds extends RealmObject implements SyncRequired, SaveEditionId {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A missing url key keeps "", but a JSON null still replaces it with null.
     */
    @SerializedName("url")
    @Expose
    private String url = "";

    @SerializedName("is_skippable")
    @Expose
    private int isSkippable;

    /**
     * 1 home slider, 2 full-screen ad.
     */
    @SerializedName("type")
    @Expose
    private int type;

    /**
     * Milliseconds a full-screen ad stays, and before the next one shows.
     */
    @SerializedName("stay_time")
    @Expose
    private long stayTime;

    /**
     * Read into a long like stayTime, and 0 when the key is absent.
     */
    @SerializedName("show_time")
    @Expose
    private long showTime;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * fullImagePath and image both start as "" and are filled independently from full_image_path
     * and image.
     */
    @SerializedName("full_image_path")
    @Expose
    private String fullImagePath = "";

    @SerializedName("image")
    @Expose
    private String image = "";

    /**
     * editionId, status and isSynced carry no JSON annotations, so every parsed ad starts with
     * editionId 0, status 1 and isSynced true.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The getIsSkippable and setIsSkippable pair forms one bean property for Parceler's BEAN mode.
     */
    public int getIsSkippable() {
        return isSkippable;
    }

    public void setIsSkippable(int isSkippable) {
        this.isSkippable = isSkippable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStayTime() {
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getFullImagePath() {
        return fullImagePath;
    }

    public void setFullImagePath(String fullImagePath) {
        this.fullImagePath = fullImagePath;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
     * isSynced and setSynced pair as one boolean bean property; unlike RMNote, this class has no
     * getSynced.
     */
    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        this.isSynced = synced;
    }
}
