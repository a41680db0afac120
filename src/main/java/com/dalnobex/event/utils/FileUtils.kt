package com.dalnobex.event.utils

import android.os.Environment
import java.io.File

object FileUtils {
    /** Whether the public Downloads folder has a file at this path (relative, starting with "/"). */
    fun fileExistsInDownloads(path: String): Boolean =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + path).exists()
}
