package com.dalnobex.event.dao.remote

import com.google.gson.JsonObject

/** A row's number, 0 when absent or null. */
internal fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0

/** A row's text, null when absent or null. */
internal fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
