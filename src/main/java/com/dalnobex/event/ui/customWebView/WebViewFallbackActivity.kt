/*
 * Opens a URL passed in the launching intent inside an in-app web view once the app edition's
 * theme has been applied. onCreate sets the layout and calls getAppEditionDetail. onApplyTheme
 * then reads the "URL" and "TITLE" extras, builds the themed toolbar, and either calls loadWeb or
 * finishes when no URL was given. loadWeb shows a tinted loader in multistate_layout, and the
 * inner WebViewClient switches to content once a page finishes, hiding the title, description and
 * PDF views. Back presses walk the web view's history before closing the screen.
 */
package com.dalnobex.event.ui.customWebView

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showLoader

import im.delight.android.webview.AdvancedWebView

import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewFallbackActivity : BaseAnimationActivity(),
    AdvancedWebView.Listener {

    // Both start empty but are overwritten from the intent in onApplyTheme, where getStringExtra
    // yields null for a missing extra.
    var url: String? = ""
    var title: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        getAppEditionDetail()
    }

    // Intent reading and page loading happen here rather than in onCreate, so nothing loads until
    // the base class delivers an edition.
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        val intent: Intent = intent
        url = intent.getStringExtra("URL")
        title = intent.getStringExtra("TITLE")

        createThemedToolbar(
            toolbar,
            toolbar_title,
            title,
            true
        )

        // A missing URL extra closes the screen at once instead of showing an empty web view.
        url?.let {
            loadWeb(it)
        } ?: finish()
    }

    private fun loadWeb(url: String) {
        // The loader stays visible until a page-finished callback switches the layout to its
        // content.
        multistate_layout.showLoader()

        multistate_layout.loadingLoaderTint(primaryColor)

        // Cache is cleared and the cache mode, database, DOM storage, file access and app cache
        // settings are all turned off, so each load fetches the page from the network.
        webView.clearCache(true)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView.getSettings().setDatabaseEnabled(false)
        webView.getSettings().setDomStorageEnabled(false)
        webView.getSettings().setAllowFileAccess(false)
        webView.getSettings().setAppCacheEnabled(false)
        // This client takes over page callbacks: a finished page reveals the web view and a
        // main page error closes the screen.
        webView.setWebViewClient(WebViewClient())
        webView.loadUrl(url)
    }

    // Back first steps through pages visited inside the web view; only when no history is left
    // does it close the activity.
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    // Because this class shares its name with the platform class it extends, the unqualified
    // WebViewClient() in loadWeb builds this inner class.
    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Safe calls keep this callback from throwing if a synthetic view reference is null when
         * it arrives.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            multistate_layout?.showContent()
            txt_title?.gone()
            txt_description?.gone()
            pdfView?.gone()
            webView?.show()
        }

        /**
         * This overload runs for any failed request, not only the main page; only a main page
         * failure finishes the activity.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // The comparison with true also treats a null request as not being the main frame, so
            // the activity stays open.
            if (request?.isForMainFrame == true) finish()
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {

    }

    // Performs the same reveal as the inner client's onPageFinished, for the AdvancedWebView
    // listener callback.
    override fun onPageFinished(url: String?) {
        multistate_layout?.showContent()
        txt_title?.gone()
        txt_description?.gone()
        pdfView?.gone()
        webView?.show()
    }

    // An error reported through this listener still reveals the web view, unlike a main frame
    // error in the inner client, which finishes the activity.
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        multistate_layout?.showContent()
        txt_title?.gone()
        txt_description?.gone()
        pdfView?.gone()
        webView?.show()
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onExternalPageRequest(url: String?) {
        TODO("Not yet implemented")
    }
}
