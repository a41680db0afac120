package com.dalnobex.event.ui.home.home

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.RoundedBackgroundSpan
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.disable
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils

class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, View.OnClickListener,
    HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees {

    /**
     * Shows the full-screen e-badge: event logo, QR code, registration details
     * and the sponsor/partner logos, with the click and touch handlers of the badge.
     */
    private fun showFullScreenEbadge() {
        // requireContext() throws when the fragment is not attached, so return before building
        // anything.
        if (!isAdded) return
        val binding = EbadgeBottomSheetFullNewBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogStyleLikeBottomSheet)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        requireContext().loadImageAsBitmap(
            baseActivity.storageUrl().toString() + baseActivity.appEdition?.logo,
            binding.imgEventLogo
        )

        var backImageVisible = false
        binding.squareProgressBar.setColor(mPrimaryColor)
        binding.squareProgressBar.setOutline(false)
        binding.squareProgressBar.setProgress(100.00)
        binding.squareProgressBar.setRoundedCorners(true, 13.0f)
        binding.cardQrcode.radius = 15.0f
        // Set the desired width in dp
        binding.squareProgressBar.setWidthInDp(10)
        // These margins are kept in params and set on the QR view again each time the overlay is
        // tapped.
        val params = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6)
        )
        // The QR code encodes the registration number as text.
        val bitmap = QRCodeGenerator.createQrCode(content = baseActivity.registrationNumber.toString())
        // Only set when a QR bitmap is made. The overlay tap handler reuses it, so a null here
        // leaves the QR view empty.
        var muteImage: Bitmap? = null
        bitmap?.apply {
            muteImage = bitmap.getRoundedCornerBitmap(10)
            binding.qrcode.setImageBitmap(muteImage)
            binding.overlayInclude.qrcodeOverlayLayout.gone()
        } ?: run { dialog.dismiss() }
        // Falls back to mPrimaryColor when there is no login detail or it has no screen colour.
        val colorInt = baseActivity?.let {
            it.loginDetail?.screenColorInt
        } ?: run {
            mPrimaryColor
        }

        binding.cardbackground.setCardBackgroundColor(colorInt)

        val text = "\n\n" + getString(R.string.click_qr_code_for_more_details)
        // The registration number comes first, and the hint sits two lines below it. All three
        // spans cover only the number, e.g. "12345" gets spans over 0 until 5.
        val spannableString = SpannableString(getRegistrationNumber().toString() + text)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            getRegistrationNumber().toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val backgroundSpan = RoundedBackgroundSpan(
            ContextCompat.getColor(requireContext(), R.color.white),
            ContextCompat.getColor(requireContext(), R.color.black)
        )
        spannableString.setSpan(
            backgroundSpan,
            0,
            getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtClickQrCode.text = spannableString

        // A zero exhibitorId counts as a plain user. The exhibitor catalog name is used only when
        // this is false.
        val isUser = appPreferenceManager.exhibitorId.isZero()

        binding.txtFullName.text = String.format(
            "%s %s",
            baseActivity?.loginDetail?.firstName?.firstCapitalOnly(),
            baseActivity?.loginDetail?.lastName?.firstCapitalOnly()
        )

        // For an exhibitor that is not a plain user, the catalog name wins, then entityName.
        // Otherwise only entityName is used. An empty result hides the company name view.
        if (!TextUtils.isEmpty(if ((baseActivity?.loginDetail?.exhibitor != null) && !isUser) {
                baseActivity?.loginDetail?.exhibitor!!.catalogName
                    ?: baseActivity?.loginDetail?.entityName ?: ""
            } else {
                baseActivity?.loginDetail?.entityName ?: ""
            })
        ) {
            binding.txtCompanyName.text = if ((baseActivity?.loginDetail?.exhibitor != null) && !isUser) {
                baseActivity?.loginDetail?.exhibitor!!.catalogName
                    ?: baseActivity?.loginDetail?.entityName ?: ""
            } else {
                baseActivity?.loginDetail?.entityName ?: ""
            }
        } else {
            binding.txtCompanyName.hide()
        }

        val registrationDetail = baseActivity.fetchRegistrationDetails()
        var getCountryText = ""
        if (!TextUtils.isEmpty(registrationDetail?.country?.country ?: "")) {
            getCountryText = registrationDetail?.country?.country.toString()
        }
        // Replaces the text set above with the registration's entity name. A view hidden above
        // stays hidden.
        binding.txtCompanyName.text = registrationDetail?.entityName
        binding.txtViewCountry.text = getCountryText
        if (TextUtils.isEmpty(getCountryText)) binding.txtViewSeparator.hide()
        binding.txtViewSeparator.gone()

        registrationDetail?.let {
            if (!TextUtils.isEmpty(it.categoryAlias)) {
                binding.txtPersonaType.text = it.categoryAlias
            } else {
                binding.txtPersonaType.gone()
            }

            // The button is disabled in both branches. Only the icon's visibility depends on
            // whether a code exists.
            if (it.dtcmCode == null) {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.hide()
            } else {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.show()
            }
            DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
        } ?: run {
            binding.txtPersonaType.gone()
        }

        // The timer must exist before the listeners below, which cancel or restart it.
        val timer = handlerTimer(params, muteImage, binding.squareProgressBar, binding.qrcode, binding.overlayInclude.qrcodeOverlayLayout)

        // The timer is cancelled and this dialog closed before the activity shows its own badge.
        binding.qrcode.setOnClickListener {
            timer.cancel()
            dialog.dismiss()
            baseActivity.showFullScreenEbadge()
        }

        // Restores the QR image and its saved layout, then restarts the countdown from the start.
        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {
            // Show the QR code again and restart its countdown
            binding.squareProgressBar.setOutline(false)
            binding.qrcode.setImageBitmap(muteImage)
            binding.qrcode.layoutParams = params
            binding.overlayInclude.qrcodeOverlayLayout.gone()
            timer.start()
        }

        binding.btnIvClose.setOnClickListener {
            timer.cancel()
            dialog.dismiss()
        }

        // Holding a side button keeps moving the title, first after the delay, then every interval
        val interval = 100L
        val delay = 300L

        // These are nullable vars because the Runnable reposts itself and must refer to its own
        // variable.
        var mHandler: Handler? = null
        var mAction: Runnable? = null
        // Each run reposts itself, so it repeats every interval until its callbacks are removed.
        mAction = Runnable {
            binding.textBottomSheetTitle.movePrevious()
            mHandler!!.postDelayed(mAction!!, interval)
        }
        binding.btnRight.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A new Handler is made on each press. ACTION_UP removes the callbacks
                        // from the latest one.
                        mHandler = Handler(Looper.getMainLooper())
                        mHandler!!.postDelayed(mAction!!, delay)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        mHandler?.removeCallbacks(mAction!!)
                        true
                    }

                    else -> false
                }
            }
        })

        // Same repeat-while-held pattern as the right button, using its own handler and action.
        var mHandlerLeft: Handler? = null
        var mActionLeft: Runnable? = null
        mActionLeft = Runnable {
            binding.textBottomSheetTitle.moveNext()
            mHandlerLeft!!.postDelayed(mActionLeft!!, interval)
        }
        binding.btnLeft.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mHandlerLeft = Handler(Looper.getMainLooper())
                        mHandlerLeft!!.postDelayed(mActionLeft!!, delay)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        mHandlerLeft?.removeCallbacks(mActionLeft!!)
                        true
                    }

                    else -> false
                }
            }
        })

        // The barcode's margins are cleared here. Its width is widened only when the icon toggles
        // the barcode on.
        val paramsBarcode = binding.barcode.layoutParams as ConstraintLayout.LayoutParams
        paramsBarcode.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0)
        )
        binding.btnViewDtcmCodeIcon.setOnClickListener {
            // Toggle the enlarged barcode
            backImageVisible = !backImageVisible
            if (backImageVisible) {
                paramsBarcode.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.barcode.layoutParams = paramsBarcode
                binding.btnViewDtcmCode.text = registrationDetail?.dtcmCode
                binding.overlayIncludeBarCode.barcodeOverlayLayout.show()
            } else {
                binding.overlayIncludeBarCode.barcodeOverlayLayout.hide()
            }
        }

        // Registration details are read again on each tap, so the texts shown reflect the data at
        // tap time.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {
            binding.barcodeView.setImageBitmap(generateBarCode())
            binding.overlayIncludeBarCode.barcodeOverlayLayout.hide()
            hideBarcodeOverLay(binding)

            val registrationDetail = baseActivity.fetchRegistrationDetails()
            var getCountryText = ""
            if (!TextUtils.isEmpty(registrationDetail?.country?.country ?: "")) {
                getCountryText = registrationDetail?.country?.country.toString()
            }
            binding.txtCompanyName.text = registrationDetail?.entityName
            binding.txtViewCountry.text = getCountryText
            if (TextUtils.isEmpty(getCountryText)) binding.txtViewSeparator.hide()
            binding.txtViewSeparator.gone()

            registrationDetail?.let {
                if (!TextUtils.isEmpty(it.categoryAlias))
                    binding.txtPersonaType.text = it.categoryAlias
                else
                    binding.txtPersonaType.gone()

                binding.btnViewDtcmCode.disable()
                if (it.dtcmCode != null) {
                    binding.btnBusinessForum.text = it.dtcmCode
                    // An empty alias shows the code alone. Otherwise the text is alias,
                    // AppConstants.SPACE_SEPARATOR, then the code.
                    binding.btnViewDtcmCode.text =
                        if (TextUtils.isEmpty(it.alias)) it.dtcmCode else if (it.dtcmCode != null) it.alias + AppConstants.SPACE_SEPARATOR + it.dtcmCode else it.alias
                    binding.btnViewDtcmCode.setTextColor(getBottomButtonTextColor())
                } else {
                    binding.btnViewDtcmCode.text = it.alias
                    binding.btnViewDtcmCode.setTextColor(getBottomButtonTextColor())
                }
                DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
            } ?: run {
                binding.txtPersonaType.gone()
                binding.btnViewDtcmCode.hide()
            }
        }
        // Back press and outside touch close the dialog without the close button, so the timer is
        // also cancelled here.
        dialog.setOnDismissListener {
            timer.cancel()
        }

        // Only records for the current edition with ePoster equal to 1 are shown.
        val sponsors = RealmSingleton.fetchAsMutableList(
            RMSponsor::class.java, "editionId", getEditionID(),
            "ePoster", 1
        )
        val partners = RealmSingleton.fetchAsMutableList(
            RMPartner::class.java, "editionId", getEditionID(),
            "ePoster", 1
        )

        // The logo strip is shown if there is at least one sponsor or partner.
        if(partners.isNotEmpty() || sponsors.isNotEmpty()){
            binding.horizontalScrollView.show()
        }else{
            binding.horizontalScrollView.gone()
        }
        val ourConcatList: MutableList<EBadgeSponsorsAndPartners> = mutableListOf()
        sponsors.forEach {
            ourConcatList.add(EBadgeSponsorsAndPartners(it.name,AppConstants.SPONSOR,it))
        }
        partners.forEach {
            ourConcatList.add(EBadgeSponsorsAndPartners(it.name,AppConstants.PARTNER,partner = it))
        }
        // Sponsors and partners are mixed into one list ordered by name. sortBy is stable, so with
        // equal names, sponsors stay ahead of partners.
        if (ourConcatList.size > 1) {
            ourConcatList.sortBy { it.name }
        }
        // Each logo view is inflated without a parent and added in list order. Its tag holds the
        // sponsor or partner id.
        ourConcatList.forEach {
            val customView = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(context))
            // An entry with neither a sponsor nor a partner adds no view.
            if(it.sponsor!=null){
                customView.imgSponsor.tag = it.sponsor!!.sponsorId
                val url = NetworkController.getInstance().makeUrl(it.sponsor!!.logoThumbnail)
                requireContext().loadImageAsBitmap(url, customView.imgSponsor)
                binding.imagesLayout.addView(customView.root)
                customView.imgSponsor.isClickable = false
                customView.imgSponsor.addSingleClickListener { }
            }
            else if(it.partner!=null){
                customView.imgSponsor.tag = it.partner!!.partnerId
                val url = NetworkController.getInstance().makeUrl(it.partner!!.logoThumbnail)
                requireContext().loadImageAsBitmap(url, customView.imgSponsor)
                binding.imagesLayout.addView(customView.root)
                customView.imgSponsor.isClickable = false
                customView.imgSponsor.addSingleClickListener { }
            }
        }
    }

}
