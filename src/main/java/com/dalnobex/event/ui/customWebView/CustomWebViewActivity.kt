/*
 * Shows a URL passed in by intent either as a rendered PDF or in a web view, with optional
 * brochure details, an add/remove "my bag" toggle and a system download action in the toolbar. The
 * intent extras are read in onApplyTheme, which picks the path: a PDF URL is fetched over the
 * network, written to app storage by SaveToDiskOperation and then shown in the PDF view, while any
 * other URL is loaded into the AdvancedWebView, whose listener callbacks move the multistate
 * layout out of the loader. The bag toggle goes from the menu through onAddToMyBagClick to a Realm
 * transaction in addToMyBag, and isAddedToBag plus invalidateOptionsMenu keep the menu title in
 * step. Storage permission is requested with request code 10, and a grant retries the download.
 */
package com.dalnobex.event.ui.customWebView

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.ui.SaveDataToFile
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.DownloadUtils
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showError
import com.dalnobex.event.utils.showLoader
import com.pdfview.PDFView

import im.delight.android.webview.AdvancedWebView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call

class CustomWebViewActivity : BaseAnimationActivity(), AdvancedWebView.Listener {

    /**
     * Brochure id from the ID extra; fetchExhibitorBrochure pairs it with editionID to find the
     * Realm record, and it defaults to 0 when the extra is absent.
     */
    var id = 0
    /**
     * Realm brochure loaded by setToolbarMenu; it stays null unless brochure details were
     * requested and a record matched, and then the add-to-bag menu item does nothing.
     */
    var brochure: RMExhibitorBrochure? = null
    /**
     * Pending network call for the PDF, kept so onDestroy can cancel it if the screen closes
     * mid-download.
     */
    var pdfDownloader: Call<ResponseBody>? = null
    /**
     * Copy of the WEB_URL extra that the download menu item and the permission callback pass to
     * downloadCertificate.
     */
    var url: String? = ""
    /**
     * Drives the menu item title in onPrepareOptionsMenu; only setAddToBag and setRemoveFromBag
     * change it, and each also invalidates the menu.
     */
    private var isAddedToBag = false
    private var itemAddToBag: MenuItem? = null
    private var downloadIcon: MenuItem? = null
    var menuItemInvisibleItem: MenuItem? = null

    /**
     * Set only by loadPdf; together with dirPath it locates the saved PDF so onDestroy can delete
     * it.
     */
    private var fileNameWithExtension: String? = null
    private var dirPath: String? = null

    var showAddToBag = false
    var showDownload = false
    var showBrochureDetails = false
    var fromIntent: String? = ""
    var title: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        getAppEditionDetail()
    }

    /**
     * Reads every intent extra before touching any view, because the toolbar title and the
     * PDF-or-web choice both depend on them. Both content views are hidden first and only the
     * chosen one is shown. The ".pdf" check ignores case, so a URL ending in ".PDF" also goes down
     * the PDF path. A missing URL extra makes the let block skip, and the elvis branch then closes
     * the activity.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)

        intent.apply {
            fromIntent = getStringExtra(WEB_URL)
            url = fromIntent
            title = getStringExtra(TITLE)
            id = getIntExtra(ID, 0)
            showAddToBag = getBooleanExtra(ADD_TO_BAG, false)
            showDownload = getBooleanExtra(SHOW_DOWNLOAD, false)
            showBrochureDetails = getBooleanExtra(SHOW_BROCHURE_DETAILS, false)
        }

        // Lets the toolbar title shrink from 20sp to 16sp so that long titles still fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            findViewById<AppCompatTextView>(R.id.toolbar_title),
            intArrayOf(16, 20),
            TypedValue.COMPLEX_UNIT_SP
        )
        createThemedToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), title, true)
        findViewById<AdvancedWebView>(R.id.webView)?.gone()
        findViewById<PDFView>(R.id.pdfView)?.gone()

        fromIntent?.let {
            if (it.endsWith(".pdf", true)) {
                findViewById<PDFView>(R.id.pdfView)?.apply { show() }
                // The brochure panel and bag state are only set up on the PDF path, so a web page
                // never shows them.
                setToolbarMenu()
                Log.d(TAG, "onApplyTheme: $it")
                loadPdf(it)
            } else {
                findViewById<AdvancedWebView>(R.id.webView)?.apply { show() }
                loadWeb(it)
            }
        } ?: finish()
    }

    /**
     * Builds the local file name as a dot followed by the URL's last path segment. For example, a
     * URL ending in "/files/guide.pdf" gives ".guide.pdf", which is saved under
     * DownloadUtils.getRootDirPath. A URL with no path segment produces ".null".
     */
    private fun loadPdf(url: String) {
        val uri = Uri.parse(url)
        val lastPathUri = uri.lastPathSegment

        fileNameWithExtension = ".${lastPathUri}"
        dirPath = DownloadUtils.getRootDirPath(this)
        downloadPdf(url, dirPath!!, fileNameWithExtension!!)
    }

    /**
     * Does nothing unless the SHOW_BROCHURE_DETAILS extra was true or a brochure record is found.
     * Otherwise it fills the title and HTML description views and sets the initial bag state from
     * whether the brochure already links to a myBag record.
     */
    private fun setToolbarMenu() {
        if (showBrochureDetails.not()) return
        brochure = fetchExhibitorBrochure()
        val exhibitorBrochure = brochure ?: return
        findViewById<TextView>(R.id.txt_title)?.text = exhibitorBrochure.name
        findViewById<TextView>(R.id.txt_title)?.apply { show() }
        findViewById<TextView>(R.id.txt_description).text = ViewUtils.fromHtml(exhibitorBrochure.description)
        findViewById<TextView>(R.id.txt_description)?.apply { show() }
        if (exhibitorBrochure.myBag != null) {
            setRemoveFromBag()
        } else {
            setAddToBag()
        }
    }

    /**
     * Shows a tinted loader that stays up until the listener's onPageFinished or onPageError
     * replaces it. Before loading, this activity is registered as the AdvancedWebView listener and
     * caching, DOM storage, database storage, app cache and file access are all turned off, so
     * each visit fetches the page fresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWeb(url: String) {
        findViewById<MultiStateView>(R.id.multistate_layout).showLoader()
        findViewById<MultiStateView>(R.id.multistate_layout).loadingLoaderTint(
            primaryColor
        )
        findViewById<AdvancedWebView>(R.id.webView).setListener(this, this)
        findViewById<AdvancedWebView>(R.id.webView).clearCache(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // for modern phones
            findViewById<AdvancedWebView>(R.id.webView).setLayerType(
                View.LAYER_TYPE_HARDWARE,
                null
            )
        } else { // for lower api versions.
            findViewById<AdvancedWebView>(R.id.webView).setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null
            )
        }

        findViewById<AdvancedWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<AdvancedWebView>(R.id.webView).settings.databaseEnabled = false
        findViewById<AdvancedWebView>(R.id.webView).settings.domStorageEnabled = false
        findViewById<AdvancedWebView>(R.id.webView).settings.allowFileAccess = false
        findViewById<AdvancedWebView>(R.id.webView).settings.setAppCacheEnabled(false)
        findViewById<AdvancedWebView>(R.id.webView).loadUrl(url, false)
    }

    /**
     * Opens the given URI in whatever external app handles ACTION_VIEW and always reports the URI
     * as handled.
     */
    private fun handleUri(uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
        return true
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("WEB_PAGE_ERROR", "onPageStarted: $url")
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Log.d("WEB_PAGE_ERROR", "shouldOverrideUrlLoading: $url")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            findViewById<MultiStateView>(R.id.multistate_layout).showContent()
            Log.d("WEB_PAGE_ERROR", "onPageFinished: $url")
            super.onPageFinished(view, url)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.d("WEB_PAGE_ERROR", "onReceivedError: ${error?.getString()}" )
            findViewById<MultiStateView>(R.id.multistate_layout).showError()
        }
    }

    /**
     * The menu is inflated once, but visibility and titles are applied in onPrepareOptionsMenu,
     * which runs again on every invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_custom_web_view, menu)
        println("Create")
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        downloadIcon = menu?.findItem(R.id.item_download)
        itemAddToBag = menu?.findItem(R.id.item_add_to_bag)
        menuItemInvisibleItem = menu?.findItem(R.id.item_invisible_item)

        downloadIcon?.isVisible = showDownload
        itemAddToBag?.isVisible = showAddToBag
        menuItemInvisibleItem?.isVisible = true

        if (showAddToBag) {
            if (isAddedToBag) {
                itemAddToBag?.title = SpannableString(getString(R.string.remove)).apply {
                    setSpan(ForegroundColorSpan(Color.RED), 0, length, 0)
                }
            } else {
                itemAddToBag?.title = SpannableString(getStringRes(R.string.add_to_bag)).apply {
                    setSpan(ForegroundColorSpan(Color.WHITE), 0, length, 0)
                }
            }
        }
        println("Prepare")
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Both custom items report the click as handled even when there is no url or brochure to act
     * on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_download -> {
                url?.also { downloadCertificate(this, it, title) }
                true
            }

            R.id.item_add_to_bag -> {
                brochure?.also {
                    onAddToMyBagClick(it)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Queues a system DownloadManager download into the public Downloads folder, but only once
     * both storage permissions are granted; otherwise it asks for them, and
     * onRequestPermissionsResult retries. The extension is taken from the last dot and the base
     * name from before the first dot, so the segment "badge.final.pdf" gives ".pdf" and "badge",
     * saved as "badge.pdf". The title uses the passed name when it is non-null, or else the base
     * name. Roaming downloads are not allowed.
     */
    private fun downloadCertificate(ctx: Context, url: String, name: String?) {
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val uri = Uri.parse(url)
            // Get file extension.
            val lastPathUri = uri.lastPathSegment
            val fileExtension = lastPathUri?.substring(lastPathUri.lastIndexOf("."))
            val fileNameWithoutExtension = lastPathUri?.substring(0, lastPathUri.indexOf("."))

            val downloadManager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request: DownloadManager.Request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverRoaming(false)

            if (name != null) {
                request.setTitle(name)
            } else {
                request.setTitle(fileNameWithoutExtension)
            }
            request.setDescription(ctx.getString(R.string.downloading) + fileNameWithoutExtension + fileExtension)

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/" + fileNameWithoutExtension + fileExtension)
            Log.d("FileName", "/" + fileNameWithoutExtension + fileExtension + name)
            downloadManager.enqueue(request)
        } else {
            validateStoragePermission()
        }
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }

    private fun tintMenuIcon(context: Context, item: MenuItem, @ColorRes color: Int) {
        val normalDrawable = item.icon
        val wrapDrawable = DrawableCompat.wrap(normalDrawable)
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, color))
        item.icon = wrapDrawable
    }

    /****************************File Download ****************/

    private fun validateStoragePermission() {
        // Below API 23 there is no runtime request, so nothing happens there. Request code 10 must
        // match the case in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                PermissionUtil.requestPermission(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 10
                )
                return
            }
        }
    }

    /**
     * Only the first grant result is checked, which belongs to WRITE_EXTERNAL_STORAGE because that
     * is listed first in the request array.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    url?.also { downloadCertificate(this, it, title) }
                } else {
                    showToastMessage(getString(R.string.permission_has_denied))
                }
            }
        }
    }

    /****************************File Download End****************/

    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure) {
        // Guest users get a confirmation dialog that can only be closed with a button and that
        // leads to LoginActivity instead of changing the bag. A brochure counts as already in the
        // bag only when its myBag link exists and has the same id, and then removal needs
        // confirmation. Adding happens at once. Any exception is shown as a toast with its
        // message, or an empty one.
        try {
            if (editionPreferences.isGuestUser) {
                val confirmationAlertDialog: AlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _: DialogInterface?, _: Int ->
                        LoginActivity.navigateTo(this)
                    }.setNegativeButton(R.string.cancel, null).create()
                confirmationAlertDialog.setCancelable(false)
                confirmationAlertDialog.setCanceledOnTouchOutside(false)
                confirmationAlertDialog.show()
            } else {
                // if already in the bag
                if (rmExhibitorBrochure.myBag != null && rmExhibitorBrochure.id == rmExhibitorBrochure.myBag!!.id) {
                    val builder: AlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(
                            String.format(
                                Locale.ENGLISH,
                                getString(R.string.remove_from_string), getString(R.string.menu_my_bag)
                            )
                        )
                        .setPositiveButton(R.string.remove) { _: DialogInterface?, _: Int ->
                            addToMyBag(editionID, false, rmExhibitorBrochure)
                        }.setNegativeButton(R.string.cancel, null).create()
                    builder.setCanceledOnTouchOutside(false)
                    builder.setCancelable(false)
                    builder.show()
                } else {
                    addToMyBag(editionID, true, rmExhibitorBrochure)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }
    }

    /**
     * Runs inside a transaction on the brochure's own Realm, so a null or unmanaged brochure
     * changes nothing. The bag row shares the brochure's id and is marked unsynced with status 1
     * for added or 3 for removed. Adding links the brochure to the managed copy. Removing still
     * writes the status-3 row but clears the brochure's link, and that cleared link is what
     * onAddToMyBagClick later reads as "not in bag". The message and menu update run inside the
     * same transaction callback.
     */
    fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?) {
        rmExhibitorBrochure?.realm?.executeTransaction { realm ->
            val myBagItem = RMMyBag()
            myBagItem.id = rmExhibitorBrochure.id
            myBagItem.userId = registrationNumber
            myBagItem.editionId = editionId
            myBagItem.updatedAt = Date().forceDateToDubai()
            when (add) {
                true -> {
                    myBagItem.status = 1
                    myBagItem.isSynced = false
                    rmExhibitorBrochure.setMyBag(realm.copyToRealmOrUpdate(myBagItem))
                }
                false -> {
                    myBagItem.status = 3
                    myBagItem.isSynced = false
                    realm.insertOrUpdate(myBagItem)
                    rmExhibitorBrochure.setMyBag(null)
                }
            }
            when (add) {
                true -> {
                    showCustomMessage(getStringRes(R.string.added), true)
                    setRemoveFromBag()
                }
                false -> {
                    showCustomMessage(getStringRes(R.string.removed), true)
                    setAddToBag()
                }
            }
        }
    }

    /**
     * Column names and values are matched by position: editionId goes with editionID and id with
     * the intent's brochure id.
     */
    private fun fetchExhibitorBrochure(): RMExhibitorBrochure? {
        val args = arrayOf(editionID, id)
        val column = arrayOf("editionId", "id")
        return RealmSingleton.selectRecordAsJavaModel(RMExhibitorBrochure::class.java, column, args)
    }

    private fun setAddToBag(){
        isAddedToBag = false
        invalidateOptionsMenu()
    }

    private fun setRemoveFromBag() {
        isAddedToBag = true
        invalidateOptionsMenu()
    }

    /***** Override the Values of Webview ******/

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        Log.d(TAG, "onPageStarted: $url",)
    }

    /**
     * Replaces the loader shown by loadWeb once the page has loaded.
     */
    override fun onPageFinished(url: String?) {
        findViewById<MultiStateView>(R.id.multistate_layout).showContent()
        Log.d(TAG, "onPageFinished: $url",)
    }

    /**
     * Replaces the loader with the error state for any page error.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        findViewById<MultiStateView>(R.id.multistate_layout).showError()
        Log.d(TAG, "onPageError: $description",)

    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {}

    override fun onExternalPageRequest(url: String?) {}

    override fun onResume() {
        super.onResume()
        findViewById<AdvancedWebView>(R.id.webView).onResume()
    }

    /**
     * The web view is paused before the activity's own pause, the reverse of onResume.
     */
    override fun onPause() {
        findViewById<AdvancedWebView>(R.id.webView).onPause()
        super.onPause()
    }

    /**
     * Cancels any PDF download still running. The saved PDF is deleted only when brochure details
     * were shown, and only if loadPdf set both path parts.
     */
    override fun onDestroy() {
        findViewById<AdvancedWebView>(R.id.webView).onDestroy()
        pdfDownloader?.cancel()
        if (showBrochureDetails) {
            if (dirPath!=null && fileNameWithExtension!= null){
                val file = File(dirPath!!, fileNameWithExtension!!)
                file.delete()
            }
        }
        super.onDestroy()
    }

    /**
     * AdvancedWebView.onBackPressed returns false when it has handled the press itself by going
     * back in its own history. In that case the activity stays open, and it only closes when the
     * web view has nothing to go back to.
     */
    override fun onBackPressed() {
        if (!findViewById<AdvancedWebView>(R.id.webView).onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /*******************Donwload PDF*************/
    private fun showPdfFromFile(file: File) {
        // Called from SaveToDiskOperation.onPostExecute on the main thread after the file has been
        // written.
        findViewById<PDFView>(R.id.pdfView).fromFile(file).showPdf()
        Log.d(TAG, "showPdfFromFile: ${file.absolutePath}", )
    }

    /**
     * Shows the loader, then runs the call through NetworkController. On success the body goes to
     * a background task that writes it to dirPath/fileName. On failure the error state is shown
     * and no file is written.
     */
    private fun downloadPdf(url: String, dirPath: String, fileName: String) {
        findViewById<MultiStateView>(R.id.multistate_layout).showLoader()
        findViewById<MultiStateView>(R.id.multistate_layout).loadingLoaderTint(primaryColor)
        pdfDownloader = NetworkController.getInstance().apiMethods.downloadFileWithDynamicUrlSync(url)
        NetworkController.getInstance().NetworkCall(pdfDownloader, object : IApiResponse<ResponseBody> {
            override fun onSuccess(response: ResponseBody) {
                SaveToDiskOperation(this@CustomWebViewActivity).execute(dirPath, fileName, response)
            }
            override fun onError(throwable: Throwable) {
                findViewById<MultiStateView>(R.id.multistate_layout).showError()
            }
        })
    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {}

    @SuppressLint("StaticFieldLeak")
    class SaveToDiskOperation(context: CustomWebViewActivity) : AsyncTask<Any?, Void?, File?>() {
        private val activityReference: WeakReference<CustomWebViewActivity?>
        override fun doInBackground(vararg params: Any?): File? {
            val dirPath = params[0] as String
            val fileName = params[1] as String
            val body = params[2] as ResponseBody
            writeResponseBodyToDisk(dirPath, fileName, body)
            return File(dirPath, fileName)
        }

        /**
         * Skips all UI work if the activity has been collected, is finishing or is already
         * destroyed by the time the write completes.
         */
        override fun onPostExecute(result: File?) {
            val activity = activityReference.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed
            ) return

            if (result != null) {
                activity.findViewById<MultiStateView>(R.id.multistate_layout).showContent()
                activity.showPdfFromFile(result)
            } else {
                activity.findViewById<MultiStateView>(R.id.multistate_layout).showError()
            }
        }

        /**
         * Copies the body stream to the file in 4096-byte chunks until read returns -1, logging
         * running totals against contentLength. It returns true after a flush, or false on any
         * IOException. The finally block closes both streams whichever way the copy ends.
         */
        private fun writeResponseBodyToDisk(dirPath: String?, fileName: String?, body: ResponseBody): Boolean {
            return try {
                val file = File(dirPath, fileName)
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null
                try {
                    val fileReader = ByteArray(4096)
                    val contentLength = body.contentLength()
                    var fileSizeDownloaded: Long = 0
                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(file)
                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(fileReader, 0, read)
                        fileSizeDownloaded += read.toLong()
                        Log.d("SaveDataToFile", "file download: $fileSizeDownloaded of $contentLength")
                        Log.d("SaveDataToFile", "file download: " + SaveDataToFile.format(fileSizeDownloaded, 2).toString() + " of " + SaveDataToFile.format(contentLength, 2))
                        // The percentage is integer arithmetic, so 1500 of 4000 bytes logs 37.
                        Log.d("SaveDataToFile", "percentage: " + 100 * fileSizeDownloaded / contentLength)
                    }
                    outputStream.flush()
                    true
                } catch (e: IOException) {
                    false
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
                false
            }
        }

        init {
            activityReference = WeakReference(context)
        }
    }

    private fun getScreenWidth(ctx: Context?): Int {
        return if (ctx is Activity) {
            val displaymetrics = DisplayMetrics()
            ctx.windowManager.defaultDisplay.getMetrics(displaymetrics)
            displaymetrics.widthPixels
        } else {
            0
        }
    }

    /**
     * After a successful login started from the guest prompt, the preferences are reloaded so the
     * guest check reflects the signed-in user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LoginActivity.LOGIN_REFRESH_CODE) {
                refreshPreferences()
            }
        }
    }

    /**
     * These extra keys are shared by openCustomWebView, which writes them, and onApplyTheme, which
     * reads them back.
     */
    companion object {
        const val WEB_URL = "URL"
        const val TITLE = "TITLE"
        const val ID = "ID"
        const val ADD_TO_BAG = "ADD_TO_BAG"
        const val SHOW_DOWNLOAD = "SHOW_DOWNLOAD"
        const val SHOW_BROCHURE_DETAILS = "SHOW_BROCHURE_DETAILS"
        private const val TAG = "CustomWebViewActivity"

        /**
         * Packs every option into one Bundle and passes it both as the intent extras and as the
         * options argument of startActivity. The id, addToBag, showDownload and
         * showBrochureDetails parameters default to 0 and false.
         */
        fun openCustomWebView(context: Context, id: Int = 0, url: String, title: String, addToBag: Boolean = false, showDownload: Boolean = false, showBrochureDetails: Boolean = false) {
            val bundle = Bundle().apply {
                putInt(ID, id)
                putString(WEB_URL, url)
                putString(TITLE, title)
                putBoolean(ADD_TO_BAG, addToBag)
                putBoolean(SHOW_DOWNLOAD, showDownload)
                putBoolean(SHOW_BROCHURE_DETAILS, showBrochureDetails)
            }
            context.startActivity(Intent(context, CustomWebViewActivity::class.java).putExtras(bundle), bundle)
        }
        private const val removePdfTopIcon = "javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()"
    }
}
