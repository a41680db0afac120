package com.dalnobex.event.ui.home.home

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnobex.event.R
import com.dalnobex.event.databinding.FullscreenEbadgeDialogBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.BottomSheetDialog
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly
import java.io.File

class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, View.OnClickListener,
    HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees {

    private var isBottomBarHidden = false

    /**
     * The argument only tags the log line; the bar state comes from isBottomBarHidden alone.
     */
    private fun toggleBottomBarVisibility(calledFrom: String = "from_on_resume") {
        Log.d("HomeResume", "onResume: 1${isBottomBarHidden} $calledFrom")
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    private fun downloadCertificate() {
        val url =
            "https://files.example/wp-content/uploads/2016/08/Terms-Condisitons_ARM2019-2.pdf"

        val uri = Uri.parse(url)

        // Keeps the extension with its dot, so "Terms-Condisitons_ARM2019-2.pdf" yields ".pdf".
        val filename = uri.lastPathSegment?.substring(uri.lastPathSegment?.lastIndexOf(".") ?: 0)
        // Cuts at the first dot, giving "Terms-Condisitons_ARM2019-2"; joined with the extension
        // it rebuilds the full file name.
        val displayName = uri.lastPathSegment?.let { it.substring(0, it.indexOf(".")) }

        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(uri)
        // Either Wi-Fi or mobile data may carry the download, but the next line blocks it while
        // roaming.
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        request.setAllowedOverRoaming(false)
        request.setTitle("Certificate Downloading $displayName$filename")
        request.setDescription("Downloading ${displayName}${filename}")

        // From Android Q the download goes to the app-specific external Downloads folder; older
        // versions write to the shared public Downloads folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setDestinationInExternalFilesDir(
                requireContext(),
                Environment.DIRECTORY_DOWNLOADS,
                "/${mAppEdition.name}//$displayName$filename"
            )
        } else {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/${mAppEdition.name}//$displayName$filename"
            )
        }

        // The system DownloadManager runs the transfer in the background; this method does not
        // wait for it to finish.
        downloadManager.enqueue(request)

        val fileName = URLUtil.guessFileName(
            url,
            null,
            MimeTypeMap.getFileExtensionFromUrl(url)
        )

        val targetFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )
        } else {
            File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        }
    }

    private fun showBottomSheetDialog() {
        // Stops early once the fragment is detached, because requireContext() below would throw.
        if (!isAdded) return
        val bottomSheetDialog: BottomSheetDialog
        val bottomSheetView = layoutInflater.inflate(R.layout.ebadge_bottom_sheet, null)

        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bottomSheetView)

        val parentLayout = bottomSheetView.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        val txtName = bottomSheetView.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.txt_name)
        val imgQrCode = bottomSheetView.findViewById<AppCompatImageView>(com.dalnobex.ifm2022.R.id.img_qr_code)
        val cardQrCode = bottomSheetView.findViewById<CardView>(com.dalnobex.ifm2022.R.id.card_qrcode)
        val textView4 = bottomSheetView.findViewById<AppCompatTextView>(R.id.textView4)
        val imgClose = bottomSheetView.findViewById<AppCompatImageView>(com.dalnobex.ifm2022.R.id.img_close)
        // Uses the login screen colour when present, otherwise the fragment's primary colour.
        val color = baseActivity?.loginDetail
            ?.screenColorInt
            ?: mPrimaryColor
        cardQrCode.setCardBackgroundColor(color)
        val qrCode = QRCodeGenerator.createQrCode(content = baseActivity!!.registrationNumber.toString())
        txtName.text =
            String.format(
                "%s %s", baseActivity?.loginDetail?.firstName?.firstCapitalOnly(),
                baseActivity?.loginDetail?.lastName?.firstCapitalOnly()
            )
        qrCode?.also {
            imgQrCode.setImageBitmap(it)
        } ?: kotlin.run {
            bottomSheetDialog.dismiss()
        }
        imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
        // Tapping the QR card opens the profile tab.
        cardQrCode.setOnClickListener {
            (baseActivity as HomePageActivity).selectTab(
                2,
                true
            )
            // Closes the sheet after the tab switch so it does not stay over the profile screen.
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    private fun showEbadge() {

        val binding = FullscreenEbadgeDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(requireContext(), R.style.FullScreenDialogWithFadeAnimation).apply {
            setContentView(binding.root)
        }

        // Applied after setContentView so the dialog window fills the screen in both directions; a
        // null window skips resizing.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()

        binding.btnIvClose.setOnClickListener {
            dialog.dismiss()
        }
    }

}
