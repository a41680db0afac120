package com.dalnobex.event.utils

import com.google.gson.Gson

// Property forms of helpers in StringExtensions.kt.

val String.formattedStringWithReg: String
    get() = getFormattedStringWithReg()

/** The items as a JSON array. */
val Collection<*>.string: String
    get() = Gson().toJson(this)
