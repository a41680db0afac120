/*
 * Holds the name and email of an exhibitor staff member as a Realm row keyed by registrationId,
 * filled by Gson from a message's nested exhibitor_info object. getFullName builds the display
 * name from the three name parts on each call and stores nothing.
 */
package com.dalnobex.event.networking.response.messaging;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The exhibitor staff member who wrote a message. Java, because callers use both accessor calls and
 * property syntax.
 */
public class RMExhibitorInfo extends RealmObject {

    /**
     * One row per registration, shared by every message this person wrote.
     */
    @PrimaryKey
    @SerializedName("registration_id")
    @Expose
    private int registrationId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("middle_name")
    @Expose
    private String middleName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    public int getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * First, middle and last name joined by single spaces, skipping empty parts.
     */
    public String getFullName() {
        // A null first name becomes an empty start, so the result is never null. The first name is
        // used as it is; only the middle and last names are tested.
        StringBuilder name = new StringBuilder(firstName == null ? "" : firstName);
        // TextUtils.isEmpty is true for both null and "", so either case skips the part and its
        // space. Example: first "A", middle "", last "C" gives "A C".
        if (!TextUtils.isEmpty(middleName)) name.append(" ").append(middleName);
        if (!TextUtils.isEmpty(lastName)) name.append(" ").append(lastName);
        return name.toString();
    }
}
