/*
 * Shows an exhibitor's brochures in a searchable, pull-to-refresh list. It lets the user edit each
 * brochure when the list belongs to the logged-in exhibitor, and otherwise open brochures or add
 * them to the bag. onViewCreated wires the views, toolbar, adapter and presenter, then
 * applyThemeAndFetchData asks the presenter for data, which comes back through the contract
 * callbacks populateBrochures, swipeRefreshing, emptyLayoutVisibility and localMyBagUpdated.
 * Refreshes go through HomePageActivity.callSyncApi, and local broadcasts stop the spinner, reload
 * from the presenter or start a sync. The broadcast receiver is registered in onViewCreated and
 * unregistered in onDestroy, and several paths cast the host activity to HomePageActivity.
 */
package com.dalnobex.event.ui.brochure.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.brochure.create.AddBrochureActivity
import com.dalnobex.event.ui.brochure.list.adapter.BrochureListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.actionbarHeight
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import io.realm.RealmResults

/**
 * Acts as the presenter's view and as the click listener handed to BrochureListAdapter, so row
 * clicks come back through onItemViewClick.
 */
class FragmentBrochureList : BaseFragment(), BrochureListContract.View, OnRecyclerViewClickListener {

    lateinit var rvBrochureList: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var brochuresAdapter: BrochureListAdapter
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    private var searchEditText: EditText? = null

    private var presenter: BrochureListContract.Presenter? = null
    var appBarLayout: AppBarLayout? = null
    private var toolBarTitle: String? = null
    private var subTitle: String = ""
    /**
     * Stays -1 when no exhibitor is passed; it is compared with the exhibitor id stored in
     * preferences to decide whether the user owns this list.
     */
    private var exhibitorId: Int = -1
    private var bManager: LocalBroadcastManager? = null

    //instance states mangement
    var filterText: String? = null
    /**
     * Restored from the saved bundle; onViewCreated uses it to set the initial state of the
     * bottom-bar scroll listener.
     */
    var isBottomBarHidden: Boolean = false
    var fromSavedState: Boolean = false
    /**
     * Holds an EnumAppBarState value read back from the bundle; restorePreviousStates collapses
     * the app bar when it equals 1.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_brochure_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver is registered before the views below are bound; broadcasts are delivered
        // later on the main thread, so the lateinit views are set by the time onReceive reads
        // them.
        registerReceiver()
        rvBrochureList = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        this.searchEditText?.show()
        // Each app bar state change is stored in appBarState, which onSaveInstanceState writes
        // out.
        this.appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                appBarState = state
            }
        })
        // Without arguments the toolbar is not set up here and exhibitorId keeps -1.
        arguments?.apply {
            // Falls back to the menu_brochure string when no title argument was given.
            toolBarTitle = this.getString("title", null) ?: getString(R.string.menu_brochure)
            createThemedToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton),
                toolBarTitle, true
            )
            exhibitorId = this.getInt("exhibitor_id", -1)
        }
        // Reserves an action-bar-height margin at the end of the title: the left side in RTL, the
        // right side otherwise.
        val toolBarParams = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) toolBarParams.setMargins(baseActivity.actionbarHeight, 0, 0, 0)
        else toolBarParams.setMargins(0, 0, baseActivity.actionbarHeight, 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = toolBarParams

        val toolBarSubTitleParams =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) toolBarSubTitleParams.setMargins(baseActivity.actionbarHeight, 0, 0, 0)
        else toolBarSubTitleParams.setMargins(0, 0, baseActivity.actionbarHeight, 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.apply {
            text = subTitle
        }
        // subTitle starts empty and is never reassigned in this class, so the subtitle view is
        // visible but shows no text.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams = toolBarSubTitleParams

        ControlUtil.getInstance().setUpLinearRecyclerView(rvBrochureList, RecyclerView.VERTICAL, true)
        brochuresAdapter = BrochureListAdapter(requireContext(), this)
        // An empty base URL is passed when the activity has no storage URL.
        brochuresAdapter.setBaseStorageURL(baseActivity?.storageUrl() ?: "")
        brochuresAdapter.setPrimaryColor(mPrimaryColor)
        // Marks the adapter as showing the user's own brochures. With exhibitorId -1 this is true
        // only if the stored exhibitor id is also -1.
        brochuresAdapter.isMyBrochure = exhibitorId == getAppPreferenceManager().getExhibitorId()
        rvBrochureList.adapter = brochuresAdapter
        // A refresh clears the filter and search text first, so the reloaded list is not filtered
        // by stale input. The data itself comes back through the reload broadcast.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        // The presenter is created once and kept in the field, so a recreated view reuses it and
        // only reattaches.
        if (presenter == null) presenter = BrochureListPresenter(this, this)
        presenter?.onViewAttached(this)
        val onShow = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // On restore, the scroll listener starts in the saved bottom-bar state, keeping the bar
        // hidden if it was hidden before.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            onShow.setControlsVisible(!isBottomBarHidden)
        }
        rvBrochureList.addOnScrollListener(onShow)
        applyThemeAndFetchData()
    }

    private fun applyThemeAndFetchData() {
        // Applies the theme colour to the refresh spinner and attaches the pull-to-refresh gate
        // listener.
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvBrochureList.addOnScrollListener(onScrollListener)
        rvBrochureList.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        baseActivity?.actionColor?.also { requireView().findViewById<FloatingTextButton>(R.id.fab_add).setCardBackgroundColor(it) }
        // The initial fetch passes false for its second flag, while the reload broadcast passes
        // true for the same call.
        presenter?.fetchBrochureList(getEditionID(), false, getRegistrationNumber(), exhibitorId)

        searchViewEditText()

        requireView().findViewById<FloatingTextButton>(R.id.fab_add).setOnClickListener {
            // Navigation goes ahead even when offline; the toast only warns the user.
            if (!isNetworkConnected()) showToastMessage(R.string.no_internet)
            navigateTo(AddBrochureActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Hides the add button unless an exhibitor id was given and it matches the logged-in
        // exhibitor. For example, ids 12 and 12 keep it visible, while -1 or 12 against 7 hide it.
        if (exhibitorId == -1 || exhibitorId != getAppPreferenceManager().getExhibitorId())
            requireView().findViewById<FloatingTextButton>(R.id.fab_add).gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
        presenter?.onViewDestroy()
    }

    override fun populateBrochures(brochures: RealmResults<RMExhibitorBrochure>) {
        // Posting defers the adapter update to the RecyclerView's message queue instead of running
        // it inside the presenter's callback.
        rvBrochureList.post { brochuresAdapter.addRealmResultItems(brochures) }
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        // The refresh menu item is disabled on every call, while the search item is re-enabled
        // once refreshing ends.
        refreshItem?.isEnabled = false
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // INVISIBLE keeps the empty layout's space in the layout, unlike GONE.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
        emptyLayout.setTitle(getString(R.string.no_brochures_found))
        emptyLayout.setSubTitle(getString(R.string.tap_the_plus_add_prod_button_to_add_new_brochure))
    }

    override fun localMyBagUpdated(add: Boolean, message: String, position: Int) {
        showCustomMessage(message, add)
        // Redraws only the affected row so its bag icon reflects the new state.
        brochuresAdapter.notifyItemChanged(position)
    }

    private fun searchViewEditText() {
        // The hint is the search_hint format string filled with the toolbar title.
        val hint: String? = String.format(getString(R.string.search_hint), toolBarTitle)
        searchEditText?.hint = hint
        // Every text change re-filters the adapter through performFilter.
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    // pull-to-refresh is only allowed while the list is scrolled to the top
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Example: with item 0 fully visible, canSwipe is true; after scrolling so that item 3
            // is the first fully visible one, it is false and pull-to-refresh is disabled.
            val canSwipe = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            // The change is posted rather than applied inside the scroll callback.
            recyclerView.post { swipeRefreshLayout.isEnabled = canSwipe }
        }
    }

    private fun performFilter(s: String) {
        // Filters only while the bound adapter is the brochure adapter.
        if (rvBrochureList.adapter is BrochureListAdapter) brochuresAdapter.filter(s)
    }

    /**
     * Owners open the brochure in AddBrochureActivity for editing, keyed by its id. Other users
     * either toggle the bag through the bag icon or open the brochure file URL in the browser.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        if (exhibitorId == getAppPreferenceManager().getExhibitorId()) {
            if (obj is RMExhibitorBrochure) {
                val bundle = Bundle()
                bundle.putInt("id", obj.id)
                val intent = Intent(requireActivity(), AddBrochureActivity::class.java)
                intent.action = "com.dalnobex.ifm2022.BROCHURE_EVENT"
                intent.putExtras(bundle)
                // The edit screen is started for a result with the update request code.
                startActivityForResult(intent, AddBrochureActivity.UPDATE_BORCHURE_CODE)
            }
        } else {
            when (view.id) {
                R.id.img_add_to_bag -> {
                    if (obj is RMExhibitorBrochure) onAddToMyBagClick(obj, position)
                }
                else -> {
                    if (obj is RMExhibitorBrochure) {
                        val url: String = NetworkController.getInstance().makeUrl(obj.files)
                        NetworkUtil.openChromeBrowser(requireActivity(), url, mPrimaryColor)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun registerReceiver() {
        // Listens for SaveDataService broadcasts and for broadcasts addressed to this fragment's
        // TAG.
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val iFilter = IntentFilter()
        iFilter.addAction(SaveDataService.TAG)
        iFilter.addAction(TAG)
        bManager!!.registerReceiver(bReceiver, iFilter)
    }

    private fun unRegisterReceiver() {
        try {
            // IllegalArgumentException is caught so that unregistering a receiver that is not
            // registered does not crash onDestroy.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * For SaveDataService broadcasts, isShow=false stops the spinner and hides the sync loader,
     * while a reload extra stops the spinner and fetches the list again. For TAG broadcasts,
     * callSyncApi=true shows the spinner and starts a sync through HomePageActivity.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, intent.action + "--")
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("isShow")) {
                    // Only a false isShow value acts; true is ignored here.
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchBrochureList(getEditionID(), true, getRegistrationNumber(), exhibitorId)
                }
            } else if (intent.action.equals(TAG)) {
                if (intent.hasExtra("callSyncApi")) {
                    val isSyncApiCall = intent.getBooleanExtra("callSyncApi", false)
                    Log.d("callSyncApi", isSyncApiCall.toString())
                    // A false callSyncApi value does nothing.
                    if (isSyncApiCall) {
                        swipeRefreshLayout.isRefreshing = true
                        (baseActivity as HomePageActivity).callSyncApi()
                    }
                }
            }
        }
    }

    /**
     * Saves the bottom bar visibility, the app bar state value and the current search text, which
     * restorePreviousStates reads back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // Restores the collapsed app bar without animation arguments, using the saved value 1 as
        // the trigger.
        if (isAppBarExpanded == 1) requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
    }

    /**
     * Guests get a dialog that leads to login. A brochure already in the bag, meaning myBag is set
     * and its id equals the brochure id, asks for confirmation before being removed. Anything else
     * is added directly.
     */
    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure, position: Int) {
        try {
            if (getEditionPreferences().isGuestUser()) {
                // guest users are offered to continue to the login screen
                val guestAlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _, _ -> LoginActivity.navigate(requireActivity()) }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                // The dialog cannot be dismissed by back or outside taps, so the user must choose
                // continue or cancel.
                guestAlertDialog.setCancelable(false)
                guestAlertDialog.setCanceledOnTouchOutside(false)
                guestAlertDialog.show()
            } else {
                val myBag = rmExhibitorBrochure.myBag
                if (myBag != null && rmExhibitorBrochure.id == myBag.id) {

                    val removeAlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.remove_from_fav)
                        .setPositiveButton(
                            R.string.remove
                        ) { _, _ ->
                            presenter?.addToMyBag(getEditionID(), false, rmExhibitorBrochure, position)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                    removeAlertDialog.setCanceledOnTouchOutside(false)
                    removeAlertDialog.setCancelable(false)
                    removeAlertDialog.show()
                } else {
                    presenter?.addToMyBag(getEditionID(), true, rmExhibitorBrochure, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
            baseActivity.onBackPressed()
        }
    }

    companion object {
        /**
         * Also used as the broadcast action this fragment listens to, so senders use this value to
         * trigger a sync.
         */
        const val TAG = "FragmentBrochureList"

        @JvmStatic
        fun newInstance(title: String, exhibitorId: Int = -1): FragmentBrochureList {
            val bundle = Bundle()
            val fragmentList = FragmentBrochureList()
            bundle.putString("title", title)
            bundle.putInt("exhibitor_id", exhibitorId)
            fragmentList.arguments = bundle
            return fragmentList
        }
    }
}
