/*
 * Shows a message in the app's own toast layout, stretched across the bottom of the screen.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.dalnobex.event.databinding.CustomToastBinding

/**
 * The app's plain message toast. Empty messages show nothing.
 */
class CustomToast {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun showToast(context: Context, message: String?, duration: Int = Toast.LENGTH_SHORT) {
            if (message.isNullOrEmpty()) return
            val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
            binding.text.text = message
            @Suppress("DEPRECATION")
            Toast(context.applicationContext).apply {
                // Any value other than LENGTH_LONG falls back to LENGTH_SHORT, including a count
                // of milliseconds.
                this.duration = if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                view = binding.root
                // Together with zero offsets, FILL_HORIZONTAL makes the toast span the full width
                // at the bottom edge.
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
                show()
            }
        }
    }
}
