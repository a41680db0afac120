/*
 * A fragment that lists the exhibitor products of one category and lets the user sort them, search
 * them, refresh them and open a product's detail screen. The presenter loads products for the
 * current categoryId and sortById and hands them back through onBindProductList. That method shows
 * either the sectioned adapter or the flat adapter, then reapplies any search text. Sorting is
 * chosen from a bottom-sheet filter list or from the menu, and each choice fetches again. A local
 * broadcast receiver, registered in onStart and removed in onStop, stops the refresh spinner and
 * triggers reloads when the sync finishes.
 */
package com.dalnobex.event.ui.product.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.FilterSection
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.interfaces.ReloadData
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.adapter.ProductListAdapter
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import com.dalnobex.event.ui.product.list.adapter.ProductSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

import java.util.Locale

class ProductListActivity : BaseFragment(), ProductListContract.View, OnRecyclerViewClickListener,
    ReloadData {
    /**
     * Filled in onCreateOptionsMenu; its action view holds the filter badge and opens the filter
     * sheet when clicked.
     */
    private var sortItem: MenuItem? = null
    lateinit var recyclerView: RecyclerView
    lateinit var fabAdd: FloatingTextButton
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * A value of 0 means no category was passed, and onActivityCreated then stops before any data
     * is fetched.
     */
    private var categoryId = 0
    private var categoryName: String? = null
    /**
     * The current sort id passed to every fetchProductList call; it must match exactly one
     * FilterModel.sortById, because onBindProductList looks up the subtitle with single.
     */
    private var sortById = R.id.sort_by_type

    private var productListAdapter: ProductListAdapter? = null
    private var productSectionAdapter: ProductSectionAdapter? = null

    private var presenter: ProductListContract.Presenter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var searchEditText: EditText? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Search text to reapply after each rebind; it is cleared by refresh, filter changes and Clear
     * all, and restored from saved state.
     */
    var filterText: String? = null


    /**
     * Enables pull-to-refresh only while the first list item is fully visible, so a downward swipe
     * mid-list scrolls the list instead of refreshing it.
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isAtTop = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() == 0
                // The change is posted to the view's message queue, so it runs after the current
                // scroll callback returns rather than inside it.
                recyclerView.post(Runnable { swipeRefreshLayout.isEnabled = isAtTop })
            }
        }

    private lateinit var badgeFilter: AppCompatTextView
    /**
     * Set when the user picks a filter, cleared by Clear all; together with
     * FilterData.selectedPositions it decides whether the badge shows.
     */
    private var filterApplied = false

    private var bManager: LocalBroadcastManager? = null

    /**
     * The items are removed on the calling thread, but the change notification is sent through
     * runOnUiThread because it touches the RecyclerView.
     */
    override fun clearLoadedData() {
        if (productListAdapter != null) {
            productListAdapter!!.removeAll()
        }

        requireActivity().runOnUiThread(Runnable {
            if (productListAdapter != null) productListAdapter!!.notifyDataSetChanged()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, which is where the filter badge and its
        // click handler are set up.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_product_list, container, false)
    }


    /**
     * Runs after onViewCreated, so the presenter and adapters already exist when
     * applyThemeAndFetchData uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            categoryId = requireArguments().getInt(PROD_CATEGORY_ID)
            categoryName = requireArguments().getString(PROD_CATEGORY_NAME)
            // For a positive category, the sort switches to product category and preselects filter
            // row 2; this replaces any sortById that restorePreviousStates set earlier.
            if (categoryId > 0) {
                sortById = R.id.sort_by_product_category
                selectedFilterIndex = 2
            }

        }


        // With categoryId 0 only a toast is shown, so no refresh listener, colours, fetch or
        // search watcher are set up. A negative id still fetches, but it keeps the default
        // sort_by_type.
        if (categoryId == 0) {
            showToastMessage(getString(R.string.product_detail_not_found))
            return
        } else {
            applyThemeAndFetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar shows the category name when one was passed and falls back to the generic
        // products label.
        val toolbarTitle = if (arguments != null) requireArguments().getString(
            PROD_CATEGORY_NAME,
            null
        ) else null
        createThemedToolbar(
            view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById<AppCompatTextView>(R.id.toolbar_title),
            view.findViewById<AppCompatImageButton>(R.id.imgBackButton),
            toolbarTitle ?: getString(R.string.products_label),
            true
        )

        // Gives the title a 48dp left margin and a right margin equal to the action bar height;
        // the subtitle below gets the same margins.
        var params: ConstraintLayout.LayoutParams =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            DimensionUtil.dpToPx(
                requireContext(),
                48f
            ), 0, getActionbarHeight(baseActivity), 0
        )
        (requireView().findViewById<View>(R.id.toolbar_title) as AppCompatTextView).layoutParams =
            params

        params =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            DimensionUtil.dpToPx(
                requireContext(),
                48f
            ), 0, getActionbarHeight(baseActivity), 0
        )
        (requireView().findViewById<View>(R.id.toolbar_subtitle) as AppCompatTextView).layoutParams =
            params

        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        fabAdd = requireView().findViewById(R.id.fab_add)
        searchEditText =
            requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)


        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(recyclerView, LinearLayoutManager.VERTICAL, true)

        // The presenter is created once and kept, so later view recreations reuse it and only
        // attach it again.
        if (presenter == null) presenter = ProductListPresenter(this)
        presenter?.onViewAttached(this)

        recyclerView.addOnScrollListener(onScrollListener)

        // This only records the latest collapse state in appBarState, which onSaveInstanceState
        // stores.
        if (appBarLayout != null) appBarLayout!!.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: EnumAppBarState,
                i: Int
            ) {
                appBarState = state
            }
        })


        // Hides or shows the host's bottom bar as the list scrolls; the casts assume the host
        // activity is a HomePageActivity.
        val scrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        // On recreation the saved sort, filter, search text and bar states are restored, and the
        // scroll listener starts in the matching bottom bar state.
        if (savedInstanceState != null) {
            this.fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            scrollListener.setControlsVisible(!isBottomBarHidden)

        }
        recyclerView.addOnScrollListener(scrollListener)


        // Both adapters share one ProductListAdapter: the section adapter wraps it, and
        // onBindProductList picks which of the two the RecyclerView shows.
        productListAdapter = ProductListAdapter(requireContext(), this)
        productListAdapter!!.setBaseStorageURL(appPreferenceManager.storageUrl)

        productSectionAdapter =
            ProductSectionAdapter(requireContext(), productListAdapter!!)
        recyclerView.adapter = productSectionAdapter
        if (easyPreference.getString("USER_TYPE", EnumMobilePersona.GUEST.string) == EnumMobilePersona.EXHIBITOR.string) {
            fabAdd.visibility = View.GONE
        } else {
            fabAdd.visibility = View.GONE
        }
    }

    private fun applyThemeAndFetchData() {
        // A refresh drops the search text and starts the host's sync; the spinner is stopped later
        // by bReceiver when the sync broadcast arrives.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        fabAdd.setCardBackgroundColor(mActionColor)

        productListAdapter?.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        presenter?.fetchProductList(editionID, categoryId, sortById, false)
        // The app bar is expanded only on a fresh start, so a restored collapsed state is kept.
        if (!fromSavedState) requireView().findViewById<AppBarLayout>(R.id.appbar)
            .setExpanded(true, true)
        searchViewEditText()
    }


    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Reapplies the last bottom bar state, because another screen may have changed the shared
        // bar while this one was paused.
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()

    }

    override fun onStart() {
        super.onStart()
        registerReceiver()

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }


    override fun progressBarVisibility(visibility: Boolean) {
        swipeRefreshLayout.isRefreshing = visibility
    }

    /**
     * The rebind runs inside recyclerView.post, so it happens on the UI thread after the current
     * layout pass. The subtitle lookup below runs right away, before that posted block.
     */
    override fun onBindProductList(
        filterType: Int, mSection: SparseArray<ProductSection>,
        productDetails: List<RMExhibitorProduct>
    ) {
        recyclerView.post {
            // The adapter is detached first, so the section or flat adapter is attached again with
            // its new items. Example: an empty mSection gives isSectionActionEnabled false and
            // shows the flat productListAdapter.
            recyclerView.adapter = null
            val isSectionActionEnabled = mSection.size() > 0
            productSectionAdapter!!.enableSectionListener(isSectionActionEnabled)
            productListAdapter?.setSortBy(filterType)
            if (isSectionActionEnabled) {
                productSectionAdapter?.addItems(mSection, productDetails)
                recyclerView.adapter = productSectionAdapter
            } else {
                productListAdapter?.addItems(productDetails)
                recyclerView.adapter = productListAdapter
            }
            // Reapplying the stored search text keeps the visible list filtered after a refetch,
            // such as one after a sync reload.
            filterText?.let {
                performFilter(it)
            }

        }


        //setSubtitle
        val filterModel: FilterModel = FilterData.productsFiltersArray().single {
            it.sortById == sortById
        }
        val subtitleLabel: AppCompatTextView? =
            requireView().findViewById(R.id.toolbar_subtitle)
        subtitleLabel?.text = filterModel.label

    }

    /**
     * Only clicks on the row's item_view open the detail screen; other child views in the row are
     * ignored. The keyboard is hidden first so it does not stay open over the next fragment.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val exhibitor = obj as RMExhibitorProduct
        val exhibitorId = exhibitor.exhibitorProductId
        if (view.id == com.dalnobex.ifm2022.R.id.item_view) {
            KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
            val fragment = ProductDetailActivity.newInstance(exhibitorId, "", false)
            (activity as HomePageActivity).showFragment(fragment)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exhibitor_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val constraintLayout: ConstraintLayout = sortItem?.actionView as ConstraintLayout
        badgeFilter = constraintLayout.findViewById(R.id.badge)
        // The badge shows only when a filter was chosen and at least one position is still
        // recorded; otherwise it is INVISIBLE, so the layout keeps its space.
        if (filterApplied && FilterData.selectedPositions.size > 0) badgeFilter.visibility =
            View.VISIBLE else badgeFilter.visibility = View.INVISIBLE
        constraintLayout.setOnClickListener {
            showFiltersBottomDialog()
        }

    }

    override fun productEmptyVisibility(visibility: Boolean) {
        // The empty-state icon is tinted with the primary colour on every call, whether it is
        // being shown or hidden.
        emptyLayout.setVisibility(if (visibility) View.VISIBLE else View.GONE)
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
    }

    private fun createSyncApiCall() {
        val synApiCallRequest = CallAndParseSyncApi(
            requireActivity(), mPrimaryColor,
            appToken, editionID, registrationNumber
        )
        synApiCallRequest.callSyncWebApi(false, null, true, false)
    }

    private fun registerReceiver() {
        // The receiver listens only for SaveDataService.TAG; it is registered in onStart and
        // paired with unRegisterReceiver in onStop.
        bManager = LocalBroadcastManager.getInstance(requireContext())

        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {

        // unregisterReceiver throws IllegalArgumentException if bReceiver is not registered; that
        // case is logged and then ignored.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)

        } catch (ex: IllegalArgumentException) {

            ex.printStackTrace()

        }

    }

    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An isShow extra is checked first, so an intent carrying both extras is handled only
            // as isShow. Only isShow=false stops the spinners.
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), true)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    reloadData()
                }
            }
        }
    }


    companion object {
        const val PROD_CATEGORY_ID = "prod_category_id"
        const val PROD_CATEGORY_NAME = "prod_category_name"
        private val TAG = "ExhibitorDetailActivity"
        private const val REQ_UPDATE_PROD = 10
        const val SHOW_CATEGORY_OR_EXHIBITOR = "show_category_or_exhibitor"

        /**
         * Stores the category id, the name and the show flag in the arguments bundle;
         * onActivityCreated and onViewCreated read the id and name back from it.
         */
        @JvmStatic
        fun newInstance(
            productID: Int,
            catName: String,
            showCatOrExFilter: Int = 0
        ): ProductListActivity {
            val bundle = Bundle()
            val activity = ProductListActivity()
            bundle.putInt(PROD_CATEGORY_ID, productID)
            bundle.putString(PROD_CATEGORY_NAME, catName)
            bundle.putInt(SHOW_CATEGORY_OR_EXHIBITOR, showCatOrExFilter)
            activity.arguments = bundle
            return activity
        }
    }

    /**
     * Refetches the same category and sort, but with true as the last argument, as
     * onActivityResult does; user-driven fetches pass false.
     */
    override fun reloadData() {
        presenter?.fetchProductList(editionID, categoryId, sortById, true)
    }

    /**
     * The index of the highlighted filter row; showFiltersBottomDialog copies it into
     * FilterData.selectedPosition before building the list.
     */
    var selectedFilterIndex = 0
    var isBottomBarHidden = false
    /**
     * True only for a view recreated from saved state; it stops applyThemeAndFetchData from
     * expanding the app bar, and the first picked filter resets it.
     */
    var fromSavedState = false
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value


    /**
     * Each call inflates a new sheet with a new adapter; prepareFilterAdapter is called after show
     * to fill the list.
     */
    private fun showFiltersBottomDialog() {
        FilterData.selectedPosition = selectedFilterIndex
        val editNameView = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(editNameView)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val parentLayout =
            editNameView.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        val rvFilters = editNameView.findViewById<RecyclerView>(R.id.rv_filters)
        val imgClose = editNameView.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.img_close)
        val txtClearAll = editNameView.findViewById<AppCompatTextView>(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)

        imgClose.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        // The sheet background must be a GradientDrawable, or this cast throws; the same drawable
        // is recoloured white and set back.
        val shape =
            parentLayout.background as GradientDrawable
        val color: Int = ContextCompat.getColor(requireContext(), R.color.white)
        shape.setColor(color)
        parentLayout.background = shape
        dialog.show()
        prepareFilterAdapter(dialog, rvFilters, txtClearAll)

    }

    //prepareFilterAdapter
    private fun prepareFilterAdapter(
        dialog: BottomSheetDialog,
        recyclerView: RecyclerView,
        txtClearAll: AppCompatTextView
    ) {
        val productsFilters = FilterData.productsFiltersArray()
        val mSection: SparseArray<FilterSection> =
            FilterData.getFilterForCustomList(productsFilters)

        val filterListAdapter = FilterListAdapter(requireContext())
        val adapter =
            FilterSectionAdapter(requireContext(), filterListAdapter)

        // Picking a filter sets the sort, drops the search text, refetches and then closes the
        // sheet. A selected row becomes the preselected index and is added to selectedPositions; a
        // deselected row is removed.
        filterListAdapter.setRecyclerClickListener { obj, parent, view, position ->

            if (obj is FilterModel) {
                val type = (obj as FilterModel).sortById
                sortById = type
                filterApplied = true
                fromSavedState = false
                filterText = null
                searchEditText?.text?.clear()
                presenter?.fetchProductList(editionID, categoryId, sortById, false)
                if ((obj as FilterModel).isSelected) {
                    selectedFilterIndex = position
                    FilterData.selectedPositions.add(position)
                } else {
                    FilterData.selectedPositions.remove(position)
                }
                // A previousPosition of -1 means no row is currently selected, so the badge is
                // hidden even if positions are still recorded.
                if (filterListAdapter.previousPosition == -1) {
                    badgeFilter.visibility = View.INVISIBLE
                } else {
                    if (FilterData.selectedPositions.size > 0) badgeFilter.visibility =
                        View.VISIBLE else badgeFilter.visibility = View.INVISIBLE
                }
                dialog.dismiss()
            }
        }
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(recyclerView, LinearLayoutManager.VERTICAL, false, true)
        // The same section or flat choice as the product list: filters are grouped only when
        // getFilterForCustomList returns sections.
        val showSection = mSection.size() > 0
        adapter.enableSectionListener(showSection)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (showSection) {
            adapter.addItems(mSection, productsFilters)
            recyclerView.adapter = adapter
        } else {
            filterListAdapter.addItems(productsFilters)
            recyclerView.adapter = filterListAdapter
        }
        filterListAdapter.selectItem(FilterData.selectedPosition)
        // Clear all resets to alphabetical sort at position 0 and refetches, but it leaves the
        // sheet open. previousPosition is set to -1 before selectItem, which then reselects row 0.
        txtClearAll.setOnClickListener {
            FilterData.selectedPositions.clear()
            filterListAdapter.items.forEach {
                it.isSelected = false
            }
            filterListAdapter.notifyDataSetChanged()
            filterListAdapter.previousPosition = -1
            badgeFilter.visibility = View.INVISIBLE
            FilterData.selectedPosition = 0
            sortById = R.id.sort_by_alphabet
            filterApplied = false
            filterText = null
            searchEditText?.text?.clear()
            filterListAdapter.selectItem(FilterData.selectedPosition)
            presenter?.fetchProductList(editionID, categoryId, sortById, false)

        }

    }


    /**
     * Each value written here is read back under the same key in restorePreviousStates.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortById)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.selectedPosition)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortById = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.selectedPosition = savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION)
        // Recording the restored position makes the badge condition in onCreateOptionsMenu true
        // again when filterApplied was also saved.
        FilterData.selectedPositions.add(FilterData.selectedPosition)
        // The restored app bar state value is compared with 1 here, and the bar is collapsed when
        // it matches.
        if (isAppBarExpanded == 1) requireView().findViewById<AppBarLayout>(R.id.appbar)
            .setExpanded(false)
        selectedFilterIndex = FilterData.selectedPosition

    }

    /**
     * The hint is built by formatting the search_text string with the toolbar title, or with the
     * products search label if no title view is found. Every text change after that reruns
     * performFilter.
     */
    private fun searchViewEditText() {
        if (searchEditText != null) {
            searchEditText!!.setHint(
                String.format(
                    getString(R.string.search_text),
                    requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.text
                        ?: getString(R.string.search_products)
                )
            )
        }
        searchEditText?.afterTextChanged { it ->
            performFilter(it)
        }

    }

    /**
     * The text is lowercased with the English locale and trimmed of characters up to the space
     * character, so "  Chair " becomes "chair". The flat adapter filters when the attached adapter
     * is a BaseRecyclerViewAdapter; otherwise the section adapter does.
     */
    private fun performFilter(it: String) {
        if (recyclerView.adapter is BaseRecyclerViewAdapter<*, *>) {
            if (productListAdapter != null)
                productListAdapter!!.filter(it.lowercase(Locale.ENGLISH).trim { it <= ' ' })
        } else {
            if (productSectionAdapter != null)
                productSectionAdapter!!.filter(it.lowercase(Locale.ENGLISH).trim { it <= ' ' })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // These four menu ids are used directly as sort ids and trigger a fresh fetch; any
            // other item goes to the superclass.
            R.id.sort_by_alphabet, R.id.sort_by_exhibitor, R.id.sort_by_product_category, R.id.sort_by_type -> {
                sortById = item.itemId
                presenter?.fetchProductList(editionID, categoryId, sortById, false)
                return true
            }
            else -> return super.onOptionsItemSelected(item)

        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("ProductList", requestCode.toString() + "" + resultCode)
        // Only REQ_UPDATE_PROD with RESULT_OK refetches, and it does so with the same reload flag
        // as reloadData.
        when (requestCode) {
            REQ_UPDATE_PROD -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter?.fetchProductList(editionID, categoryId, sortById, true)
                }
            }
        }
    }


}
