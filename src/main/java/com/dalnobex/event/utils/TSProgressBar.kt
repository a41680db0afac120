/*
 * Round progress spinner forced into indeterminate mode when created. setOuterColor replaces its
 * indeterminate tint with a single colour, as SyncLoader does.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's round loading spinner; setOuterColor colours it.
 */
class TSProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle) :
    ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    fun setOuterColor(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}
