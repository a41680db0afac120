package com.dalnobex.event.utils

import android.content.Context

/** Height of the action bar in pixels. */
fun Context.getActionbarHeight(): Int = getActionbarHeight(this)
