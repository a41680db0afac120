/*
 * Keeps the last listener the app set in scrollListener and hands NestedScrollView either that
 * listener or null, depending on listenerAdded. Switching the listener back on therefore restores
 * the same object without the caller having to keep it.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose scroll listener can be switched off (setAddListener(false) or
 * removeScrollListener) and on again, e.g. while the screen is being rebuilt.
 */
class InteractiveNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollListener: OnScrollChangeListener? = null
    private var listenerAdded = true

    override fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        scrollListener = listener
        // A listener set while switched off is stored but not attached until setAddListener(true).
        super.setOnScrollChangeListener(if (listenerAdded) listener else null)
    }

    fun setAddListener(add: Boolean) {
        listenerAdded = add
        super.setOnScrollChangeListener(if (add) scrollListener else null)
    }

    fun removeScrollListener() {
        setAddListener(false)
    }
}
