package com.dalnobex.event.utils

/**
 * Compares two dotted version names part by part as numbers ("1.10" is newer than "1.9");
 * isLatestVersionName is true when currentVersion is not older than serverVersion. A missing
 * server version counts as no update.
 */
class CompareVersionName(currentVersion: String, serverVersion: String?) {
    val isLatestVersionName: Boolean = compare(currentVersion, serverVersion ?: "") >= 0

    private fun compare(a: String, b: String): Int {
        val left = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
