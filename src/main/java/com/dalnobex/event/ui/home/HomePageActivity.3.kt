package com.dalnobex.event.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApiUsingAsync
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.inbox.detail.InboxDetailFromNotificationActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.setStatusBarColor
import com.dalnobex.event.utils.show

class HomePageActivity : BaseBackStackActivity(),
    HomePageContract.View,
    OnRecyclerViewClickListener, BottomNavigationBar.OnTabSelectedListener,
    View.OnClickListener, OnListenerTriggered, ShowEbadge {

    // View Declaration
    private lateinit var headerEventName: AppCompatTextView
    private lateinit var headerEventDateTime: AppCompatTextView
    private lateinit var imgEventImage: AppCompatImageView
    private lateinit var menuArrow: AppCompatImageView
    private lateinit var detailsParent: ConstraintLayout
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var navMenuAdapter: NavMenuAdapter? = null
    private var bottomNavBar: BottomNavigationBar? = null

    private var MAIN_TAB_ID = 0

    private var presenter: HomePageContract.Presenter? = null
    private var termsUrl: String? = null

    private var curFragment: Fragment? = null
    private var curTabId: Int = 0

    private val STATE_CURRENT_TAB_ID = "STATE_CURRENT_TAB_ID"

    /**
     * Set once onNewIntent has run; nothing here resets it.
     */
    var fromNewIntent: Boolean = false

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Recovers the fragment the framework re-attached to the container, so curFragment is not
        // left null after recreation.
        curFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
        this.curTabId = savedInstanceState.getInt(STATE_CURRENT_TAB_ID)
        // Passing false restores the tab highlight without firing onTabSelected, so the fragment
        // restored from the container is not replaced.
        bottomNavBar?.selectTab(this.curTabId, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_CURRENT_TAB_ID, this.curTabId)
        super.onSaveInstanceState(outState)
    }

    private fun setUpDrawerHeader() {
        Log.d("ImageURl", storageUrl() + appEdition?.logo)
        loadImageAsBitmap(
            this,
            storageUrl() + appEdition?.logo,
            imgEventImage
        )
        headerEventName.text = appEdition.edition?.name
        appEdition.edition?.run {
            // Shows start and end joined by " - ", e.g. "A - B".
            headerEventDateTime.text =
                String.format("%s - %s", this.startDateMonth, this.endDateMonth)
        }
        // The header opens the edition switcher only when more than one app edition is stored;
        // with one or none it is inert and the arrow is hidden.
        if (RealmSingleton.getTableCountAsInt(RMAppEdition::class.java) > 1) {
            detailsParent.isClickable = true
            menuArrow.show()
        } else {
            detailsParent.isClickable = false
            menuArrow.hide()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fromNewIntent = true
        // Replaces the stored intent so later reads of intent, such as the flag check in
        // handleAlarmBundle, see this notification and not the one that first launched the
        // activity.
        setIntent(intent)
        Log.d("NewIntent", "New Intent ABCD")
    }

    /**
     * Opens the inbox detail for a tapped announcement notification
     */
    private fun handleAnnouncementNotifications(intent: Intent) {

        intent.extras?.run {
            // Missing key stores -1, overwriting any edition id selected before.
            selectedAppEditionId = this.getInt("app_edition_id", -1)
            val editionId = this.getInt("edition_id", -1)
            if (editionId != -1) {
                // Skip when the activity was relaunched from recents
                if (!intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        .isZero()
                ) {
                    return@run
                }
                val notificationTap = this

                val inboxIntent = Intent(this@HomePageActivity, InboxDetailFromNotificationActivity::class.java)
                inboxIntent.putExtra("title", notificationTap.getString("title"))
                inboxIntent.putExtra("body", notificationTap.getString("body"))
                inboxIntent.putExtra("edition_id", editionId)
                startActivity(inboxIntent)
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        intent.extras?.run {
            selectedAppEditionId = this.getInt("app_edition_id", -1)
            val editionId = this.getInt("edition_id", -1)
            if (editionId != -1) {
                // A non-zero FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY means the activity was reopened
                // from recents with the old notification intent, so no chat is opened again.
                if (!intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        .isZero()
                ) {
                    return@run
                }

                if (editionId != -1 && !intent.hasExtra("SOCKET_CHAT")) {
                    val visitor = this@run.getInt("VISITOR_REG_ID", -1)
                    val exhibitor = this@run.getInt("EXHIBITOR_ID", -1)
                    val chatFromName =
                        this@run.getString("MSG_RECEIVED_FROM_NAME", "")

                    val chatIntent = Intent(this@HomePageActivity, ChatActivity::class.java)

                    chatIntent.putExtra("edition_id", editionId)
                    chatIntent.putExtra("VISITOR_REG_ID", visitor)
                    chatIntent.putExtra("EXHIBITOR_ID", exhibitor)
                    chatIntent.putExtra("MSG_RECEIVED_FROM_NAME", chatFromName)

                } else if (editionId != -1 && intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        .isZero() && intent.hasExtra("SOCKET_CHAT")
                ) {
                    // If the bundle has no channel name, one is derived from the exhibitor id, or
                    // from the registration number when the exhibitor id is zero.
                    val chatChannelName = this@run.getString(
                        "channel_name",
                        SocketConstants.getChannelName(
                            if (appPreferenceManager.exhibitorId.isZero()) registrationNumber else appPreferenceManager.exhibitorId,
                            appPreferenceManager.exhibitorId != 0
                        )
                    )
                    val chatMessageFromName =
                        this@run.getString("MSG_RECEIVED_FROM_NAME", "")
                    val chatTo = this@run.getInt("TO_USER_ID", -1)
                    val typeChat = this@run.getString("TYPE", "")
                    val chatId = this@run.getString("CHAT_ID", "")
                    this.putString("channel_name", chatChannelName)
                    this.putString("MSG_RECEIVED_FROM_NAME", chatMessageFromName)
                    this.putInt("TO_USER_ID", chatTo)
                    this.putString("TYPE", typeChat)
                    this.putString("CHAT_ID", chatId.toString())
                    this.putBoolean("animate", false)
                }
            }
        }

        handleAlarmBundle(intent.extras)
    }

    private fun handleAlarmBundle(extras: Bundle?) {
        extras?.let {
            // Alarm reminders use the camel-case key "editionId", which keeps them apart from push
            // bundles keyed by "edition_id".
            if (it.getInt("editionId", -1) != -1) {
                // This reads the activity's current intent, not the extras argument. onNewIntent
                // calls setIntent first so these flags match the bundle being handled.
                if (!intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        .isZero()
                ) {
                    return@let
                }
                val id = it.getInt("id", -1)
                val title = it.getString("title")
                when (it.getString("type")) {
                    "lecture" -> {
                        showCustomMessage(getString(R.string.please_wait_for_lectures), true)
                        val fragment = LectureDetailActivity.newInstance(id, title ?: "", 0)
                        // The lecture fragment is shown 700 ms later on the main thread, after the
                        // wait message is displayed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            showFragmentFromNotification(fragment)
                        }, 700)
                    }
                }
            }

        }
    }

    /**
     * Handles chat and lecture reminder notifications
     */

    private fun handleChatAndAnnouncements(intent: Intent) {

        intent.extras?.run {
            val editionId = this.getInt("edition_id", -1)
            if (editionId != -1) {
                val visitor = this@run.getInt("VISITOR_REG_ID", -1)
                val exhibitor = this@run.getInt("EXHIBITOR_ID", -1)
                // A chat is opened only when both visitor and exhibitor ids are present; -1 marks
                // a missing id.
                if (visitor != -1 && exhibitor != -1) {
                    val chatFromName =
                        this@run.getString("MSG_RECEIVED_FROM_NAME", "")

                    val chatIntent = Intent(this@HomePageActivity, ChatActivity::class.java)

                    chatIntent.putExtra("edition_id", editionId)
                    chatIntent.putExtra("VISITOR_REG_ID", visitor)
                    chatIntent.putExtra("EXHIBITOR_ID", exhibitor)
                    chatIntent.putExtra("MSG_RECEIVED_FROM_NAME", chatFromName)

                } else if (editionId != -1 && intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        .isZero() && intent.hasExtra("SOCKET_CHAT")
                ) {
                    val chatChannelName = this@run.getString(
                        "channel_name",
                        SocketConstants.getChannelName(
                            if (appPreferenceManager.exhibitorId.isZero()) registrationNumber else appPreferenceManager.exhibitorId,
                            appPreferenceManager.exhibitorId != 0
                        )
                    )
                    val chatMessageFromName =
                        this@run.getString("MSG_RECEIVED_FROM_NAME", "")
                    val chatTo = this@run.getInt("TO_USER_ID", -1)
                    val typeChat = this@run.getString("TYPE", "")
                    val chatId = this@run.getString("CHAT_ID", "")
                    this.putString("channel_name", chatChannelName)
                    this.putString("MSG_RECEIVED_FROM_NAME", chatMessageFromName)
                    this.putInt("TO_USER_ID", chatTo)
                    this.putString("TYPE", typeChat)
                    this.putString("CHAT_ID", chatId.toString())
                    this.putBoolean("animate", false)
                }
            } else if (this.getInt("editionId", -1) != -1) {
                val id = this.getInt("id", -1)
                val title = this.getString("title")
                val type = this.getString("type", "lecture")
                if (id != -1) {
                    when (type) {
                        "lecture" -> {
                            showCustomMessage(getString(R.string.please_wait_for_lectures), true)
                            val fragment =
                                LectureDetailActivity.newInstance(id, title ?: "", 0)
                            Handler(Looper.getMainLooper()).postDelayed({
                                showFragmentFromNotification(fragment)
                            }, 700)
                        }
                    }
                }
            }
        }
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        val themeColor = appEdition.getPrimaryColorInt()
        termsUrl = appEdition.edition?.termsUrl
        navMenuAdapter?.setPrimaryColor(themeColor)
        // Theme values are applied before the bottom bar and header are built, since both read the
        // current colors and edition.
        setStatusBarColor(this, mPrimaryColor)
        setUpBottomNavBar()
        setUpDrawerHeader()
        prepareUserRelatedElements()
    }


    private fun prepareUserRelatedElements() {
        presenter?.validateExhibition()
        // Logged-in users fetch their details first; guests fetch modules directly with the
        // selected edition.
        if (isLoggedIn) {
            presenter?.fetchUserDetails(selectedAppEditionId)
        } else {
            presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        }
        Log.d("onApplyTheme", "Theme Applied" + editionPreferences.notifyFromDate)
        // Registration runs only while no notify-from date is stored, so it happens once per
        // edition preferences.
        if (editionPreferences.notifyFromDate.isNullOrEmpty()) {
            presenter?.registerNotification(editionPreferences)
        }
    }

    private fun updateNavigationItems() {
        presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        // Unlike prepareUserRelatedElements, this always re-registers notifications.
        presenter?.registerNotification(editionPreferences)
    }

    override fun onResume() {
        super.onResume()
        // The view and socket listener are re-attached on every resume so callbacks reach the
        // visible activity.
        presenter?.onViewAttached(this)
        SocketConnector.setOnListenerTriggered(this)
        Log.d("HomePage", "onResume")
    }


    /**
     * This method is used to call the Syncing API.
     */
    fun callSyncApi() {

        callSyncApiUsingAsync()
    }

    private fun callSyncApiUsingAsync() {
        // Marks a sync as running before the request starts.
        AppConstants.syncInProcess = true
        val showDialog = easyPreference.getBoolean("show_sync_loader", false)
        val isFromHomeReload = easyPreference.getBoolean("home_reload", false)
        CallAndParseSyncApiUsingAsync(
            this,
            mPrimaryColor,
            appToken,
            editionID,
            registrationNumber,
            getCPDValue(),
            isLoggedIn,
            showDialog,
            true,
            false, null, isFromHomeReload
        )
        // The loader flag is cleared right after starting, so only the next sync after it was set
        // shows a dialog.
        easyPreference.addBoolean("show_sync_loader", false).save()
        easyPreference.addBoolean("app_first_launch", false).save()
    }


    /**
     * Returns 2 for lecture-based CPD and 1 for session-based CPD, only for logged-in delegates;
     * otherwise -1. If both flags are 1, lecture-based wins and the result is 2.
     */
    fun getCPDValue(): Int {
        if (isLoggedIn && userType == "Delegate") {
            if (appEdition.cpdConfiguration != null && appEdition.cpdConfiguration?.lectureBased == 1) {
                return 2
            } else if (appEdition.cpdConfiguration != null && appEdition.cpdConfiguration?.sessionBased == 1) {
                return 1
            }
        }
        return -1
    }


    /**
     * Selects the main tab and shows its root fragment
     */
    private fun bottomNavigationSelection() {
        // Selection is made without the listener, so the fragment is shown explicitly on the next
        // line.
        bottomNavBar?.selectTab(MAIN_TAB_ID, false)
        showFragment(rootTabFragment(MAIN_TAB_ID), singleTopDecide = true, currentState = true)
    }

    /**
     * Set up toggle for drawer
     */
    fun setupDrawerToggle(toolbar: Toolbar) {
        // Empty strings serve as the open and close descriptions.
        mDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.empty_string,
            R.string.empty_string
        )
        mDrawerToggle!!.drawerArrowDrawable.color = Color.WHITE
        // Draws the white arrow with a 10 px shadow in semi-transparent black.
        mDrawerToggle!!.drawerArrowDrawable.paint.setShadowLayer(
            10f,
            0f,
            0f,
            ContextCompat.getColor(this, R.color.black_alpha_60)
        )
        // Registering the toggle lets the arrow follow drawer slide and open/close events.
        drawerLayout.addDrawerListener(mDrawerToggle!!)
        // Matches the icon to the drawer's current open or closed state.
        mDrawerToggle?.syncState()
    }
}
