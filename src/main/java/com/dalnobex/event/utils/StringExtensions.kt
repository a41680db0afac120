/*
 * String helpers for display text, HTML, ids, video links and JSON. Each is a standalone function
 * with no shared state, and every JSON call creates a new Gson. StringFunctions.kt and
 * StringProperties.kt expose several of them under plain-call and property names.
 */
package com.dalnobex.event.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Locale

/** "jOHN" -> "John". */
fun String.firstCapitalOnly(): String =
    lowercase(Locale.ENGLISH).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }

/** "firstName" or "first_name" -> "First Name". */
fun String.pascalCaseWithSpace(): String =
    replace('_', ' ')
        .replace(Regex("([a-z])([A-Z])"), "$1 $2")
        .split(' ')
        .filter { it.isNotEmpty() }
        .joinToString(" ") { it.replaceFirstChar { c -> c.titlecase(Locale.ENGLISH) } }

/**
 * Needs '<' followed directly by a letter, '!' or '/'. So "<b>" and "</p>" match, while "a < b >
 * c" and "<3>" do not.
 */
fun String.hasHtmlTags(): Boolean = Regex("<[a-zA-Z!/][^>]*>").containsMatchIn(this)

/**
 * A null string parses as empty text, which gives an empty Spanned.
 */
fun String?.parseAsHtml(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Case-insensitive "contains". */
fun String.search(keyword: String?): Boolean =
    keyword.isNullOrEmpty() || lowercase(Locale.ENGLISH).contains(keyword.lowercase(Locale.ENGLISH))

/**
 * The query part is dropped first, so "file.PDF?dl=1" counts as a PDF; null gives false.
 */
fun String?.isPdf(): Boolean = this?.substringBefore('?')?.endsWith(".pdf", ignoreCase = true) == true

/** A Vimeo video id is all digits. */
fun String?.isValidVimeoId(): Boolean = !isNullOrEmpty() && all { it.isDigit() }

/**
 * Only a substring test: any text containing vimeo.com, in any letter case, passes.
 */
fun String?.isValidVimeoUrl(): Boolean = this?.contains("vimeo.com", ignoreCase = true) == true

/** The numeric id in a Vimeo link ("https://vimeo.com/123456" -> "123456"); "" when there is none. */
fun String.getVimeoVideoId(): String =
    Regex("vimeo\\.com/(?:.*?/)?(\\d+)").find(this)?.groupValues?.get(1) ?: ""

/** YouTube video ids are 11 characters of letters, digits, '-' and '_'. */
fun String?.isValidYoutubeId(): Boolean = this != null && Regex("[A-Za-z0-9_-]{11}").matches(this)

/**
 * Also only a substring test, for either host name.
 */
fun String?.isValidYoutubeUrl(): Boolean =
    this != null && (contains("youtube.com", ignoreCase = true) || contains("youtu.be", ignoreCase = true))

/** Ids the server gives are positive whole numbers; ids made on the device are not. */
fun String?.isValidServerId(): Boolean = !isNullOrEmpty() && all { it.isDigit() } && (toLongOrNull() ?: 0L) > 0L

/**
 * Null gives "", and so does text that is only whitespace.
 */
fun String?.getFormattedString(): String = this?.trim() ?: ""

/** The text with its registered-mark codes ("&reg;", "(R)") shown as "®". */
fun String.getFormattedStringWithReg(): String =
    replace("&reg;", "\u00AE").replace("(R)", "\u00AE").replace("(r)", "\u00AE")

/** Reads this JSON text as an object of the class; null when it does not fit. */
fun <T> String.getObject(classOfT: Class<T>): T? =
    try {
        // Blank text makes Gson return null, and malformed text throws and is caught here; both
        // end as null.
        Gson().fromJson(this, classOfT)
    } catch (e: Exception) {
        null
    }

/** A readable form of the object, as JSON where it can be written so. */
fun Any?.getString(): String =
    try {
        // Gson writes a null receiver as the text null. Anything Gson cannot serialise falls back
        // to toString().
        Gson().toJson(this)
    } catch (e: Exception) {
        toString()
    }

/** The items with all their fields, as JSON. */
fun Collection<*>.getStringAllFields(): String = Gson().toJson(this)

fun <T> Collection<T>?.populateIfNotNullOrEmpty(block: () -> Unit) {
    // The block runs only for a non-null, non-empty collection. It receives no argument, so the
    // caller refers to the collection directly.
    if (!isNullOrEmpty()) block()
}

/**
 * Null, empty and whitespace-only text count as invalid before any parsing.
 */
internal fun isValidJson(text: String?): Boolean =
    try {
        if (text.isNullOrBlank()) false else {
            // Arrays pass as well as objects, and any parse failure ends in the catch.
            JsonParser.parseString(text)
            true
        }
    } catch (e: Exception) {
        false
    }
