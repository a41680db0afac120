/*
 * Holds an edition's name, description, dates, manager contact, address, links and time zone in
 * the form the server sends them. The display parts of the start and end come last. They have no
 * @Expose and no @SerializedName, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * neither reads nor writes them. They are filled locally from start and end.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The edition details inside an AppEdition.
 */
class Edition {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Start and end stay as the server's strings; the parsed display parts further down are
     * derived from them.
     */
    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("edition_manager_name")
    @Expose
    var editionManagerName: String? = null

    @SerializedName("edition_manager_email")
    @Expose
    var editionManagerEmail: String? = null

    @SerializedName("edition_manager_phone")
    @Expose
    var editionManagerPhone: String? = null

    @SerializedName("address_line_1")
    @Expose
    var addressLine1: String? = null

    @SerializedName("address_line_2")
    @Expose
    var addressLine2: String? = null

    @SerializedName("footer_information")
    @Expose
    var footerInformation: String? = null

    @SerializedName("twitter_mention")
    @Expose
    var twitterMention: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("terms_url")
    @Expose
    var termsUrl: String? = null

    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null

    /**
     * Display forms of start and end, filled by AppEdition.parseCursorDetail.
     */
    var startDateMonth: String? = null

    /**
     * The display fields are empty until AppEdition.parseCursorDetail runs, so code that reads
     * them straight after JSON parsing finds nulls.
     */
    var startDateFullMonth: String? = null

    var startYear: String? = null

    var startTime: String? = null

    var endDateMonth: String? = null

    var endDateFullMonth: String? = null

    var endYear: String? = null

    var endTime: String? = null

}
