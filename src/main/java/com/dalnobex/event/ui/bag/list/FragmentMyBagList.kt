/*
 * Shows the user's saved exhibitor brochures in a list, with pull-to-refresh and a per-row
 * add/remove bag toggle, and opens a brochure's files in a web view when a row is tapped.
 * onViewCreated wires the toolbar, adapter, scroll listeners and a MyBagListPresenter. onResume
 * reattaches the presenter and asks it for the list, and the presenter answers through
 * populateMyBags, swipeRefreshing, emptyLayoutVisibility and localMyBagUpdated; onPause detaches
 * it again. Between onStart and onStop a local broadcast receiver listens for SaveDataService
 * messages that stop the spinner or force a refetch. Bottom-bar, app-bar and filter state go into
 * the saved bundle and are read back in onViewCreated.
 */
package com.dalnobex.event.ui.bag.list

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
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.bag.list.adapter.MyBagListAdapter
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.brochure.create.AddBrochureActivity
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.actionbarHeight
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isZero
import io.realm.RealmResults
import kotlin.collections.firstOrNull

class FragmentMyBagList : BaseFragment(),
    MyBagListContract.View, OnRecyclerViewClickListener {

    //region ViewReferences
    lateinit var rvMyBagList: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var bagsAdapter: MyBagListAdapter
    private var bManager: LocalBroadcastManager? = null
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    private var searchEditText: EditText? = null
    var appBarLayout: AppBarLayout? = null

    /**
     * Lets the swipe-to-refresh gesture work only while the first row is fully visible, so pulling
     * down mid-list scrolls instead of refreshing. The cast relies on the linear layout manager
     * that onViewCreated installs, and the change is posted so it runs after this scroll callback
     * returns.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            recyclerView.post { swipeRefreshLayout.isEnabled = isEnabled }
        }
    }
    //endregion ViewReferences

    //region Fields
    private var subTitle: String = ""
    /**
     * Created in onViewCreated only while still null, so a recreated view reuses the same
     * presenter instance.
     */
    private var presenter: MyBagListContract.Presenter? = null
    //endregion

    //region Override Functions
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_brochure_list,
            container,
            false
        )
    }

    /**
     * Passing false means the fragment adds no options menu of its own, so searchItem is only
     * non-null if something outside this class assigns it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvMyBagList = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById<EmptyStateLayout>(R.id.empty_layout)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        searchEditText?.gone()
        // Records each app bar state change so onSaveInstanceState can store its value.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: EnumAppBarState,
                i: Int,
            ) {
                appBarState = state
            }
        })

        // The title comes from newInstance; without it the toolbar shows menu_my_bag. A fragment
        // created with no arguments bundle skips the themed toolbar entirely.
        arguments?.let {
            var title: String? = it.getString("title", null)
            createThemedToolbar(
                requireView().findViewById<Toolbar>(R.id.toolbar),
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_title),
                requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton),
                title ?: getString(R.string.menu_my_bag),
                true
            )
        }

        // Reserves a margin equal to the action bar height on the right in left-to-right layouts
        // and on the left in right-to-left layouts; the !! throws if the activity reports no
        // height.
        var layoutParamsForTitle =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) {
            layoutParamsForTitle.setMargins(baseActivity.actionbarHeight!!, 0, 0, 0)
        } else {
            layoutParamsForTitle.setMargins(0, 0, baseActivity.actionbarHeight!!, 0)
        }

        //set layout params for title
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams =
            layoutParamsForTitle

        // Applies the same side margin to the subtitle as to the title.
        var layoutParamsForSubHeading =
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl()) {
            layoutParamsForSubHeading.setMargins(baseActivity.actionbarHeight!!, 0, 0, 0)
        } else {
            layoutParamsForSubHeading.setMargins(0, 0, baseActivity.actionbarHeight!!, 0)
        }
        // The subtitle is made visible but shows subTitle, which is an empty string as
        // initialized.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = subTitle
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).layoutParams =
            layoutParamsForSubHeading

        ControlUtil.getInstance().setUpLinearRecyclerView(rvMyBagList, RecyclerView.VERTICAL, true);
        bagsAdapter = MyBagListAdapter(requireContext(), this)

        // An empty string is passed when the activity gives no storage URL.
        bagsAdapter!!.setBaseStorageURL(baseActivity?.storageUrl() ?: "")
        bagsAdapter.setPrimaryColor(mPrimaryColor)
        rvMyBagList.adapter = bagsAdapter

        // A pull clears the filter state and the search text, then asks the host HomePageActivity
        // to sync. The list is reloaded later, when SaveDataService broadcasts a "reload" extra to
        // bReceiver.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        if (presenter == null) {
            presenter = MyBagListPresenter(this, this)
        }
        presenter?.onViewAttached(this)

        // Hides or shows the host's bottom bar as the list scrolls; the cast assumes the host is a
        // HomePageActivity.
        var onScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }

        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)

            // Seeds the listener with the restored bottom-bar state, so its first hide or show
            // matches what is on screen.
            onScrollListener.setControlsVisible(!isBottomBarHidden)

        }


        rvMyBagList.addOnScrollListener(onScrollListener)


        applyThemeAndFetchData()


    }


    /**
     * Colours the refresh spinner and the add button and attaches the scroll listeners and the
     * add-button click handler. The list itself is fetched in onResume, not here.
     */
    private fun applyThemeAndFetchData() {
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvMyBagList.addOnScrollListener(onScrollListener)
        rvMyBagList.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })

        baseActivity?.apply {
            val actionTextColor: Int = getActionColor()
            requireView().findViewById<FloatingTextButton>(R.id.fab_add)
                ?.setCardBackgroundColor(actionTextColor)
        }
        // Opens AddBrochureActivity; when offline, a no_internet toast is shown first and
        // navigation still follows.
        requireView().findViewById<FloatingTextButton>(R.id.fab_add)?.setOnClickListener {
            if (!isNetworkConnected()){
                showToastMessage(R.string.no_internet)
            }
            navigateTo(AddBrochureActivity::class.java)
        }
    }

    /**
     * Passes false as the second argument, whereas the reload broadcast passes true. The add
     * button is hidden on every resume.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        presenter?.fetchMyBagList(getEditionID(), false,getRegistrationNumber())
        requireView().findViewById<FloatingTextButton>(R.id.fab_add)?.gone()
    }

    /**
     * Pairs with onResume, so the presenter and its change listener stay active only while the
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
        presenter?.removeChangeListener()
    }

    /**
     * The adapter update is posted to the RecyclerView's queue so it runs after any layout pass in
     * progress; each brochure's bag id is then logged.
     */
    override fun populateMyBags(brochures: RealmResults<RMExhibitorBrochure>) {
        rvMyBagList.post { bagsAdapter?.addRealmResultItems(brochures!!) }
        for (brochure in brochures) {
            Log.d("BagsAdapter", brochure.myBag?.id.toString())
        }
    }

    /**
     * Disables search while a refresh is running and re-enables it when it ends; refreshItem is
     * set disabled in both cases.
     */
    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    /**
     * INVISIBLE rather than GONE keeps the empty view's space in the layout. When the empty view
     * is shown, the adapter is also cleared so no stale rows remain beneath it.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        emptyLayout.fillVectorColor(R.drawable.ic_no_products, mPrimaryColor)
        emptyLayout.setTitle(getString(R.string.no_data_found))
        if (visibility) {
            bagsAdapter.removeAll()
        }
    }

    /**
     * Shows the presenter's message and redraws only the affected row instead of the whole list.
     */
    override fun localMyBagUpdated(add: Boolean, message: String, position: Int) {
        showCustomMessage(message,add)
        bagsAdapter?.notifyItemChanged(position)
    }

    /**
     * Builds the search hint from the toolbar title, falling back to menu_brochures, and filters
     * the list on every text change.
     */
    private fun searchViewEditText() {
        searchEditText?.apply {
            hint = String.format(
                getString(R.string.search_text),
                requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.text
                    ?: getString(R.string.menu_brochures)
            )
            afterTextChanged { performFilter(it) }
        }
    }

    /**
     * Filters only while the RecyclerView is showing a MyBagListAdapter.
     */
    private fun performFilter(query: String) {
        if (rvMyBagList.adapter is MyBagListAdapter)
            bagsAdapter?.filter(query)
    }

    /**
     * A tap on the bag icon toggles the brochure in the bag; a tap anywhere else on a brochure row
     * opens its files in the web view.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        when (view.id) {
            R.id.img_add_to_bag -> {
                if (obj is RMExhibitorBrochure) {
                    onAddToMyBagClick(obj, position)
                }
            }
           else -> {
               if (obj is RMExhibitorBrochure) {
                   // A stored exhibitor id of zero becomes -1 before the comparison below. For
                   // example, with id 0 and a brochure from exhibitor 42, the argument is 42 !=
                   // -1, which is true.
                   var reg = if (appPreferenceManager.exhibitorId.isZero()) -1 else appPreferenceManager.exhibitorId
                   CustomWebViewActivity.openCustomWebView(
                       requireContext(),
                       obj.id,
                       NetworkController.getInstance()
                           .makeUrl(obj.files),
                       obj.getExhibitorList()?.firstOrNull()?.catalogName
                           ?: getStringRes(R.string.app_name),
                       obj.exhibitorId != reg,
                       false,
                       true
                   )
                   // Copies the current bottom-bar state so it can be saved and restored after
                   // returning from the web view.
                   isBottomBarHidden = bottomBarVisibilityState
               }
           }
        }
    }

    /**
     * The receiver is registered only between onStart and onStop, so broadcasts sent while the
     * fragment is stopped are not handled.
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
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    /**
     * The IllegalArgumentException thrown for a receiver that is not registered is caught and only
     * logged.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(bReceiver)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    /**
     * An "isShow" extra of false stops the spinner and hides the sync loader, and true does
     * nothing. Any "reload" extra, whatever its value, stops the spinner and refetches with true.
     * "isShow" is checked first, so an intent carrying both extras never reloads.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false;
                    presenter?.fetchMyBagList(getEditionID(), true,getRegistrationNumber())
                }
            }
        }
    }

    /**
     * Saves the bottom-bar flag, the app bar state value and the search field text under
     * AppConstants keys, which restorePreviousStates reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(
            AppConstants.FILTER_TEXT,
            searchEditText?.text.toString()
        )

    }

    /**
     * A saved app bar value of 1 collapses the app bar again; any other value leaves it as laid
     * out.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(
            AppConstants.BOTTOM_BAR_STATE
        )

        isAppBarExpanded = savedInstanceState.getInt(
            AppConstants.APP_BAR_STATE
        )

        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT, null)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar)
                .setExpanded(false)
        }
    }

    /**
     * Defaults used when there is no saved state; fromSavedState is set to true only by the
     * restore path in onViewCreated.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value
    var filterText: String? = null
    var isBottomBarHidden: Boolean = false
    var fromSavedState = false

    /**
     * Guests get a non-cancellable prompt that leads to LoginActivity. For other users, a brochure
     * whose myBag has the same id counts as already in the bag: the user must confirm removal,
     * which calls addToMyBag with false. Any other brochure is added at once with true.
     */
    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure, position: Int) {
        try {
            if (editionPreferences.isGuestUser()) {
                val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                builder
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _, _ ->
                        LoginActivity.navigate(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                val build = builder.create()
                build.setCancelable(false);build.setCanceledOnTouchOutside(false);build.show()
            } else {
                var myBag = rmExhibitorBrochure.myBag
                if (myBag != null && rmExhibitorBrochure.id == myBag.id) {
                    val builder =
                        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                    builder
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.remove_from_fav)
                        .setPositiveButton(R.string.remove) { _, _ ->
                            presenter?.addToMyBag(
                                getEditionID(),
                                false,
                                rmExhibitorBrochure,
                                position
                            )
                        }.setNegativeButton(R.string.cancel, null)
                    val build = builder.create();
                    build.setCanceledOnTouchOutside(false);
                    build.setCancelable(false)
                    build.show()
                } else {
                    presenter?.addToMyBag(getEditionID(), true, rmExhibitorBrochure, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "");baseActivity.onBackPressed()
        }
    }

    /**
     * Stores the title under the "title" key that onViewCreated reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(title: String) =
            FragmentMyBagList().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }

    }
    //endregion
}
