package com.dalnobex.event.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils
import kotlin.jvm.internal.Ref

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View, OnRecyclerViewClickListener,
    BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered, ShowEbadge {
    var replaceEbadge = false


    interface DialogButtonClick {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    interface FragmentInterface {
        fun sendDataMethod()
    }

    private fun scrollRightStep(
        binding: EbadgeBottomSheetFullNewBinding,
        mHandler: Ref.ObjectRef<Handler?>,
        mAction: Ref.ObjectRef<Runnable?>,
        speedScroll: Long
    ) {
        // Moves 10 px right, then re-posts the same runnable after speedScroll ms, so it keeps
        // stepping until its callbacks are removed from the handler. The Ref holders let the
        // runnable post itself; a non-null handler with a null runnable throws here.
        binding.horizontalScrollView.smoothScrollTo(binding.horizontalScrollView.scrollX + 10, binding.horizontalScrollView.scrollY)
        mHandler.element?.postDelayed(mAction.element!!, speedScroll)

    }

    private fun scrollLeftStep(
        binding: EbadgeBottomSheetFullNewBinding,
        mHandlerLeft: Ref.ObjectRef<Handler?>,
        mActionLeft: Ref.ObjectRef<Runnable?>,
        speedScroll: Long
    ) {
        // Mirror of scrollRightStep: steps 10 px left per tick and re-posts itself.
        binding.horizontalScrollView.smoothScrollTo(binding.horizontalScrollView.scrollX - 10, binding.horizontalScrollView.scrollY)
        mHandlerLeft.element?.postDelayed(mActionLeft.element!!, speedScroll)

    }

    private fun onNavigateClick(
        activity: HomePageActivity,
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        view2: View
    ) {
        // Tab 2 is opened before the dialog closes; the timer is then cancelled so it stops
        // ticking for a dismissed sheet.
        activity.navigateTo(2)
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
    }

    private fun onQrCodeReady(
        params: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        bitmap: Ref.ObjectRef<Bitmap?>,
        countDownTimer: MyCountDownTimer,
        view2: View
    ) {
        val dpValue = 6
        val d = dpValue
        // Gives a 6 dp margin on every side, converted to pixels for the current screen density.
        val dpToPx = DensityUtils.dpToPx( d.toInt())
        params.setMargins(dpToPx, dpToPx, dpToPx, dpToPx)
        // Fills the progress border to 100, and the overlay is hidden, before the countdown starts
        // from a full border.
        binding.squareProgressBar.setProgress(100.0)

        binding.qrcode.setImageBitmap(bitmap.element)
        binding.overlayInclude.qrcodeOverlayLayout.gone()
        countDownTimer.start()
    }

    private fun onDismissClick(
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        timer: MyCountDownTimer?,
        view2: View
    ) {
        // Both timers are stopped so none keeps ticking against a closed dialog.
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
        timer?.cancel()
    }

    private fun onToggleDtcmClick(
        isDtcm: Ref.BooleanRef,
        barCodeParams: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        timer: MyCountDownTimer?,
        detail: ProfileDetail,
        view: View
    ) {
        // Each click flips isDtcm. Showing uses zero margins so the barcode takes the whole area;
        // hiding cancels the running timer and brings the title group back.
        if (!isDtcm.element) {
            // Show DTCM code
            val dpValue = 0
            val d = dpValue
            val dpToPx = DensityUtils.dpToPx( d.toInt())
            barCodeParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx)
            binding.btnViewDtcmCodeIcon.setImageResource(com.dalnobex.event.R.drawable.ic_outline_visibility_off)
            isDtcm.element = true
            binding.titleGroup.hide()
            binding.barcodeNew.show()

            // Deferred with post so the view has been laid out once it is shown; otherwise
            // measuredWidth and measuredHeight could still be 0 when the barcode is sized.
            binding.barcodeNew.post {
                renderDtcmBarcode(binding, detail)
            }
        } else {
            // Hide DTCM code
            timer?.cancel()
            binding.btnViewDtcmCodeIcon.setImageResource(com.dalnobex.event.R.drawable.ic_outline_visibility)
            isDtcm.element = false
            binding.titleGroup.show()
            binding.barcodeNew.hide()
        }
    }

    private fun renderDtcmBarcode(binding: EbadgeBottomSheetFullNewBinding, detail: ProfileDetail) {
        val measuredWidth = binding.barcodeNew.measuredWidth
        val measuredHeight = binding.barcodeNew.measuredHeight
        // The first parameter keeps its default value
        val dtcm = QRCodeGenerator.createBarCode(text = detail.dtcmCode!!, height = measuredHeight, width = measuredWidth)

        dtcm?.let {
            val dpValue = 10
            val d = dpValue

            // The 10 is passed as is, not converted with dpToPx like the margins.
            val barcode = getRoundedCornerBitmap(it, d.toInt())
            // If either bitmap step returns null, the view keeps its previous image.
            barcode?.let { bc ->
                binding.barcodeNew.setImageBitmap(bc)
            }
        }
    }

    private fun onBarcodeClick(
        binding: EbadgeBottomSheetFullNewBinding,
        activity: HomePageActivity,
        view: View
    ) {
        binding.squareProgressBarCode.setProgress(100.0)
        val measuredWidth = binding.barcodeNew.measuredWidth
        val measuredHeight = binding.barcodeNew.measuredHeight
        // The first parameter keeps its default value
        val barcode = QRCodeGenerator.createBarCode(text = activity.registrationNumber.toString(), height = measuredHeight, width = measuredWidth)

        barcode?.let {
            val dpValue = 10
            val d = dpValue
            val barcodeNew = getRoundedCornerBitmap(it, d.toInt())

            barcodeNew?.let { b ->
                binding.barcodeNew.setImageBitmap(b)
            }
        }
        // The overlay is removed even when no barcode bitmap could be made.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.gone()



    }

    private fun onDialogDismiss(
        countDownTimer: MyCountDownTimer,
        mCountDownTimer: MyCountDownTimer?,
        dialog: DialogInterface
    ) {
        countDownTimer.cancel()
        mCountDownTimer?.cancel()
    }


    private fun handlerTimer(
        params: ConstraintLayout.LayoutParams,
        bitmap: Bitmap?,
        squareProgressBar: SquareProgressView,
        qrcode: AppCompatImageView,
        qrcodeOverlayLayout: ConstraintLayout
    ) : MyCountDownTimer {

      // Runs for 10000 ms with a 1 ms tick and is already started when returned; callers hold the
      // result so they can cancel it.
      return HandlerTimerCountDownTimer(
            10000, 1,
            squareProgressBar, this@HomePageActivity, bitmap, qrcode, params, qrcodeOverlayLayout
        ).apply { start() }

    }

    private fun testFaceBookAPI() {

    }

    override fun show() {
        showFullScreenEbadge()

    }

    fun hideNotificationBadge(any: Boolean) {

    }

    fun showNotificationBadge(any: Boolean) {

    }

    private fun navigateTo(position: Int) {
        selectTab(position)
        pushFragments( position)
    }

    fun toggleBadgeVisibility(shouldShow: Boolean) {

    }

    fun addGeofences(){

    }
    fun removeAndReAddGeoFences(){

    }
    override fun onTabUnselected(position: Int) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("HomePageActivity", "onConfigurationChanged: ")
        // The bottom bar is built again after a configuration change, for example rotation.
        setUpBottomNavBar(true)
    }

    companion object {
        fun navigateTo(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the current task, leaving this screen as its root.
            // The cast throws if context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }


        fun navigateOnly(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun navigateAndClearStack(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }

        fun navigateToSingleInstanceAndClearStack(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            // CLEAR_TOP finishes the activities above an existing instance; finishAffinity then
            // closes the caller and the activities below it that share its affinity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }

        fun navigateToAffinity(
            context: Context
        ) {
            context.startActivity(Intent(context, HomePageActivity::class.java))
            (context as Activity).finishAffinity()
        }

        fun navigateToSingleInstance(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }
}
