/*
 * The request body for saving the setup, written by Gson under the SerializedName keys.
 * Step2Fragment fills every field just before the presenter sends it.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What the last setup step sends: the matchmaking answers of the first step, the chosen time zone
 * and the user's personal and company details.
 */
class SaveOnBoarding {
    @SerializedName("token")
    @Expose
    var token: String? = null

    /**
     * 0 until set; the fragment sets it from editionID.
     */
    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null

    /**
     * Defaults to an empty list, so answers is never null when written.
     */
    @SerializedName("answers")
    @Expose
    var answers: List<AnswerB2B> = ArrayList()

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("short_bio")
    @Expose
    var shortBio: String? = null

    /**
     * The nullable ids stay null when nothing was chosen.
     */
    @SerializedName("entity_type_id")
    @Expose
    var entityTypeId: Int? = null

    @SerializedName("entity_website")
    @Expose
    var entityWebsite: String? = null

    @SerializedName("entity_email")
    @Expose
    var entityEmail: String? = null

    @SerializedName("entity_phone")
    @Expose
    var entityPhone: String? = null

    @SerializedName("entity_address")
    @Expose
    var entityAddress: String? = null

    @SerializedName("entity_country_id")
    @Expose
    var entityCountryId: Int? = null
}
