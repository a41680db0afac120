/*
 * Converts dp to whole pixels with the system display density; for example, 10 dp at density 1.5
 * gives 15 px.
 */
package com.dalnobex.event.ui.home

import android.content.res.Resources
import kotlin.math.roundToInt

object ScreenUtils {
    /** Density-independent pixels to pixels on this screen. */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
