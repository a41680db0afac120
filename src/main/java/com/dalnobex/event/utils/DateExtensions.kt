package com.dalnobex.event.utils

import android.util.Log
import java.util.Date
import java.util.TimeZone

/**
 * The time of this instant on a Dubai clock, as a date read in the device zone: the form in which
 * the app stores the times of records it creates for the server.
 */
fun Date.forceDateToDubai(): Date =
    DateTimeUtil.shiftZone(this, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Dubai"))

/**
 * The time of this instant on the clock of the given zone (the event's), as a date read in the
 * device zone.
 */
fun Date.convertFromDubaiToUtcToSelectedTimeZone(timeZone: String?): Date =
    DateTimeUtil.shiftZone(this, TimeZone.getDefault(), TimeZone.getTimeZone(timeZone ?: "Asia/Dubai"))

/** The time of this local date on a UTC clock. */
fun convertLocalDateToUTC(date: Date): Date =
    DateTimeUtil.shiftZone(date, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"))

/** Logs how long an operation took, from two System.nanoTime() readings. */
fun calculateTimeElapsed(tag: String, endTime: Long, startTime: Long) {
    Log.d(tag, "Time took: ${(endTime - startTime) / 1_000_000} ms")
}

fun calculateTimeElapsed(endTime: Long, startTime: Long) {
    calculateTimeElapsed("TimeElapsed", endTime, startTime)
}
