/*
 * getPackageNameToUse resolves a probe web link to find the installed browsers and keeps those
 * that also answer the Custom Tabs service action. It caches the chosen package in
 * packageNameToUse for the rest of the process.
 */
package com.dalnobex.event.ui.customWebView

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSession

/**
 * Picks the browser that opens Custom Tabs (NetworkUtil.openCustomTab). The default browser is
 * taken when it offers Custom Tabs, else the first one that does; null when none does, and the
 * link goes to WebviewFallback.
 */
object CustomTabsHelper {

    /** The warmed-up session, when one was made; the builder takes null as none. */
    @JvmStatic
    var session: CustomTabsSession? = null

    /**
     * Cached only when a package was found. A null result is not kept, so the query runs again on
     * every call while no browser qualifies.
     */
    private var packageNameToUse: String? = null

    @JvmStatic
    fun getPackageNameToUse(context: Context): String? {
        packageNameToUse?.let { return it }
        val pm = context.packageManager
        // Any http link would do; it is only used to ask the package manager which apps handle web
        // pages and is never opened.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultHandler = pm.resolveActivity(viewIntent, 0)?.activityInfo?.packageName

        // MATCH_ALL lists every handler, not only the default ones.
        val withCustomTabs = pm.queryIntentActivities(viewIntent, PackageManager.MATCH_ALL)
            .map { it.activityInfo.packageName }
            .filter { packageName ->
                val service = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName)
                pm.resolveService(service, 0) != null
            }

        // The default handler wins when it supports Custom Tabs. If the default is a chooser, or a
        // browser without Custom Tabs, the first supporting package in query order is taken
        // instead.
        packageNameToUse = if (defaultHandler != null && defaultHandler in withCustomTabs) defaultHandler
        else withCustomTabs.firstOrNull()
        return packageNameToUse
    }
}
