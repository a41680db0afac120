/*
 * Stores a lead an exhibitor collected as a Realm row keyed by a string id, exchanged with the
 * server through Gson. Contact details, note, status and source go to and come from JSON.
 * isCreate, editionId, productsList, status and isSynced stay on the device. The products the lead
 * asked about travel in exhibitorProducts, and productsList holds the RMLeadProduct rows that come
 * back. RMExhibitorProduct.productLeads is the backlink over exhibitorProducts. Each boolean has
 * both an is- and a get- accessor, so both call styles resolve to the same field.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor;

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId;
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A lead an exhibitor collected. Java, because callers use both synced/isSynced and create/isCreate.
 */
public class RMLead extends RealmObject implements SyncRequired, SaveEditionId {

    /**
     * A GUID made on the device for a new lead.
     */
    @PrimaryKey
    @SerializedName("exhibitor_lead_id")
    @Expose
    private String exhibitorLeadId = "";

    /**
     * Integer rather than int, so a lead without a registration holds null; unboxing it into an
     * int without a null check throws.
     */
    @SerializedName("registration_id")
    @Expose
    private Integer registrationId;

    /**
     * The exhibitor the lead is for.
     */
    @SerializedName("exhibitor_id")
    @Expose
    private int exhibitorId;

    /**
     * The strings start empty, so a JSON answer that omits one of them leaves an empty string
     * rather than null.
     */
    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("email")
    @Expose
    private String email = "";

    @SerializedName("phone")
    @Expose
    private String phone = "";

    @SerializedName("company")
    @Expose
    private String company = "";

    @SerializedName("note")
    @Expose
    private String note = "";

    @SerializedName("lead_status")
    @Expose
    private String leadStatus = "";

    /**
     * Where the lead came from: "organization" (exhibitor page) or "product", with its id in sourceId.
     */
    @SerializedName("source")
    @Expose
    private String source = "";

    /**
     * An int, so a lead sent without source_id reads 0 whatever source says.
     */
    @SerializedName("source_id")
    @Expose
    private int sourceId;

    @SerializedName("created_by_name")
    @Expose
    private String createdByName = "";

    /**
     * True for a lead made on this device.
     */
    private boolean isCreate;

    /**
     * Set to construction time and replaced when the JSON carries updated_at.
     */
    @SerializedName("updated_at")
    @Expose
    private Date updatedAt = new Date();

    /**
     * Device-only, for SaveEditionId; it is neither sent nor read.
     */
    private int editionId;

    /**
     * Products the lead asked about; sent with the lead, which the server keeps as its ExLeadProduct
     * rows (the answer fills productsList and this list back from those rows).
     */
    @SerializedName("exhibitor_products")
    @Expose
    private RealmList<RMExhibitorProduct> exhibitorProducts = new RealmList<>();

    /**
     * The synced product rows of the lead, linked by exhibitorLeadId.
     */
    private RealmList<RMLeadProduct> productsList = new RealmList<>();

    /**
     * Starts at 1; 3 is the value other rows in this package use for a removal that still has to
     * be sent.
     */
    private int status = 1;

    /**
     * Starts true, and no JSON field sets it.
     */
    private boolean isSynced = true;

    public String getExhibitorLeadId() {
        return exhibitorLeadId;
    }

    public void setExhibitorLeadId(String exhibitorLeadId) {
        this.exhibitorLeadId = exhibitorLeadId;
    }

    /**
     * Can return null; see registrationId.
     */
    public Integer getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(Integer registrationId) {
        this.registrationId = registrationId;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLeadStatus() {
        return leadStatus;
    }

    public void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    /**
     * isCreate() and getCreate() both read the same field, and setCreate is its only writer here.
     */
    public boolean isCreate() {
        return isCreate;
    }

    public boolean getCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        this.isCreate = create;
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
     * Returns the list itself, the same object getExhibitorsProductsList returns, so a change
     * through either shows in both and in what Gson sends.
     */
    public RealmList<RMExhibitorProduct> getExhibitorProducts() {
        return exhibitorProducts;
    }

    /**
     * Replaces the list object rather than its contents; after this, getExhibitorsProductsList
     * returns the new list too.
     */
    public void setExhibitorProducts(RealmList<RMExhibitorProduct> exhibitorProducts) {
        this.exhibitorProducts = exhibitorProducts;
    }

    /**
     * productsList has no JSON name, so it is never sent; it only holds the RMLeadProduct rows
     * linked on the device.
     */
    public RealmList<RMLeadProduct> getProductsList() {
        return productsList;
    }

    public void setProductsList(RealmList<RMLeadProduct> productsList) {
        this.productsList = productsList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isSynced() and getSynced() read the same flag; setSynced is the only writer.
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

    /**
     * The products the lead asked about, as the registration screen restores them.
     */
    public RealmList<RMExhibitorProduct> getExhibitorsProductsList() {
        // The same list object as getExhibitorProducts, not a filtered or copied one.
        return exhibitorProducts;
    }
}
