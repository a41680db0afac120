/*
 * Shows a delegate's CPD/CME code list as either sessions or lectures and lets the user open a
 * code-entry dialog for a row. onViewCreated picks the mode (cpdFor), binds views and the matching
 * adapter, then creates and attaches the presenter. It restores saved state and ends in
 * applyThemeAndFetchData, which asks the presenter for the list. The presenter calls back through
 * the contract methods to fill the adapter, drive the refresh spinner and show the empty state.
 * Pull-to-refresh starts a sync in HomePageActivity, and a local broadcast from SaveDataService
 * carrying "reload" triggers a forced refetch.
 */
package com.dalnobex.event.ui.cpd.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.enums.EnumAppBarState
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.cpd.list.adapter.CPDLecturesAdapter
import com.dalnobex.event.ui.cpd.list.adapter.CPDSessionsAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.utils.AppBarStateChangeListener
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.HideShowScrollListener
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.afterTextChanged
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone
import io.realm.RealmResults

/**
 * Acts as the presenter's View and as the item-click listener for both adapters, which receive
 * this fragment in their constructors.
 */
class FragmentCPDList : BaseFragment(), CPDListContract.View, OnRecyclerViewClickListener {
    private var presenter: CPDListContract.Presenter? = null
    lateinit var rvCpdList: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    lateinit var emptyLayout: EmptyStateLayout
    lateinit var cpdSessionListAdapter: CPDSessionsAdapter
    lateinit var cpdLectureListAdapter: CPDLecturesAdapter
    private var searchEditText: EditText? = null
    var searchItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    /**
     * Selects the list mode: 1 for sessions and 2 for lectures. It defaults to 1 and changes only
     * for users whose type is "Delegate".
     */
    private var cpdFor = 1
    /**
     * Restored from saved state and used to seed the bottom-bar scroll listener, so a hidden bar
     * stays hidden after recreation.
     */
    var isBottomBarHidden = false
    /**
     * Cleared on pull-to-refresh and read back from the saved FILTER_TEXT entry.
     */
    var filterText: String? = null
    var fromSavedState = false
    var appBarLayout: AppBarLayout? = null
    /**
     * Code of the most recently tapped row, passed into the dialog.
     */
    private var cmeCode: String? = null
    /**
     * Set along with cpdFor from the edition config. It fills the toolbar subtitle and the search
     * hint, and stays empty for non-delegates.
     */
    private var subTitle = ""
    /**
     * Keeps the last dialog shown so a QR scan result in onActivityResult can be applied to it.
     */
    private var cmeCodeDialogFragment: CMECodeDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cpd_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No options menu is requested, so searchItem and refreshItem are touched only through
        // safe calls.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCpdList = requireView().findViewById(R.id.recycler_view)
        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        emptyLayout = requireView().findViewById(R.id.empty_layout)
        searchEditText = requireView().findViewById(R.id.et_search)
        appBarLayout = requireView().findViewById(R.id.appbar)
        // The search field starts hidden, but performFilter is still wired to it by
        // searchViewEditText.
        searchEditText?.let { gone(it) }

        // The session check runs after the lecture check, so sessions win when both flags are 1:
        // cpdFor becomes 1 and subTitle becomes "sessions". A delegate whose edition has no
        // cpdConfiguration keeps the defaults.
        if (baseActivity.getUserType() == "Delegate") {
            baseActivity.getAppEdition().cpdConfiguration?.let { cpdConfiguration ->
                if (cpdConfiguration.lectureBased == 1) {
                    cpdFor = 2
                    subTitle = getString(R.string.lectures)
                }

                if (cpdConfiguration.sessionBased == 1) {
                    cpdFor = 1
                    subTitle = getString(R.string.sessions)
                }
            }
        }

        // Records every app-bar state change in appBarState, which onSaveInstanceState stores
        // under APP_BAR_STATE.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: EnumAppBarState,
                offset: Int
            ) {
                appBarState = state
            }
        })

        // newInstance always sets arguments, so the toolbar is built for instances created through
        // it. The title comes from the "title" argument.
        if (arguments != null) {
            createThemedToolbar(
                requireView().findViewById(R.id.toolbar),
                requireView().findViewById(R.id.toolbar_title),
                requireView().findViewById(R.id.imgBackButton),
                requireArguments().getString("title", "")
                    ?: getString(R.string.your_cme_codes), true
            )
        }

        // Reserves space equal to the action bar height on the trailing side, which is the left in
        // RTL and the right otherwise, so the title does not run under an end-side control.
        val paramsTitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            .layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl())
            paramsTitle.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
        else
            paramsTitle.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            .layoutParams = paramsTitle

        // The subtitle gets the same mirrored margin. Its text is set to subTitle but the view is
        // then hidden.
        val paramsSubtitle = requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
            .layoutParams as ConstraintLayout.LayoutParams
        if (baseActivity.isRtl())
            paramsSubtitle.setMargins(baseActivity.getActionbarHeight(), 0, 0, 0)
        else
            paramsSubtitle.setMargins(0, 0, baseActivity.getActionbarHeight(), 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)?.text = subTitle
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_subtitle)
            .layoutParams = paramsSubtitle

        ControlUtil.getInstance().setUpLinearRecyclerView(rvCpdList, 1, true)
        run {
            // The adapter is chosen from cpdFor for every user type, as applyThemeAndFetchData
            // and the populate callbacks do. The two rules must agree, or a lateinit adapter is
            // read before it is set.
            when {
                cpdFor == 1 -> {
                    cpdSessionListAdapter = CPDSessionsAdapter(requireContext(), this)
                    // Falls back to an empty base URL when the activity has no storage URL.
                    cpdSessionListAdapter.setBaseStorageURL(baseActivity?.storageUrl() ?: "")
                    rvCpdList.adapter = cpdSessionListAdapter
                }

                else -> {
                    cpdLectureListAdapter = CPDLecturesAdapter(requireContext(), this)
                    cpdLectureListAdapter.setBaseStorageURL(baseActivity?.storageUrl() ?: "")
                    rvCpdList.adapter = cpdLectureListAdapter
                }
            }
        }

        // A swipe clears the filter and the search text, then starts a sync through the host. This
        // cast requires the host to be a HomePageActivity. The spinner is stopped later by the
        // SaveDataService broadcast.
        onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            filterText = null
            searchEditText?.text?.clear()
            (baseActivity as HomePageActivity).callSyncApi()
        }
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener)

        // The presenter is created once per fragment instance and reused when the view is
        // recreated. It is re-attached to this view every time.
        if (presenter == null) presenter = CPDListPresenter(this, this)
        presenter?.onViewAttached(this)

        // Shows or hides the host's bottom bar as the list scrolls. Its starting visibility is set
        // from saved state before it is attached.
        val hideShowScrollListener: HideShowScrollListener = object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity?)!!.hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity?)!!.showBottomBar()
            }
        }

        // State must be restored before the scroll listener is added, so the listener starts with
        // the restored bottom-bar visibility.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            hideShowScrollListener.setControlsVisible(!isBottomBarHidden)
        }

        rvCpdList.addOnScrollListener(hideShowScrollListener)

        // Must run after an adapter has been assigned, because it reads the lateinit adapter that
        // matches cpdFor.
        applyThemeAndFetchData()
    }

    /**
     * Tints the active adapter and the refresh spinner, adds the pull-to-refresh gate and a second
     * bottom-bar listener, then requests a non-forced fetch. Search hooks are attached last, after
     * the fetch is requested.
     */
    private fun applyThemeAndFetchData() {
        when (cpdFor) {
            1 -> {
                cpdSessionListAdapter.setPrimaryColor(mPrimaryColor)
            }

            2 -> {
                cpdLectureListAdapter.setPrimaryColor(mPrimaryColor)
            }
        }

        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        rvCpdList.addOnScrollListener(onScrollListener)
        rvCpdList.addOnScrollListener(object : HideShowScrollListener() {
            override fun onHide() {
                (activity as HomePageActivity?)!!.hideBottomBar()
            }

            override fun onShow() {
                (activity as HomePageActivity?)!!.showBottomBar()
            }
        })

        // Passes false as the second argument here, while the reload broadcast passes true.
        presenter?.fetchCPDList(
            editionID,
            false,
            registrationNumber,
            cpdFor
        )
        searchViewEditText()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onViewDestroy in onPause, so the presenter holds this view only while it is
        // resumed. The first resume attaches it a second time after onViewCreated.
        presenter?.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onViewDestroy()
    }

    override fun populateCPDSessions(cmeSessions: RealmResults<RMCmeSession>) {
        // Posting defers the adapter update to the list's message queue. The adapter used must be
        // the one created for the current cpdFor.
        rvCpdList.post { cpdSessionListAdapter.addRealmResultItems(cmeSessions) }
    }

    override fun populateCPDLectures(cmeLectures: RealmResults<RMCmeLecture>) {
        rvCpdList.post { cpdLectureListAdapter.addRealmResultItems(cmeLectures) }
    }

    override fun swipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
        searchItem?.isEnabled = !refreshing
        // The refresh item is disabled whatever the refreshing state is.
        refreshItem?.isEnabled = false
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // Hidden uses INVISIBLE rather than GONE, so the empty layout keeps its space.
        emptyLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        // The artwork and text follow the edition's sessionBased flag directly, not cpdFor. In the
        // lecture variant the tint is limited to the four named vector paths.
        if (baseActivity.getAppEdition().cpdConfiguration?.sessionBased == 1) {
            emptyLayout.fillVectorColors(
                R.drawable.ic_no_sessions,
                mPrimaryColor
            )

            emptyLayout.setTitle(getString(R.string.no_code_found))
            emptyLayout.setSubTitle(getString(R.string.add_cme_session_detail))
        } else {
            emptyLayout.fillVectorColors(
                R.drawable.ic_no_lectures,
                mPrimaryColor,
                arrayOf("path0", "path1", "path2", "path3")
            )

            emptyLayout.setTitle(getString(R.string.no_code_found))
            emptyLayout.setSubTitle(getString(R.string.add_cme_from_lectures))
        }
    }

    private fun searchViewEditText() {
        searchEditText?.let {
            // The subtitle is formatted into the hint, for example "Sessions" for session mode, or
            // an empty string for non-delegates.
            it.hint = String.format(getString(R.string.search_hint), "$subTitle")
        }

        searchEditText?.afterTextChanged { text ->
            performFilter(text)
        }
    }

    /**
     * Dispatches on the adapter's actual type, so only the adapter that was created is ever
     * filtered.
     */
    private fun performFilter(text: String) {
        when (rvCpdList.adapter) {
            is CPDSessionsAdapter -> {
                cpdSessionListAdapter.filter(text)
            }

            is CPDLecturesAdapter -> {
                cpdLectureListAdapter.filter(text)
            }
        }
    }

    /**
     * A tap stores the row's code and opens the dialog with the linked session or lecture id and
     * name. Rows without a linked session or lecture do nothing beyond updating cmeCode.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        when (obj) {
            is RMCmeSession -> {
                (obj as RMCmeSession).let { cmeSession ->
                    cmeCode = cmeSession.cmeCode
                    cmeSession.session?.let {
                        showCMEDialog(position, it.id, it.name, cmeCode)
                    }
                }
            }

            is RMCmeLecture -> {
                (obj as RMCmeLecture).let { cmeLecture ->
                    cmeCode = cmeLecture.cmeCode
                    cmeLecture.lecture?.let {
                        showCMEDialog(position, it.id, it.name, cmeCode)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is live from onStart to onStop, so sync broadcasts are handled only while
        // the fragment is started.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    /**
     * Handles only the SaveDataService.TAG action, and "isShow" is checked before "reload".
     * isShow=false stops the spinner and hides the sync loader, while isShow=true does nothing.
     * Any "reload" extra, whatever its value, stops the spinner and forces a refetch.
     */
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((intent.action ?: "") == SaveDataService.TAG) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(requireActivity(), false)
                    }
                } else if (intent.hasExtra("reload")) {
                    Log.d("reload", intent.getBooleanExtra("reload", false).toString())
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchCPDList(
                        editionID,
                        true,
                        registrationNumber,
                        cpdFor
                    )
                }
            }
        }
    }
    /**
     * Set on registration only. Unregistration fetches the manager again from the context.
     */
    private var bManager: LocalBroadcastManager? = null

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager?.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is printed instead of propagated.
        try {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(bReceiver)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    /**
     * Defaults to the expanded state's value and is overwritten on restore. A restored value of 1
     * collapses the app bar.
     */
    var isAppBarExpanded: Int = EnumAppBarState.EXPANDED.value
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // bottomBarVisibilityState and appBarState are the inherited fields that
        // restorePreviousStates reads back.
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.APP_BAR_STATE, appBarState.value)
        outState.putString(AppConstants.FILTER_TEXT, searchEditText?.text.toString())
    }

    /**
     * Missing keys read as false, 0 and null, so an incomplete bundle leaves the bar expanded and
     * the bottom bar visible.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        isAppBarExpanded = savedInstanceState.getInt(AppConstants.APP_BAR_STATE)
        filterText = savedInstanceState.getString(AppConstants.FILTER_TEXT)
        if (isAppBarExpanded == 1) {
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false)
        }
    }

    /**
     * Any earlier dialog under the "cmeDialog" tag is dismissed first, so only one is shown at a
     * time. A successful auth closes the dialog and rebinds only the tapped row. The scan button
     * opens the QR scanner from this fragment.
     */
    private fun showCMEDialog(position: Int, id: Int, title: String, cmeCode: String?) {
        val fragmentManager = childFragmentManager
        val oldDialog: Fragment? =
            fragmentManager.findFragmentByTag("cmeDialog")
        if (oldDialog != null && oldDialog is BaseDialogFragment) oldDialog.dismiss()

        val dialog = CMECodeDialogFragment.newInstance(
            position,
            id,
            title,
            cmeCode,
            cpdFor,
            editionID,
            registrationNumber
        )
        dialog.setAuthResult(object : CMECodeDialogFragment.IAuthResult {
            override fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String) {
                dialog.dismiss()
                refreshStatus(position)
            }
        })
        dialog.iScanClick = (object : CMECodeDialogFragment.IScanClick {
            override fun onScanClick() {
                this@FragmentCPDList.onScanClick()
            }
        })
        dialog.show(fragmentManager, "cmeDialog")
        cmeCodeDialogFragment = dialog
    }

    /**
     * Rebinds one row through whichever adapter is installed, so that row's updated status is
     * drawn.
     */
    fun refreshStatus(position: Int) {
        when (rvCpdList.adapter) {
            is CPDSessionsAdapter -> {
                (rvCpdList.adapter as CPDSessionsAdapter).notifyItemChanged(position)
            }

            is CPDLecturesAdapter -> {
                (rvCpdList.adapter as CPDLecturesAdapter).notifyItemChanged(position)
            }
        }
    }

    private fun onScanClick() {
        // The result comes back to onActivityResult under QR_CODE_REQ_CODE.
        navigateTo(QRScannerActivity::class.java, CMECodeDialogFragment.QR_CODE_REQ_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CMECodeDialogFragment.QR_CODE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                showToastMessage(getString(R.string.registration_number_not_found))
                return
            }
            val registrationID = data.getStringExtra("registration_id")
            if (TextUtils.isEmpty(registrationID)) {
                showToastMessage(getString(R.string.registration_id_null))
            } else {
                registrationID?.let {
                    cmeCodeDialogFragment?.applyCMECode(it)
                }
            }
        }
    }

    // Pull-to-refresh is only enabled while the first item is fully visible
    private val onScrollListener: RecyclerView.OnScrollListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // For example, after scrolling so row 0 is partly off screen, the first fully visible
            // position is 1, which disables the swipe.
            val isFirstItemVisible: Boolean =
                (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() == 0
            val finalIsFirstItemVisible = isFirstItemVisible
            // Posted so the enable flag changes after the current scroll callback returns.
            recyclerView.post { swipeRefreshLayout.isEnabled = finalIsFirstItemVisible }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String) = FragmentCPDList().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }
}
