package com.dalnobex.event.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatting and parsing for the app, plus the session's time-zone settings: timeZone is the
 * event's zone, userSelectedTimeZone the zone the user picked (both zone ids).
 * Dates from the server are wall-clock times read in the device zone; formatting uses the same
 * zone unless a conversion to the selected zone is asked for.
 */
class DateTimeUtil private constructor() {

    var timeZone: String? = null
    var userSelectedTimeZone: String? = null
    var isLoggedIn: Boolean = false
    var b2bAccessAllowed: Boolean = false

    /** The device's zone id, e.g. "Asia/Dubai". */
    val currentTimeZone: String
        get() = TimeZone.getDefault().id

    val currentDate: Date
        get() = Date()

    fun getTodayDate(): Date = Calendar.getInstance().time

    fun getTodayDate(pattern: String): String = format(Date(), pattern)

    fun getDate(pattern: String, timeInMillis: Long): String = format(Date(timeInMillis), pattern)

    /**
     * With convertToSelectedTimeZone, a time of the event's zone is shown as the same instant in
     * the zone the user selected (when both are known).
     */
    @JvmOverloads
    fun getServiceDateAsString(date: Date?, pattern: String, convertToSelectedTimeZone: Boolean = true): String {
        if (date == null) return ""
        var shown = date
        val from = timeZone
        val to = userSelectedTimeZone
        if (convertToSelectedTimeZone && from != null && to != null && from != to) {
            shown = shiftZone(date, TimeZone.getTimeZone(from), TimeZone.getTimeZone(to))
        }
        return format(shown, pattern)
    }

    /** The same for a date string in the server's form ("yyyy-MM-dd HH:mm:ss"). */
    @JvmOverloads
    fun getServiceDateAsString(date: String?, pattern: String, convertToSelectedTimeZone: Boolean = true): String =
        if (date.isNullOrEmpty()) "" else getServiceDateAsString(stringToDate(date, SERVICE_DATE_TIME_FORMAT), pattern, convertToSelectedTimeZone)

    /** Re-formats a date string from one pattern to another; "" when it does not parse. */
    fun getServiceDateAsString(date: String?, inPattern: String, outPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date) ?: return ""
            format(parsed, outPattern)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Reads a UTC date string and shows it in the zone the user selected (the device zone when
     * none is selected).
     */
    fun getMeetingDatesAsStringUsingUTCConversion(date: String?, inPattern: String, outPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val input = SimpleDateFormat(inPattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val parsed = input.parse(date) ?: return ""
            val output = SimpleDateFormat(outPattern, Locale.ENGLISH)
            userSelectedTimeZone?.let { output.timeZone = TimeZone.getTimeZone(it) }
            output.format(parsed)
        } catch (e: ParseException) {
            ""
        }
    }

    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    companion object {
        const val SERVICE_DATE_FORMAT = "yyyy-MM-dd"
        const val SERVICE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

        @Volatile
        private var instance: DateTimeUtil? = null

        @JvmStatic
        fun getInstance(): DateTimeUtil =
            instance ?: synchronized(this) { instance ?: DateTimeUtil().also { instance = it } }

        /** "yyyy-MM-dd HH:mm:ss", the form the server compares update times in. */
        @JvmStatic
        fun getFormattedString(date: Date): String =
            SimpleDateFormat(SERVICE_DATE_TIME_FORMAT, Locale.ENGLISH).format(date)

        /** The current UTC date and time, to the precision of the pattern (e.g. today's date). */
        @JvmStatic
        fun getCurrentDateTimeInUTC(pattern: String): Date {
            val utc = SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            return stringToDate(utc, pattern)
        }

        /** Parses a date string; the current time when it does not parse. */
        @JvmStatic
        @JvmOverloads
        fun stringToDate(date: String?, pattern: String = SERVICE_DATE_FORMAT): Date {
            if (date.isNullOrEmpty()) return Date()
            return try {
                SimpleDateFormat(pattern, Locale.ENGLISH).parse(date) ?: Date()
            } catch (e: ParseException) {
                Date()
            }
        }

        /** The same wall-clock time moved from one zone to another. */
        internal fun shiftZone(date: Date, from: TimeZone, to: TimeZone): Date {
            val time = date.time
            return Date(time - from.getOffset(time) + to.getOffset(time))
        }
    }
}
