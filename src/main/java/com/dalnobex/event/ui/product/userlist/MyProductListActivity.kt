/*
 * Shows the current exhibitor's own products in a RecyclerView that can be grouped into sections,
 * re-sorted from a bottom-sheet filter and narrowed by a search box. The chain runs in a fixed
 * order. onViewCreated builds the toolbar, views and adapters, attaches MyProductListPresenter and
 * registers a local broadcast receiver. Then it asks the presenter for the exhibitor details.
 * onBindMyExhibitorDetail stores the exhibitor id and requests the product list, which comes back
 * through onBindProductList. sortByType is the shared sort key that every list request reads; the
 * filter sheet changes it and saved state restores it. Broadcasts from SaveDataService stop the
 * refresh spinner and trigger a reload.
 */
package com.dalnobex.event.ui.product.userlist

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.ui.product.userlist.adapter.MyProductListAdapter
import com.dalnobex.event.ui.product.userlist.adapter.MyProductSectionAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

import io.realm.RealmList

import java.util.Locale

/**
 * Acts as the presenter's MyProductListContract.View. It is also the row click listener handed to
 * MyProductListAdapter, so edit, open and publish taps all arrive in onItemViewClick.
 */
class MyProductListActivity : BaseFragment(), MyProductListContract.View, OnRecyclerViewClickListener {

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var fabAdd: FloatingTextButton
    /**
     * Kept so onStop can dismiss the add-product tutorial overlay if it is still on screen.
     */
    private var tapTargetView: TapTargetView? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Assigned in onCreateOptionsMenu; the filter handlers that change its visibility run only
     * from the sheet, which that menu's action view opens.
     */
    private lateinit var badgeFilter: AppCompatTextView

    //presenter for my product list
    private var presenter: MyProductListContract.Presenter? = null
    /**
     * The section adapter wraps this flat adapter, and the RecyclerView shows one or the other
     * depending on whether the presenter returned sections.
     */
    private var myProductListAdapter: MyProductListAdapter? = null
    private var myProductSectionAdapter: MyProductSectionAdapter? = null
    var searchItem: MenuItem? = null
    var refreshItem: MenuItem? = null
    private var sortItem: MenuItem? = null
    /**
     * Stays 0 until onBindMyExhibitorDetail runs, and is also 0 when the registration carries no
     * exhibitor id.
     */
    private var userExhibitorId: Int = 0
    /**
     * Holds the integer value of the app bar state; a restored value of 1 makes
     * restorePreviousStates collapse the app bar.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    var isBottomBarHidden = false
    var fromSavedState = false
    /**
     * Only written to and read back from the saved instance state here.
     */
    private var filterApplied = false
    var filterText: String? = null
    /**
     * Position of the last selected filter row; it is copied into FilterData.selectedPosition each
     * time the sheet opens, so the sheet highlights the previous choice.
     */
    var selectedFilterIndex = 0
    /**
     * A resource id used as the sort key. It must equal the sortById of exactly one entry in
     * FilterData.myProductsFiltersArray, because onBindProductList looks the label up with single.
     */
    private var sortByType: Int = R.id.sort_by_alphabet

    companion object {
        const val TAG = "MyProductListActivity"

        @JvmStatic
        fun newInstance(title: String): MyProductListActivity {
            val bundle = Bundle()
            val fragment = MyProductListActivity()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * One request code is used for the terms screen, adding a product and editing a product
         * alike.
         */
        const val REQ_UPDATE_PROD: Int = 10
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called, and the filter action and its badge are
        // never created.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activity_product_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns "" when the key is missing, so the fallback
        // label below applies only when arguments itself is null.
        val titleFragment: String? = arguments?.getString("title","")

        createThemedToolbar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
            requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton),
            titleFragment ?: getString(R.string.my_products_label),
            true
        )

        // The title and subtitle get a 48dp start margin and an end margin equal to the action bar
        // height.
        val params =requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(DimensionUtil.dpToPx(requireContext(),48f),0,getActionbarHeight(baseActivity),0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params

        val params1 =requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        params1.setMargins(DimensionUtil.dpToPx(requireContext(),48f),0,getActionbarHeight(baseActivity),0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = params1

        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = ""
        // This instance is not added to the RecyclerView; it is only used below to apply the
        // bottom bar visibility restored from saved state.
        val hideShow = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        //when recreated from a saved instance state, restore bottom bar and appBar states

        if (savedInstanceState != null) {
            fromSavedState = true
            // Runs inside onViewCreated because restoring can call requireView to collapse the app
            // bar.
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            hideShow.setControlsVisible(!isBottomBarHidden)
        }

        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        fabAdd = requireView().findViewById(R.id.fab_add)
        // With the terms marked as not to be shown again, the add screen opens directly; offline,
        // a toast is shown but navigation still happens. Otherwise the terms screen opens first.
        fabAdd.setOnClickListener {
            if(editionPreferences.termsNoShowAgain) {
                if (!isNetworkConnected())
                    showToastMessage(R.string.no_internet)
                navigateTo(AddProductActivity::class.java,REQ_UPDATE_PROD)
            }
            else {
                navigateTo(ProductTermsActivity::class.java,REQ_UPDATE_PROD)
            }
        }

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, false)

        // Passing this makes the fragment receive item clicks from the flat adapter, and so also
        // from the section adapter that wraps it.
        myProductListAdapter = MyProductListAdapter(requireContext(), this)
        myProductSectionAdapter = MyProductSectionAdapter(requireContext(), myProductListAdapter!!)
        myProductListAdapter?.setBaseStorageURL(baseActivity?.storageUrl().toString())
        recyclerView.adapter = myProductListAdapter

        //initialize and attach presenter
        if (presenter == null) presenter =
            MyProductListPresenter(this)
        presenter?.onViewAttached(this)
        // Paired with unRegisterReceiver in onDestroy, so broadcasts are handled for the whole
        // life of the fragment, not just while its view is visible.
        registerReceiver()
        onApplyThemeAndFetchData()
    }


    /**
     * apply theme and fetch data
     */
    private fun onApplyThemeAndFetchData() {
        // The add button uses the host activity's action color; the list and refresh spinner use
        // mPrimaryColor.
        baseActivity?.let {
            val colorPrimaryDark = it.actionColor
            fabAdd.setCardBackgroundColor(colorPrimaryDark)
        }
        // Gates pull-to-refresh so that it works only while the first row is fully visible.
        recyclerView.addOnScrollListener(onScrollListener)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)

        myProductListAdapter?.setPrimaryColor(mPrimaryColor)
        // A pull starts the host activity's sync; the spinner is turned off later by the
        // SaveDataService broadcasts handled in bReceiver.
        swipeRefreshLayout.setOnRefreshListener {
            (baseActivity as HomePageActivity).callSyncApi()
        }

        // Starts the load chain: the presenter answers through onBindMyExhibitorDetail, which in
        // turn requests the product list.
        presenter?.fetchMyExhibitorDetails(editionID)

        val hideShow = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        // This listener hides the host's bottom bar on scroll down and shows it again on scroll
        // up.
        recyclerView.addOnScrollListener(hideShow)
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the view on every resume, in addition to the attach in onViewCreated.
        presenter?.onViewAttached(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
        unRegisterReceiver()
    }

    override fun onBindMyExhibitorDetail(exhibitorDetail: RMRegistration) {
        // A null exhibitor id becomes 0, and 0 is then sent with the list request below.
        userExhibitorId = exhibitorDetail.exhibitorId ?: 0
        // The catalog name becomes the toolbar title only when it is non-empty; a null or empty
        // name falls back to the string resource.
        if (exhibitorDetail.exhibitor?.catalogName?.isNotEmpty() == true)
            requireView().findViewById<Toolbar>(R.id.toolbar).title = exhibitorDetail.exhibitor?.catalogName
        else
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.my_products)

        fabAdd.visibility = View.VISIBLE

        // The tutorial is delayed by 500 ms; initToolTip checks isAdded again because the fragment
        // can be detached during that delay.
        if (isAdded) {
            Handler(Looper.getMainLooper()).postDelayed({
                initToolTip()
            }, 500)
        }

        // The last argument is false here and for filter changes; only the reload broadcast passes
        // true.
        presenter?.getMyProductList(userExhibitorId, sortByType, false)
    }

    override fun updatePublishStatusSuccess(
        productId: Int,
        status: Int,
        position: Int,
        success: Boolean
    ) {
        // The row is found by position, and its status is changed only if that row still carries
        // the same product id. If the list has been rebuilt since the request, no other product's
        // status gets overwritten.
        val product = myProductListAdapter?.getItem(position)
        if (product != null && productId == product.exhibitorProductId) {
            product.published = status
            myProductListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBindProductList(
        filterType: Int,
        mSections: SparseArray<ProductSection>,
        productDetails: RealmList<RMExhibitorProduct>
    ) {

        // The adapter swap is posted to the RecyclerView's queue. The adapter is detached first,
        // so the chosen adapter is attached fresh after its items are replaced.
        recyclerView.post {
            recyclerView.adapter = null
            // Any non-empty section array selects the sectioned adapter with its section listener
            // enabled; an empty array shows the flat list of products.
            val toSecList = mSections.size() > 0
            myProductSectionAdapter?.enableSectionListener(toSecList)
            myProductListAdapter?.setSortBy(filterType)
            if (toSecList) {
                myProductSectionAdapter?.addItems(mSections, productDetails)
                recyclerView.adapter = myProductSectionAdapter
            } else {
                myProductListAdapter?.addItems(productDetails)
                recyclerView.adapter = myProductListAdapter
            }
        }

        // single throws if no entry, or more than one entry, matches sortByType. The subtitle
        // therefore always shows the label of the sort that was just requested.
        val formattedLabel = FilterData.myProductsFiltersArray()
            .single { it.sortById == sortByType }.label

        val subTitle : AppCompatTextView? = requireView().findViewById(R.id.toolbar_subtitle) as AppCompatTextView?

        if(subTitle != null) {
            subTitle.text = formattedLabel
        }
    }

    /**
     * The search item follows the spinner, disabled while refreshing; the refresh item is disabled
     * in both states.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing

        refreshItem?.isEnabled = false
    }

    override fun productEmptyVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        // The empty-state icon is tinted with the primary color every time, whether the layout is
        // being shown or hidden.
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
    }

    /**
     * The clicked child view's id picks the action. obj is cast to RMExhibitorProduct
     * unconditionally, so only product rows may report clicks here.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val product: RMExhibitorProduct = obj as RMExhibitorProduct
        val productId = product.exhibitorProductId
        when (view.id) {
            // Opens the add screen in update mode, with the product id under "product_id" and
            // REQ_UPDATE_PROD as the request code.
            com.dalnobex.ifm2022.R.id.btn_edit_product -> {
                val bundle = Bundle()
                bundle.putInt("product_id", productId)
                val intent = Intent(requireActivity(), AddProductActivity::class.java)
                intent.action = "com.dalnobex.ifm2022.UPDATE_PRODUCT"
                intent.putExtras(bundle)
                startActivityForResult(intent, REQ_UPDATE_PROD)
            }
            // Product details open as a fragment inside HomePageActivity rather than as a new
            // activity.
            com.dalnobex.ifm2022.R.id.item_view -> {
                val fragment =
                    ProductDetailActivity.newInstance(productId, "com.dalnobex.ifm2022.MY_PRODUCT_INTENT_ACTION", false)
                (activity as HomePageActivity).showFragment(fragment)
            }
            // The switch has already toggled when this click arrives. OK stores and sends the new
            // checked state; Cancel stores the opposite value, which is the previous one, and
            // redraws the list. Example: a published product (1) is tapped, so isChecked is false;
            // OK sends 0, while Cancel sets published back to 1.
            com.dalnobex.ifm2022.R.id.switch_publish -> {
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.change_status_confirmation)
                    .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                        val status = if (((view) as SwitchCompat).isChecked) 1 else 0
                        product.published = status
                        presenter?.changePublishStatus(productId, status, position)
                    }
                    .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                        val status = if (!((view) as SwitchCompat).isChecked) 1 else 0
                        product.published = status
                        myProductListAdapter?.notifyDataSetChanged()
                    }.create()
                // With back and outside taps blocked, one of the two buttons always runs, so the
                // stored status and the switch are always settled one way or the other.
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The filter item uses a custom action view. Its badge starts hidden, and tapping the
        // action view opens the filter sheet.
        inflater.inflate(R.menu.menu_exhibitor_list, menu)

        sortItem = menu.findItem(R.id.item_filter)
        val actionView = sortItem?.actionView as ConstraintLayout
        badgeFilter = actionView.findViewById<View>(R.id.badge) as AppCompatTextView
        badgeFilter.visibility = View.INVISIBLE
        actionView.setOnClickListener {
            showFiltersBottomDialog()
        }
    }

    // pull-to-refresh is enabled only while the list is scrolled to the top
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // The check runs each time the scroll state changes. Refresh is enabled only when the
        // first completely visible item is position 0.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val enable =
                manager.findFirstCompletelyVisibleItemPosition() == 0
            recyclerView.post { swipeRefreshLayout.isEnabled = enable }
        }
    }

    /**
     * Shows the add-product tutorial once. Tapping the target, tapping the outer circle or
     * dismissing the overlay all mark it as shown, so it does not appear again.
     */
    private fun initToolTip() {
        if(appPreferenceManager.isAddProdTutorialShown)
            return

        if(!isAdded)
            return

        // cancelable(false) stops a tap outside the circles from closing the overlay.
        tapTargetView = TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                fabAdd,
                getString(R.string.add_product),
                getString(R.string.tap_add_product_msg)
            )
                .cancelable(false)
                .drawShadow(false)
                .targetRadius(60)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)
                    appPreferenceManager.isAddProdTutorialShown = true
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view?.dismiss(true)
                    Log.d(TAG, "####onOuterCircleClick :(")
                    appPreferenceManager.isAddProdTutorialShown = true
                }

                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    Log.d(TAG, "####onTargetDismissed :(")
                    appPreferenceManager.isAddProdTutorialShown = true
                }
            })
    }

    private fun createSyncApiCall() {
        CallAndParseSyncApi(requireActivity(), mPrimaryColor, appToken, editionID, registrationNumber).callSyncWebApi(false, null, true, false)
    }

    private var bManager: LocalBroadcastManager? = null
    /**
     * Listens for this fragment's own TAG action and for SaveDataService.TAG on the app-local
     * broadcast bus.
     */
    private fun registerReceiver() {
        bManager =
            LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(TAG)
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        try {
            // Asks LocalBroadcastManager.getInstance again instead of using bManager; an
            // IllegalArgumentException raised while unregistering is printed and ignored.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("INTENT", intent.action + intent.extras)

            // An action equal to TAG shows the spinner and starts the host activity's sync.
            if (intent.action == TAG) {
                swipeRefreshLayout.isRefreshing = true
                (baseActivity as HomePageActivity).callSyncApi()
            }
            // For SaveDataService intents, "isShow" is checked first. A false isShow stops the
            // spinner and hides the sync loader, and a true isShow does nothing here. When isShow
            // is absent, any "reload" extra, whatever its value, stops the spinner and fetches the
            // list again with the reload flag set.
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.getMyProductList(userExhibitorId, sortByType, true)
                }
            }
        }
    }

    /**
     * The search text is lowercased with the English locale and stripped of leading and trailing
     * characters up to a space, so "  Chair " becomes "chair". If the attached adapter is a
     * BaseRecyclerViewAdapter, the flat adapter filters; otherwise the section adapter filters.
     */
    private fun searchViewEditText() {
        requireView().findViewById<EditTextRichDrawable?>(R.id.et_search)?.setHint(getString(R.string.search_your_products))

        requireView().findViewById<EditTextRichDrawable?>(R.id.et_search)?.afterTextChanged { objText ->
            if (recyclerView.adapter is BaseRecyclerViewAdapter<*, *>) {
                myProductListAdapter?.filter(
                    objText.lowercase(
                        Locale.ENGLISH
                    ).trim { it <= ' ' }
                )
            } else {
                myProductSectionAdapter?.filter(
                    objText.lowercase(Locale.ENGLISH).trim { it <= ' ' }
                )
            }
        }
    }

    /**
     * Builds the sort sheet, starting fully expanded. The root layout's background must be a
     * GradientDrawable, because the cast below would fail otherwise; that drawable is recolored
     * white.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        val view = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val parentLayout = view.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        val filtersRecyclerView = view.findViewById<RecyclerView>(R.id.rv_filters)
        val btnClose = view.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.img_close)
        val txtClearAll = view.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)

        btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        //apply colors
        val mDrawable = parentLayout.background as GradientDrawable
        mDrawable.setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        parentLayout.background = mDrawable

        bottomSheetDialog.show()

        // The filter list is filled after the sheet is shown, using the same section-or-flat
        // choice as the product list.
        prepareFilterAdapter(bottomSheetDialog, filtersRecyclerView, txtClearAll)
    }
    /**
     * Tapping a filter stores its sortById, requests the list again, updates
     * FilterData.selectedPositions, sets the badge and closes the sheet.
     */
    private fun prepareFilterAdapter(
        tempDialog: BottomSheetDialog,
        recycler: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {

        val filtersList = FilterData.myProductsFiltersArray()
        val sectionList = FilterData.getFilterForCustomList(filtersList)
        val filterListAdapter = FilterListAdapter(requireContext())
        val listSectionAdapter = FilterSectionAdapter(requireContext(), filterListAdapter)

        filterListAdapter.setRecyclerClickListener(OnRecyclerViewClickListener { obj, parent, view, position ->
            if (obj is FilterModel) {

                sortByType = obj.sortById
                presenter?.getMyProductList(userExhibitorId, sortByType, false)
                if (obj.isSelected) {
                    selectedFilterIndex = position
                    // FilterData.selectedPositions is held in FilterData rather than in this
                    // fragment, so it is kept between openings of the sheet.
                    FilterData.selectedPositions.add(position)
                } else {
                    FilterData.selectedPositions.remove(position)
                }
                val prev = filterListAdapter.previousPosition
                when {
                    // The branches are checked in order. When the adapter's previousPosition is
                    // -1, the badge is hidden even if selections remain; otherwise it shows only
                    // while at least one position is selected.
                    prev == -1 -> {
                        badgeFilter.visibility = View.INVISIBLE
                    }
                    FilterData.selectedPositions.size > 0 -> {
                        badgeFilter.visibility = View.VISIBLE
                    }
                    else -> {
                        badgeFilter.visibility = View.INVISIBLE
                    }
                }
                tempDialog.dismiss()
            }
        })
        ControlUtil.getInstance().setUpLinearRecyclerView(recycler, 1, false, true)
        // Sections are used only when FilterData groups the filters into at least one section.
        val toSecList = sectionList.size() > 0
        listSectionAdapter.enableSectionListener(toSecList)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (toSecList) {
            listSectionAdapter.addItems(sectionList, filtersList)
            recycler.adapter = listSectionAdapter
        } else {
            filterListAdapter.addItems(filtersList)
            recycler.adapter = filterListAdapter
        }
        // Highlights the row at FilterData.selectedPosition, which showFiltersBottomDialog set
        // from selectedFilterIndex.
        filterListAdapter.selectItem(FilterData.selectedPosition)
        // Clear all unselects every row, resets previousPosition to -1 and goes back to position 0
        // and alphabetical sorting. It then reloads the list, and the sheet stays open.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            for (temp: FilterModel in filterListAdapter.items) {
                temp.isSelected = false
            }
            filterListAdapter.notifyDataSetChanged()
            filterListAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            sortByType = R.id.sort_by_alphabet
            filterListAdapter.selectItem(FilterData.selectedPosition)
            presenter?.getMyProductList(userExhibitorId, sortByType, false)
        }

    }

    override fun onStop() {
        super.onStop()
        // Removes the tutorial overlay when the fragment stops, if it is still visible.
        if(tapTargetView?.isVisible == true)
            tapTargetView?.dismiss(true)
    }
    /**
     * Each value saved here is read back under the same key in restorePreviousStates.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER,sortByType)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION,FilterData.selectedPosition)

        // Saves the live search text; when the view is already gone, the previously restored
        // filterText is saved instead.
        outState.putString(
            AppConstants.FILTER_TEXT,
            view?.findViewById<EditTextRichDrawable?>(R.id.et_search)?.text?.toString() ?: filterText
        )


    }
    /**
     * Restores the bottom bar, app bar, search text and sort state. The restored filter position
     * is both added to FilterData.selectedPositions and copied into selectedFilterIndex, so the
     * next sheet highlights it.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortByType = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // Only a saved app bar value of 1 changes the layout, and it collapses the app bar without
        // animation arguments beyond setExpanded(false).
        if (isAppBarExpanded == 1)
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)

        selectedFilterIndex = FilterData.selectedPosition
    }
}
