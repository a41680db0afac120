package com.dalnobex.event.utils

import android.content.Context
import androidx.core.content.ContextCompat

object DownloadUtils {
    /** The app's own folder on external storage, or its internal files folder without one. */
    fun getRootDirPath(context: Context): String =
        ContextCompat.getExternalFilesDirs(context.applicationContext, null).firstOrNull()?.absolutePath
            ?: context.applicationContext.filesDir.absolutePath
}
