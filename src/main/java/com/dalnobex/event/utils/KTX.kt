/*
 * Window and toast helpers for activities and any context: status bar colouring, edge-to-edge
 * layout, an app-styled toast built from CustomToastBinding and a device manufacturer check. Each
 * works on the object passed in and keeps no state.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.databinding.CustomToastBinding

fun setStatusBarColor(activity: Activity, color: Int) {
    activity.window?.apply {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint statusBarColor
        // itself.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

/** Lets the content draw behind a transparent status bar. */
fun Activity.makeStatusBarTransparent() {
    window?.apply {
        // LAYOUT_FULLSCREEN lays the content out under the status bar, and LAYOUT_STABLE keeps the
        // insets fixed as the bars show and hide.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * A toast in the app's own style: green for a success, red for a failure, or the given colour.
 * Empty messages show nothing.
 */
@JvmOverloads
fun customToast(context: Context, message: String?, duration: Int = Toast.LENGTH_SHORT, isSuccess: Boolean = false, color: Int = 0) {
    if (message.isNullOrEmpty()) return
    val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
    binding.text.text = message
    val background = when {
        // A non-zero colour wins over isSuccess; color 0 with isSuccess true gives the green
        // resource.
        color != 0 -> color
        isSuccess -> ContextCompat.getColor(context, R.color.md_green_500)
        else -> ContextCompat.getColor(context, R.color.md_red_500)
    }
    binding.customToastContainer.setBackgroundColor(background)
    @Suppress("DEPRECATION")
    Toast(context.applicationContext).apply {
        // Any duration other than LENGTH_LONG, such as a count of milliseconds, becomes
        // LENGTH_SHORT.
        this.duration = if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        view = binding.root
        setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        show()
    }
}

/** True on Huawei devices, whose store asks for "country/region" wording. */
fun isHuawei(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)
