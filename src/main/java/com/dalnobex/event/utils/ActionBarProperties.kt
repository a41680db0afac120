package com.dalnobex.event.utils

import android.content.Context

/** Height of the action bar in pixels. */
val Context.actionbarHeight: Int
    get() = getActionbarHeight(this)
