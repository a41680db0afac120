/*
 * Debug logging of durations through Log.d under the tag TimeUtils.
 */
package com.dalnobex.event.utils

import android.util.Log
import java.util.concurrent.TimeUnit

object TimeUtils {
    /** Logs a duration in milliseconds as seconds and minutes. */
    fun showDetail(millis: Long) {
        // Both figures are truncated totals, not minutes plus seconds: 90500 ms logs 90 s, 1 min.
        Log.d("TimeUtils", "${TimeUnit.MILLISECONDS.toSeconds(millis)} s, ${TimeUnit.MILLISECONDS.toMinutes(millis)} min")
    }
}
