/*
 * Device helpers: an API-level check, a jump to the app's system settings page and the ANDROID_ID
 * string. The methods are @JvmStatic, so Java calls them as static methods.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object PhoneUtils {
    /** True when the device runs the given API level or a later one. */
    @JvmStatic
    fun checkOSVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

    /** Opens the app's page in the system settings. */
    @JvmStatic
    fun gotoApplicationSetting(activity: Activity) {
        // The package URI built from this app's package name selects which app's details page
        // opens.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** An id of this install of the app on this device. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAppUniqueId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
