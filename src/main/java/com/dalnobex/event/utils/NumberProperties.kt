/*
 * These work on non-null receivers only; for Int? use the functions in NumberExtensions.kt.
 */
package com.dalnobex.event.utils

// Property forms of the checks in NumberExtensions.kt.

val Int.isZero: Boolean
    get() = this == 0

val Int.isGreaterThenZero: Boolean
    get() = this > 0
