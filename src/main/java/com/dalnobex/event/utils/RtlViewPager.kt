package com.dalnobex.event.utils

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Locale

/**
 * A pager that, in right-to-left languages, swipes the other way: page 0 is the right-most.
 * There the adapter's pages are laid out in reverse order, and positions are turned back into the
 * adapter's own for callers and page change listeners.
 */
class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val isRtl: Boolean
        get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

    private val listeners = HashMap<OnPageChangeListener, OnPageChangeListener>()

    private fun convert(position: Int): Int {
        val count = adapter?.count ?: return position
        return if (isRtl && count > 0) count - 1 - position else position
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(if (adapter != null && isRtl) ReversedAdapter(adapter) else adapter)
        // Starts on page 0, which is the right-most in a right-to-left language.
        if (adapter != null && isRtl) super.setCurrentItem(convert(0), false)
    }

    override fun getAdapter(): PagerAdapter? = super.getAdapter().let { (it as? ReversedAdapter)?.adapter ?: it }

    override fun getCurrentItem(): Int = convert(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(convert(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(convert(item), smoothScroll)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(if (isRtl) listeners.getOrPut(listener) { ReversedListener(listener) } else listener)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        super.removeOnPageChangeListener(listeners.remove(listener) ?: listener)
    }

    /** Hands the listener the adapter's positions; a scroll between two pages is measured from the lower-numbered one. */
    private inner class ReversedListener(private val listener: OnPageChangeListener) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (positionOffset > 0f) listener.onPageScrolled(convert(position) - 1, 1f - positionOffset, width - positionOffsetPixels)
            else listener.onPageScrolled(convert(position), 0f, 0)
        }

        override fun onPageSelected(position: Int) = listener.onPageSelected(convert(position))

        override fun onPageScrollStateChanged(state: Int) = listener.onPageScrollStateChanged(state)
    }

    /** The adapter's pages in reverse order. */
    private class ReversedAdapter(val adapter: PagerAdapter) : PagerAdapter() {
        private fun flip(position: Int) = count - 1 - position

        override fun getCount() = adapter.count
        override fun isViewFromObject(view: View, obj: Any) = adapter.isViewFromObject(view, obj)
        override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)
        override fun instantiateItem(container: ViewGroup, position: Int): Any = adapter.instantiateItem(container, flip(position))
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = adapter.destroyItem(container, flip(position), obj)
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) = adapter.setPrimaryItem(container, flip(position), obj)
        override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)
        override fun getItemPosition(obj: Any) = adapter.getItemPosition(obj).let { if (it >= 0) flip(it) else it }
        override fun getPageTitle(position: Int) = adapter.getPageTitle(flip(position))
        override fun getPageWidth(position: Int) = adapter.getPageWidth(flip(position))
        override fun saveState(): Parcelable? = adapter.saveState()
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = adapter.restoreState(state, loader)
    }
}
