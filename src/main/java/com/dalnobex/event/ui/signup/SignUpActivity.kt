/*
 * Shows a web page, taken from the "URL" intent extra, inside an AdvancedWebView under a themed
 * toolbar. onApplyTheme starts the load, or closes the screen when no URL was passed. A loader
 * tinted in the primary color covers the view until the inner WebViewClient reports the page
 * finished. Back presses move through the web history before leaving, and a failed main-frame load
 * closes the activity.
 */
package com.dalnobex.event.ui.signup

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showLoader
import im.delight.android.webview.AdvancedWebView

class SignUpActivity : BaseAnimationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads_view)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title), getString(R.string.new_registration), true)
        // A missing extra gives null, and then there is nothing to show, so the screen closes
        // right away.
        val url = intent.getStringExtra("URL")
        if (url != null) {
            loadWeb(url)
        } else {
            finish()
        }


    }

    private fun loadWeb(url : String)
    {
        // The loader stays on screen until onPageFinished switches the layout to its content
        // state.
        findViewById<MultiStateView>(R.id.multistate_layout).showLoader()
        findViewById<MultiStateView>(R.id.multistate_layout).loadingLoaderTint(primaryColor)
        findViewById<AdvancedWebView>(R.id.webView).settings.setAppCacheEnabled(true)
        findViewById<AdvancedWebView>(R.id.webView).settings.javaScriptEnabled = true
        // This is the inner WebViewClient declared below, not the platform class, so page events
        // can reach the activity's views.
        findViewById<AdvancedWebView>(R.id.webView).setWebViewClient(WebViewClient())
        findViewById<AdvancedWebView>(R.id.webView).loadUrl(url)
    }


    /**
     * Walks back through pages visited inside the WebView first. The screen only closes once there
     * is no history left.
     */
    override  fun onBackPressed() {
        if( findViewById<AdvancedWebView>(R.id.webView).canGoBack()) {
            findViewById<AdvancedWebView>(R.id.webView).goBack()
        } else {
            finish()
        }
    }

    /**
     * Hands the URI to whatever activity handles ACTION_VIEW and returns true, the value that
     * tells a WebView the app took over the link.
     */
    private fun handleUri(uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW,uri)
        startActivity(intent)
        return true
    }

    /**
     * Declared inner so its callbacks can call the activity's findViewById and finish.
     */
    inner class WebViewClient: android.webkit.WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * The default returns false, so every link keeps loading inside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * This runs after every finished load, not just the first one. It hides the loader and
         * makes the web view visible.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            findViewById<MultiStateView>(R.id.multistate_layout).showContent()
            findViewById<AdvancedWebView>(R.id.webView)?.show()
        }

        /**
         * This overload runs for any failed resource, not only the main page, so only a
         * main-frame failure closes the screen.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (request.isForMainFrame) {
                finish()
            }
        }
    }


}
