/*
 * Holds one reserved time slot that Gson fills from JSON and Realm stores, with the date and times
 * kept as raw server strings. The @Ignore display properties are not stored, and each read
 * reformats rRDate, alone or with startTime or endTime, through DateTimeUtil.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.utils.DateTimeUtil
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class ReserveMeetingTime : RealmObject() {
    @Expose
    @SerializedName("reserved_restricted_time_id")
    @PrimaryKey
    var reservedRestrictedTimeId: Int = 0

    var localUniqueId: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("r_r_date")
    var rRDate: String = ""

    @Expose
    @SerializedName("start_time")
    var startTime: String = ""

    @Expose
    @SerializedName("end_time")
    var endTime: String = ""

    // The UI values are always derived from the stored date and times; assigned values are not read back.
    @Ignore
    var startUIDate: String = ""
        get() = DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion(rRDate, "yyyy-MM-dd", "dd MMM yyyy")

    /**
     * The date and start time are joined with a space to fit the input pattern, so a startTime of
     * 14:30:00 prints as 02:30 PM before any UTC shift the helper applies.
     */
    @Ignore
    var startUITime: String = ""
        get() = DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion("$rRDate $startTime", "yyyy-MM-dd HH:mm:ss", "hh:mm aa")

    @Ignore
    var endUITime: String = ""
        get() = DateTimeUtil.getInstance().getMeetingDatesAsStringUsingUTCConversion("$rRDate $endTime", "yyyy-MM-dd HH:mm:ss", "hh:mm aa")

    var insertOrder: Long = 0

    init {
        title = ""
        rRDate = ""
        startTime = ""
        endTime = ""
        startUIDate = ""
        startUITime = ""
        endUITime = ""
        // System.nanoTime() gives objects built later in the same process larger values.
        insertOrder = System.nanoTime()
    }
}
