/*
 * Finds the first 11-character video id that follows a known marker such as youtu.be/, v=, /embed/
 * or /shorts/.
 */
package com.dalnobex.event.utils

object YouTubeHelper {
    private val idPattern = Regex("(?:youtu\\.be/|v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})")

    /** The video id in a YouTube link; "" when there is none. */
    fun extractVideoIdFromUrl(url: String?): String = url?.let { idPattern.find(it)?.groupValues?.get(1) } ?: ""
}
