/*
 * Events are read and written through the ContentResolver's CalendarContract tables. Adding first
 * checks for a matching event, then inserts into the first calendar the Calendars query returns,
 * stamped with the default time zone. Removing looks up the same match and deletes by _ID. Every
 * provider call is caught, so a missing permission or provider failure ends quietly as not found,
 * not added or not removed, and the listener is not called.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Adds events to the device calendar and removes them; an event is known by its title, start and
 * end. listener hears of each event added or removed.
 */
class AddToDeviceCalendar(private val context: Context, private val listener: DeviceCalendarEvent?) {

    interface DeviceCalendarEvent {
        fun added()
        fun removed()
    }

    /** Whether the calendar holds an event with this title, start and end. */
    fun isEventExist(calendarObj: CalendarObj): Boolean = findEventId(context, calendarObj) != null

    /** Adds the event to the first calendar of the device, unless it is there already. */
    @SuppressLint("MissingPermission")
    fun addEventToCalender(calendarObj: CalendarObj) {
        // A match on title, start and end means nothing is added, so repeated taps never create
        // duplicates.
        if (isEventExist(calendarObj)) return
        // With no start date or no calendar on the device, nothing is added.
        val start = calendarObj.startDate ?: return
        val calendarId = firstCalendarId() ?: return
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // A null title is stored as "". findEventId searches for the same "", so such an event
            // can still be found later.
            put(CalendarContract.Events.TITLE, calendarObj.title ?: "")
            put(CalendarContract.Events.DESCRIPTION, calendarObj.description ?: "")
            put(CalendarContract.Events.EVENT_LOCATION, calendarObj.eventLocation ?: "")
            put(CalendarContract.Events.DTSTART, start.time)
            // A missing end date makes a zero-length event at the start time. findEventId applies
            // the same fallback, so matching stays consistent.
            put(CalendarContract.Events.DTEND, (calendarObj.endDate ?: start).time)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = try {
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        } catch (e: Exception) {
            null
        }
        // added() is called only when the provider returned the new event's Uri.
        if (uri != null) listener?.added()
    }

    /** Removes the event from the calendar when it is there. */
    fun eventCalendarExist(activity: Activity, calendarObj: CalendarObj) {
        // This method queries through the passed activity's resolver, not the constructor's
        // context.
        val id = findEventId(activity, calendarObj) ?: return
        val deleted = try {
            activity.contentResolver.delete(
                CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events._ID} = ?", arrayOf(id.toString())
            )
        } catch (e: Exception) {
            0
        }
        // removed() is called only when at least one row was deleted.
        if (deleted > 0) listener?.removed()
    }

    @SuppressLint("MissingPermission")
    private fun firstCalendarId(): Long? =
        try {
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
        } catch (e: Exception) {
            null
        }

    @SuppressLint("MissingPermission")
    private fun findEventId(context: Context, calendarObj: CalendarObj): Long? {
        val start = calendarObj.startDate ?: return null
        return try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ? AND ${CalendarContract.Events.DTEND} = ?",
                arrayOf(calendarObj.title ?: "", start.time.toString(), (calendarObj.endDate ?: start).time.toString()),
                null
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
        } catch (e: Exception) {
            null
        }
    }
}
