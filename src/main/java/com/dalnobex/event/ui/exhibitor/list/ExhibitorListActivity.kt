/*
 * Shows a searchable, sortable list of exhibitors in a RecyclerView, using a sectioned adapter
 * when the presenter supplies section headers and a flat adapter when it does not. onViewCreated
 * builds the views and attaches the presenter, then fetchData asks the presenter for the list. The
 * presenter answers through one of the two populateExhibitorList overloads, which install the
 * adapter and reapply any pending search text. Sort choices from the bottom-sheet filter dialog,
 * menu items and SaveDataService broadcasts all lead back to a new fetch keyed by sortByTypeId.
 * Search text, sort id, filter flags and bar states are saved to the bundle and restored before
 * the first fetch; selected filter positions live in FilterData, which the dialog also reads.
 */
package com.dalnobex.event.ui.exhibitor.list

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

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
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
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.filter.adapter.FilterListAdapter
import com.dalnobex.event.filter.adapter.FilterSectionAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorListAdapter
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSectionAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.rd.utils.DensityUtils

import io.realm.RealmList
import io.realm.RealmResults

import java.util.Locale

/**
 * A fragment despite its name. It acts as the contract's View so the presenter can push data and
 * loading state into it, and it is passed as the click listener to ExhibitorListAdapter so row
 * taps reach onItemViewClick.
 */
class ExhibitorListActivity : BaseFragment(), ExhibitorListContract.View, OnRecyclerViewClickListener {

    lateinit var rvExhibitor: RecyclerView
    private var exhibitorListAdapter: ExhibitorListAdapter? = null
    private var sectionAdapter: ExhibitorSectionAdapter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    /**
     * Holds a menu/filter id (one of the R.id.sort_by_* values), not an index. It is passed to the
     * presenter and matched against FilterModel.sortById to pick the subtitle label. It starts at
     * sort_by_type, while "clear all" resets it to sort_by_alphabet.
     */
    private var sortByTypeId = R.id.sort_by_type
    private var searchEditText: EditText? = null
    var title: String = ""

    var appBarLayout: AppBarLayout? = null

    private var presenter: ExhibitorListContract.Presenter? = null
    /**
     * True only when the view was rebuilt from a bundle. It stops fetchData from force-expanding
     * the app bar, and choosing a filter sets it back to false.
     */
    var fromSavedState: Boolean = false
    /**
     * Restored from the bundle; onResume and the scroll listener's starting state both read it.
     */
    var isBottomBarHidden = false

    private lateinit var bManager: LocalBroadcastManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_exhibitor_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Last search query, where null means no search. Each populate call rebuilds the adapters, so
     * this text is applied again after new data arrives.
     */
    var filterText: String? = null
    private var filterApplied = false
    /**
     * Position of the last chosen filter row; it is copied into FilterData before the dialog opens
     * so that row shows as selected.
     */
    var selectedFilterIndex: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvExhibitor = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)

        // If arguments exist but have no "title" key, the default "" is returned and the resource
        // string is not used. The resource is the fallback only when arguments itself is null.
        title = arguments?.getString("title", "")
            ?: getString(R.string.exhibitors)

        createThemedToolbar(
            requireView().findViewById(R.id.toolbar), requireView().findViewById(R.id.toolbar_title), requireView().findViewById(R.id.imgBackButton), title, true
        )

        // Leaves 56dp on the left and one action-bar height on the right of the title; the
        // subtitle below gets the same margins.
        val params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(DimensionUtil.dpToPx(requireContext(), 56.0f), 0, getActionbarHeight(baseActivity), 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params

        val subtitleParams = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        subtitleParams.setMargins(DimensionUtil.dpToPx(requireContext(), 56.0f), 0, getActionbarHeight(baseActivity), 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = subtitleParams

        ControlUtil.getInstance().setUpLinearRecyclerView(rvExhibitor, 1, true)

        exhibitorListAdapter = ExhibitorListAdapter(requireActivity(), this).apply {
            setHasStableIds(true)
        }
        appPreferenceManager.getStorageUrl()?.let {
            exhibitorListAdapter?.setBaseStorageURL(it)
        }

        // The section adapter wraps the flat adapter, so both need the storage URL and the primary
        // color set later in fetchData.
        sectionAdapter = ExhibitorSectionAdapter(requireActivity(), exhibitorListAdapter!!).apply {
            setHasStableIds(true)
        }
        sectionAdapter?.setBaseStorageURL(appPreferenceManager.getStorageUrl())
        rvExhibitor.adapter = sectionAdapter

        val offsetDecoration = BottomOffsetDecoration(DensityUtils.dpToPx(72))
        rvExhibitor.addItemDecoration(offsetDecoration)

        // The presenter is created once per fragment instance and released only in onDestroy. A
        // recreated view re-attaches itself to the existing presenter.
        if (presenter == null) {
            presenter = ExhibitorListPresenter(this)
        }
        presenter?.onViewAttached(this)

        // Keeps the latest app-bar state so onSaveInstanceState can store its value.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                this@ExhibitorListActivity.appBarState = state
            }
        })

        // Both callbacks cast the host to HomePageActivity, so this fragment must be hosted there.
        val hideShowScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // Restoring happens before the scroll listener is attached and before fetchData, so the
        // listener starts with the saved bottom-bar visibility and the first fetch uses the
        // restored sort id and search text.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        rvExhibitor.addOnScrollListener(hideShowScrollListener)
        fetchData()
    }

    private fun fetchData() {
        exhibitorListAdapter?.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        // Pull-to-refresh drops the search and asks the host to sync. The list is reloaded later,
        // when bReceiver gets the "reload" broadcast.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        rvExhibitor.addOnScrollListener(onScrollListener)

        // The app bar is expanded with animation only on a fresh start, so a restored collapsed
        // state is not undone.
        if (!fromSavedState) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, true)
        }

        // Sort changes also pass false here; only the refresh menu item passes true.
        presenter?.fetchExhibitorList(baseActivity.editionID, sortByTypeId, false)
        searchViewEditText()
    }

    // Pull-to-refresh is only enabled while the first item is fully visible
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // Returns NO_POSITION (-1) when no row is fully visible, which also disables refresh.
            // The cast relies on setUpLinearRecyclerView having installed a LinearLayoutManager.
            val topRowVerticalPosition: Int = (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val enabled: Boolean = topRowVerticalPosition == 0
            // Posting applies the enabled flag after the current scroll pass rather than during
            // it.
            rv.post {
                kotlin.run {
                    swipeRefreshLayout.isEnabled = enabled
                }
            }
        }
    }


    /**
     * Called by the presenter with live Realm results. The adapter swap is posted to the view's
     * queue, while the subtitle update below runs at once. Setting the adapter to null first makes
     * the RecyclerView drop its old views before one of the two adapters is attached. An empty
     * sections array selects the flat adapter, and both adapters receive the sort type so their
     * rows can reflect it.
     */
    override fun populateExhibitorList(filterType: Int, mSections: SparseArray<ExhibitorSection>, exhibitorsRealmResults: RealmResults<RMExhibitor>) {
        rvExhibitor.post {
            rvExhibitor.adapter = null
            val enableSections = mSections.size() > 0
            sectionAdapter?.enableSectionListener(enableSections)
            exhibitorListAdapter?.sortBy = filterType
            sectionAdapter?.sortBy = filterType
            if (enableSections) {
                sectionAdapter?.addItems(mSections, exhibitorsRealmResults)
                rvExhibitor.adapter = sectionAdapter
            } else {
                exhibitorListAdapter?.addRealmResultAllItem(exhibitorsRealmResults)
                rvExhibitor.adapter = exhibitorListAdapter
            }
            if (filterText != null) {
                performFilter(filterText!!)
            }
        }

        // The subtitle is looked up by the field sortByTypeId, not the filterType argument. single
        // throws if no FilterModel, or more than one, has that sortById.
        val filterArray = FilterData.exhibitorFiltersArray(requireContext())
        val model: FilterModel = filterArray.single { m: FilterModel -> m.sortById == sortByTypeId }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.run { text = model.label }
    }


    /**
     * Same flow as the RealmResults overload. The only difference is that the flat path fills the
     * list adapter through addItems.
     */
    override fun populateExhibitorList(filterType: Int, mSections: SparseArray<ExhibitorSection>, exhibitorsRealmList: RealmList<RMExhibitor>) {
        rvExhibitor.post {
            rvExhibitor.adapter = null
            val enableSections = mSections.size() > 0
            sectionAdapter?.enableSectionListener(enableSections)
            exhibitorListAdapter?.sortBy = filterType
            sectionAdapter?.sortBy = filterType
            if (enableSections) {
                sectionAdapter?.addItems(mSections, exhibitorsRealmList)
                rvExhibitor.adapter = sectionAdapter
            } else {
                exhibitorListAdapter?.addItems(exhibitorsRealmList)
                rvExhibitor.adapter = exhibitorListAdapter
            }
            if (filterText != null) {
                performFilter(filterText!!)
            }
        }
        val filterArray = FilterData.exhibitorFiltersArray(requireContext())
        val model: FilterModel = filterArray.single { m: FilterModel -> m.sortById == sortByTypeId }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.run { text = model.label }
    }


    private fun searchViewEditText() {
        searchEditText?.hint = String.format(getString(R.string.search_hint), title)
        // Each text change stores the query before filtering, so it survives the next data reload
        // and is saved with the state.
        searchEditText?.afterTextChanged {
            filterText = it
            performFilter(it)
        }
    }

    private fun performFilter(s: String) {
        // Lowercases with a fixed English locale and trims every char up to and including space at
        // both ends. For example, "  Acme Ltd\n" becomes "acme ltd".
        val s: String = s.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        // The adapter currently attached decides which one filters, not the section count. A null
        // adapter falls through to the section adapter.
        if (rvExhibitor.adapter is BaseRecyclerViewAdapter<*, *>) {
            exhibitorListAdapter?.filter(s)
        } else {
            sectionAdapter?.filter(s)
        }
    }

    /**
     * The sort menu item is unusable while loading. sortItem is null until the options menu has
     * been created, and the safe call skips it then.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        sortItem?.isEnabled = !refreshing
    }

    /**
     * INVISIBLE hides the empty state but keeps its layout space. The vector paths are recolored
     * with the primary color on every call, whether shown or hidden.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        if (visibility) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.INVISIBLE
        }
        emptyLayout.fillVectorColors(R.drawable.ic_no_exhibitor, mPrimaryColor, arrayOf("path1", "path2", "path3"))
    }

    private lateinit var badgeFilter: AppCompatTextView

    /**
     * The filter item uses a custom ConstraintLayout action view, so its clicks go to the listener
     * set below, not to onOptionsItemSelected. The badge shows only when a filter was applied and
     * FilterData still holds a selected position. badgeFilter is assigned here, and the dialog
     * callbacks that use it are only reachable from this action view.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_exhibitor_list, menu)
        sortItem = menu.findItem(R.id.item_filter)
        val constItem = sortItem?.actionView as ConstraintLayout
        badgeFilter = constItem.findViewById(R.id.badge)
        if (filterApplied && FilterData.getSelectedPositions().size > 0) {
            badgeFilter.visibility = View.VISIBLE
        } else {
            badgeFilter.visibility = View.INVISIBLE
        }
        constItem.setOnClickListener {
            showFiltersBottomDialog()
        }
    }

    private var sortItem: MenuItem? = null

    private fun showProfileMenuPopup(v: View) {
        val popup = PopupMenu(requireContext(), v)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_exhibitor_sort, popup.menu)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.item_refresh -> presenter?.fetchExhibitorList(editionID, sortByTypeId, true)

                R.id.sort_by_alphabet, R.id.sort_by_country, R.id.sort_by_type, R.id.sort_by_product_category -> {
                    sortByTypeId = item.itemId
                    presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Refresh asks the presenter with the true flag. Each sort id replaces sortByTypeId and
     * refetches with false; other ids go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_refresh -> {
                presenter?.fetchExhibitorList(editionID, sortByTypeId, true)
                return true
            }

            R.id.sort_by_alphabet, R.id.sort_by_country, R.id.sort_by_type, R.id.sort_by_product_category -> {
                sortByTypeId = item.itemId
                presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The soft keyboard is hidden before leaving the list. The cast throws if an adapter passes
     * anything other than an RMExhibitor, and the detail fragment is shown by the host.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val exhibitor: RMExhibitor = obj as RMExhibitor
        val df = ExhibitorDetailActivity.newInstance(exhibitor.exhibitorId)
        (activity as HomePageActivity).showFragment(df)
    }

    private fun createSyncApiCall() {
        val callApi = CallAndParseSyncApi(requireActivity(), mPrimaryColor, appToken, baseActivity.editionID, registrationNumber);
        callApi.callSyncWebApi(false, null, true, false)
    }


    /**
     * The receiver is registered in onStart and removed in onStop, so sync broadcasts are handled
     * only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireActivity());
        val intentFilter = IntentFilter();
        intentFilter.addAction(SaveDataService.TAG);
        bManager.registerReceiver(bReceiver, intentFilter);
    }

    /**
     * An IllegalArgumentException from unregistering is caught and only printed.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver);
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * Handles SaveDataService broadcasts. When "isShow" is present it wins over "reload": a false
     * value stops the spinner and hides the sync loader, and a true value does nothing. A "reload"
     * extra stops the spinner and refetches whatever its value; the value is only logged.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(SaveDataService.TAG, ignoreCase = false)) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())

                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchExhibitorList(baseActivity.editionID, sortByTypeId, false)

                }
            }
        }
    }

    /**
     * The dialog opens fully expanded with a white rounded background. The cast requires the
     * parent layout's background to be a GradientDrawable. The list inside is filled after show by
     * prepareFilterAdapter.
     */
    private fun showFiltersBottomDialog() {
        FilterData.setSelectedPosition(selectedFilterIndex)
        val bottomSheetView = layoutInflater.inflate(R.layout.filter_dynamic_layout, null)
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetView)

        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val layoutParent = bottomSheetView.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        val btnClose: AppCompatTextView = bottomSheetView.findViewById(com.dalnobex.ifm2022.R.id.img_close)
        val rvFilter: RecyclerView = bottomSheetView.findViewById(R.id.rv_filters)
        val txtClearAll: AppCompatTextView = bottomSheetView.findViewById(R.id.txt_clear_all)
        txtClearAll.setTextColor(mPrimaryColor)
        btnClose.setOnClickListener { bottomSheetDialog.dismiss() }
        val bgShape = layoutParent.background as GradientDrawable
        bgShape.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        layoutParent.background = bgShape

        bottomSheetDialog.show()
        prepareFilterAdapter(bottomSheetDialog, rvFilter, txtClearAll)
    }

    /**
     * Builds the filter list the same way as the exhibitor list, with a section adapter when
     * FilterData has sections and a flat adapter otherwise, then highlights FilterData's selected
     * position. Tapping a filter switches the sort, clears the search and refetches. Clear-all
     * returns everything to position 0 and alphabetical order.
     */
    private fun prepareFilterAdapter(bottomSheetDialog: BottomSheetDialog, rvFilter: RecyclerView, txtClearAll: AppCompatTextView) {
        val filter = FilterData.exhibitorFiltersArray(requireContext())
        val filtersSection = FilterData.getFiltersAndSortBySections()
        val filterListAdapter = FilterListAdapter(requireContext())
        val filterSectionAdapter = FilterSectionAdapter(requireContext(), filterListAdapter)

        filterListAdapter.setRecyclerClickListener(OnRecyclerViewClickListener { obj: Any, parent: ViewGroup, view: View, position: Int ->
            if (obj is FilterModel) {
                val filterModel = obj
                // A chosen filter always starts a fresh, unsearched fetch, and fromSavedState is
                // cleared so later fetchData calls may expand the app bar again.
                sortByTypeId = filterModel.sortById
                filterApplied = true
                fromSavedState = false
                filterText = null
                searchEditText?.text?.clear()
                presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
                // The tapped row's own selected flag decides whether its position is added to or
                // removed from the shared set. Only a selection updates selectedFilterIndex.
                if (filterModel.isSelected) {
                    FilterData.getSelectedPositions().add(position)
                    selectedFilterIndex = position
                } else {
                    FilterData.getSelectedPositions().remove(position)
                }
                // A previous position of -1 means the adapter has no row marked, so the badge
                // hides even if the shared set is not empty.
                if (filterListAdapter.getPreviousPosition() == -1) {
                    badgeFilter.visibility = View.INVISIBLE
                } else if (FilterData.getSelectedPositions().size > 0) {
                    badgeFilter.visibility = View.VISIBLE
                } else {
                    badgeFilter.visibility = View.INVISIBLE
                }
                searchEditText?.text?.clear()
                bottomSheetDialog.dismiss()
            }
        })
        val enableSections = FilterData.getFiltersAndSortBySections().size() > 0
        ControlUtil.getInstance().setUpLinearRecyclerView(rvFilter, 1, false, true)
        filterSectionAdapter.enableSectionListener(enableSections)
        filterListAdapter.setPrimaryColor(mPrimaryColor)
        if (enableSections) {
            filterSectionAdapter.addItems(filtersSection, filter)
            rvFilter.adapter = filterSectionAdapter
        } else {
            filterListAdapter.addItems(filter)
            rvFilter.adapter = filterListAdapter
        }
        filterListAdapter.selectItem(FilterData.getSelectedPosition())

        // Clears the shared selections and every row's flag, marks no previous row, then selects
        // row 0 again. The list is refetched in alphabetical order with the search emptied.
        txtClearAll.setOnClickListener {
            FilterData.getSelectedPositions().clear()
            filterListAdapter.getItems().forEach { it.isSelected = false }
            filterListAdapter.notifyDataSetChanged() //notify to remove selection texts and dots
            filterListAdapter.setPreviousPosition(-1)
            badgeFilter.visibility = View.INVISIBLE
            FilterData.setSelectedPosition(0)

            sortByTypeId = R.id.sort_by_alphabet
            filterApplied = false
            filterText = null
            searchEditText?.text?.clear()
            filterListAdapter.selectItem(FilterData.getSelectedPosition()) //select default item
            presenter?.fetchExhibitorList(editionID, sortByTypeId, false)
            searchEditText?.text?.clear()

        }
    }

    /**
     * Stores everything restorePreviousStates reads back under the same AppConstants keys. The
     * app-bar state is stored as its raw int value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val isHideTabBar = getBottomBarVisibilityState()
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, isHideTabBar)
        outState.putBoolean(AppConstants.FILTER_APPLIED, filterApplied)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState!!.value)
        outState.putInt(AppConstants.APPLIED_FILTER, sortByTypeId)
        outState.putInt(AppConstants.APPLIED_FILTER_POSITION, FilterData.getSelectedPosition())
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString()) //save search view text state
    }

    /**
     * Holds the raw EnumAppBarState value, not a boolean.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value

    /**
     * Reads the same keys written in onSaveInstanceState. The saved position is added back into
     * FilterData's selected set so the menu badge can show after recreation. A saved app-bar value
     * of 1 collapses the bar without animation.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        filterApplied = savedInstanceState.getBoolean(AppConstants.FILTER_APPLIED)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        sortByTypeId = savedInstanceState.getInt(AppConstants.APPLIED_FILTER)
        FilterData.setSelectedPosition(savedInstanceState.getInt(AppConstants.APPLIED_FILTER_POSITION))
        FilterData.getSelectedPositions().add(FilterData.getSelectedPosition())
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
        selectedFilterIndex = FilterData.getSelectedPosition()
    }

    /**
     * Reapplies the saved bottom-bar visibility each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * Paired with the one-time presenter creation in onViewCreated. The presenter is released with
     * the fragment, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }


    companion object {
        /**
         * The title is read back in onViewCreated. Because the defaulted fromBackStack comes
         * first, callers that omit it must pass title by name.
         */
        fun newInstance(fromBackStack: Boolean = true, title: String): ExhibitorListActivity {
            val exhibitorListActivity = ExhibitorListActivity()
            val args = Bundle()
            args.putBoolean("FROM_BACK_STACK", fromBackStack)
            args.putString("title", title)
            exhibitorListActivity.arguments = args
            return exhibitorListActivity
        }
    }
}
