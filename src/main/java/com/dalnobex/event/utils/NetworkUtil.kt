/*
 * Answers whether the device has a network and opens URLs either in a Custom Tab or in app
 * screens. openChromeBrowser builds the tab with an optional toolbar color and slide animations,
 * then asks CustomTabsHelper for a provider package. With a provider, PDFs go to
 * CustomWebViewActivity and Word files are wrapped in a Google Docs viewer address. Without one,
 * every document type is wrapped and the result goes to WebviewFallback. The private helpers find
 * apps that handle a URI by removing the packages that also handle a generic web address.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.drawable.toBitmap

import com.dalnobex.event.R
import com.dalnobex.event.ui.customWebView.CustomTabsHelper
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.customWebView.WebviewFallback

import kotlin.jvm.JvmStatic

object NetworkUtil {

    private const val GOOGLE_SEARCH_URL = "https://www.google.com/search?q="

    private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

    @JvmStatic
    /** This object, under the name older callers use. */
    val NETWORK_UTIL: NetworkUtil get() = this

    fun isOnline(context: Context): Boolean = isInternetConnected(context)

    @JvmStatic
    fun isInternetConnected(context: Context): Boolean {
        // getSystemService may return null or another type. The when with an is check turns both
        // cases into false instead of throwing.
        return when (val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)) {
            is ConnectivityManager -> {
                val networkInfo = connectivityManager.activeNetworkInfo
                // A null active network info means there is no network, which gives false.
                networkInfo?.isConnected ?: false
            }
            else -> false
        }
    }

    /**
     * On API 23 and up, this returns true when the active network has a Wi-Fi or a cellular
     * transport. Below that, only TYPE_WIFI counts. Unlike isInternetConnected, the cast throws if
     * the service is not a ConnectivityManager.
     */
    private fun isWiFiConnected(context: Context): Boolean {
        val cMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cMgr.activeNetwork
            val nc = cMgr.getNetworkCapabilities(activeNetwork)
            // && binds tighter than ||, so each transport test has its own null check on nc.
            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || (nc != null && nc.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ))
            ) { // you are connected
                return true
            }
        } else {
            //below api 23
            val netInfo = cMgr.activeNetworkInfo

            if (netInfo != null) {
                if (netInfo.type == ConnectivityManager.TYPE_WIFI) { //WiFi is on!
                    return true
                }
            }
        }
        //You are not connected
        return false
    }

    private fun checkInternet() : Boolean {

        var isNetworkAvailable = false

        // The callback is created but never registered, so the result stays false
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetworkAvailable = true
            }

            override fun onLost(network: Network) {
                isNetworkAvailable = false
            }
        }

        return isNetworkAvailable

    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openChromeBrowser(activity: Activity, url: String, color : Int = 0,isDownloadAble: Boolean = false,
                          name:String? = "",animate:Boolean = true) {
        Log.d("ChromeBrowser",url)
        // An empty URL is logged and then dropped with nothing opened.
        if(url.isEmpty()){
            return
        }

        /** @CustomTabsIntent.Builder
        the main component of custom tabs
         */
        try {

            val docExtensions = arrayOf(".pdf", "doc", "docx", "dot", "dotx")

            var builder: CustomTabsIntent.Builder =
                CustomTabsIntent.Builder(CustomTabsHelper.session)
            // Color 0 keeps the provider's own toolbar colors, so a transparent toolbar cannot be
            // requested this way.
            if(color!=0) {


                val colorParam = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()
                builder.setDefaultColorSchemeParams(colorParam)
            }
                 builder.setShowTitle(false)
                 builder.setUrlBarHidingEnabled(true)

            // On opening, the tab slides in from the right while the caller slides out to the
            // left. Closing reverses this.
            if(animate)builder.setStartAnimations(activity, R.anim.slide_in_from_right, R.anim.slide_out_to_left).setExitAnimations(activity, R.anim.slide_in_from_left, R.anim.slide_out_to_right)

            val intent = builder.build()


            // Choose Custom Tabs Provider
            val packageNameToUse = CustomTabsHelper.getPackageNameToUse(activity)

            // A null package means no Custom Tabs provider was found, and the else branch then
            // uses the fallback.
            if (packageNameToUse != null) {

                intent.intent.setPackage(packageNameToUse)

                // These provider-specific extras ask the provider to hide its star and download
                // buttons.
                intent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                    true);
                intent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON",
                    true);
                intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                // PDFs skip the Custom Tab and open in CustomWebViewActivity. name!! throws only
                // for an explicit null, because the default is "". The outer catch then turns that
                // into the toast.
                if (url.endsWith(".pdf", true)) {
                    openCustomWebView(activity, url = url, title = name!!, showDownload = false,showBrochureDetails = false)
                }else {
                    var finalUrl = url
                    // Check if URL EndsWith DOC Extensions
                    if (url.endsWith(".doc", true) || url.endsWith(".docx", true)) {
                        // Loading Word File in Google Viewer Inside Chrome Custom Tab
                        finalUrl = "https://docs.google.com/gview?embedded=true&url=$url"
                    }

                    Log.d("PDF_URL", finalUrl)

                    // The download action is prepared only for Word files, and only when
                    // isDownloadAble is set.
                    if (isDownloadAble && (url.endsWith(
                            ".doc",
                            true
                        ) || url.endsWith(".docx", true))
                    ) {
                        val customLabel = activity.getString(R.string.download) // optional
                        val icon: Bitmap? =
                            AppCompatResources.getDrawable(activity, R.drawable.ic_file_download)
                                ?.toBitmap()
                        // Request code 1 identifies this action's broadcast.
                        val pendingIntent = createPendingIntent(activity, 1, name)
                        if (pendingIntent != null && icon != null) {
                            builder.setActionButton(
                                icon,
                                customLabel,
                                pendingIntent
                            )
                        }
                    }

                    // Start the intent with Custom Tabs
                    try {


                        // If no activity takes the Custom Tab intent, the same finalUrl is handed
                        // to WebviewFallback.
                        intent.launchUrl(activity, Uri.parse(finalUrl))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()

                        WebviewFallback().openUri(activity, Uri.parse(finalUrl))
                    }


                }

            } else {
                // Unlike the provider branch, here a .pdf is also wrapped in the viewer address
                // instead of going to CustomWebViewActivity.
                var finalUrl = url

                // If no Custom Tabs provider is available, use the fallback

                if (url.endsWith(".pdf", true) || url.endsWith(".doc", true) ||
                    url.endsWith(".docx", true)
                ) {

                    // Loading Document in Google Docs Viewer
                    finalUrl = "https://docs.google.com/gview?embedded=true&url=$url"
                }
                    WebviewFallback().openUri(activity, Uri.parse(finalUrl))
            }
        } catch (e:Exception){
            Log.d("ChromeBrowser", "openChromeBrowser: $url")
            Toast.makeText(activity,"Invalid URL",Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Builds a broadcast PendingIntent carrying the source id and the name, with null sent as "".
     * The request code is actionSourceId, so each id gets its own PendingIntent.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id. Android 12 (S)
     * and later require a mutability flag, so FLAG_IMMUTABLE is added there.
     */
    private fun createPendingIntent(
        activity: Activity,
        actionSourceId: Int,
        name: String?
    ): PendingIntent? {
        val actionIntent = Intent("org.chromium.customtabsdemos.ACTION_SOURCE")
        actionIntent.setClassName(activity, "javaClass")
        actionIntent.putExtra(
            "org.chromium.customtabsdemos.ACTION_SOURCE",
            actionSourceId
        )
        actionIntent.putExtra(
            "com.dalnobex.event.EDITION_NAME",
            name ?: ""
        )
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
            activity.applicationContext,
            actionSourceId,
            actionIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        ) else PendingIntent.getBroadcast(
            activity.applicationContext,
            actionSourceId,
            actionIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    /**
     * Passes the page settings to CustomWebViewActivity as extras under fixed keys. No NEW_TASK
     * flag is added, so the context given must be able to start an activity, as the Activity
     * passed in by openChromeBrowser can.
     */
    private fun openCustomWebView(context: Context,
                                  id: Int = 0, url: String,
                                  title: String,
                                  addToBag: Boolean = false,
                                  showDownload: Boolean = false,
                                  showBrochureDetails : Boolean = false
    ) {
        val bundle = Bundle().apply {
            putInt("ID", id)
            putString("URL", url)
            putString("TITLE", title)
            putBoolean("ADD_TO_BAG", addToBag)
            putBoolean("SHOW_DOWNLOAD", showDownload)
            putBoolean("SHOW_BROCHURE_DETAILS", showBrochureDetails)
        }
        val in1 = Intent(context, CustomWebViewActivity::class.java)
        in1.putExtras(bundle)
        context.startActivity(in1, bundle)
    }
    private fun launchNativeApi30(context: Context, uri: Uri): Boolean {
        var ret = true

        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER, from API 30, makes the start fail unless a
        // non-browser app handles the URI. The catch turns that failure into false.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            ret = false
        }

        return ret
    }

    /**
     * Opens the URI only in an app that handles this specific URI but not a generic http one. For
     * example, if browsers A and B handle both and app C handles only this URI, the difference is
     * {C}, so the URI is launched. If only browsers resolve it, the set is empty and the result is
     * false.
     */
    private fun launchNativeBeforeApi30(context: Context, uri: Uri): Boolean {
        val packageManager = context.packageManager

        // Get all Apps that resolve a generic url
        val browserActivityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        val genericResolvedList = extractPackageNames(
            packageManager.queryIntentActivities(browserActivityIntent, 0)
        )

        // Get all apps that resolve the specific Url
        val specializedActivityIntent = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val resolvedSpecializedList = extractPackageNames(
            packageManager.queryIntentActivities(specializedActivityIntent, 0)
        )

        // Keep only the Urls that resolve the specific, but not the generic urls.
        resolvedSpecializedList.removeAll(genericResolvedList)

        // If the list is empty, return false.
        if (resolvedSpecializedList.isEmpty()) {
            return false
        }

        // NEW_TASK lets a non-Activity context start the activity.
        specializedActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(specializedActivityIntent)
        return true

    }

    /**
     * Returns the packages that resolve this URI but not a placeholder web address, which may be
     * an empty set. Unlike launchNativeBeforeApi30, neither query adds CATEGORY_BROWSABLE.
     */
    private fun getNativeAppPackage(context: Context, uri: Uri): Set<String> {
        val packageManager = context.packageManager

        // Get default VIEW intent handler.
        val genericResolvedList = extractPackageNames(
            packageManager.queryIntentActivities(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com")), 0
            )
        )

        // Get all apps that resolve the specific Url.
        val resolvedSpecializedList = extractPackageNames(
            packageManager.queryIntentActivities(
                Intent(Intent.ACTION_VIEW, uri), 0
            )
        )

        // Keep only the Urls that resolve the specific, but not the generic urls.
        resolvedSpecializedList.removeAll(genericResolvedList)

        return resolvedSpecializedList
    }

    private fun extractPackageNames(resolveInfos: List<ResolveInfo>): MutableSet<String> {
        // A set collapses a package that exposes several matching activities into one entry. It is
        // returned mutable so callers can removeAll on it.
        val packageNames = HashSet<String>()
        resolveInfos.forEach { info ->
            val activityInfo: ActivityInfo = info.activityInfo
            var packageName : String = activityInfo.packageName
            packageNames.add(packageName)
        }
        return packageNames
    }
}
