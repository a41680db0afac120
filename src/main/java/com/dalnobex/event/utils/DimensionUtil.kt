/*
 * Converts dp to whole pixels, using either a context's display metrics or the system's.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DimensionUtil {
    /**
     * The result is truncated: 1.5 dp at density 3 gives 4 px.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** Uses the system's display density. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
