package com.dalnobex.event.utils

import java.util.Date

// The same conversions as in DateExtensions.kt, in the plain-call form some callers use.

fun forceDateToDubai(date: Date): Date = date.forceDateToDubai()

fun convertFromDubaiToUtcToSelectedTimeZone(date: Date, timeZone: String?): Date =
    date.convertFromDubaiToUtcToSelectedTimeZone(timeZone)
