package com.dalnobex.event.utils

import com.google.gson.Gson

// Property forms of helpers in StringExtensions.kt.

val String.formattedStringWithReg: String
    get() = getFormattedStringWithReg()

/** The object as JSON (a collection as a JSON array). */
val Any.string: String
    get() = Gson().toJson(this)
