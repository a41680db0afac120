/*
 * Null-aware checks on Int? and Long? values, plus a lookup of persona names.
 */
package com.dalnobex.event.utils

import com.dalnobex.event.enums.EnumMobilePersona

/**
 * Null does not count as zero here, whereas isZeroOrLess counts null as zero or less.
 */
fun Int?.isZero(): Boolean = this == 0

fun Int?.isNotZero(): Boolean = this != null && this != 0

fun Int?.isZeroOrLess(): Boolean = this == null || this <= 0

fun Int?.isGreaterThenZero(): Boolean = this != null && this > 0

fun Long?.isGreaterThenZero(): Boolean = this != null && this > 0L

/** A server flag is on when it is 1. */
fun Int?.isAllowed(): Boolean = this == 1

/**
 * With the default of 1, isEqualTo() gives the same result as isAllowed().
 */
fun Int?.isEqualTo(value: Int = 1): Boolean = this == value

/** The name of a mobile_persona code ("Exhibitor", "Visitor"...); "" for an unknown code. */
fun Int?.getPersonaName(): String =
    EnumMobilePersona.values().firstOrNull { it.value == this && it != EnumMobilePersona.ALL }?.string ?: ""
