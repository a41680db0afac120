/*
 * Shows the current edition's abstracts, either grouped into category sections or as a flat list,
 * with a search field that filters whichever adapter is attached. onViewCreated wires the views,
 * adapters, presenter and scroll listeners, then asks the presenter for a category-sorted fetch.
 * The presenter reports back through populateAbstracts, swipeRefreshing and emptyLayoutVisibility.
 * Pull-to-refresh asks the host HomePageActivity to sync, and a SaveDataService local broadcast
 * then stops the spinner or triggers a forced refetch. The presenter is attached in onResume and
 * detached in onPause, the receiver is registered in onStart and unregistered in onStop, and
 * bottom-bar, app-bar and filter state survive recreation through the saved bundle.
 */
package com.dalnobex.event.ui.epostersabstracts.list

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
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.epostersabstracts.detail.AbstractDetailActivity
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractHeaderSection
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractListAdapter
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractSectionAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.EditTextRichDrawable
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.KeyboardUtils
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight

import io.realm.RealmResults

import kotlin.jvm.JvmStatic

/**
 * Acts as the contract View so the presenter can push data and loading state, and as the click
 * listener handed to listAdapter so row taps open the detail screen.
 */
class AbstractListActivity : BaseFragment(), AbstractListContract.View, OnRecyclerViewClickListener {
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var listAdapter: AbstractListAdapter
    /**
     * Wraps listAdapter and is attached whenever populateAbstracts receives at least one section.
     */
    private var sectionAdapter: AbstractSectionAdapter? = null
    private var searchEditText: EditText? = null
    private var presenter: AbstractListContract.Presenter? = null
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    var fromSavedState: Boolean = false
    var appBarLayout: AppBarLayout? = null
    /**
     * Holds the restored app-bar state value; restorePreviousStates collapses the app bar when it
     * equals 1.
     */
    var isAppBarExpanded = EnumAppBarState.EXPANDED.value

    private var bManager: LocalBroadcastManager? = null
    /**
     * Restored from the saved bundle and read in onResume to hide or show the host's bottom bar.
     */
    var isBottomBarHidden: Boolean = false
    /**
     * Restored from the bundle and reapplied after each populateAbstracts; pull-to-refresh resets
     * it to null.
     */
    var filterText: String? = null


    companion object {
        @JvmStatic
        fun newInstance(title: String): AbstractListActivity {
            val args = Bundle()
            val fragment = AbstractListActivity()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_abstract_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no options menu, so filtering goes through the search field in the layout.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout view is a StatefulRecyclerView, but it is held here as a plain RecyclerView.
        recyclerView = requireView().findViewById<StatefulRecyclerView>(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById<EditTextRichDrawable>(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        // Keeps the inherited appBarState current so onSaveInstanceState can store it.
        appBarLayout?.addOnOffsetChangedListener(
                object : AppBarStateChangeListener() {
                    override fun onStateChanged(appBarLayout: AppBarLayout, state: EnumAppBarState, i: Int) {
                        appBarState = state
                    }
                }
        )

        if (arguments != null) {
            val title = arguments?.getString("title", "")
            createThemedToolbar(requireView().findViewById<Toolbar>(R.id.toolbar), requireView().findViewById<AppCompatTextView>(R.id.toolbar_title), requireView().findViewById<AppCompatImageButton>(R.id.imgBackButton), title ?: getString(R.string.menu_abstracts), true)
        }
        // Adds an actionbar-height margin on the left in RTL and on the right in LTR, so the title
        // stays clear of that side.
        val params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams

        if (baseActivity.isRtl()) {
            params.setMargins(getActionbarHeight(baseActivity), 0, 0, 0)
        } else {
            params.setMargins(0, 0, getActionbarHeight(baseActivity), 0)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE

        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        listAdapter = AbstractListAdapter(requireContext(), this)
        listAdapter.setBaseStorageURL(baseActivity.storageUrl())
        listAdapter.abstractBaseUrl = baseActivity.getAbstractBaseUrl()
        // The section adapter receives listAdapter and is attached first; populateAbstracts may
        // later swap in listAdapter itself.
        sectionAdapter = AbstractSectionAdapter(requireContext(), listAdapter)
        sectionAdapter?.abstractBaseUrl = baseActivity.getAbstractBaseUrl()
        recyclerView.adapter = sectionAdapter
        // Drops the saved filter so the next populateAbstracts does not reapply it, empties the
        // field, then asks the host to sync; the result arrives through bReceiver.
        swipeRefreshLayout.setOnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }

        // Created once per fragment instance, so a recreated view reuses the existing presenter.
        if (presenter == null) {
            presenter = AbstractListPresenter(this, this)

        }
        presenter?.onViewAttached(this)

        // This listener is primed with the restored bottom-bar state; applyThemeAndFetchData
        // registers another listener of the same kind.
        val hideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        }
        // Restoring runs before applyThemeAndFetchData, so filterText is already set when the
        // first populateAbstracts reapplies it.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }
        recyclerView.addOnScrollListener(hideShowScrollListener)

        applyThemeAndFetchData()
    }


    private fun applyThemeAndFetchData() {
        listAdapter.setPrimaryColor(mPrimaryColor)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)

        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity).hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity).showBottomBar()
            }
        })
        // Sorts by category for the current edition and passes false here, whereas bReceiver
        // passes true after a sync.
        presenter?.fetchAbstracts(R.id.sort_by_category, getEditionID(), false)
        searchViewEditText()
    }


    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        // Reapplies the saved bottom-bar state each time the fragment returns to the foreground.
        if (isBottomBarHidden) hideBottomBar()
        else showBottomBar()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onViewAttached in onResume.
        presenter?.onViewDestroy()
    }


    override fun populateAbstracts(sections: SparseArray<AbstractHeaderSection>, abtracts: RealmResults<RMAbstract>) {
        // The body is posted to the view, and the adapter is cleared before the right one is
        // attached. For example, three sections give both the sections and the results to the
        // section adapter with its section listener on; zero sections send the results to
        // listAdapter and turn the listener off.
        recyclerView.post {
            recyclerView.adapter = null
            var isSection = false
            if (sections.size() > 0) isSection = true
            sectionAdapter?.enableSectionListener(isSection)
            if (isSection) {
                sectionAdapter?.addItems(sections, abtracts)
                recyclerView.adapter = sectionAdapter
            } else {
                listAdapter.addRealmResultItems(abtracts)
                recyclerView.adapter = listAdapter
            }
            // Reapplies a restored search so it survives the data reload.
            filterText?.let {
                performFilter(it)
            }
        }
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        // The search item is usable only while no refresh is running.
        searchItem?.isEnabled = !refreshing
        refreshItem?.isEnabled = false
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // When hidden, INVISIBLE keeps the empty layout's space in the layout.
        emptyLayout.visibility = (if (visibility) View.VISIBLE else View.INVISIBLE)
        emptyLayout.fillVectorColor(R.drawable.ic_no_sponsors, mPrimaryColor)
        // Puts the current toolbar title into the placeholder text, falling back to the abstracts
        // menu string.
        emptyLayout.setTitle(String.format(getString(R.string.empty_place_holder), requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.text ?: getString(R.string.menu_abstracts)))
    }

    private fun searchViewEditText() {
        searchEditText?.hint = String.format(getString(R.string.search_text), requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)?.text ?: getString(R.string.menu_abstracts))
        searchEditText?.afterTextChanged {
            performFilter(it)
        }
    }

    /**
     * Picks the target from the attached adapter: listAdapter after a populate with no sections,
     * otherwise the section adapter, which is also the one attached before any data arrives.
     */
    private fun performFilter(it: String) {
        if (recyclerView.adapter is AbstractListAdapter) {
            listAdapter.filter(it)
        } else {
            sectionAdapter?.filter(it)
        }
    }


    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // Hides the keyboard before navigating. The local named presenter holds the detail
        // fragment, and a non-RMAbstract obj makes the cast throw ClassCastException.
        KeyboardUtils.hideSoftInput(requireActivity(), searchEditText)
        val presenter = AbstractDetailActivity.newInstance((obj as RMAbstract).abstractId)
        (activity as HomePageActivity).showFragment(presenter)
    }


    private fun createSyncApiCall() {
        // Builds a sync call from the theme color, app token, edition ID and registration number,
        // then starts it with fixed flags.
        val callAndParseSyncApi = CallAndParseSyncApi(requireActivity(), mPrimaryColor, getAppToken(), getEditionID(), getRegistrationNumber())
        callAndParseSyncApi.callSyncWebApi(false, null, true, false)
    }


    override fun onStart() {
        super.onStart()
        // The receiver is only active between onStart and onStop.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()

        unRegisterReceiver()
    }

    // Pull-to-refresh is only enabled while the list is scrolled to the top
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // findFirstCompletelyVisibleItemPosition returns 0 only when the first row is fully
            // shown; the post defers the toggle until after the scroll callback.
            val enable = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            recyclerView.post { swipeRefreshLayout.isEnabled = enable }
        }
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        // bManager was assigned just above, so the non-null assertion holds.
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed rather than rethrown.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only SaveDataService.TAG broadcasts are handled. An "isShow" extra takes priority
            // over "reload". isShow=false stops the spinner and hides sync progress, while
            // isShow=true does nothing. Any "reload" extra, whatever its value, which is only
            // logged, stops the spinner and refetches with the forced flag.
            if (intent.action == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchAbstracts(R.id.sort_by_category, getEditionID(), true)
                }
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the inherited bottom-bar state, the app-bar state value and the current search
        // text, which restorePreviousStates reads back under the same keys.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())

    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        // Collapses the app bar only for the stored value 1; any other value leaves it as the
        // layout sets it.
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }

    }

}
