/*
 * Shows the user's e-badge: a QR code of the registration number, a header with the user's name,
 * designation and category, and lists of registration items and options read from a stored
 * profile. onViewCreated finds the views, themes the toolbar and calls createRecyclerViews, which
 * attaches both adapters and, for guest users, shows a login prompt and an empty state instead of
 * the badge. Each onResume reloads the stored profile through fetchRegistrationDetails, which
 * fills the header and both adapters. Between onStart and onStop the window carries FLAG_SECURE,
 * which blocks screenshots of the badge.
 */
package com.dalnobex.event.ui.home.home

import android.view.WindowManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.ItemsAdapterV2
import com.dalnobex.event.ui.home.adapter.OptionsAdapterV2
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

class EbadgeFragment : BaseFragment() {

    private var itemsAdapter: ItemsAdapterV2? = null
    private var optionsAdapter: OptionsAdapterV2? = null
    /**
     * Bound in onViewCreated together with the other lateinit views; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar: Toolbar

    private lateinit var optionsRecyclerView: RecyclerView
    private lateinit var itemsRecyclerView: RecyclerView

    private lateinit var cardQrcode: CardView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.ebadge_fragment, container, false)
        return view
    }

    private lateinit var qrContainer: View
    private lateinit var toolbarTitle: AppCompatTextView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbar = requireView().findViewById(R.id.toolbar)
        qrContainer = requireView().findViewById(R.id.qr_container)
        toolbarTitle = requireView().findViewById(R.id.toolbar_title)
        itemsRecyclerView = requireView().findViewById(R.id.rv_priviliges)
        optionsRecyclerView = requireView().findViewById(R.id.rv_options)
        cardQrcode = requireView().findViewById(R.id.card_qrcode)
        createThemedToolbar(mToolbar, toolbarTitle, true, getString(R.string.e_badge))

        // The QR area takes the activity's primary colour, while the card behind the code may use
        // a per-login colour (see populateHeaderData).
        qrContainer.setBackgroundColor(baseActivity.primaryColor)

        createRecyclerViews()

        // The cast assumes innerLayout sits directly in a FrameLayout; any other parent type
        // throws ClassCastException here. DimensionUtil turns 64 dp into pixels for the current
        // screen density.
        val layoutParams = requireView().findViewById<ConstraintLayout>(R.id.innerLayout).layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = DimensionUtil.dpToPx(64)


    }

    /**
     * detail may be null when no profile is stored; the salutation then becomes empty and the
     * designation text is left as it is.
     */
    private fun populateHeaderData(detail: ProfileDetail?) {


        requireView().findViewById<AppCompatImageView>(R.id.img_qr_code).setImageBitmap(QRCodeGenerator.createQrCode(content = "${baseActivity.registrationNumber}"))

        // Uses loginDetail.screenColorInt when it is present and falls back to the activity's
        // primary colour when it is null.
        cardQrcode.setCardBackgroundColor(baseActivity?.loginDetail?.screenColorInt ?: baseActivity.primaryColor)

        val txtName: androidx.appcompat.widget.AppCompatTextView = requireView().findViewById(R.id.txt_name)

        // trim removes the leading space left by an empty salutation, so "" + "First" + "Last"
        // shows as "First Last".
        txtName.text = String.format("%s %s %s", detail?.salutation?.salutation ?: "",  baseActivity?.loginDetail?.firstName?.firstCapitalOnly(), baseActivity?.loginDetail?.lastName?.firstCapitalOnly()).trim()


        if (detail != null) {
            val txt_designation: TextView = requireView().findViewById(R.id.txt_designation)

            txt_designation.text = detail.industryJobFunction?.jobFunction
        }

    }

    /**
     * Attaches the adapters first, so that items added later in fetchRegistrationDetails have a
     * place to go, then decides whether the badge or the guest empty state is visible.
     */
    private fun createRecyclerViews() {
        ControlUtil.getInstance().setUpLinearRecyclerView(itemsRecyclerView, 1, false, true)
        ControlUtil.getInstance().setUpLinearRecyclerView(optionsRecyclerView, 1, false, true)


        // Both click callbacks are empty, so tapping a row in either list does nothing.
        itemsAdapter = ItemsAdapterV2(requireContext()) { item, parent, view1, position -> }
        optionsAdapter = OptionsAdapterV2(requireContext()) { item, parent, view1, position -> }

        // setHasStableIds must be called before the adapter is attached to its RecyclerView; after
        // that point it throws IllegalStateException, which is why it comes before the adapter
        // assignment.
        itemsAdapter?.setHasStableIds(true)
        itemsRecyclerView.adapter = itemsAdapter

        optionsAdapter?.setHasStableIds(true)
        optionsRecyclerView.adapter = optionsAdapter



        // Guests get a login dialog. Either button leaves this screen through a back press posted
        // 150 ms later on the main looper; the positive button also opens the login activity
        // straight away, before that delayed back press runs.
        if (editionPreferences.isGuestUser) {
            (baseActivity as HomePageActivity).showLoginAlertDialog(object :
                HomePageActivity.DialogButtonClick {
                override fun onPositiveButtonClick() {

                    Handler(Looper.getMainLooper()).postDelayed({ (baseActivity as HomePageActivity).onBackPressed() } , 150)

                    (baseActivity as HomePageActivity).openLoginActivity()
                }

                override fun onNegativeButtonClick() {

                    Handler(Looper.getMainLooper()).postDelayed({ (baseActivity as HomePageActivity).onBackPressed() } , 150)
                }

            })

            val primaryColor = baseActivity?.primaryColor
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).hide()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).show()
            // The empty-state image is tinted only when a primary colour is available.
            primaryColor?.let { requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).fillVectorColor(R.drawable.ic_not_loggedin, it) }
        } else {
            // Signed-in users see the scrollable badge content and not the empty state.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).show()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).hide()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
    }



    /**
     * Puts the given fragment into the toolbar_inner_view container. commitAllowingStateLoss still
     * commits after the activity has saved its state, but then the change can be lost if the state
     * is restored.
     */
    private fun replaceFragment(fragment: Fragment) {
        val manager: FragmentManager = requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.replace(R.id.toolbar_inner_view, fragment)
        transaction.commitAllowingStateLoss()
    }


    private fun fetchRegistrationDetails() {
        // Reads the profile saved under "user_registration_data"; the result is null when nothing
        // is stored there.
        val detail: ProfileDetail? = easyPreference.getObject("user_registration_data", ProfileDetail::class.java)
        populateHeaderData(detail)


        val items: List<ProfileDetail.RegistrationItems>? = detail?.registrationItems

        val itemsList: MutableList<String> = ArrayList()

        // Only registration items whose item is non-null add a name, so entries without an item
        // are skipped.
        items?.forEach { registrationItems ->
            registrationItems.item?.let {
                itemsList.add(it.name)
            }
        }

        // The privileges heading and list become visible only when at least one name was
        // collected.
        if (itemsList.isNotEmpty()) {
            val txtPriviliges: TextView = requireView().findViewById(R.id.txt_priviliges)
            txtPriviliges.show()
            itemsRecyclerView.show()
            itemsAdapter?.addItems(itemsList)

        }

        val list = EnumMobilePersona.values().filter { it.string ==  baseActivity?.userType }


        // TextUtils.isEmpty is true for both null and "", and in either case the category view is
        // set to gone so it takes up no space.
        if (!TextUtils.isEmpty(detail?.categoryAlias)){
            requireView().findViewById<TextView>(R.id.txt_category_type).text = detail?.categoryAlias
        }else{
            val findViewById = requireView().findViewById<TextView>(R.id.txt_category_type)
            findViewById.gone()
        }

        val registrationOptionsList: MutableList<String> = ArrayList()

        detail?.registrationOptions?.forEach {
            registrationOptionsList.add(it.name)
        }

        // Unlike the privileges list, the options heading and list are hidden explicitly when
        // there are no options.
        if (registrationOptionsList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txt_options)?.show()
            optionsRecyclerView.show()
            optionsAdapter?.addItems(registrationOptionsList)
        } else {
            requireView().findViewById<TextView>(R.id.txt_options).hide()
            optionsRecyclerView.hide()
        }

    }

    /**
     * Runs on every return to this screen. It marks tab 2 as selected on the home activity and
     * reloads the badge data from preferences.
     */
    override fun onResume() {
        super.onResume()
        Log.d("Inbox", "onResume: 1" + (baseActivity as HomePageActivity).curTabId )

        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(2)
        }

        fetchRegistrationDetails()

    }

    /**
     * FLAG_SECURE is set in onStart and cleared in onStop, so it holds only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        disableScreenShot()
    }

    override fun onStop() {
        super.onStop()
        enableScreenShot()
    }

    /** The badge may not be captured in a screenshot while it shows. */
    private fun disableScreenShot() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun enableScreenShot() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        @JvmStatic
        fun newInstance(): EbadgeFragment {
            return EbadgeFragment()
        }
    }
}
