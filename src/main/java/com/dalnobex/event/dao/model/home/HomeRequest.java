/*
 * A write-only Gson body for the home summary call. Callers fill it through the setters, and Gson
 * reads the private fields directly, so no getters are needed.
 */
package com.dalnobex.event.dao.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the home screen's B2B summary call; guests send 0 for the category and registration.
 */
public class HomeRequest {

    /**
     * A token left null is dropped from the JSON when Gson omits nulls, as it does by default.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("edition_id")
    @Expose
    private int editionId;

    /**
     * An int flag whose values the server defines; it is sent as it was set.
     */
    @SerializedName("b2b_status")
    @Expose
    private int b2bStatus;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;

    /**
     * These are primitive ints, so a field that is never set is still sent as 0 rather than left
     * out. That is how a guest ends up sending 0.
     */
    @SerializedName("registration_category_id")
    @Expose
    private int registrationCategoryId;

    @SerializedName("registration_id")
    @Expose
    private int registrationId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public void setB2bStatus(int b2bStatus) {
        this.b2bStatus = b2bStatus;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setRegistrationCategoryId(int registrationCategoryId) {
        this.registrationCategoryId = registrationCategoryId;
    }

    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
    }
}
