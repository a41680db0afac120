// Stand-in for AdvancedWebView (im.delight.android.webview), which no registry here serves
// (JitPack only). A WebView that reports page starts, finishes, errors and download requests to
// one Listener, can load a URL bypassing caches, and handles the back key and the activity's
// lifecycle calls. Only the members the app calls.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sends this view's page and download events to the listener. A WebViewClient set later
     * replaces the page events.
     */
    public void setListener(Activity activity, Listener listener) {
        // Nothing here ever calls onExternalPageRequest; the library calls it for links that leave
        // the permitted host names.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }
        });
        // The suggested file name here is the URL's last path segment, which is null when the URL
        // has no path, while the library guesses it from the URL, content disposition and MIME
        // type.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                listener.onDownloadRequested(url, Uri.parse(url).getLastPathSegment(), mimeType, contentLength,
                        contentDisposition, userAgent));
    }

    /** With preventCaching, the page is fetched from the network and not from any cache. */
    public void loadUrl(String url, boolean preventCaching) {
        if (preventCaching) {
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("t", String.valueOf(System.currentTimeMillis())).build().toString();
        }
        loadUrl(url);
    }

    public void onDestroy() {
        stopLoading();
        destroy();
    }

    /** Steps back in the page history and returns false; returns true when there is nothing to go back to. */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
