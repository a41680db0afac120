package com.dalnobex.event.ui.home

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.R
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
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
import kotlin.jvm.internal.Ref

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View,
    OnRecyclerViewClickListener,
    BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered,
    ShowEbadge {

    private fun showFullScreenEbadge() {
        val binding = EbadgeBottomSheetFullNewBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = Dialog(this, R.style.FullScreenDialogStyleLikeBottomSheet)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
        // If the logo is null, the string concatenation appends the literal "null" to the URL.
        this.loadImageAsBitmap(
            this.storageUrl() + this.appEdition?.logo,
            binding.imgEventLogo
        )
        val squareProgressBar = binding.squareProgressBar
        val isClickedOnView = Ref.BooleanRef()

        squareProgressBar.setColor(this.mPrimaryColor)
        squareProgressBar.setOutline(false)
        // Progress is set to 100 so the outline is drawn all the way round the QR card.
        squareProgressBar.setProgress(100.0)
        squareProgressBar.setRoundedCorners(true, 13f)
        binding.cardQrcode.setRadius(15f)
        squareProgressBar.setWidthInDp(10)

        val params = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        val margin = DensityUtils.dpToPx(6)
        params.setMargins(margin, margin, margin, margin)


        val screenColor = this.getLoginDetail()?.screenColorInt ?: this.mPrimaryColor
        val bitmap =
            QRCodeGenerator.createQrCode(content = this.getRegistrationNumber().toString())
        // The bitmap is kept in a Ref so the overlay click handler sees the same bitmap. If QR
        // generation returns null, this stays null and the rest of the method still runs.
        val qrBitmap = Ref.ObjectRef<Bitmap>()
        if (bitmap != null) {
            qrBitmap.element = bitmap.getRoundedCornerBitmap(10)
            binding.qrcode.setImageBitmap(qrBitmap.element)
            binding.overlayInclude.qrcodeOverlayLayout.gone()
        } else {
            // The dialog is already showing at this point, so a failed QR code closes it right
            // away.
            bottomSheetDialog.dismiss()
        }
        binding.cardbackground.setCardBackgroundColor(screenColor)

        // This is true when exhibitorId is zero.
        val isExibitor = this.appPreferenceManager.exhibitorId.isZero()

        // If a name part is null, the template prints "null" in its place.
        binding.txtFullName.text = "${
            this.getLoginDetail()?.firstName?.firstCapitalOnly()
        } ${this.getLoginDetail()?.lastName?.firstCapitalOnly()}"
        val newString =
            "\n\n" + this.getString(R.string.click_qr_code_for_more_details)
        // The styles cover only the registration number. For "12345" the spans run from 0 to 5,
        // and the two newlines and the hint text keep the default style.
        val spannableString = SpannableString(this.getRegistrationNumber().toString() + newString)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan, 0, this.getRegistrationNumber().toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val sizeSpan = RelativeSizeSpan(1.5f)
        spannableString.setSpan(
            sizeSpan,
            0,
            this.getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val backgroundColor = ContextCompat.getColor(this, R.color.white)
        val textColor = ContextCompat.getColor(this, R.color.black)
        val roundedBgSpan =
            RoundedBackgroundSpan(
                backgroundColor,
                textColor
            )
        spannableString.setSpan(
            roundedBgSpan, 0,
            this.getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtClickQrCode.text = spannableString

        val profileDetail: ProfileDetail? = this.fetchRegistrationDetails()


        var countryName: String = ""
        // The country name is empty when the profile, its country or the country name is null or
        // empty.
        countryName = if (!profileDetail?.country?.country.isNullOrEmpty()) {
            profileDetail?.country?.country.toString()
        } else {
            ""
        }

        // The exhibitor's catalogName is used only when an exhibitor is set and exhibitorId is
        // non-zero. Otherwise, or if catalogName is null, entityName is used, or "" if that is
        // also null.
        val companyName =
            if (this.getLoginDetail()?.exhibitor != null && !isExibitor) {
                this.getLoginDetail()?.exhibitor!!.catalogName
                    ?: this.getLoginDetail()?.entityName.orEmpty()
            } else {
                this.getLoginDetail()?.entityName.orEmpty()
            }

        // Text content
        if (companyName.isNotEmpty())
            binding.txtCompanyName.text = companyName
        else
            binding.txtCompanyName.hide()

        binding.txtViewCountry.text = countryName
        if (countryName.isEmpty())
            binding.txtViewSeparator.hide()

        binding.txtViewSeparator.gone()
        if (profileDetail != null) {
            if (!profileDetail.categoryAlias.isNullOrEmpty())
                binding.txtPersonaType.text = profileDetail.categoryAlias
            else binding.txtPersonaType.gone()

            // The button is disabled in both branches. Only the icon depends on whether a code
            // exists, and the icon's click handler below is the way to open it.
            if (profileDetail.dtcmCode == null) {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.hide()
            } else {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.show()
            }
            DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
        } else {
            binding.txtPersonaType.gone()
        }


        // The same timer is passed to the QR, close and dismiss handlers so that each of them can
        // act on it.
        val timer =
            handlerTimer(params, qrBitmap.element, squareProgressBar, binding.qrcode, binding.overlayInclude.qrcodeOverlayLayout)

        binding.qrcode.setOnClickListener {
            showFullScreenEbadgeLambda38(this, bottomSheetDialog, timer, it)
        }

        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {
            showFullScreenEbadgeLambda39(params, binding, qrBitmap, timer, it)
        }
        binding.btnIvClose.setOnClickListener {
            showFullScreenEbadgeLambda40(bottomSheetDialog, timer, null, it)
        }

        // Holding an arrow button repeats its action until the finger is lifted
        val mHandler = Ref.ObjectRef<Handler>()
        // The runnable is kept in a Ref so it can post itself again through the shared handler.
        val mAction = Ref.ObjectRef<Runnable>()
        mAction.element = Runnable {
            showFullScreenEbadgeLambda41(binding, mHandler, mAction, 100L)
        }

        binding.btnRight.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A second ACTION_DOWN while a repeat is already scheduled, such as from
                        // another finger, is swallowed so that only one repeat chain runs at a
                        // time.
                        if (mHandler.element != null) return true
                        mHandler.element = Handler(Looper.getMainLooper())
                        // The first scroll step comes 300 ms after the press. After that the
                        // runnable repeats every 100 ms until the finger lifts.
                        mHandler.element?.postDelayed(mAction.element, 300L)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (mHandler.element == null) return true
                        mHandler.element?.removeCallbacks(mAction.element)
                        // Clearing the handler lets the next press start a fresh chain. It also
                        // makes the runnable's `?.postDelayed` do nothing, so a step that is
                        // already running cannot schedule another one.
                        mHandler.element = null
                    }
                }
                // Returning false leaves the event to the view's own press and click handling.
                return false
            }
        })

        val mHandler2 = Ref.ObjectRef<Handler>()
        val mAction2 = Ref.ObjectRef<Runnable>()
        mAction2.element = Runnable {
            binding.horizontalScrollView.arrowScroll(View.FOCUS_LEFT)
            mHandler2.element?.postDelayed(mAction2.element, 100L)
        }
        binding.btnLeft.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // This mirrors the right button: only one repeat chain runs at a time for
                        // the left arrow.
                        if (mHandler2.element != null) return true
                        mHandler2.element = Handler(Looper.getMainLooper())
                        mHandler2.element?.postDelayed(mAction2.element, 300L)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (mHandler2.element == null) return true
                        mHandler2.element?.removeCallbacks(mAction2.element)
                        mHandler2.element = null
                    }
                }
                return false
            }
        })
        // The barcode gets zero margins, unlike the QR code's 6 dp. These params are passed to the
        // icon handler, which receives them together with the view binding.
        val paramsBarCode = binding.barcode.layoutParams as ConstraintLayout.LayoutParams
        val marginBarCode = DensityUtils.dpToPx(0)
        paramsBarCode.setMargins(marginBarCode, marginBarCode, marginBarCode, marginBarCode)
        binding.btnViewDtcmCodeIcon.setOnClickListener {
            showFullScreenEbadgeLambda46(isClickedOnView, paramsBarCode, binding, null, profileDetail, it)
        }
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {
            showFullScreenEbadgeLambda49(binding, this, it)
        }

        // The dialog can be cancelled, so this also runs on back press or a touch outside, not
        // only from the close button.
        bottomSheetDialog.setOnDismissListener {
            showFullScreenEbadgeLambda50(timer, null, it)
        }

        // Only sponsors for the current edition with ePoster equal to 1 are shown. The partner
        // query below uses the same filter.
        val sponsorsList = RealmSingleton.fetchAsMutableList(
            RMSponsor::class.java,
            "editionId", this.getEditionID(),
            "ePoster",
            1
        )

        val partnerList = RealmSingleton.fetchAsMutableList(
            RMPartner::class.java, "editionId", this.getEditionID(),
            "ePoster", 1
        )

        if (partnerList.isEmpty() && sponsorsList.isEmpty())
            binding.horizontalScrollView.gone()
        else
            binding.horizontalScrollView.show()

        val mergedList = mutableListOf<EBadgeSponsorsAndPartners>()

        // Add sponsors and partners
        sponsorsList.forEach {
            mergedList.add(
                EBadgeSponsorsAndPartners(it.name, AppConstants.SPONSOR, it)
            )
        }
        partnerList.forEach {
            mergedList.add(
                EBadgeSponsorsAndPartners(it.name, AppConstants.PARTNER, partner = it)
            )
        }
        // Sponsors and partners are merged into one alphabetical row. sortBy is stable, so when
        // two names are equal, sponsors stay ahead of partners.
        mergedList.sortBy { it.name }

        for (sponsorsPartners in mergedList) {
            val eBadgeViewBinding = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(this))
            // An entry carries either a sponsor or a partner. An entry with neither gets no view.
            // The view's tag holds the matching id.
            if (sponsorsPartners.sponsor != null) {
                eBadgeViewBinding.imgSponsor.tag = sponsorsPartners.sponsor.sponsorId
                this.loadImageAsBitmap(
                    NetworkController.getInstance()
                        .makeUrl(sponsorsPartners.sponsor.logoThumbnail)
                    , eBadgeViewBinding.imgSponsor, R.drawable.sponsor_place_holder
                )
                binding.imagesLayout.addView(eBadgeViewBinding.root)
                eBadgeViewBinding.imgSponsor.isClickable = false
                eBadgeViewBinding.imgSponsor.addSingleClickListener { }

            } else if (sponsorsPartners.partner != null) {
                eBadgeViewBinding.imgSponsor.tag = sponsorsPartners.partner!!.partnerId
                this.loadImageAsBitmap(
                    NetworkController.getInstance()
                        .makeUrl(sponsorsPartners.partner!!.logoThumbnail)
                    , eBadgeViewBinding.imgSponsor, R.drawable.sponsor_place_holder
                )
                binding.imagesLayout.addView(eBadgeViewBinding.root)
                eBadgeViewBinding.imgSponsor.isClickable = false
                eBadgeViewBinding.imgSponsor.addSingleClickListener { }
            }
        }
    }
}
