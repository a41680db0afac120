/*
 * Lets a text view switch between a fixed line limit and no limit, and keeps track of which one is
 * in force in isExpanded.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines (the layout's maxLines, 3 by default) until expanded.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This is read after the superclass has applied the layout's attributes. For example,
     * maxLines="5" gives 5, while an unset limit (Int.MAX_VALUE) or a limit that is not in lines
     * falls back to 3.
     */
    private val collapsedLines: Int = if (maxLines in 1 until Int.MAX_VALUE) maxLines else 3

    var isExpanded: Boolean = false
        private set

    init {
        maxLines = collapsedLines
    }

    fun expand() {
        maxLines = Int.MAX_VALUE
        isExpanded = true
    }

    fun collapse() {
        maxLines = collapsedLines
        isExpanded = false
    }
}
