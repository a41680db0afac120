/*
 * Starts WebViewFallbackActivity with the link in the URL extra and the calling activity's title
 * in TITLE.
 */
package com.dalnobex.event.ui.customWebView

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a link in the app's own web screen when no Custom Tabs browser can take it.
 */
class WebviewFallback {
    fun openUri(activity: Activity, uri: Uri) {
        activity.startActivity(
            Intent(activity, WebViewFallbackActivity::class.java)
                .putExtra("URL", uri.toString())
                .putExtra("TITLE", activity.title?.toString())
        )
    }
}
