/*
 * A Gson model of a visitor's names, job title and entity as the server sends them, before they
 * are written to SQLite.
 */
package com.dalnobex.event.dao.model.message

import com.dalnobex.event.master.model.JobTitleResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A visitor as the server describes them, saved into the local SQLite table "visitor".
 */
class VisitorInfo {
    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("middle_name")
    @Expose
    var middleName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    /**
     * jobTitleId and the nested jobTitle object are read independently, so either one may be null
     * without the other.
     */
    @SerializedName("job_title_id")
    @Expose
    var jobTitleId: Int? = null

    @SerializedName("job_title")
    @Expose
    var jobTitle: JobTitleResponse.JobTitle? = null

    @SerializedName("other_title")
    @Expose
    var otherTitle: String? = null

    @SerializedName("entity_name")
    @Expose
    var entityName: String? = null
}
