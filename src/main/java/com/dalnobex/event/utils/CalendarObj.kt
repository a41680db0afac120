/*
 * The title, description, startDate and endDate parameters default to the matching event*
 * parameters, so either naming fills the same fields. When both are given, the title-style values
 * win and the event* ones are dropped.
 */
package com.dalnobex.event.utils

import java.util.Date

/**
 * An event for the device calendar. Callers name its fields either as eventName, eventDesc,
 * eventStartTime, eventEndTime or as title, description, startDate, endDate; both name the same
 * values.
 */
class CalendarObj(
    eventName: String? = null,
    eventDesc: String? = null,
    val eventLocation: String? = null,
    eventStartTime: Date? = null,
    eventEndTime: Date? = null,
    title: String? = eventName,
    description: String? = eventDesc,
    startDate: Date? = eventStartTime,
    endDate: Date? = eventEndTime
) {
    val title: String? = title
    val description: String? = description
    val startDate: Date? = startDate
    val endDate: Date? = endDate
}
