package com.dalnobex.event.ui.home.home

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.setEmptySate
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class HomeFragment : BaseFragment(),
    OnRecyclerViewClickListener,
    View.OnClickListener, HomePageActivity.FragmentInterface, ReloadScreen,
    ReloadAttendees {

    private lateinit var multiStateView: MultiStateView
    private lateinit var meetings: RealmResults<Meeting>

    private lateinit var contentFrame: RelativeLayout
    private var upcomingMeetingsRv: RecyclerView? = null

    private fun handlerTimer(
        params: ConstraintLayout.LayoutParams,
        bitmap: Bitmap?,
        squareProgressBar: SquareProgressView,
        codeView: AppCompatImageView,
        overlayLayout: ConstraintLayout
    ): MyCountDownTimer {
        // Counts down the code validity and covers the code with the overlay when it runs out.
        val countDownTimer = object : MyCountDownTimer(10000L, 1L) {
            override fun onTick(millisUntilFinished: Long) {
                squareProgressBar.progress = millisUntilFinished / 100.0
            }

            override fun onFinish() {
                // onFinish can fire after the fragment is detached, so views are not touched then.
                if (!this@HomeFragment.isAdded) return
                squareProgressBar.progress = 0.0
                // This clears the margins that restoreEbadgeLayout sets to 6dp, so the overlay
                // covers the whole code area.
                params.setMargins(0, 0, 0, 0)
                codeView.setImageBitmap(bitmap)
                overlayLayout.show()
            }
        }
        countDownTimer.start()
        return countDownTimer
    }

    private fun openEbadgeTab(
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        view: View
    ) {
        (baseActivity as HomePageActivity).selectTab(2)
        (baseActivity as HomePageActivity).pushFragments(2)
        bottomSheetDialog.dismiss()
        // The sheet is dismissed first, then the timer is cancelled so it stops ticking once the
        // sheet is closed.
        countDownTimer.cancel()
    }

    private fun restoreEbadgeLayout(
        layoutParams: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        bitmap: Bitmap?,
        countDownTimer: MyCountDownTimer,
        view: View
    ) {
        layoutParams.setMargins(
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6)
        )
        // Progress goes back to 100.0, the value the first tick of a 10000 ms run gives, before
        // the same timer restarts.
        binding.squareProgressBar.progress = 100.0
        binding.qrcode.setImageBitmap(bitmap)
        binding.overlayInclude.qrcodeOverlayLayout.gone()
        countDownTimer.start()
    }

    private fun dismissEbadgeSheet(
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        handlerTimer: MyCountDownTimer?,
        view: View
    ) {
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
        handlerTimer?.cancel()
    }

    private fun scrollBadgeRight(
        binding: EbadgeBottomSheetFullNewBinding,
        handler: Handler?,
        run: Runnable?,
        delayMillis: Long
    ) {
        val x: Int = binding.horizontalScrollView.scrollX
        val y: Int = binding.horizontalScrollView.scrollY
        // Each call moves 10 px right. The step repeats only while a handler is passed, and run
        // must then be non-null or the cast throws.
        binding.horizontalScrollView.smoothScrollTo(x + 10, y)
        if (handler != null) {
            handler.postDelayed(run as Runnable, delayMillis)
        }
    }

    private fun scrollBadgeLeft(
        binding: EbadgeBottomSheetFullNewBinding,
        handlerLeft: Handler?,
        runLeft: Runnable?,
        delayMillis: Long
    ) {
        val x: Int = binding.horizontalScrollView.scrollX
        val y: Int = binding.horizontalScrollView.scrollY
        // This mirrors scrollBadgeRight: each call moves 10 px left and repeats only while
        // handlerLeft is passed.
        binding.horizontalScrollView.smoothScrollTo(x - 10, y)
        if (handlerLeft != null) {
            handlerLeft.postDelayed(runLeft as Runnable, delayMillis)
        }
    }

    private fun toggleDtcmCode(
        isDtcm: Ref.BooleanRef,
        barCodeParams: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        mBarCodeHandlerTimer: MyCountDownTimer?,
        mProfileData: ProfileDetail,
        view: View
    ) {
        // isDtcm is a shared Ref.BooleanRef, so the shown or hidden state persists between calls.
        if (!isDtcm.element) {
            barCodeParams.setMargins(
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0)
            )
            binding.btnViewDtcmCodeIcon.setImageResource(R.drawable.ic_outline_visibility_off)
            isDtcm.element = true
            binding.titleGroup.hide()
            binding.barcodeNew.show()
            // Posting waits for layout of the view just shown, since its measured size is 0 before
            // that.
            binding.barcodeNew.post {
                val width = binding.barcodeNew.measuredWidth
                val height = binding.barcodeNew.measuredHeight
                val bitmap =
                    QRCodeGenerator.createBarCode(
                        text = mProfileData.dtcmCode!!,
                        height = height,
                        width = width
                    )
                // If no bitmap is created, the previous image is kept.
                if (bitmap != null) {
                    bitmap.getRoundedCornerBitmap(10)
                        ?.let {
                            binding.barcodeNew.setImageBitmap(it)
                        }
                }
            }
        } else {
            // Hiding the code also cancels the barcode timer when one exists.
            mBarCodeHandlerTimer?.cancel()
            binding.btnViewDtcmCodeIcon.setImageResource(R.drawable.ic_outline_visibility)
            isDtcm.element = false
            binding.titleGroup.show()
            binding.barcodeNew.hide()
        }
    }

    private fun regenerateBarcode(
        binding: EbadgeBottomSheetFullNewBinding,
        mContext: HomeFragment,
        view: View
    ) {
        binding.squareProgressBarCode.progress = 100.0
        // The size is read directly, not posted, so barcodeNew must already be laid out to get a
        // non-zero size.
        val width = binding.barcodeNew.measuredWidth
        val height = binding.barcodeNew.measuredHeight
        val bitmap =
            QRCodeGenerator.createBarCode(
                text = mContext.baseActivity.registrationNumber.toString(),
                height = height,
                width = width
            )
        bitmap?.getRoundedCornerBitmap(10)
            ?.let { binding.barcodeNew.setImageBitmap(it) }
        // The overlay is hidden only after the new image is set.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.gone()
    }

    private fun cancelEbadgeTimers(
        countDownTimer: MyCountDownTimer,
        mBarCodeHandlerTimer: MyCountDownTimer?,
        dialog: DialogInterface
    ) {
        // Both timers are cancelled here so neither keeps ticking once the dialog is closed.
        countDownTimer.cancel()
        mBarCodeHandlerTimer?.cancel()
    }

    private fun showEmptyState(emptyText: String) {
        multiStateView.viewState = 2
        multiStateView.setEmptySate(
            R.drawable.ic_no_exhibitor,
            mPrimaryColor,
            emptyText
        )
        applyBottomMargin(multiStateView)
    }

    private fun showEmptyStateWithCustomLayout(text: String) {
        // The custom empty layout is set before the state switch and the lookups, so findViewById
        // finds its views.
        multiStateView.setEmptyView(R.layout.home_recommended_exhibitor_empty_layout)
        multiStateView.viewState = 2
        val textCtTitle: AppCompatTextView =
            multiStateView.findViewById(R.id.text_ex_tool_title_empty)
        val textTITLE: AppCompatTextView =
            multiStateView.findViewById(R.id.text_view_all_exhibitor_error)

        textCtTitle.text = getStringRes(R.string.home_recommended_exhibitor)
        textTITLE.gone()
        textTITLE.setOnClickListener {
            (activity as HomePageActivity).showFragment(ExhibitorListActivity())
        }
        multiStateView.setEmptySate(R.drawable.ic_no_exhibitor, mPrimaryColor, text)
        applyBottomMargin(multiStateView)
    }

    private fun applyBottomMargin(view: MultiStateView,isMeetingView:Boolean=false) {
        // The margin is 0dp only when meetings is loaded and non-empty and isMeetingView is false.
        // Otherwise it is 72dp, including before meetings is assigned.
        val n=if(::meetings.isInitialized && !isMeetingView && meetings.size!=0) 0 else 72
        // Parent types other than FrameLayout and RelativeLayout keep their margins.
        when (val params = view.layoutParams) {
            is FrameLayout.LayoutParams -> {
                params.bottomMargin = DensityUtils.dpToPx( n)
            }
            is RelativeLayout.LayoutParams -> {
                params.bottomMargin = DensityUtils.dpToPx( n)
            }
        }
    }

    private fun showLoadingState() {
        multiStateView.viewState = 3
    }


    private fun showContent(view: MultiStateView) {
        view.viewState = 0
        var layoutParams = view.layoutParams
        // The count is 0 when the RecyclerView or its adapter is null, which counts as an empty
        // list below.
        val count = upcomingMeetingsRv?.adapter?.itemCount?:0
        when (layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                // MATCH_CONSTRAINT lets the constraints set the width, while the height fills the
                // parent.
                layoutParams.width=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                )
                view.layoutParams = layoutParams
            }
        }
        layoutParams = contentFrame.layoutParams
        when (layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                layoutParams.width=layoutParams.width
                layoutParams.height=layoutParams.height
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        if(count.isZero()) DensityUtils.dpToPx(72) else 0
                )
                contentFrame.layoutParams = layoutParams
            }
        }
        // The params are read again so a RelativeLayout parent gets the same bottom-margin rule.
        layoutParams = contentFrame.layoutParams
        when (layoutParams) {
            is RelativeLayout.LayoutParams -> {
                layoutParams.width=layoutParams.width
                layoutParams.height=layoutParams.height
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    if(count.isZero()) DensityUtils.dpToPx(72) else 0
                )
                contentFrame.layoutParams = layoutParams
            }
        }

        layoutParams = view.layoutParams
        when (layoutParams) {
            is FrameLayout.LayoutParams -> {
                // Inside a FrameLayout the empty-list margin is the action bar height instead of
                // 72dp.
                layoutParams.bottomMargin = (if (count.isZero()) baseActivity.getActionbarHeight() else 0)
                view.layoutParams = layoutParams
            }
        }
    }
}
