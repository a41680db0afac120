/*
 * Holds a visitor's name, company and title as a Realm row keyed by registrationId, filled by Gson
 * from a message's nested visitor_info and parcelled through its bean accessors. Two getters build
 * display text on each call. getFullName joins the name parts. getUserTitle chooses between the
 * linked job title and the free-text otherTitle.
 */
package com.dalnobex.event.networking.response.messaging;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

/**
 * The visitor side of a conversation. editionId is stamped when the message is saved. Java, because
 * callers use both accessor calls and property syntax.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RMVisitorInfo extends RealmObject {

    /**
     * One row per registration, so every message with this visitor points at the same row.
     */
    @PrimaryKey
    @SerializedName("registration_id")
    @Expose
    private int registrationId;

    private int editionId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("middle_name")
    @Expose
    private String middleName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("entity_name")
    @Expose
    private String entityName;

    /**
     * Free-text title that getUserTitle returns in place of the job title name.
     */
    @SerializedName("other_title")
    @Expose
    private String otherTitle;

    /**
     * jobTitleId and jobTitle arrive as separate keys; getUserTitle reads only the linked jobTitle
     * and never this id.
     */
    @SerializedName("job_title_id")
    @Expose
    private int jobTitleId;

    @SerializedName("job_title")
    @Expose
    private RMJobTitle jobTitle;

    public int getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        this.otherTitle = otherTitle;
    }

    public int getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(int jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public RMJobTitle getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(RMJobTitle jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * First, middle and last name joined by single spaces, skipping empty parts.
     */
    public String getFullName() {
        // Same join as RMExhibitorInfo.getFullName: a null first name becomes "", and the middle
        // and last names are added with a space only when they are not empty.
        StringBuilder name = new StringBuilder(firstName == null ? "" : firstName);
        if (!TextUtils.isEmpty(middleName)) name.append(" ").append(middleName);
        if (!TextUtils.isEmpty(lastName)) name.append(" ").append(lastName);
        return name.toString();
    }

    /**
     * The job title's name, or otherTitle when there is no job title or it is "Other"/"Others".
     */
    public String getUserTitle() {
        // With no linked job title, otherTitle is returned, and it may itself be null.
        if (jobTitle == null) return otherTitle;
        String jobName = jobTitle.getName();
        // The match ignores case, so "OTHERS" also selects otherTitle. Job name "Engineer" returns
        // "Engineer", and "other" returns otherTitle. equalsIgnoreCase(null) is false, so a null
        // name matches neither word and null is returned.
        return "Other".equalsIgnoreCase(jobName) || "Others".equalsIgnoreCase(jobName) ? otherTitle : jobName;
    }
}
