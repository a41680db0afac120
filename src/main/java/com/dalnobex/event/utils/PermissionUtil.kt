/*
 * Thin wrappers over the ContextCompat and ActivityCompat permission calls. The result of a
 * request arrives later in the activity's or fragment's onRequestPermissionsResult, carrying the
 * same requestCode.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtil {
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the user has denied the permission before without choosing not to be asked again,
     * which is when an explanation should be shown.
     */
    fun showRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /** The answer comes to the fragment's onRequestPermissionsResult. */
    fun requestPermissionFragment(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(permissions, requestCode)
    }
}
