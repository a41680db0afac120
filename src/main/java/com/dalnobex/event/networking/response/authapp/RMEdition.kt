/*
 * Stores one edition's details as a Realm row keyed by editionId, filled by Gson from the server's
 * JSON, and takes part in syncing through SyncRequired and SaveEditionId. start and end are kept
 * exactly as received. The display getters at the end format them through DateTimeUtil on every
 * read. They have no backing field, so Realm saves nothing for them and they always follow the
 * current start and end.
 */
package com.dalnobex.event.networking.response.authapp

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.DateTimeUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Details of one edition: dates, address, manager contact and time zone.
 */
open class RMEdition : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("edition_id")
    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Gson keeps this initial value when the JSON has no time_zone key, so such an edition reads
     * as "Asia/Dubai".
     */
    @Expose
    @SerializedName("time_zone")
    var timeZone: String = "Asia/Dubai"

    @Expose
    @SerializedName("address_line_1")
    var addressLine1: String? = null

    @Expose
    @SerializedName("address_line_2")
    var addressLine2: String? = null

    @Expose
    @SerializedName("edition_manager_name")
    var editionManagerName: String? = null

    @Expose
    @SerializedName("edition_manager_email")
    var editionManagerEmail: String? = null

    @Expose
    @SerializedName("edition_manager_phone")
    var editionManagerPhone: String? = null

    @Expose
    @SerializedName("footer_information")
    var footerInformation: String? = null

    /**
     * Start and end as the server writes them ("yyyy-MM-dd HH:mm:ss").
     */
    @Expose
    @SerializedName("start")
    var start: String? = null

    @Expose
    @SerializedName("end")
    var end: String? = null

    @Expose
    @SerializedName("twitter_mention")
    var twitterMention: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("terms_url")
    var termsUrl: String? = null

    /**
     * Kept as the server's integer; nothing in this class maps it to a boolean.
     */
    @Expose
    @SerializedName("is_session_base")
    var isSessionBase: Int = 0

    /**
     * Date() is the moment the object is built, so an edition parsed without updated_at carries
     * its parse time.
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * status and isSynced come from SyncRequired and have no Expose or SerializedName, so a parsed
     * edition starts with status 1 and isSynced true.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true

    /**
     * Display forms of start and end, worked out on each read: "dd MMM" gives "05 Mar", "dd MMMM"
     * gives "05 March", "hh:mm aa" gives "02:30 PM".
     */
    val startDateMonth: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(start, "dd MMM")

    val startDateFullMonth: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(start, "dd MMMM")

    /**
     * "yyyy" gives the four-digit year only, independent of the day and month getters.
     */
    val startYear: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(start, "yyyy")

    /**
     * hh is the 12-hour hour, so morning and afternoon times differ only in the aa marker.
     */
    val startTime: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(start, "hh:mm aa")

    /**
     * The end getters mirror the start ones but read end, so the two dates are formatted
     * independently of each other.
     */
    val endDateMonth: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(end, "dd MMM")

    val endDateFullMonth: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(end, "dd MMMM")

    val endYear: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(end, "yyyy")

    val endTime: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(end, "hh:mm aa")
}
