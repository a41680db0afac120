/*
 * Passes WebView a context chosen by fixedContext before the superclass constructor runs.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that works on Android 5.0/5.1, whose WebView cannot be created from an AppCompat
 * context there.
 */
class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(fixedContext(context), attrs, defStyleAttr) {

    companion object {
        /**
         * Only API 21 and 22 get a configuration context made from an empty Configuration; other
         * levels get the context unchanged.
         */
        private fun fixedContext(context: Context): Context =
            if (android.os.Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}
