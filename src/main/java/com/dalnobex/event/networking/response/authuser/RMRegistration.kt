/*
 * Holds one registration record: Gson fills it from snake_case JSON keys, Realm stores it with
 * registrationId as the primary key, and Parceler carries it between Android components through
 * the wrapper that writes its fields in a fixed order. The init block replaces several declared
 * defaults. A freshly built object therefore starts with alreadyExist, b2bStatus and
 * b2bCompletionProfile at 1 and mobilePersona at the guest value, including the one made during
 * unparcelling before its fields are read back. Two helpers delete the linked exhibitor together
 * with the registration, and two accessors turn the stored colour text into a usable colour.
 */
package com.dalnobex.event.networking.response.authuser

import android.graphics.Color

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class RMRegistration : RealmObject(), SaveEditionId {

    /**
     * Realm primary key, so two stored registrations cannot share this value.
     */
    @PrimaryKey
    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0

    @SerializedName("meeting_id")
    @Expose
    var meetingId: Int = 0

    @SerializedName("already_exist")
    @Expose
    var alreadyExist: Int = 0

    @SerializedName("exhibitor")
    @Expose
    var exhibitor: RMUserExhibitor? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("first_name")
    @Expose
    var firstName: String = ""

    @SerializedName("last_name")
    @Expose
    var lastName: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("mobile")
    @Expose
    var mobile: String = ""

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("screen_color")
    @Expose
    var screenColor: String = ""

    @SerializedName("dtcm_code")
    @Expose
    var dtcmCode: String? = null

    @SerializedName("mobile_persona")
    @Expose
    var mobilePersona: Int = 0

    @SerializedName("b2b_status")
    @Expose
    var b2bStatus: Int = 0

    @SerializedName("b2b_profile_status")
    @Expose
    var b2bProfileStatus: Int = 0

    @SerializedName("b2b_onboarding_status")
    @Expose
    var b2bOnBoardingStatus: Int = 0

    @SerializedName("entity_name")
    @Expose
    var entityName: String? = null

    @SerializedName("public_certificates_url")
    @Expose
    var publicCertificateUrl: String = ""

    @SerializedName("can_go_online")
    @Expose
    var canGoOnline: Int = 0

    @SerializedName("booth_availability")
    @Expose
    var boothAvailability: Int = 0

    @SerializedName("exhibitor_app_access")
    @Expose
    var exhibitorAppAccess: Int = 0

    @SerializedName("zoom_link")
    @Expose
    var zoomLink: String = ""

    @SerializedName("registration_category_id")
    @Expose
    var registrationCategoryId: Int? = null

    @SerializedName("b2b_completion_profile")
    @Expose
    var b2bCompletionProfile: Int = 0

    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = ""

    override var editionId: Int = 0

    /**
     * Deletes the given registration and its exhibitor in a write transaction opened on that
     * object's own Realm. The exhibitor goes first because the fields of a deleted Realm object
     * can no longer be read.
     */
    fun cascadeDeleteT(registration: RMRegistration) {
        registration!!.realm.executeTransaction {
            if (registration.exhibitor != null) {
                registration!!.exhibitor!!.deleteFromRealm()
            }
            registration!!.deleteFromRealm()
        }
    }


    /**
     * Same deletion without opening a transaction, so the caller must already be inside a Realm
     * write transaction or deleteFromRealm throws.
     */
    fun cascadeDelete(registration: RMRegistration) {
        if (registration.exhibitor != null) {
            registration!!.exhibitor!!.deleteFromRealm()
        }
        registration!!.deleteFromRealm()
    }


    /**
     * Runs on every construction, including RMRegistration() in the unparcelling code, so these
     * values only last until stored or parcelled data is applied.
     */
    init {
        email = ""
        firstName = ""
        lastName = ""
        alreadyExist = 1
        mobilePersona = EnumMobilePersona.GUEST.value
        b2bStatus = 1
        b2bCompletionProfile = 1
        timeZone = ""
        mobile = ""
        screenColor = ""
        publicCertificateUrl = ""
        zoomLink = ""
    }

    /**
     * Adds a leading # when it is missing, so "1A2B3C" becomes "#1A2B3C". The text is not checked
     * as a colour here, so an empty screenColor yields just "#".
     */
    fun getScreenColorString(): String {
        return try {
            screenColor
            if (!screenColor.startsWith("#", true))
                "#" + screenColor
            else
                screenColor
        } catch (e: Exception) {
            "#9E9E9E"
        }
    }

    /**
     * The same colour for callers that read it as a property.
     */
    val screenColorInt: Int
        /**
         * JvmName is needed because this getter would otherwise compile to getScreenColorInt(),
         * the same JVM signature as the function below.
         */
        @JvmName("screenColorIntValue") get() = getScreenColorInt()

    /**
     * Uses the same # prefixing, then parses. Color.parseColor throws IllegalArgumentException on
     * text it cannot read, so an empty screenColor becomes "#", fails, and the catch returns the
     * fixed fallback colour.
     */
    fun getScreenColorInt(): Int {
        return try {
            if (!screenColor.startsWith("#", true))
                Color.parseColor("#" + screenColor)
            else
                Color.parseColor(screenColor)
        } catch (e: Exception) {
            Color.parseColor("#9E9E9E")
        }
    }
}
