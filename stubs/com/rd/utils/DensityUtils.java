// Stand-in for PageIndicatorView's DensityUtils (com.rd.utils), which no registry here serves:
// converts density-independent pixels to pixels with the display's density.
package com.rd.utils;

import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
