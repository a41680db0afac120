/*
 * Shows the user's e-badge: a QR code of the registration number, the name, designation, category,
 * a privileges list and a certificates list. onViewCreated binds the views, themes the toolbar and
 * builds both lists. For a guest user it also raises a login dialog and swaps the scroll content
 * for an empty state. Each onResume selects tab 2 in HomePageActivity and reloads the profile
 * stored under "user_registration_data", filling the header and handing items to both adapters.
 * Tapping a certificate opens its path in a browser tab tinted with the primary color.
 */
package com.dalnobex.event.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.adapter.CertificatesAdapter
import com.dalnobex.event.ui.home.adapter.ItemsAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

/**
 * Views are bound in onViewCreated, and the adapters are created there, before onResume passes
 * them data.
 */
class EbadgeFragmentOld : BaseFragment() {


    private lateinit var mToolbar: Toolbar
    private lateinit var qrContainer: View
    private lateinit var toolbarTitle: AppCompatTextView
    private var mAppEdition: RMAppEdition? = null
    private var itemsAdapter: ItemsAdapter? = null
    private var mPrimaryColor = 0;
    private lateinit var cardQrcode: CardView
    private lateinit var priviligesRecyclerView: RecyclerView
    private lateinit var certificatesRecyclerView: RecyclerView
    private var certificatesAdapter: CertificatesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ebadge_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mToolbar = requireView().findViewById(R.id.toolbar)
        qrContainer = requireView().findViewById(R.id.qr_container)
        toolbarTitle = requireView().findViewById(R.id.toolbar_title)
        priviligesRecyclerView = requireView().findViewById(R.id.rv_priviliges)
        certificatesRecyclerView = requireView().findViewById(R.id.rv_certificates)
        cardQrcode = requireView().findViewById(R.id.card_qrcode)

        createThemedToolbar(mToolbar, toolbarTitle, true, getString(R.string.e_badge))
        qrContainer.setBackgroundColor(baseActivity.primaryColor)

        createRecyclerViews()

        // The cast assumes innerLayout's parent is a FrameLayout, or it throws ClassCastException.
        // The params object is changed in place before the first layout pass, so the 64dp bottom
        // margin applies when the view is first laid out.
        val lp = requireView().findViewById<ConstraintLayout>(R.id.innerLayout).layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = DimensionUtil.dpToPx(64)
    }

    private fun populateHeaderData(detail: ProfileDetail?) {

        // The QR content is the activity's registration number as text, regenerated on every
        // resume.
        val bitmap: Bitmap? = QRCodeGenerator.createQrCode(content = baseActivity.registrationNumber.toString())
        requireView().findViewById<AppCompatImageView>(R.id.img_qr_code).setImageBitmap(bitmap)


        // The login's own screen color wins, and the theme's primary color is used only when the
        // login detail or its color is null.
        val screenColorInt = baseActivity.loginDetail?.screenColorInt ?: baseActivity.primaryColor
        cardQrcode.setCardBackgroundColor(screenColorInt)

        // A missing salutation is left out.
        requireView().findViewById<AppCompatTextView>(R.id.txt_name).text = String.format("%s %s %s",detail?.salutation?.salutation ?: "",baseActivity?.loginDetail?.firstName?.firstCapitalOnly(),baseActivity?.loginDetail?.lastName?.firstCapitalOnly()).trim()
        // With no stored profile the designation view keeps whatever text it already had.
        if (detail != null){
            requireView().findViewById<TextView>(R.id.txt_designation).text = detail?.industryJobFunction?.jobFunction
        }
    }

    private fun createRecyclerViews(){
        ControlUtil.getInstance().setUpLinearRecyclerView(priviligesRecyclerView, 1, false, true)
        ControlUtil.getInstance().setUpLinearRecyclerView(certificatesRecyclerView, 1, false, true)

        // Privilege rows ignore taps. Stable ids let the RecyclerView keep item identity across
        // updates, which relies on the adapter supplying unique item ids.
        itemsAdapter = ItemsAdapter(requireContext(), OnRecyclerViewClickListener { obj, view, viewType, position ->  }).apply {
            this.setHasStableIds(true)
        }
        priviligesRecyclerView.adapter = itemsAdapter

        certificatesAdapter = CertificatesAdapter( requireContext(), OnRecyclerViewClickListener { obj, view, viewType, position ->
            if (obj is ProfileDetail.Certificate){
                // Only Certificate objects react, and the certificate's path is opened with the
                // edition name passed along.
                NetworkUtil.openChromeBrowser(requireActivity(), obj.path, baseActivity.primaryColor, false, baseActivity.appEdition.name)
            }

        }).apply {
            this.setHasStableIds(true)

        }
        certificatesRecyclerView.adapter = certificatesAdapter

        // Guests see the login prompt and the empty state. The lists are still created, so
        // fetchRegistrationDetails in onResume can fill them without a null adapter.
        if (editionPreferences.isGuestUser) {
            (baseActivity as HomePageActivity).showLoginAlertDialog(object : HomePageActivity.DialogButtonClick {
                override fun onPositiveButtonClick() {
                    // Go back shortly after the login screen has been opened.
                    Handler(Looper.getMainLooper()).postDelayed({
                        (baseActivity as HomePageActivity).onBackPressed()
                    }, 100)
                    (baseActivity as HomePageActivity).openLoginActivity()
                }

                // Declining simply leaves this screen.
                override fun onNegativeButtonClick() {
                    (baseActivity as HomePageActivity).onBackPressed()
                }
            })
            // Hiding the scroll view and showing the empty layout happen together, so exactly one
            // of them is visible in either branch.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).hide()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).show()
            // The not-logged-in illustration is tinted with the activity's primary color.
            baseActivity?.let {
                it.primaryColor.let { color ->
                    this.requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).fillVectorColor(R.drawable.ic_not_loggedin, color)
                }
            }
        }else{
            this.requireView().findViewById<NestedScrollView>(R.id.nested_scroll).show()
            this.requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).hide()

        }



    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments
    }

    /**
     * The fragment replaces whatever is in toolbar_inner_view. commitAllowingStateLoss lets the
     * commit go through even after state has been saved, and the change may then be lost if the
     * activity is restored.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.toolbar_inner_view, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun fetchRegistrationDetails() {


        val profileDetail = easyPreference.getObject(
            "user_registration_data",
            ProfileDetail::class.java
        )
        // The header is filled first, with a null profile handled inside populateHeaderData.
        populateHeaderData(profileDetail)

        val items = ArrayList<String>()
        // Entries whose item is null are dropped, and each remaining item contributes its name.
        // For example, three registration items with one null item yield two names.
        val addItems = items.also { arrayList ->
            profileDetail?.registrationItems?.mapNotNull { it.item }?.forEach { item ->
                arrayList.add(item.name)
            }
        }
        itemsAdapter?.addItems(addItems)

        // userType holds every persona whose string equals the activity's user type. Index 0 below
        // needs at least one match.
        val userType = EnumMobilePersona.values().filter { it.string == baseActivity?.userType
        }
        // Visitors get the localized trade-visitor label, while every other persona shows its raw
        // persona string.
        if (baseActivity?.userType == EnumMobilePersona.VISITOR.string){
            requireView().findViewById<TextView>(R.id.txt_category_type).text = getString(R.string.trade_visitor)

        }else{
            requireView().findViewById<TextView>(R.id.txt_category_type).text = userType[0].string
        }

        val certificateArrayList = ArrayList<ProfileDetail.Certificate>()
        // Certificates from all CPD groups are flattened into one list in group order, and groups
        // with a null list are skipped.
        certificateArrayList.run { profileDetail?.cpdCertificates?.forEach {
            it.certificates?.let { it1 -> addAll(it1) }
        } }
        certificatesAdapter?.addItems(certificateArrayList)
    }


    override fun onResume() {
        super.onResume()
        Log.d("Inbox", "onResume: 1" + (baseActivity as HomePageActivity).curTabId);


        // Tab 2 is re-selected on every resume, so returning to this screen keeps the bottom tab
        // in sync.
        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(2)
        }
        // The data is reloaded on each resume rather than once, so a login finished in another
        // activity shows up when the user comes back.
        fetchRegistrationDetails()

    }

    companion object {

        /**
         * Builds the fragment with no arguments.
         */
        @JvmStatic
        fun newInstance() = EbadgeFragmentOld()
    }
}
