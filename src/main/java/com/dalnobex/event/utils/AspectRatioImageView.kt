/*
 * The width from normal measurement is kept, and the height becomes width × intrinsicHeight /
 * intrinsicWidth of the drawable.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image as wide as it is laid out, with its height following the image's aspect ratio.
 */
class AspectRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val image = drawable ?: return
        // With no drawable, or one without an intrinsic size, the default measurement stays.
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        val width = measuredWidth
        // This uses integer division and ignores the height spec. For example, 1080 wide with a
        // 400×300 image gives a height of 810.
        setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
    }
}
