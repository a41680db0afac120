/*
 * Shows the announcement inbox of one app edition as a swipe-to-refresh list, with a presenter
 * that loads the data and hands it back through the View callbacks (onBindInboxList,
 * emptyLayoutVisibility, refreshLayoutVisibility). The edition comes from the launching intent or
 * the stored preferences, and onApplyTheme runs the first list fetch once the edition's colors are
 * known. A refresh can start from a pull, from each resume, from a SaveDataService broadcast
 * reporting "reload" or a failure, or from an announcement broadcast for the current edition. The
 * SaveDataService receiver is registered between onStart and onStop, and the announcement receiver
 * between onResume and onPause.
 */
package com.dalnobex.event.ui.announcement

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.receiver.InboxReceiver
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.inbox.detail.InboxDetailActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.setOverflowButtonColor

import io.realm.RealmList

class AnnouncementListActivity : BaseActivity(), AnnouncementListContract.View,
    OnRecyclerViewClickListener {
    companion object {
        /**
         * Base action only: onResume appends the edition id, so broadcasts sent to this bare
         * action are not received here.
         */
        const val NOTIFY_ACTION = "com.dalnobex.ifm2022.ANNOUNCEMENT"

        /**
         * Cancels every notification the app has posted, not just announcements, and onResume
         * calls it, so opening this screen clears them all.
         */
        fun cancelNotification(context: Context) {
            val ns = Context.NOTIFICATION_SERVICE
            val nMgr = context.getSystemService(ns) as NotificationManager?
            nMgr!!.cancelAll()
        }

        /**
         * Unlike the other two overloads, any exception here is reported to Crashlytics and
         * swallowed instead of propagating to the caller.
         */
        fun cancelNotification(context: Context, notifyId: Int) {
            try {
                val ns = Context.NOTIFICATION_SERVICE
                val nMgr = context.getSystemService(ns) as NotificationManager
                nMgr.cancel(notifyId)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Cancels only the notification whose tag and id both match.
         */
        fun cancelNotification(context: Context, notifyId: Int, tag: String) {
            val ns = Context.NOTIFICATION_SERVICE
            val nMgr = context.getSystemService(ns) as NotificationManager?
            nMgr!!.cancel(tag, notifyId)
        }
    }

    /**
     * Created once in onCreate and reattached in onResume, so it survives pause and resume cycles.
     */
    private var presenter: AnnouncementListContract.Presenter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var emptyLayout: EmptyStateLayout
    private var announcementListAdapter: AnnouncementListAdapter? = null
    /**
     * Built lazily in onResume and then reused, so each resume registers the same receiver
     * instance.
     */
    private var inboxReceiver: InboxReceiver? = null

    // Reloads the list when a new announcement for the active edition arrives
    private val notificationRefreshListener: InboxReceiver.INotificationRefreshListener =
        object : InboxReceiver.INotificationRefreshListener {
            override fun refreshInbox(intent: Intent) {
                if (presenter != null) {
                    presenter?.fetchInboxList(editionID, true)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_list)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        recyclerView = findViewById(R.id.recycler_view)
        emptyLayout = findViewById(R.id.empty_layout)
        ControlUtil.getInstance().setUpLinearRecyclerView(recyclerView, 1, true)
        announcementListAdapter = AnnouncementListAdapter(this, this)
        recyclerView.adapter = announcementListAdapter
        // The null check keeps one presenter for the lifetime of the activity instance.
        if (presenter == null) {
            presenter = AnnouncementListPresenter(this)
        }
        presenter?.onViewAttached(this)
        // A pull starts a server sync and not a local fetch; the list reloads only when
        // SaveDataService broadcasts "reload".
        swipeRefreshLayout.setOnRefreshListener { createSyncApiCall() }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later calls to getIntent see the new extras and not the
        // launch ones.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Example: an extra edition_id=7 is saved as the active edition and loaded; if extras exist
     * without that key, the default -1 falls back to the stored active edition; if there are no
     * extras at all, the current selectedAppEditionId is kept unless it is zero or below.
     */
    private fun handleIntent(intent: Intent?) {

        if (intent?.extras != null)
            selectedAppEditionId = intent?.extras!!.getInt("edition_id", -1)

        if (selectedAppEditionId <= 0)
            selectedAppEditionId = appPreferenceManager!!.getActiveAppEditionId()
        else
            appPreferenceManager!!.setActiveAppEditionId(selectedAppEditionId)

        getAppEditionDetail(selectedAppEditionId)
    }

    /**
     * Tints the toolbar, spinner and adapter with the edition's primary color, then loads the
     * list; the adapter gets the color before the fetch so holders created for the new rows can
     * use it.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        val mPrimaryColor = appEdition.getPrimaryColorInt()
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.annoucemnets_label),
            true,
            mPrimaryColor
        )
        setOverflowButtonColor(findViewById(R.id.toolbar), Color.WHITE)
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        announcementListAdapter?.setPrimaryColor(mPrimaryColor)
        presenter?.fetchInboxList(editionID, false)
    }

    /**
     * Every resume reattaches the presenter, starts a server sync and clears notifications, so
     * returning from the detail screen also triggers a sync.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        createSyncApiCall()
        cancelNotification(this)
        // Only broadcasts tagged with the current edition id reach this receiver, e.g. action
        // "com.dalnobex.ifm2022.ANNOUNCEMENT.7" for edition 7.
        val intentFilter =
            IntentFilter("$NOTIFY_ACTION.$editionID")
        if (inboxReceiver == null) inboxReceiver =
            InboxReceiver(notificationRefreshListener)
        LocalBroadcastManager.getInstance(this).registerReceiver(inboxReceiver!!, intentFilter)
    }

    /**
     * Matches the registration in onResume, so edition broadcasts are ignored while the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        if (inboxReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(inboxReceiver!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /**
     * Only the notification id is passed on; the detail screen opens with request code 10.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val notification = obj as RMNotification
        val bundle = Bundle()
        bundle.putInt("INBOX_ID", notification.id)
        navigateTo(InboxDetailActivity::class.java, bundle, 10)
    }

    override fun onBindInboxList(inboxDetailList: RealmList<RMNotification>) {
        announcementListAdapter!!.addItems(inboxDetailList)
    }

    /**
     * The empty-state icon is retinted with the current primary color on every call, whether the
     * layout is shown or hidden.
     */
    override fun emptyLayoutVisibility(visibility: Boolean) {
        emptyLayout.visibility =
            if (visibility) View.VISIBLE else View.GONE
        emptyLayout.fillVectorColor(R.drawable.ic_no_messages, mPrimaryColor)
    }

    override fun refreshLayoutVisibility(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inbox_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Marks every announcement of the current edition as read, then still returns whatever
        // super returns.
        if (item.itemId == R.id.item_mark_all_read) presenter?.markAllAsRead(editionID)

        return super.onOptionsItemSelected(item)
    }

    private fun createSyncApiCall() {
        // The spinner is started here and stopped when SaveDataService broadcasts "reload" or a
        // failure.
        swipeRefreshLayout.isRefreshing = true
        val callApi =
            CallAndParseSyncApi(this, mPrimaryColor, appToken, editionID, registrationNumber)
        callApi.callSyncWebApi(false, null, true, false)
    }

    /**
     * Uses onStart and onStop rather than resume and pause, so sync results that arrive while the
     * screen is visible but paused still stop the spinner.
     */
    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    /**
     * Set by registerReceiver; unRegisterReceiver fetches its own instance and does not read this
     * field.
     */
    private var bManager: LocalBroadcastManager? = null
    private var bReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // The extras are checked in order: "isShow" wins if both are present. Only
            // isShow=false acts, by hiding the sync progress as a failure and stopping the spinner.
            if (action.equals(SaveDataService.TAG, ignoreCase = false)) {
                if (intent.hasExtra("isShow")) {
                    if (!intent.getBooleanExtra("isShow", false)) {
                        swipeRefreshLayout.isRefreshing = false
                        SyncLoader.hideSyncProgress(
                            this@AnnouncementListActivity, isSuccess = false
                        )
                    }
                } else if (intent.hasExtra("reload")) {
                    // The value of "reload" is only logged; the mere presence of the extra stops
                    // the spinner and refetches the list.
                    Log.d(
                        "reload",
                        intent.getBooleanExtra("reload", false).toString()
                    )
                    swipeRefreshLayout.isRefreshing = false
                    presenter?.fetchInboxList(editionID, true)

                }
            }
        }

    }

    /**
     * Listens only for the SaveDataService.TAG action, the same check onReceive makes before it
     * reads the extras.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    /**
     * An IllegalArgumentException is printed and swallowed, so onStop goes on even if
     * unregistering fails.
     */
    private fun unRegisterReceiver() {
        try {
            val bManager = LocalBroadcastManager.getInstance(this)
            bManager.unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


}
