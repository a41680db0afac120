/*
 * Activity that shows a ZXing camera scanner and returns the first scanned code to its caller as
 * an extra under REGISTRATION_ID. The camera starts from onResume when camera permission is held,
 * or from the permission callback once permission is granted. It stops in onPause. cameraStarted
 * links these two paths so the camera is not started twice.
 */
package com.dalnobex.event.ui.leads

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.zxing.Result
import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.PhoneUtils
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QRScannerActivity : BaseActivity(), ZXingScannerView.ResultHandler {
    lateinit var frameLayout: FrameLayout
    private var mScannerView: ZXingScannerView? = null
    /**
     * Set only in the permission callback and cleared in onPause. Trace: onResume requests
     * permission, and the prompt pauses the activity. The grant then starts the camera and sets
     * this to true, so the next onResume skips startCamera.
     */
    private var cameraStarted = false

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_qr_scanner)
        getAppEditionDetail()

        frameLayout = findViewById(R.id.frame_container)
        mScannerView = ZXingScannerView(this)
        frameLayout.addView(mScannerView)
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
                findViewById(R.id.toolbar),
                findViewById(R.id.toolbar_title),
                getString(R.string.scan_qr_code), true, mPrimaryColor)
    }

    override fun onResume() {
        super.onResume()

        // Check for camera permission
        if (PhoneUtils.checkOSVersion(23)) {
            if (PermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
                mScannerView?.setResultHandler(this)
                if (!cameraStarted) mScannerView?.startCamera()
            } else {
                // Request code 10 is the one matched in onRequestPermissionsResult.
                PermissionUtil.requestPermission(this, arrayOf(Manifest.permission.CAMERA), 10)
            }
        } else {
            mScannerView?.setResultHandler(this)
            if (!cameraStarted) mScannerView?.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
        cameraStarted = false
    }

    override fun handleResult(rawResult: Result) {
        Log.v(TAG, rawResult.text) // Prints scan results
        Log.v(TAG, rawResult.barcodeFormat.toString()) // Prints the scan format
        mScannerView!!.resumeCameraPreview(this)

        val resultIntent = Intent()
        resultIntent.putExtra(REGISTRATION_ID, rawResult.text)
        // The scanned text goes back with RESULT_OK, and the activity closes after the first
        // result.
        setResult(RESULT_OK, resultIntent)
        closeActivity()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            // An empty grantResults means the request was interrupted. Like a denial, it shows a
            // toast and finishes without setting a result.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mScannerView!!.setResultHandler(this)
                mScannerView!!.startCamera()
                cameraStarted = true
            } else {
                showToastMessage(getString(R.string.enable_to_access_qr_code_scanner))
                finish()
            }
        }
    }

    companion object {
        private val TAG = "QRScannerActivity"
        const val REGISTRATION_ID = "registration_id"
    }
}
