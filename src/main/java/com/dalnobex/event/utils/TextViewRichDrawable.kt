/*
 * Creates one RichDrawableHelper bound to this view during construction and keeps it for the
 * view's whole life.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view with icons beside its text that richDrawableHelper can colour. */
class TextViewRichDrawable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    val richDrawableHelper = RichDrawableHelper(this)
}
