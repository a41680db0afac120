package com.dalnobex.event.utils

import android.content.Context
import android.widget.Toast

/** customToast with this context. */
fun Context.customToast(message: String?, duration: Int = Toast.LENGTH_SHORT, isSuccess: Boolean = false) =
    customToast(this, message, duration, isSuccess)
