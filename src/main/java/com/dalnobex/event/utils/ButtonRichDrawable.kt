package com.dalnobex.event.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button with icons beside its text. */
class ButtonRichDrawable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle) :
    AppCompatButton(context, attrs, defStyleAttr)
