/*
 * Shows an event's sponsors in a fragment, either grouped into sections or as a flat list, with a
 * search box, pull to refresh and a hiding bottom bar. The presenter fetches the data and calls
 * populateSponsorList. That method swaps the RecyclerView between the section adapter and the
 * plain list adapter, then reapplies the current filterText. filterText is shared state: typing
 * writes it, saved state restores it, pull to refresh clears it, and each repopulation reads it.
 * The receiver, registered in onStart and unregistered in onStop, reacts to SaveDataService
 * broadcasts by stopping the spinner or refetching. The presenter is attached in onResume and
 * detached in onPause.
 */
package com.dalnobex.event.ui.sponsors.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.BottomOffsetDecoration
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.sponsors.detail.SponsorDetailActivity
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorListAdapter
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorSectionAdapter
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.rd.utils.DensityUtils

/**
 * Acts as the view for SponsorListContract, so the presenter drives it through
 * populateSponsorList, swipeRefreshing and emptyLayoutVisibility, and as the click listener passed
 * to SponsorListAdapter, so row taps arrive in onItemViewClick.
 */
class SponsorListActivity : BaseFragment(), SponsorListContract.View, OnRecyclerViewClickListener {
    lateinit var rvSponsor: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    private var searchEditText: EditText? = null

    var appBarLayout: AppBarLayout? = null
    private var presenter: SponsorListContract.Presenter? = null
    var isBottomBarHidden = false
    var fromSavedState = false
    /**
     * Last search text, or null when no filter applies; populateSponsorList reapplies it after
     * each data load.
     */
    var filterText: String? = null

    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null

    private var bManager: LocalBroadcastManager? = null
    lateinit var sponsorListAdapter: SponsorListAdapter
    private var sponsorSectionAdapter: SponsorSectionAdapter? = null


    /**
     * Set from saved state in restorePreviousStates; a restored value of 1 collapses the app bar.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.getValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_sponsor_list, container, false)
    }

    companion object {
        private const val SPONSOR_DETAIL_REQ_CODE = 10

        /**
         * The title goes into arguments under "title", which onViewCreated reads back for the
         * toolbar.
         */
        @JvmStatic
        fun newInstance(title: String): SponsorListActivity =
            SponsorListActivity().apply {
                val b = Bundle().apply {
                    putString("title", title)
                }
                arguments = b
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must hold a StatefulRecyclerView with this id; it is kept through the plain
        // RecyclerView type.
        rvSponsor = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        // Keeps the inherited appBarState current so onSaveInstanceState can store it.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout, state: EnumAppBarState,
                i: Int
            ) {
                appBarState = state
            }
        })

        // Arguments exist when the fragment was built through newInstance.
        if (arguments != null) {
            var title = requireArguments().getString("title", "")
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            val appTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            val imgbackButton = requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton)
            if (title == null) title = getString(R.string.menu_sponsors)
            createThemedToolbar(toolbar, appTitle, imgbackButton, title, true)
        }
        // Reserves an end margin on the title equal to the action bar height: the left margin in
        // RTL, otherwise the right one. Reassigning layoutParams afterwards applies the change.
        val params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            .layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) {
            params.setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
        } else {
            params.setMargins(0, 0, getActionbarHeight(baseActivity), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility =
            View.GONE

        ControlUtil.getInstance().setUpLinearRecyclerView(rvSponsor, 1, true)

        // The list adapter is wrapped by the section adapter, and the section adapter is attached
        // first. populateSponsorList may later attach the bare list adapter instead.
        sponsorListAdapter = SponsorListAdapter(requireContext(), this)
        sponsorListAdapter.setBaseStorageURL(baseActivity?.storageUrl())
        sponsorSectionAdapter = SponsorSectionAdapter(requireContext(), sponsorListAdapter)
        rvSponsor.adapter = sponsorSectionAdapter

        // 72 dp converted to pixels for the device density; at a density of 2.0 this gives 144 px
        // of bottom offset.
        val dimen = DensityUtils.dpToPx(72);
        val bottomOffsetDecoration = BottomOffsetDecoration(dimen)
        rvSponsor.addItemDecoration(bottomOffsetDecoration)

        // Pull to refresh clears the search filter and re-runs the sync
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        // The presenter is created once per fragment instance and reused when the view is
        // recreated; onResume attaches it again.
        if (presenter == null) {
            presenter = SponsorListPresenter(this, this)
        }
        presenter?.onViewAttached(this)

        // Toggles the host's bottom bar as the list scrolls; after a restore, setControlsVisible
        // seeds it with the saved visibility so its first toggle matches the screen.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        //restore last state if activity is opened from background
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        rvSponsor.addOnScrollListener(hideShowScrollListener)
        applyThemeAndFetchData()
    }

    private fun applyThemeAndFetchData() {
        sponsorListAdapter.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)

        rvSponsor.addOnScrollListener(onScrollListener)
        rvSponsor.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })

        // Runs after the adapters exist, because the presenter's callback writes into them; the
        // broadcast reload path passes true instead of false.
        presenter?.fetchSponsorList(getEditionID(), false)
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    /**
     * OnScrollListener to enable or disable SwipeRefresh
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Swipe refresh is enabled only while the first item is fully visible. The call
                // returns -1 for an empty list or when no item is fully visible, which disables
                // it. Posting applies the change after the current scroll pass.
                val enable = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                recyclerView.post { swipeRefreshLayout.isEnabled = enable }
            }
        }

    override fun populateSponsorList(sections: SparseArray<SponsorHeaderSection>, sponsors: List<RMSponsor>) {
        // Runs on the view's message queue. Detaching the adapter first lets the chosen one be
        // attached fresh. For example, sections.size() == 3 attaches the section adapter with its
        // section listener on; size 0 attaches the flat list adapter.
        rvSponsor.post {
            rvSponsor.adapter = null

            val isSection = sections.size() > 0
            sponsorSectionAdapter?.enableSectionListener(isSection);

            if (isSection) {
                sponsorSectionAdapter?.addItems(sections, sponsors);
                rvSponsor.adapter = sponsorSectionAdapter
            } else {
                sponsorListAdapter.addItems(sponsors)
                rvSponsor.adapter = sponsorListAdapter
            }

            // Re-applies the saved or typed filter after each reload. Pull to refresh
            // sets filterText to null, so no filter is applied afterwards.
            if (filterText != null) {
                performFilter(filterText!!)
            }
        }
    }

    /**
     * The search item follows the refresh state, while the refresh item is disabled whatever the
     * argument is; both are skipped while null.
     */
    override fun swipeRefreshing(isRefreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = isRefreshing
        searchItem?.let { it.isEnabled = !isRefreshing }

        refreshItem?.let { it.isEnabled = false }
    }

    override fun emptyLayoutVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the empty layout's space in the layout. The ic_no_sponsors drawable is
        // tinted with the primary color on every call, shown or not.
        emptyLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_sponsors,mPrimaryColor)
    }

    /**
     * The hint is search_text formatted with the current toolbar title, or with
     * search_sponsors_lable when the title text is null.
     */
    private fun searchViewEditText() {
        searchEditText?.apply {
            val toolbarTitle = getString(R.string.search_text)
            val appTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            var title: CharSequence? = appTitle?.text
            if (title == null) title = getString(R.string.search_sponsors_lable)
            this.hint = String.format(toolbarTitle, title)
        }

        searchEditText?.apply {
            // Each text change both stores the text, so it survives a reload, and filters right
            // away.
            afterTextChanged {
                filterText = it
                performFilter(it)
            }
        }
    }

    private fun performFilter(str: String) {
        // Filters whichever adapter is currently attached: the list adapter when it is attached,
        // otherwise the section adapter, including the moment when no adapter is set.
        if (rvSponsor.adapter is SponsorListAdapter) {
            sponsorListAdapter?.filter(str)
        } else {
            sponsorSectionAdapter?.filter(str);
        }
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // Closes the keyboard before navigating. The clicked object must be an RMSponsor, or the
        // cast throws.
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val item = obj as RMSponsor
        val fragment = SponsorDetailActivity.newInstance(
            item.getSponsorId(),
            item
        )
        (activity as HomePageActivity).showFragment(fragment)
    }

    private fun createSyncApiCall() {
        val callAndParseSyncApi = CallAndParseSyncApi(
            requireActivity(),
            mPrimaryColor,
            getAppToken(),
            getEditionID(),
            getRegistrationNumber()
        )
        callAndParseSyncApi.callSyncWebApi(false, null, true, false)
    }

    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    /**
     * The receiver is active only between onStart and onStop, and listens for the
     * SaveDataService.TAG action.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }


    /**
     * An "isShow" extra is checked before "reload", so an intent carrying both is handled only as
     * isShow. isShow set to false stops the spinner and hides the sync loader, while isShow set to
     * true does nothing. A "reload" extra refetches whatever its value is; the value is only
     * logged.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d(
                        "reload",
                        intent.getBooleanExtra("reload", false).toString() + ""
                    )
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchSponsorList(getEditionID(), true)
                }
            }
        }
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException here is printed and swallowed, so onStop still completes.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * These keys are the ones restorePreviousStates reads back: the bottom bar flag, the app bar
     * state value and the search text.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.getValue())
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    /**
     * Called from onViewCreated only when saved state exists. The restored filterText does not
     * filter immediately; populateSponsorList applies it once the data arrives.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }
}
