/*
 * Displays a full-screen e-badge for the current registration: a QR code of the registration
 * number with a 30-second countdown frame, the holder's name, company, country and persona, an
 * optional DTCM barcode, and a scrollable strip of sponsor and partner logos. onCreate attaches
 * the presenter and calls getAppEditionDetail. The BaseActivity hook onApplyTheme then asks the
 * presenter for registration details, and the populateData callback builds the whole screen in
 * showFullScreenEbadge. The countdown is kept in qrTimer so onDestroy can stop it. The screen
 * closes with RESULT_OK when the QR code is tapped and RESULT_CANCELED when the close button is
 * used.
 */
package com.dalnobex.event.ui.ebadge

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityEbadgeBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.*
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils

class ActivityEBadge : BaseActivity(), EbadgeContract.View {
    private var presenter: EbadgeContract.Presenter? = null
    /**
     * Set only once showFullScreenEbadge has built the badge and stays null until then, so
     * onDestroy uses a safe call.
     */
    private var qrTimer: MyCountDownTimer? = null

    private lateinit var binding:ActivityEbadgeBinding
    companion object {
        const val EBADGE_CODE = 1233
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarLightMode(this,true)
        // Slide-up entry animation; the overridden finish applies the matching slide-bottom exit.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        binding= ActivityEbadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A presenter is created only when none is set yet, so an existing instance is reused.
        if (presenter == null) {
            presenter = EbadgePresenter(this)
        }

        presenter?.onViewAttached(this)
        getAppEditionDetail()
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {}

    override fun showErrorMessage(message: String?) {}

    override fun populateData(registration: RMRegistration) {
        showFullScreenEbadge(registration)
    }

    /**
     * Runs the base theming first, then requests the registration using registrationNumber and
     * editionID inherited from BaseActivity.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        presenter?.fetchRegistrationDetails(registrationNumber, editionID)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showFullScreenEbadge(loginDetail: RMRegistration) {
        val logo = storageUrl() + appEdition?.logo
        loadImageAsBitmap(this, logo, binding.imgEventLogo)
        var qr_bitmap: Bitmap?
        var isDtcm = false
        binding.squareProgressBar.setColor(mPrimaryColor)
        binding.squareProgressBar.setOutline(false)
        binding.squareProgressBar.setProgress(100.00)
        binding.squareProgressBar.setRoundedCorners(true, 13f)
        binding.cardQrcode.setRadius(15f)
        binding.squareProgressBar.setWidthInDp(10)
        // These layout params are shared with the timer and the overlay click: a 6dp margin while
        // the sharp QR shows and 0 once it is blurred.
        val qrcodeParams =  binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        val margin = DensityUtils.dpToPx(6)
        qrcodeParams.setMargins(margin, margin, margin, margin)
        // If QR generation returns null the activity finishes, but the rest of this method still
        // runs with qr_bitmap set to null.
        val bitmap = QRCodeGenerator.createQrCode(
            content = registrationNumber.toString()
        )
        qr_bitmap = if (bitmap != null) {
            val rounded = getRoundedCornerBitmap(bitmap, 10)
                binding.qrcode.setImageBitmap(rounded)
                gone(binding.overlayInclude.qrcodeOverlayLayout)
                rounded
        } else {
            finish()
            null
        }
        // The card background takes the per-registration screen colour.
        val screensColorInt = loginDetail.screenColorInt
        binding.cardbackground.setCardBackgroundColor(screensColorInt)
        val fn =
            loginDetail.firstName?.let { firstCapitalOnly(it) }
        val ln = loginDetail.lastName?.let { firstCapitalOnly(it) }
        val fullName = String.format("%s %s", fn, ln)
        binding.txtFullName.text = fullName
        val registrationDetail = fetchRegistrationDetails()
        // The country falls back to an empty string; in that case the separator next to it is
        // hidden.
        var country =registrationDetail?.country?.country?:""
        if(!TextUtils.isEmpty(country)){
            country=registrationDetail?.country?.country.toString()
        }
        binding.txtCompanyName.text = loginDetail.entityName
        binding.txtViewCountry.text = country
        if (TextUtils.isEmpty(country)) hide(binding.txtViewSeparator)
        binding.txtPersonaType.text = getPersonaName(loginDetail.mobilePersona)

        // The DTCM button is hidden when the registration has no DTCM code; the toggle below
        // force-unwraps that code.
        if (registrationDetail?.dtcmCode == null) gone(binding.btnViewDtcmCode)
        DrawableUtil.applyRadius(
            binding.btnViewDtcmCode,
            10f
        )
        // handlerTimer starts the countdown before returning, so the 30 seconds begin as soon as
        // the badge is built.
        val timer =
            handlerTimer(
                qrcodeParams,
                qr_bitmap,
                binding.squareProgressBar,
                binding.qrcode,
                binding.overlayInclude.qrcodeOverlayLayout
            )
        qrTimer = timer
        // Tapping the QR code stops the countdown and closes the screen with RESULT_OK.
        binding.qrcode.setOnClickListener {
            setSuccessIntent()
            timer.cancel()
        }
        // Tapping the blur overlay restores the 6dp margin, a full frame and the sharp bitmap,
        // then restarts the same timer from the full 30 seconds.
        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {
            val margin = DensityUtils.dpToPx(6)
            qrcodeParams.setMargins(margin, margin, margin, margin)
            binding.squareProgressBar.setProgress(100.00)
                binding.qrcode.setImageBitmap(qr_bitmap)
                gone(binding.overlayInclude.qrcodeOverlayLayout)
                timer.start()
        }
        binding.btnIvClose.setOnClickListener {
            timer.cancel()
            setCancelIntent()
        }
        @SuppressLint("ClickableViewAccessibility")
        val speedScroll = 10
        val oc_barcode: View.OnTouchListener
        val oc_barcode_left: View.OnTouchListener
        // The handlers are non-null only while an arrow is held; they act as flags that block a
        // second post on a repeated ACTION_DOWN.
        var mHandler: Handler? = null
        var mHandlerLeft: Handler? = null
        var mAction: Runnable? = null
        var mActionLeft: Runnable? = null
        // Keeps scrolling the sponsor strip while the arrow button is held down
        mAction = Runnable {
            var x = binding.horizontalScrollView.scrollX
            var y = binding.horizontalScrollView.scrollY
            x += speedScroll
            binding.horizontalScrollView.smoothScrollTo(x, y)
            // The runnable reposts itself through mHandler; after release mHandler is null, so the
            // safe call stops the loop.
            mHandler?.postDelayed(mAction!!, 100)
        }
        // Mirrors mAction but subtracts speedScroll, scrolling the strip left through
        // mHandlerLeft.
        mActionLeft = Runnable {
            var x = binding.horizontalScrollView.scrollX
            var y = binding.horizontalScrollView.scrollY
            x -= speedScroll
            binding.horizontalScrollView.smoothScrollTo(x, y)
            mHandlerLeft?.postDelayed(mActionLeft!!, 100)
        }
        // The listener returns false so the button's normal touch handling still runs; it returns
        // true early on a duplicate down or on an up with no matching down.
        oc_barcode = View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (mHandler != null) return@OnTouchListener true
                    mHandler = Handler(Looper.getMainLooper())
                    mHandler!!.postDelayed(mAction, 300)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (mHandler == null) return@OnTouchListener true
                    mHandler!!.removeCallbacks(mAction)
                    mHandler = null
                }
            }
            false
        }
        binding.btnRight.setOnTouchListener(oc_barcode)
        oc_barcode_left = View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (mHandlerLeft != null) return@OnTouchListener true
                    mHandlerLeft = Handler(Looper.getMainLooper())
                    mHandlerLeft!!.postDelayed(mActionLeft, 300)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (mHandlerLeft == null) return@OnTouchListener true
                    mHandlerLeft!!.removeCallbacks(mActionLeft)
                    mHandlerLeft = null
                }
            }
            false
        }
        binding.btnLeft.setOnTouchListener(oc_barcode_left)
        val barcodeParams = binding.barcode.layoutParams as ConstraintLayout.LayoutParams
        val dtcmMargin = DensityUtils.dpToPx(0)
        barcodeParams.setMargins(dtcmMargin, dtcmMargin, dtcmMargin, dtcmMargin)

        // isDtcm toggles between the title group and the DTCM barcode and switches the button
        // label to match.
        binding.btnViewDtcmCode.setOnClickListener {
            if (!isDtcm) {
                val dtcmMargin = DensityUtils.dpToPx(0)
                barcodeParams.setMargins(dtcmMargin, dtcmMargin, dtcmMargin, dtcmMargin)
                binding.btnViewDtcmCode.text = "Hide DTCM Code!"
                isDtcm = true
                hide(binding.titleGroup)
                show(binding.barcodeNew)
                // Posting defers generation until barcodeNew has been laid out after show, so its
                // measured size can be used as the barcode dimensions.
                binding.barcodeNew.post(Runnable {
                    val imageWidth = binding.barcodeNew.measuredWidth
                    val imageHeight = binding.barcodeNew.measuredHeight
                    val dtcm_bitmap = QRCodeGenerator.createBarCode(
                        text = registrationDetail?.dtcmCode!!, height = imageHeight, width = imageWidth)
                    if (dtcm_bitmap != null) {
                       val round = getRoundedCornerBitmap(dtcm_bitmap,10)
                       if (round!=null)binding.barcodeNew.setImageBitmap(round)
                   }

                })
            } else {
                binding.btnViewDtcmCode.text = "View DTCM Code!"
                isDtcm = false
                show(binding.titleGroup)
                hide(binding.barcodeNew)
            }
        }
        // Tapping the barcode overlay fills its frame, regenerates a barcode from the registration
        // number at barcodeNew's current measured size and hides the overlay.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {
            binding.squareProgressBarCode.setProgress(100.0)
            val imageWidth = binding.barcodeNew.measuredWidth
            val imageHeight = binding.barcodeNew.measuredHeight
            val bdrBitmap= QRCodeGenerator.createBarCode(
                text = registrationNumber.toString(), height = imageHeight, width = imageWidth
            )
            if (bdrBitmap != null) {
                val round = getRoundedCornerBitmap(bdrBitmap,10)
                if (round!=null) binding.barcodeNew.setImageBitmap(round)
            }
            gone(binding.overlayIncludeBarCode.barcodeOverlayLayout)
        }

        /*Handle sponsor and partner view*/
        val getSponsorFromDB: MutableList<RMSponsor> = RealmSingleton.fetchAsMutableList(
            RMSponsor::class.java,
            "editionId",
            editionID,
            "ePoster",
            0
        )
        val getPartnerFromDB: MutableList<RMPartner> = RealmSingleton.fetchAsMutableList(
            RMPartner::class.java,
            "editionId",
            editionID,
            "ePoster",
            0
        )
        // The logo strip is shown only when at least one sponsor or partner exists.
        if (getPartnerFromDB.isNotEmpty() || getSponsorFromDB.isNotEmpty()) {
            show(binding.horizontalScrollView)
        }

        // Both kinds are merged into one list, each tagged with its type, so they can be sorted
        // together by name.
        var tempListToSortSponsorsAndPartners: MutableList<EBadgeSponsorsAndPartners> = mutableListOf()

        for (i in getSponsorFromDB.indices) {
            tempListToSortSponsorsAndPartners.add(
                EBadgeSponsorsAndPartners(
                    getSponsorFromDB.get(i).name,
                    AppConstants.SPONSOR,
                    getSponsorFromDB.get(i)
                )
            )
        }

        for (i in getPartnerFromDB.indices) {
            tempListToSortSponsorsAndPartners.add(
                EBadgeSponsorsAndPartners(
                    getPartnerFromDB.get(i).name,
                    AppConstants.PARTNER,
                    partner = getPartnerFromDB.get(i)
                )
            )
        }


        if (tempListToSortSponsorsAndPartners.size > 1) {
            tempListToSortSponsorsAndPartners.sortBy { it.name }
        }

        // Each entry inflates its own item view, stores the sponsor or partner id in the image
        // tag, loads the thumbnail URL built by NetworkController and appends the view to
        // imagesLayout.
        for (partners in tempListToSortSponsorsAndPartners) {
            val sponsorImageBinding: SponsorsEbadgeItemBinding =
                SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(this))

            if (partners.sponsor != null) {

                sponsorImageBinding.imgSponsor.tag = partners.sponsor.sponsorId

                val imageUrl = NetworkController.instance.makeUrl(partners.sponsor.logoThumbnail)
                loadImageAsBitmap(this, imageUrl, sponsorImageBinding.imgSponsor)

                binding.imagesLayout.addView(sponsorImageBinding.root)

                // The logo is marked non-clickable and given an empty single-click listener, so
                // tapping it has no effect.
                sponsorImageBinding.imgSponsor.isClickable = false
                addSingleClickListener(sponsorImageBinding.imgSponsor) { }

            } else if (partners.partner != null) {

                sponsorImageBinding.imgSponsor.tag = partners.partner!!.partnerId

                val imageUrl = NetworkController.instance.makeUrl(partners.partner!!.logoThumbnail)
                loadImageAsBitmap(this, imageUrl, sponsorImageBinding.imgSponsor)

                binding.imagesLayout.addView(sponsorImageBinding.root)

                sponsorImageBinding.imgSponsor.isClickable = false
                addSingleClickListener(sponsorImageBinding.imgSponsor) { }
            }
        }

    }

    /**
     * Builds and starts the QR countdown. In onTick the progress is the share of 30000 still
     * remaining, for example 15000 left gives 15000 / 30000 * 100 = 50.0. In onFinish the frame
     * drops to 0, Glide loads a blurred copy of tempBitmap into the QR view, the margins go to 0
     * and the tap-to-refresh overlay appears.
     */
    private fun handlerTimer(
        qrcodeParams: ConstraintLayout.LayoutParams?, tempBitmap: Bitmap?,
        squareProgressBar: SquareProgressView, qrcode: AppCompatImageView, qrcodeOverlayLayout: ConstraintLayout
    ): MyCountDownTimer {

        // The constructor takes 30000 and 1, and the same 30000 is the divisor in onTick, so the
        // frame reads 100 at the start and falls toward 0.
        val timer: MyCountDownTimer = object : MyCountDownTimer(30000, 1) {
            override fun onTick(millisUntilFinished: Long) {
                val perCent = millisUntilFinished.toDouble() / 30000 * 100
                squareProgressBar.setProgress(perCent)
            }

            override fun onFinish() {
                squareProgressBar.setProgress(0.00)
                Glide.with(this@ActivityEBadge)
                    .load(tempBitmap)
                    .apply(RequestOptions().transform(GlideBlurTransformation()))
                    .into(qrcode)
                // Force-unwrapped; the only caller passes the QR view's params, which are
                // non-null.
                qrcodeParams!!.setMargins(0, 0, 0, 0)
                show(qrcodeOverlayLayout)
            }
        }
        timer.start()
        return timer
    }

    /**
     * Returns RESULT_CANCELED with an empty intent; finish then plays the exit animation.
     */
    private fun setCancelIntent() {

        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller.
     */
    private fun setSuccessIntent() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Every exit path, including the early finish when QR generation fails, plays the slide-bottom
     * exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    /**
     * Cancelling the timer stops its tick and finish callbacks from updating views or starting
     * Glide loads after the activity is destroyed.
     */
    override fun onDestroy() {
        qrTimer?.cancel()
        qrTimer = null
        super.onDestroy()
    }
}
