/*
 * Shows the attendee's e-badge in a full-screen dialog that cannot be cancelled by back or outside
 * touches. The QR code of the registration number sits inside a square progress border. A
 * 30-second countdown drains that border, then blurs the QR and shows an overlay, and tapping the
 * overlay restores the sharp code and restarts the countdown. The same setup fills in name,
 * company, country and persona, and adds an optional DTCM barcode toggled by a button. It also
 * builds a name-sorted strip of sponsor and partner logos scrolled by press-and-hold arrows. The
 * one countdown is kept in ebadgeTimer so onDestroyView can cancel it before the binding is
 * cleared.
 */
package com.dalnobex.event.helper.gallery

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.GlideBlurTransformation
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils

class FullScreenEbadgeFragment : BaseDialogFragment() {

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView, and
     * reading binding outside that window throws through the !! in its getter.
     */
    private var _binding: EbadgeBottomSheetFullNewBinding? = null
    private val binding: EbadgeBottomSheetFullNewBinding
        get() = _binding!!

    /**
     * The countdown made in showFullScreenEbadge. It is kept here so onDestroyView can stop it,
     * because its onFinish calls requireContext and touches views.
     */
    private var ebadgeTimer: MyCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = EbadgeBottomSheetFullNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because setCancelable is false, only the close button, a QR tap or a failed QR build
        // dismiss this dialog.
        val dialog = Dialog(baseActivity, R.style.FullScreenDialogStyleLikeBottomSheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    private fun initView(view: View) {
        showFullScreenEbadge()
    }

    override fun onStart() {
        super.onStart()

        // Set the dialog to full screen
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window: Window = dialog.getWindow()!!
            val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
            // MATCH_PARENT in both directions makes the dialog window fill the screen. It runs on
            // every onStart, so the size is applied again after the fragment restarts.
            window.setLayout(width, height)
        }
    }

    private fun showFullScreenEbadge() {
        // baseActivity, requireContext and binding all need the fragment attached, so nothing runs
        // if it is not added.
        if (isAdded) {
            val eventLogoUrl = baseActivity.storageUrl() + baseActivity.appEdition?.logo
            requireContext().loadImageAsBitmap(eventLogoUrl, binding.imgEventLogo)
            binding.squareProgressBar.setColor(baseActivity.primaryColor)
            binding.squareProgressBar.setOutline(false)
            // The border starts full at 100 and the countdown lowers it toward 0.
            binding.squareProgressBar.setProgress(100.0)
            binding.squareProgressBar.setRoundedCorners(true, 13.toFloat())
            binding.cardQrcode.setRadius(15.toFloat())
            binding.squareProgressBar.setWidthInDp(10)
            val layoutParams = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams?
            val margin = DensityUtils.dpToPx(6)
            // The same LayoutParams object goes to handlerTimer, which sets these margins to 0
            // when time runs out. The overlay click sets them back to 6 dp.
            layoutParams!!.setMargins(margin, margin, margin, margin)
            val bitmapQrCode: Bitmap? =
                QRCodeGenerator.createQrCode(content = baseActivity.registrationNumber.toString())
            var roundedCornerBitmap: Bitmap? = null
            if (bitmapQrCode != null) {
                // The rounded bitmap is kept because both the blur in handlerTimer and the overlay
                // refresh reuse it.
                roundedCornerBitmap = bitmapQrCode.getRoundedCornerBitmap(10)
                binding.qrcode.setImageBitmap(roundedCornerBitmap)
                gone(binding.overlayInclude.qrcodeOverlayLayout)
            } else {
                // The dialog is dismissed when no QR bitmap can be made, and the rest of the
                // setup is skipped.
                dismiss()
                return
            }
            // The login's screen colour wins and primaryColor is the fallback. A null result
            // paints colour 0, which is fully transparent.
            val screenColorHex: Int? =
                baseActivity?.loginDetail?.screenColorInt ?: baseActivity.primaryColor
            binding.cardbackground.setCardBackgroundColor(screenColorHex ?: 0)

            binding.txtFullName.text = java.lang.String.format(
                "%s %s",
                baseActivity?.loginDetail?.firstName?.firstCapitalOnly(),
                baseActivity?.loginDetail?.lastName?.firstCapitalOnly()
            )
            // If entityName is null the view is hidden here. The text set a few lines below does
            // not make it visible again.
            if (baseActivity.loginDetail?.entityName != null) {
                binding.txtCompanyName.text = baseActivity.loginDetail?.entityName
            } else {
                hide(binding.txtCompanyName)
            }
            val rmRegistration = baseActivity.fetchRegistrationDetails()
            var country = ""
            // country stays "" unless the registration has a non-empty country name. An empty
            // country also hides the separator below.
            if (!TextUtils.isEmpty(if (rmRegistration?.country?.country == null) "" else rmRegistration?.country?.country)) {
                country = rmRegistration?.country?.country.toString()
            }
            // The registration's entity name replaces whatever text the login detail put here.
            binding.txtCompanyName.text =
                rmRegistration.entityName
            binding.txtViewCountry.text = country
            if (TextUtils.isEmpty(country)) {
                hide(binding.txtViewSeparator)
            }
            binding.txtPersonaType.text =
                baseActivity.loginDetail.mobilePersona.getPersonaName()
            // With no DTCM code the button is removed. The button's click handler depends on this,
            // because it reads dtcmCode with !!.
            if (rmRegistration?.dtcmCode == null) {
                gone(binding.btnViewDtcmCode)
            }
            DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
            // isDtcm records whether the barcode is showing, and each button press flips it.
            var isDtcm = false
            val timer: MyCountDownTimer? = null
            // handlerTimer starts the countdown before returning, so the 30 seconds begin while
            // the rest of the screen is still being set up.
            val myCountDownTimer = handlerTimer(
                layoutParams, roundedCornerBitmap, binding.squareProgressBar,
                binding.qrcode,
                binding.overlayInclude.qrcodeOverlayLayout
            )
            ebadgeTimer = myCountDownTimer
            // Tapping the QR selects and pushes tab 2 on the host, then dismisses the dialog and
            // cancels the countdown. The casts require the host activity to be a HomePageActivity.
            binding.qrcode.setOnClickListener {
                (baseActivity as HomePageActivity).selectTab(2)
                (baseActivity as HomePageActivity).pushFragments(2)
                dismiss()
                myCountDownTimer.cancel()
            }
            binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener(object :
                View.OnClickListener {
                // Undoes what onFinish did: the 6 dp margins, the full border, the sharp bitmap
                // and the hidden overlay come back, then the countdown is started again.
                override fun onClick(v: View) {
                    val margin = DensityUtils.dpToPx(6)
                    layoutParams.setMargins(margin, margin, margin, margin)
                    binding.squareProgressBar.setProgress(100.0)
                    binding.qrcode.setImageBitmap(roundedCornerBitmap)
                    gone(binding.overlayInclude.qrcodeOverlayLayout)
                    myCountDownTimer.start()
                }
            })
            binding.btnIvClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Cancelling the countdown here keeps its onFinish from running after the
                    // dialog is gone.
                    dismiss()
                    myCountDownTimer.cancel()
                    timer?.cancel()
                }
            })


            var mHandler: Handler? = null
            var mAction: Runnable? = null
            // Each run scrolls 10 px right and reposts itself 100 ms later through mHandler. Once
            // mHandler is null, the ?. stops any further repost.
            mAction = Runnable {
                val scrollX: Int = binding.horizontalScrollView.getScrollX()
                val scrollY: Int = binding.horizontalScrollView.getScrollY()
                binding.horizontalScrollView.smoothScrollTo(scrollX + 10, scrollY)
                mHandler?.postDelayed(mAction!!, 100)
            }

            // Keeps scrolling right while the button is held
            binding.btnRight.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // A second ACTION_DOWN while a loop exists is ignored, so only one
                            // loop ever runs. The first step waits 300 ms, so a tap shorter than
                            // that scrolls nothing. Holding for 1 s gives about eight 10 px steps,
                            // roughly 80 px.
                            if (mHandler != null) return true
                            mHandler = Handler(Looper.getMainLooper())
                            mHandler?.postDelayed(mAction!!, 300)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // removeCallbacks drops the pending step, and clearing mHandler lets
                            // the next press start a fresh loop.
                            if (mHandler == null) return true
                            mHandler?.removeCallbacks(mAction)
                            mHandler = null
                        }
                    }
                    // Returning false leaves the event to the button's own touch handling.
                    return false
                }
            })


            var mHandlerLeft: Handler? = null
            var mActionLeft: Runnable? = null
            // This mirrors the right-hand loop with its own handler and runnable, so holding both
            // buttons runs two independent loops.
            mActionLeft = Runnable {
                val scrollX: Int = binding.horizontalScrollView.getScrollX()
                val scrollY: Int = binding.horizontalScrollView.getScrollY()
                binding.horizontalScrollView.smoothScrollTo(scrollX - 10, scrollY)
                mHandlerLeft?.postDelayed(mActionLeft!!, 100)
            }

            // Keeps scrolling left while the button is held
            binding.btnLeft.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            if (mHandlerLeft != null) return true
                            mHandlerLeft = Handler(Looper.getMainLooper())
                            mHandlerLeft?.postDelayed(mActionLeft!!, 300)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (mHandlerLeft == null) return true
                            mHandlerLeft?.removeCallbacks(mActionLeft)
                            mHandlerLeft = null
                        }
                    }
                    return false
                }
            })


            val barCodeLayoutParams: ConstraintLayout.LayoutParams =
                binding.barcode.layoutParams as ConstraintLayout.LayoutParams

            val dpToPx = DensityUtils.dpToPx(0)

            // The barcode's margins start at 0, and the DTCM toggle sets them to 0 again.
            barCodeLayoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx)
            binding.btnViewDtcmCode.setOnClickListener {
                if (!isDtcm) {
                    val margin = DensityUtils.dpToPx(0)
                    barCodeLayoutParams.setMargins(margin, margin, margin, margin)
                    binding.btnViewDtcmCode.text = "Hide DTCM Code!"
                    isDtcm = true
                    hide(binding.titleGroup)
                    show(binding.barcodeNew)
                    // post defers the work until barcodeNew has been laid out after show, so its
                    // measured width and height can size the barcode.
                    binding.barcodeNew.post {
                        val width: Int = binding.barcodeNew.measuredWidth
                        val height: Int = binding.barcodeNew.measuredHeight
                        val barcodeBitmap: Bitmap? = QRCodeGenerator.createBarCode(
                            text = rmRegistration.dtcmCode!!,
                            height = height,
                            width = width
                        )
                        if (barcodeBitmap != null) {
                            val roundedBitmap = barcodeBitmap.getRoundedCornerBitmap(10)
                            roundedBitmap?.let { binding.barcodeNew.setImageBitmap(it) }
                        }
                    }
                } else {
                    timer?.cancel()
                    binding.btnViewDtcmCode.text = "View DTCM Code!"
                    isDtcm = false
                    show(binding.titleGroup)
                    hide(binding.barcodeNew)

                }
            }
            binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener(object :
                View.OnClickListener {
                // Redraws the barcode at barcodeNew's current measured size, resets its border to
                // full, and removes the overlay.
                override fun onClick(v: View) {
                    binding.squareProgressBarCode.setProgress(100.0)
                    val width: Int = binding.barcodeNew.measuredWidth
                    val height: Int = binding.barcodeNew.measuredHeight
                    // The refresh redraws the DTCM code that the button shows; without one there is
                    // nothing to redraw.
                    val barcodeBitmap: Bitmap? = QRCodeGenerator.createBarCode(
                        text = rmRegistration.dtcmCode ?: return,
                        height = height, width = width
                    )
                    if (barcodeBitmap != null) {
                        val roundedCornerBitmap = barcodeBitmap.getRoundedCornerBitmap(10)
                        roundedCornerBitmap?.let { binding.barcodeNew.setImageBitmap(it) }
                    }
                    gone(binding.overlayIncludeBarCode.barcodeOverlayLayout)
                }
            })

            // When the dialog is dismissed, the countdown stops so its ticks no longer update the
            // views.
            dialog?.setOnDismissListener {
                myCountDownTimer.cancel()
                timer?.cancel()
            }



            // Sponsors and partners are fetched with the same arguments apart from the record
            // class.
            val realmSponsors: MutableList<RMSponsor> =
                RealmSingleton.fetchAsMutableList(
                    RMSponsor::class.java,
                    "editionId",
                    baseActivity.editionID, "ePoster", 1
                )
            val realmPartners: MutableList<RMPartner> =
                RealmSingleton.fetchAsMutableList(
                    RMPartner::class.java,
                    "editionId",
                    baseActivity.editionID, "ePoster", 1
                )
            // The logo strip stays hidden unless at least one sponsor or partner is found.
            if (realmPartners.isNotEmpty() || realmSponsors.isNotEmpty()) {
                show(binding.horizontalScrollView)
            }


            // Merges both lists into one. Each entry carries its name, a SPONSOR or PARTNER
            // marker, and the single record it came from.
            val sponsorsAndPartner: MutableList<EBadgeSponsorsAndPartners> =
                ArrayList<EBadgeSponsorsAndPartners>()
            for (rmSponsor in realmSponsors) {
                sponsorsAndPartner.add(
                    EBadgeSponsorsAndPartners(
                        rmSponsor.name,
                        AppConstants.SPONSOR, rmSponsor
                    )
                )
            }
            for (partner in realmPartners) {
                sponsorsAndPartner.add(
                    EBadgeSponsorsAndPartners(
                        partner.name,
                        AppConstants.PARTNER, partner = partner
                    )
                )
            }

            if (sponsorsAndPartner.size > 1) {
                // The sort compares names case-sensitively, so "Beta" comes before "alpha". It is
                // stable, so equal names keep sponsors ahead of partners.
                sponsorsAndPartner.sortBy { it.name }
            }
            for (partners in sponsorsAndPartner) {
                // Each logo gets its own inflated item, which is added to imagesLayout below.
                val layoutBinding = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(context))

                if (partners.sponsor != null) {
                    // The sponsor id is stored in the view's tag, and the click listener reads it
                    // back to look up the record.
                    layoutBinding.imgSponsor.tag = partners.sponsor.sponsorId
                    val completeImageThumb = NetworkController.getInstance().makeUrl(
                        partners.sponsor.logoThumbnail
                    )
                    requireContext().loadImageAsBitmap(completeImageThumb, layoutBinding.imgSponsor)
                    binding.imagesLayout.addView(layoutBinding.root)
                    layoutBinding.imgSponsor.isClickable = false
                    // The listener casts the tag to Int and looks up the matching sponsor as a
                    // copy.
                    layoutBinding.imgSponsor.addSingleClickListener {
                        val sponsorId = it?.tag as Int
                        val realmSponsor: RMSponsor? = RealmSingleton.selectRecordAsCopy(
                            RMSponsor::class.java,
                            "sponsorId", sponsorId
                        )
                    }
                } else if (partners.partner != null) {
                    // Same as the sponsor branch, keyed by partnerId.
                    layoutBinding.imgSponsor.tag = partners.partner!!.partnerId
                    val completeImageThumb = NetworkController.getInstance().makeUrl(
                        partners.partner!!.logoThumbnail
                    )
                    requireContext().loadImageAsBitmap(completeImageThumb, layoutBinding.imgSponsor)
                    binding.imagesLayout.addView(layoutBinding.root)
                    layoutBinding.imgSponsor.isClickable = false
                    layoutBinding.imgSponsor.addSingleClickListener {
                        val partnerId = it?.tag as Int
                        val partner: RMPartner? = RealmSingleton.selectRecordAsCopy(
                            RMPartner::class.java,
                            "partnerId", partnerId
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds and starts a 30-second countdown that redraws progressView on each tick. When time
     * runs out it blurs the QR bitmap into imageView, zeroes the QR margins and shows the overlay.
     * The caller gets the running timer back so it can cancel or restart it.
     */
    private fun handlerTimer(
        layoutParams: ConstraintLayout.LayoutParams, roundedCornerBitmap: Bitmap?,
        progressView: SquareProgressView,
        imageView: AppCompatImageView,
        overlayConstraintLayout: ConstraintLayout,
    ): MyCountDownTimer {
        // t1 is the countdown length in ms and t2 the tick interval in ms.
        val t1 = 30000
        val t2 = 1
        val countDownTimer: MyCountDownTimer = object :
            MyCountDownTimer(t1.toLong(), t2.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // The time left becomes a share of t1. For example, 15000 ms left gives 15000 /
                // 30000 × 100 = 50.0, and 7500 ms gives 25.0.
                val percent = millisUntilFinished.toDouble() / (t1.toDouble()) * 100
                progressView.setProgress(percent)
            }

            override fun onFinish() {

                /* Code to run on complete of timer */
                progressView.setProgress(0.0)
                // Glide loads the kept rounded bitmap through GlideBlurTransformation.
                // requireContext throws if the fragment is detached, which is why the timer is
                // cancelled on dismiss and in onDestroyView.
                Glide.with(requireContext())
                    .load(roundedCornerBitmap)
                    .apply(RequestOptions().transform(GlideBlurTransformation()))
                    .into(imageView)
                // Zero margins let the blurred image fill the card under the overlay until the
                // overlay click restores 6 dp.
                layoutParams.setMargins(
                    0, 0, 0, 0
                )
                show(overlayConstraintLayout)
            }
        }
        countDownTimer.start()
        return countDownTimer
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view and binding go away, so no later tick or finish
        // reaches destroyed views.
        ebadgeTimer?.cancel()
        ebadgeTimer = null
        super.onDestroyView()
        // Clearing the binding after super releases the view hierarchy held by this fragment.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): FullScreenEbadgeFragment {
            val fragment = FullScreenEbadgeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
