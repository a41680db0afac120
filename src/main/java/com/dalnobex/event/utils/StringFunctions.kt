/*
 * Plain functions that forward to the extensions in StringExtensions.kt for callers who need
 * ordinary calls. Only search adds behaviour of its own.
 */
package com.dalnobex.event.utils

import android.text.Spanned

// Plain-call forms of helpers that StringExtensions.kt gives as extensions.

fun parseAsHtml(text: String?): Spanned = text.parseAsHtml()

/** Case-insensitive "contains"; with wordStart a word of the text must begin with the keyword. */
fun search(text: String, keyword: String?, wordStart: Boolean = false): Boolean =
    if (wordStart && !keyword.isNullOrEmpty()) {
        val key = keyword.lowercase()
        // Words are split on single spaces only. "Data Science Day" with "sci" matches, and with
        // "ence" it does not, although both match without wordStart.
        text.lowercase().split(' ').any { it.startsWith(key) }
    } else text.search(keyword)

fun isValidServerId(id: String?): Boolean = id.isValidServerId()

fun <T> getObject(json: String, classOfT: Class<T>): T? = json.getObject(classOfT)

fun isJSONValid(text: String?): Boolean = isValidJson(text)

fun firstCapitalOnly(text: String): String = text.firstCapitalOnly()
