/*
 * Holds the form's values that are sent to the server as JSON through Gson. @SerializedName fixes
 * each JSON key, so renaming a Java field leaves the payload unchanged. When the Gson instance is
 * built to honour @Expose, only the marked fields are written, and the two unmarked ones stay on
 * the device. The form fills the plain fields, and fileName and file are set from filePath only
 * when localFileSelected is true.
 */
package com.dalnobex.event.ui.brochure.create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A brochure as the exhibitor's form sends it. filePath is the picked PDF on the device, read and
 * uploaded only when localFileSelected is set; brochureId is null for a new brochure.
 */
public class AddBrochure {
    /**
     * Boxed so it can be null. Gson leaves null fields out of the JSON by default, so a new
     * brochure is sent without an id key.
     */
    @Expose
    @SerializedName("id")
    private Integer brochureId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * 0 until set.
     */
    @Expose
    @SerializedName("approved")
    private int approved;
    /**
     * Starts at 1, so a form that never sets it still sends 1.
     */
    @Expose
    @SerializedName("status")
    private int status = 1;
    @Expose
    @SerializedName("edition_id")
    private int editionId;
    @Expose
    @SerializedName("exhibitor_id")
    private int exhibitorId;
    /** Name and Base64 content of the picked file, filled when it is sent. */
    @Expose
    @SerializedName("file_name")
    private String fileName;
    @Expose
    @SerializedName("file")
    private String file;
    private boolean localFileSelected;
    private String filePath;

    public Integer getBrochureId() { return brochureId; }
    public void setBrochureId(Integer brochureId) { this.brochureId = brochureId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getApproved() { return approved; }
    public void setApproved(int approved) { this.approved = approved; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getEditionId() { return editionId; }
    public void setEditionId(int editionId) { this.editionId = editionId; }
    public int getExhibitorId() { return exhibitorId; }
    public void setExhibitorId(int exhibitorId) { this.exhibitorId = exhibitorId; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
    /**
     * Named getLocalFileSelected, not isLocalFileSelected, so Kotlin callers see the property
     * localFileSelected.
     */
    public boolean getLocalFileSelected() { return localFileSelected; }
    public void setLocalFileSelected(boolean localFileSelected) { this.localFileSelected = localFileSelected; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
}
