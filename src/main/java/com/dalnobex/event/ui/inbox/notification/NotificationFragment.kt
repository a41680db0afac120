/*
 * Shows the inbox notifications for one app edition, drawing rows through AnnouncementListAdapter
 * and handing loading to a NotificationPresenter through NotificationContract. Refresh works in
 * two stages: a swipe or an announcement broadcast asks HomePageActivity to run the sync API, and
 * when the sync service then broadcasts a reload, the fragment refetches the list after `delay` ms
 * (0 after a swipe, 750 after an announcement broadcast). Two receivers follow different
 * lifecycles: the sync receiver lives from onStart to onStop, and the announcement receiver lives
 * from onResume to onPause. Marking all as read writes isRead into Realm one item at a time and
 * then redraws the adapter.
 */
package com.dalnobex.event.ui.inbox.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.FragmentLifecycle
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.receiver.InboxReceiver
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.announcement.AnnouncementListActivity
import com.dalnobex.event.ui.announcement.AnnouncementListAdapter
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.inbox.detail.InboxDetailActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.ScrollListenerWithState
import com.dalnobex.event.utils.addScrollListenerWithScrollState
import com.dalnobex.event.utils.SyncLoader
import io.realm.RealmList

class NotificationFragment : BaseFragment(), NotificationContract.View,
    OnRecyclerViewClickListener, FragmentLifecycle {

    /**
     * Milliseconds the reload broadcast waits before refetching; it is set just before each sync
     * request and reset to 0 once the refetch runs.
     */
    private var delay: Long = 0
    private var selectedAppEditionId: Int = 0
    private var appEditionId: Int = 0
    /**
     * Created once and kept across view recreation, then reattached to this view in
     * onActivityCreated and in onResume.
     */
    private var presenter: NotificationContract.Presenter? = null
    private var bManager: LocalBroadcastManager? = null
    private var announcementListAdapter: AnnouncementListAdapter? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyLayout: EmptyStateLayout
    /**
     * Created on the first onResume and reused, so onPause unregisters the same instance that was
     * registered.
     */
    private var inboxReceiver: InboxReceiver? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private val TAG = "NotificationFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.notification_fragment, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys match those written by newInstance; a missing key reads as 0.
        arguments?.let {
            selectedAppEditionId =
                arguments?.getInt("selected_app_edition_id") ?: 0
            appEditionId = arguments?.getInt("edition_id") ?: 0
        }

        swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        recyclerView = requireView().findViewById(R.id.recycler_view)
        emptyLayout = requireView().findViewById(R.id.empty_layout)

        ControlUtil.getInstance()
            .setUpLinearRecyclerView(recyclerView, 1, true, true)

        swipeRefreshLayout.setColorSchemeColors(baseActivity.getPrimaryColor())
        announcementListAdapter = AnnouncementListAdapter(baseActivity, this)
        announcementListAdapter?.setPrimaryColor(baseActivity.getPrimaryColor())

        recyclerView.adapter = announcementListAdapter

        // Scrolling up shows the bottom bar and scrolling down hides it.
        recyclerView.addScrollListenerWithScrollState(object : ScrollListenerWithState {
            override fun scrolledUp(scrollState: Int) {
                Log.d("TAGGING", "scrolledUp: $scrollState")
                showBottomBar()
            }

            override fun scrolledDown(scrollState: Int) {
                Log.d("TAGGING", "scrolledDown: $scrollState")
                hideBottomBar()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (presenter == null)
            // Skipped when a presenter already exists, so a recreated view keeps the same
            // presenter.
            presenter = NotificationPresenter(this)
        presenter?.onViewAttached(this)

        // A swipe asks for a fresh sync with no delay; the list itself is refetched only when the
        // sync service broadcasts a reload. The host activity must be a HomePageActivity, or the
        // cast throws.
        swipeRefreshLayout.setOnRefreshListener {
            delay = 0
            (baseActivity as HomePageActivity).callSyncApi()
        }
    }

    override fun onItemViewClick(
        obj: Any?,
        parent: ViewGroup?,
        view: android.view.View?,
        position: Int
    ) {
        // obj must be an RMNotification, or the cast throws; only its id is passed on to the
        // detail screen.
        val notification = obj as RMNotification
        val bundle = Bundle().apply {
            putInt("INBOX_ID", notification.id)
        }
        baseActivity.navigateTo(
            InboxDetailActivity::class.java,
            bundle,
            10
        )
    }

    override fun onResume() {

        super.onResume()
        (parentFragment as? InboxActivity)?.let {
            isBottomBarHidden = it.isBottomBarHidden
            it.toggleBottomBar(isBottomBarHidden)
        }


        presenter?.onViewAttached(this)
        AnnouncementListActivity.cancelNotification(baseActivity)

        // The action string includes appEditionId, so only announcements for this edition reach
        // the receiver.
        LocalBroadcastManager.getInstance(baseActivity)
            .registerReceiver(
                inboxReceiver ?: InboxReceiver(notificationRefreshListener).also {
                    inboxReceiver = it
                },
                IntentFilter("com.dalnobex.ifm2022.ANNOUNCEMENT." + appEditionId)
            )

        // Loads the list without the refresh flag and then the unread count; the refresh flag is
        // used only by the reload broadcast path.
        presenter?.fetchInboxList(appEditionId, false)

        presenter?.getUnReadCount(appEditionId)
    }

    override fun onPause() {
        super.onPause()
        inboxReceiver?.let {
            LocalBroadcastManager.getInstance(baseActivity)
                .unregisterReceiver(it)
        }
        (parentFragment as? InboxActivity)?.let {
            // Hands the current bottom bar state back to the parent so the next onResume can
            // restore it.
            it.isBottomBarHidden = bottomBarVisibilityState
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view from the presenter; the presenter object itself stays for the next
        // view.
        presenter?.onViewDestroy()
    }

    override fun onBindInboxList(inboxDetailList: RealmList<RMNotification>) {
        announcementListAdapter?.addItems(inboxDetailList)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // The menu must contain item_mark_all_read, because findItem would return null otherwise.
        menu.findItem(R.id.item_mark_all_read).isVisible =
            true
        super.onPrepareOptionsMenu(menu)
    }

    // Override onOptionsItemSelected to handle menu item clicks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_mark_all_read -> {
                // Mark all items in the adapter as read
                announcementListAdapter?.items?.forEach { notification ->
                    notification.realm.executeTransaction {
                        notification.isRead = true
                    }
                }
                // Notify the adapter about the data change
                announcementListAdapter?.notifyDataSetChanged()
            }
        }
        // Returns the superclass result even after handling mark-all.
        return super.onOptionsItemSelected(item)
    }

    override fun emptyLayoutVisibility(visibility: Boolean) {
        // true maps to VISIBLE and false to GONE; the empty-state icon is re-tinted with the
        // primary color on every call.
        emptyLayout.setVisibility(if (visibility) android.view.View.VISIBLE else android.view.View.GONE)
        emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
    }

    override fun toggleBadgeVisibility(visibility: Boolean) {
        // Badge changes take effect only when the host is a HomePageActivity; any other host
        // ignores them.
        if (baseActivity is HomePageActivity) {
            if (visibility) {
                showNotificationBadge()
            } else {
                hideNotificationBadge()
            }
        }
    }

    override fun refreshLayoutVisibility(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    private val notificationRefreshListener = object : InboxReceiver.INotificationRefreshListener {
        override fun refreshInbox(intent: Intent) {
            // The 750 ms delay lets the reload refetch run a short time after the sync triggered
            // by an incoming announcement, whereas a swipe refetches at once.
            delay = 750L
            (baseActivity as HomePageActivity).callSyncApi()
        }

    }

    companion object {

        /**
         * Stores both edition ids under the keys read back in onViewCreated.
         */
        fun newInstance(selectedAppEditionId: Int, appEditionId: Int) =
            NotificationFragment().apply {
                arguments = Bundle().apply {
                    putInt("selected_app_edition_id", selectedAppEditionId)
                    putInt("edition_id", appEditionId)
                }
            }
    }

    fun showPopup(v: android.view.View) {
        val popup = PopupMenu(requireContext(), v)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_inbox_list, popup.menu)

        // Consumes every click by returning true, including clicks on items other than mark-all.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_mark_all_read -> {
                    // Handle mark all as read action

                    // Mark all items in the adapter as read
                    announcementListAdapter?.items?.forEach { notification ->
                        notification.realm.executeTransaction {
                            notification.isRead = true
                        }
                    }
                    // Notify the adapter about the data change
                    announcementListAdapter?.notifyDataSetChanged()
                }
            }
            true
        }

        popup.show()
    }

    /**
     * Returns true only for mark-all, so any other item is left for other handlers.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_mark_all_read) {

            // Mark all items in the adapter as read
            announcementListAdapter?.items?.forEach { notification ->
                notification.realm.executeTransaction {
                    notification.isRead = true
                }
            }
            // Notify the adapter about the data change
            announcementListAdapter?.notifyDataSetChanged()
            true
        } else {
            false
        }
    }

    var isBottomBarHidden = false
    private fun createSyncApiCall() {
        // Builds the sync request from the host activity's primary color, app token and edition
        // ID, together with this fragment's registration number.
        CallAndParseSyncApi(
            baseActivity,
            baseActivity.getPrimaryColor(),
            baseActivity.getAppToken(),
            baseActivity.getEditionID(),
            getRegistrationNumber()
        ).callSyncWebApi(
            false, null, true, false
        )
    }

    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Sync-service messages carry either an "isShow" extra for progress or a "reload"
            // extra; "isShow" is checked first, so a message with both is treated as progress
            // only.
            if (intent.action == SaveDataService.TAG) {
                val isShow = intent.hasExtra("isShow")
                if (isShow) {
                    val isShowProgress = intent.getBooleanExtra("isShow", false)
                    // Only isShow=false acts, stopping the spinner and hiding the sync progress;
                    // isShow=true changes nothing here.
                    if (!isShowProgress) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(baseActivity, false)
                    }
                } else {
                    if (intent.hasExtra("reload")) {
                        // The value is only logged; a message carrying "reload" schedules the
                        // refetch whether it is true or false.
                        val reload = intent.getBooleanExtra("reload", false)
                        Log.d("reload", "" + reload)
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The fragment may have been detached during the delay, and
                            // swipeRefreshLayout and the presenter should only be touched while it
                            // is added.
                            if (isAdded) {
                                swipeRefreshLayout.isRefreshing = false
                                presenter?.fetchInboxList(appEditionId, true)
                                // Resets the delay so the next reload waits 750 ms only if another
                                // announcement broadcast sets it again.
                                delay = 0

                            }
                        }, delay)
                    }
                }
            }

            if (intent.action == "com.dalnobex.ifm2022.HOME_PAGE." + editionID) {
                // Home page broadcasts need no handling here
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the bottom bar flag from the base class state before receivers start
        // delivering.
        isBottomBarHidden = bottomBarVisibilityState
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        // With no attached activity, nothing is registered.
        activity?.let {
            bManager = LocalBroadcastManager.getInstance(it)
            val intentFilter = IntentFilter().apply {
                addAction(SaveDataService.TAG)
                addAction("com.dalnobex.ifm2022.HOME_PAGE.$editionID")
            }
            bManager?.registerReceiver(bReceiver, intentFilter)
        }
    }

    private fun unRegisterReceiver() {
        // Any IllegalArgumentException thrown while unregistering is printed and not propagated,
        // so onStop carries on.
        try {
            activity?.let {
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(bReceiver)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Both FragmentLifecycle hooks only write a log line.
     */
    override fun onPauseFragment() {
        Log.i(TAG, "onPauseFragment()")
    }

    override fun onResumeFragment() {
        Log.i(TAG, "onResumeFragment()")
    }
}
