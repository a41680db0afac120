/*
 * Mirrors page indexes in right-to-left locales, so callers keep treating page 0 as the first page
 * while the pager places it in the right-most slot. Reversing an index twice gives the same index
 * back, so convert serves both the getter and the setters.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import java.util.Locale

/**
 * A pager that, in right-to-left languages, swipes the other way: page 0 is the right-most.
 */
class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Read from the default locale on every call, so a locale change takes effect on the next
     * call.
     */
    private val isRtl: Boolean
        get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

    private fun convert(position: Int): Int {
        val count = adapter?.count ?: return position
        // With 5 pages in RTL, caller item 0 becomes pager index 4, and index 4 reads back as 0.
        // With no adapter or no pages, the index passes through unchanged.
        return if (isRtl && count > 0) count - 1 - position else position
    }

    override fun getCurrentItem(): Int = convert(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(convert(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(convert(item), smoothScroll)
    }
}
