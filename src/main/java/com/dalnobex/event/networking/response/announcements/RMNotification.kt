/*
 * Holds one announcement as a Realm-stored record that Gson fills from JSON keys and Parceler can
 * pass between Android components. Besides the stored dates, text and flags, it exposes three
 * display labels that are not persisted. Each label is computed on first read by one of two
 * private methods, which turn the age of a timestamp into a clock time, "Yesterday" or a
 * day-and-month string. The init block marks each new instance as status 1 and synced.
 */
package com.dalnobex.event.networking.response.announcements

import android.text.TextUtils
import android.util.Log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.DateTimeUtil

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class RMNotification() : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * Realm primary key, so each stored notification row has a distinct id.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    var id: Int = 0


    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("body")
    @Expose
    var body: String = ""

    @SerializedName("created_at")
    @Expose
    var createdAt: Date = Date()

    @SerializedName("updated_at")
    @Expose
    var updatedAt: Date = Date()

    @SerializedName("notify_at")
    @Expose
    var notifyAt: Date = Date()


    override var status: Int = 0

    var isRead: Boolean = false


    @Ignore
    val duration: String by lazy { calculateDuration() }


    override var isSynced: Boolean = false

    /**
     * This is the only nullable date. It stays null when the JSON has no notify_time, and none of
     * the label calculations read it.
     */
    @SerializedName("notify_time")
    @Expose
    var notifyTime: Date? = null


    @Ignore
    val notificationReceiveTime: String by lazy { calculateNotificationTime() }


    override var editionId: Int = 0

    /**
     * Uses the same calculation as notificationReceiveTime but is cached separately.
     */
    @Ignore
    val notificationReceiveTimeSecond: String by lazy { calculateNotificationTime() }

    // Relative label for createdAt: time of day within the last day, "Yesterday", otherwise day and month
    private fun calculateDuration(): String {
        try {
            val fetchTime = DateTimeUtil.getInstance().getDate("dd-MM-yyyy", createdAt.time)
            val currentTime = DateTimeUtil.getInstance().getTodayDate("dd-MM-yyyy")
            // fetchTime and currentTime serve only this non-empty check; their values are never
            // compared.
            if (!TextUtils.isEmpty(fetchTime) && !TextUtils.isEmpty(currentTime)) {
                val time = DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "hh:mm aa", false)
                // Milliseconds from createdAt to now. A createdAt in the future gives a negative
                // value, which passes the seconds check below and shows the clock time.
                val difference = java.util.Calendar.getInstance().time.time - createdAt.time
                if (TimeUnit.SECONDS.convert(difference, TimeUnit.MILLISECONDS) < 59) {
                    return time
                }
                return when {
                    // Each conversion truncates toward zero. 90 minutes gives 5400 s and 90 min
                    // but 1 h, so the clock time is shown. 23 h 30 min gives 23 h and 0 days, so
                    // "Yesterday". 40 h gives 1 day, still "Yesterday". 50 h gives 2 days and
                    // falls to day and month.
                    TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS) < 59 -> time
                    TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS) < 23 -> time
                    TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) <= 1 -> "Yesterday"
                    else -> {
                        DateTimeUtil.getInstance().getServiceDateAsString(createdAt, "dd MMM", false)
                    }
                }
            }
        } catch (e: ParseException) {
            // On a parse failure the stack trace is printed and the method falls through to the
            // empty string.
            e.printStackTrace()
        }
        return ""
    }


    // Same label based on updatedAt; older entries show the day and month of notifyAt
    private fun calculateNotificationTime(): String {
        try {
            // Follows the same steps as calculateDuration, but measures age from updatedAt.
            val fetchTime = DateTimeUtil.getInstance().getDate("dd-MM-yyyy", updatedAt.time)
            val currentTime = DateTimeUtil.getInstance().getTodayDate("dd-MM-yyyy")
            // Logs both formatted dates at debug level on every computation.
            Log.d("ALEX_HARTLEY", "calculateDuration: $fetchTime $currentTime")
            if (!TextUtils.isEmpty(fetchTime) && !TextUtils.isEmpty(currentTime)) {
                val time = DateTimeUtil.getInstance().getServiceDateAsString(updatedAt, "hh:mm aa", false)
                val difference = java.util.Calendar.getInstance().time.time - updatedAt.time
                if (TimeUnit.SECONDS.convert(difference, TimeUnit.MILLISECONDS) < 59) {
                    return time
                }
                return when {
                    TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS) < 59 -> time
                    TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS) < 23 -> time
                    TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) <= 1 -> "Yesterday"
                    else -> DateTimeUtil.getInstance().getServiceDateAsString(notifyAt, "dd MMM", false)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    init {
        // Runs for every instance made through this constructor, including ones the Parcelable
        // reader creates; that reader then overwrites both fields from the parcel.
        status = 1
        isSynced = true
    }

}
