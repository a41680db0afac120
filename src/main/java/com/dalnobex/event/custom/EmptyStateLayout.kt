/*
 * Inflates the empty-state layout into this frame and lets screens fill its icon, title and
 * subtitle. The layout's button is hidden as soon as the view is built, and nothing here shows it
 * again.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnobex.event.databinding.LayoutEmptyStateBinding
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

/**
 * What a list shows when it has nothing: an icon in the edition's colour, a title and a subtitle.
 */
class EmptyStateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this (true) makes the inflated views children of the frame, so no addView call
     * is needed.
     */
    private val binding = LayoutEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnClick.gone()
    }

    fun fillVectorColor(drawableRes: Int, color: Int, pathName: String = "vector_icon") {
        binding.imgIcon.fillVectorColor(drawableRes, color, pathName)
    }

    fun fillVectorColors(drawableRes: Int, color: Int, pathNames: Array<String> = arrayOf("vector_icon")) {
        // Only the first name in pathNames is coloured. An empty array falls back to vector_icon,
        // the same path the single-name call uses by default.
        binding.imgIcon.fillVectorColor(drawableRes, color, pathNames.firstOrNull() ?: "vector_icon")
    }

    fun setTitle(title: String?) {
        binding.textTitle.text = title
    }

    /** A null or empty subtitle hides its line. */
    fun setSubTitle(subTitle: String?) {
        binding.textSubTitle.text = subTitle
        if (subTitle.isNullOrEmpty()) binding.textSubTitle.gone() else binding.textSubTitle.show()
    }
}
