/*
 * Java-friendly wrappers that pass the value as an argument to the Int? extensions.
 */
package com.dalnobex.event.utils

// Plain-call forms of the checks in NumberExtensions.kt.

fun isZero(value: Int?): Boolean = value.isZero()

fun isGreaterThenZero(value: Int?): Boolean = value.isGreaterThenZero()

fun isAllowed(value: Int?): Boolean = value.isAllowed()

fun isEqualTo(value: Int?, other: Int): Boolean = value.isEqualTo(other)

/**
 * Null or unknown codes give an empty string.
 */
fun getPersonaName(persona: Int?): String = persona.getPersonaName()
