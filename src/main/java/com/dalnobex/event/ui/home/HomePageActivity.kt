package com.dalnobex.event.ui.home

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.about.AboutActivity
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.base.FragmentStateHelper
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.news.NewsFeedActivity
import com.dalnobex.event.ui.setting.SettingActivity
import com.dalnobex.event.ui.support.SupportActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.utils.MessageType
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.TimeUtils
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.loadGeneralMessageDialog
import org.parceler.Parcels
import java.lang.reflect.InvocationTargetException

/**
 * Hosts the home screen. It owns the bottom tab bar, the side drawer menu and its item clicks, the
 * sync, logout, geofence and ad broadcasts, and the full-screen ad timer.
 */
class HomePageActivity : BaseBackStackActivity<View, MenuItem>(), HomePageContract.View, OnRecyclerViewClickListener, BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered, ShowEbadge {

    private var fragmentInterfaceListener: FragmentInterface? = null


    /**
     * The current fragment registers this so the activity can tell it to reload its ads once a
     * sync loader closes.
     */
    interface FragmentInterface {
        fun sendDataMethod()
    }

    private var exit = false
    private var fromNewIntent = false

    private var bManager: LocalBroadcastManager? = null
    private lateinit var bottomNavBar: BottomNavigationBar
    private lateinit var navMenuAdapter: NavMenuAdapter
    private var notificationBadgeItem: ShapeBadgeItem? = null
    private var BOTTOM_BAR_INDEX = 0
    private var SIDE_DRAWER_INDEX = 0

    private var curFragment: Fragment? = null
    private var menuArrow: AppCompatImageView? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null

    private lateinit var navRecyclerView: androidx.recyclerview.widget.RecyclerView

    lateinit var menuList: List<RMAppModule>

    private var detailsParent: ConstraintLayout? = null
    private var switchEdition: ConstraintLayout? = null

    private var headerEventName: AppCompatTextView? = null
    private var headerEventDateTime: AppCompatTextView? = null
    private var imgEventImage: AppCompatImageView? = null

    private var presenter: HomePageContract.Presenter? = null
    private var reloadAttendees: ReloadAttendees? = null
    private var reloadScreen: ReloadScreen? = null
    private var termsUrl: String? = null
    /**
     * Set to false by a "reload" broadcast during sync. While it is false, drawer items answer
     * with a please-wait toast instead of navigating.
     */
    private var clickAllowed = true

    companion object {
        private const val TAG = "HomePageActivity"
        const val RELOAD_DRAWER_CODE = 4567
        const val RELOAD_DRAWER = "reload_drawer"
        const val NOTIFY_ACTION = "com.dalnobex.ifm2022.HOME_PAGE"

    }

    protected val STATE_CURRENT_TAB_ID = "current_tab_id"

    private var MAIN_TAB_ID = 0
    var curTabId = 0
    private var CURRENT_NAVIGATION_INDEX = 0

    /**
     * Starts at -1 so the first drawer tap can never match CURRENT_NAVIGATION_INDEX and be treated
     * as a repeat tap.
     */
    private var PREVIOUS_NAVIGATION_INDEX = -1

    private var savedInstanceState: Bundle? = null
    private var stateHelper: FragmentStateHelper? = null
    private fun initBottomMenuBar() {
        var index = 0
        // With no tempSetting or an empty token, no tab is added at all.
        if (MyApp.tempSetting != null && editionPreferences.getEZToken().isNotEmpty()) {
            for (i in menuList.indices) {

                if (menuList[i].menuType == MenuType.BOTTOM_TAB) {
                    val item = BottomNavigationItem(menuList[i].menuIconActive, menuList[i].menuTitle)
                    item.inActiveIcon = menuList[i].menuIcon
                    item.setActiveColor(MyApp.tempSetting!!.bottomMenuColor).inActiveColor = MyApp.tempSetting!!.menuNonSelectedColor

                    // setFirstSelectedPosition(0).initialise() runs after every added item. The
                    // bar is rebuilt each time with the first tab selected.
                    bottomNavBar.addItem(item).setFirstSelectedPosition(0).initialise()

                    val detail = NavigationMenuDetail()
                    detail.menuId = menuList[i].moduleId
                    detail.menuType = menuList[i].menuType
                    detail.menuIcon = menuList[i].menuIcon
                    detail.menuTitle = menuList[i].menuTitle!!
                    detail.identifier = menuList[i].moduleName
                    detail.action = menuList[i].action
                    detail.loginReq = menuList[i].loginReq

                    // index counts only BOTTOM_TAB entries, so it matches the position the item
                    // just got in the bar, not its position in menuList. selectTab casts these
                    // tags back to NavigationMenuDetail.
                    bottomNavBar.getTabAt(index).tag = detail

                    index++
                }
            }
        }
    }

    private fun changeMenuItemsColorHeight(color: Int, height: Int) {
        val iconLayoutParams = LinearLayout.LayoutParams(ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(20f))
        iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        iconLayoutParams.topMargin = ScreenUtils.dpToPx(12f)
        // The first drawer row must already be laid out. findViewByPosition returns null
        // otherwise, and the !! throws.
        val view = navRecyclerView.layoutManager!!.findViewByPosition(0)
        val menuItemContainer = view!!.findViewById<LinearLayout>(com.dalnobex.event.R.id.menu_container)
        menuItemContainer.setBackgroundColor(color)


        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height)
        view.layoutParams = layoutParams
    }

    fun replaceFragmentsFromSideMenu(action: String?, identifier: String, itemNumber: Int) {
        CURRENT_NAVIGATION_INDEX = itemNumber
        // A null action throws here. Callers must pass a non-null action.
        CLICK_ACTION = action!!
        CLICK_ACTION_FILTER = identifier
        replaceFragmentsFromSideMenu()
    }

    override fun setupListViewWithMenuItems(linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager) {
    }

    override fun setupListViewWithSettings(linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager) {
    }


    private fun showElements() {
        detailsParent!!.visibility = View.VISIBLE
        menuArrow!!.visibility = View.VISIBLE
    }

    private fun hideElements() {
        detailsParent!!.visibility = View.INVISIBLE
        menuArrow!!.visibility = View.GONE
    }

    override fun setBottomTabCount(count: String) {
        if (notificationBadgeItem != null) notificationBadgeItem!!.setText(count)
        var total = 0
        try {
            total = count.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A non-numeric count leaves total at 0 and hides the badge, although the badge text was
        // already set. The badge always lives on tab 2.
        if (total > 0) bottomNavBar.getTabAt(2).setBadgeItem(notificationBadgeItem) else bottomNavBar.getTabAt(2).hideBadge()
    }


    override fun handleClick(data: Any?, v: View?, position: Int) {
        // data must be a NavigationMenuDetail and v must be non-null, or the cast or !! throws.
        val detail = data as NavigationMenuDetail
        when (v!!.id) {
            com.dalnobex.event.R.id.item_root -> {

                closeDrawer()
                if (detail.action == "EXTRA_MODULES") {
                    var webUrl = detail.attachment
                    // A linkType of 0 sends the attachment through makeUrl. Any other value opens
                    // the attachment as given.
                    if (detail.linkType == 0) webUrl = NetworkController.getInstance().makeUrl(detail.attachment)
                    showCustomMessage(getString(com.dalnobex.event.R.string.please_wait), true)
                    NetworkUtil.openChromeBrowser(this, webUrl, primaryColor, false, detail.menuTitle, false)
                } else {
                    when (detail.identifier) {
                        MODULE_HOME -> backToRoot()

                        MODULE_PROFILE -> navigateTo(SettingActivity::class.java)

                        MODULE_SETTING -> navigateTo(SettingActivity::class.java)

                        else -> Log.d("HOME_CLICK_ACTION", detail.action + "--" + detail.identifier)
                    }
                }
            }
            com.dalnobex.event.R.id.item_parent -> {
                menuArrow!!.rotation = 0f

                // Tapping the parent row flips the drawer list between shown and gone and resets
                // the arrow. Opening the drawer from containerMenu sets the arrow to 180.
                if (navRecyclerView.visibility == View.GONE) navRecyclerView.visibility = View.VISIBLE else {
                    navRecyclerView.visibility = View.GONE
                }
                closeDrawer()
                if (detail.action == "EXTRA_MODULES") {
                    var webUrl = detail.attachment
                    if (detail.linkType == 0) webUrl = NetworkController.getInstance().makeUrl(detail.attachment)
                    showCustomMessage(getString(com.dalnobex.event.R.string.please_wait), true)
                    NetworkUtil.openChromeBrowser(this, webUrl, primaryColor, false, detail.menuTitle, false)
                } else {
                    when (detail.identifier) {
                        MODULE_HOME -> backToRoot()

                        MODULE_PROFILE -> navigateTo(SettingActivity::class.java)

                        MODULE_SETTING -> {
                            val bundle = Bundle()
                            bundle.putString(SettingActivity.TITLE_KEY, editionPreferences.getString(Const.Extras.TAB_TITLE))
                            // Settings opens with the stored tab title and the RELOAD_EVENTS
                            // request code, so its result can trigger an event reload.
                            navigateTo(SettingActivity::class.java, bundle, Const.ResultCode.RELOAD_EVENTS)
                        }

                        else -> Log.d("HOME_CLICK_ACTION", detail.action + "--" + detail.identifier)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun selectTab(position: Int) {
        // Tab colors are repainted only when a non-empty bottomMenuColor is configured. The
        // navigation indexes below are updated either way.
        if (MyApp.tempSetting != null && !MyApp.tempSetting!!.bottomMenuColor.isEmpty()) {
            // Reset all tabs to inactive color
            for (i in 0 until bottomNavBar.childCount) {
                val item = bottomNavBar.getTabAt(i)

                // All tabs are first reset to the non-selected color, so the previously selected
                // tab loses its highlight before the new one is tinted. Every tab tag must be a
                // NavigationMenuDetail.
                val module = item!!.tag as NavigationMenuDetail
                item.icon = ContextCompat.getDrawable(this, module.menuIcon)
                item.activeColor = bottomNavBar.defaultColor
                item.icon!!.setColorFilter(MyApp.tempSetting!!.menuNonSelectedColor, PorterDuff.Mode.SRC_IN)
                if (module.menuTitle != null) item.setTitle(module.menuTitle)
            }

            // Set current selected color
            val curItem = bottomNavBar.getTabAt(position)
            val module = curItem!!.tag as NavigationMenuDetail
            curItem.icon = ContextCompat.getDrawable(this, module.menuIcon)
            curItem.activeColor = bottomNavBar.defaultColor
            curItem.icon!!.setColorFilter(MyApp.tempSetting!!.bottomMenuColor, PorterDuff.Mode.SRC_IN)
            if (module.menuTitle != null) curItem.setTitle(module.menuTitle)
        }

        // Bottom and side navigation share CURRENT_NAVIGATION_INDEX. A tab selection overwrites
        // the last drawer position.
        CURRENT_NAVIGATION_INDEX = position
        BOTTOM_BAR_INDEX = position
    }

    override fun clearMenu() {

    }


    private fun addDefaultFeedBadge() {
        if (notificationBadgeItem == null) {
            notificationBadgeItem = ShapeBadgeItem()
            notificationBadgeItem!!.setHideOnSelect(false)
                    .setShapeShadowSize(0)
                    .setText("0")
                    .setTextColorResource(com.dalnobex.event.R.color.button_white)
                    .setHideOnSelect(false)
                    .setTextColor(Color.WHITE)
        }
        // The badge is attached only when tab 2 exists and has none yet, so repeated calls never
        // replace it.
        if (bottomNavBar.getTabAt(2) != null && bottomNavBar.getTabAt(2).badgeItem == null) bottomNavBar.getTabAt(2).setBadgeItem(notificationBadgeItem)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Both values use the same key, so a non-zero curTabId overwrites the selected bar
        // position written just before it. Keep this order.
        if (bottomNavBar.selectedTabPosition >= 0) outState.putInt(Const.ItemId.CURRENT_TAB_ID, bottomNavBar.selectedTabPosition)
        if (curTabId != 0) outState.putInt(Const.ItemId.CURRENT_TAB_ID, curTabId)
    }

    override fun isBottomMenuShown(): Boolean {
        return bottomNavBar.isShown
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        // Bundle.getInt returns 0 for a missing key. The elvis fallback therefore applies only
        // when there is no saved bundle at all, and both cases land on MAIN_TAB_ID, which starts
        // at 0 and is never reassigned in this class.
        curTabId = savedInstanceState?.getInt(Const.ItemId.CURRENT_TAB_ID)
                ?: MAIN_TAB_ID

        when (curTabId) {
            MAIN_TAB_ID -> {
                val position = savedInstanceState?.getInt(Const.ItemId.CURRENT_TAB_ID)
                        ?: 0

                bottomNavBar.setTabSelectedListenerItem(this)
            }

            else -> bottomNavBar.initialise()
        }
    }


    override fun onBackPressed() {
        closeAllDialogs()

        if (!backToRoot()) {
            if (exit) super.onBackPressed() else {
                Toast.makeText(this, getString(com.dalnobex.event.R.string.press_to_exit), Toast.LENGTH_SHORT).show()
                exit = true
                // Back must be pressed twice within 3000 ms to leave. After that the flag resets
                // and the next press shows the toast again. This path runs only when backToRoot()
                // returns false.
                Handler().postDelayed({ exit = false }, 3 * 1000.toLong())
            }
        }
        val activeFragment = supportFragmentManager.findFragmentById(com.dalnobex.event.R.id.containerHome)
        if (activeFragment is MenuFragment) {
            if (getEasyPreference().getBoolean("clickAllowed", true)) {
            }
        }

    }

    private fun numberTabShown(number: Int) {
        checkBottomMenu()
        try {
            if (bottomNavBar != null) {
                var i = 0
                while (i < bottomNavBar.childCount) {
                    val item = bottomNavBar.getTabAt(i)
                    if (i == number) {
                        curFragment = item!!.tag as Fragment?
                    }
                    i++
                }
            }
            curFragment!!.onHiddenChanged(false)
        } catch (ignored: Exception) {
        }
    }


    private var replaceEbadge = true


    override fun setEbadgeMessageBadge(count: String?) {
        // Validate badge exists

        val navbarChildCount = bottomNavBar.childCount
        // The badge tab is counted from the end. With five tabs, 5 - 3 = 2, so it is the third
        // tab.
        val navbarTabEbadgeIndex = navbarChildCount - 3

        try {
            val ebadge: ShapeBadgeItem? = bottomNavBar.getTabAt(navbarTabEbadgeIndex)!!.badgeItem


            if (ebadge == null) {

                var total = 0
                try {
                    total = Integer.parseInt(count!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (total != null && total > 0) bottomNavBar.getTabAt(navbarTabEbadgeIndex).hideBadge()



            } else {
                if (ebadge != null) {
                    ebadge!!.setText(count)
                    ebadge!!.show()
                    if (Integer.parseInt(count) == 0) bottomNavBar.getTabAt(navbarTabEbadgeIndex).hideBadge()


                }
            }


        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }


    private inner class LastReloadedObserver : Preference.OnPreferenceChangeListener {
        override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
            if (newValue != null) {
                // The stored "yyyy-MM-dd HH:mm:ss" value is shown as "HH:mm ‐ dd MMM". If the
                // result contains the not-synced text, the header image switches to the offline
                // icon.
                lastReloaded = MyApp.EVENT_TIME_UTILS.convertDate(newValue.toString(), "yyyy-MM-dd HH:mm:ss", "HH:mm ‐ dd MMM")
                if (lastReloaded!!.contains(getString(com.dalnobex.event.R.string.not_synced))) imgEventImage!!.setImageDrawable(ContextCompat.getDrawable(this@HomePageActivity, com.dalnobex.event.R.drawable.ic_offline))
            }
            // Returning true lets the preference change be stored.
            return true
        }
    }


    private val onNavigationClickListener = OnRecyclerViewClickListener { `object`, rootView, v, position ->
        val detail = `object` as NavigationMenuDetail
        closeDrawer()
        when (detail.menuId) {
            com.dalnobex.event.R.id.item_about -> navigateTo(AboutActivity::class.java)
            com.dalnobex.event.R.id.item_change_language -> MyApp.languageSwitcher.showChangeLanguageDialog(this, primaryColor, actionColor, true)
            com.dalnobex.event.R.id.item_log_out -> {
                // The logout API call is made before the socket is dropped.
                callLogoutAPI()
                SocketConnector.disconnectFromSocket()
            }

            com.dalnobex.event.R.id.item_settings -> navigateTo(SettingActivity::class.java)
            com.dalnobex.event.R.id.item_support -> navigateTo(SupportActivity::class.java)

            com.dalnobex.event.R.id.item_privacy_policy -> {

                showCustomMessage(getString(com.dalnobex.event.R.string.please_wait), true)

                NetworkUtil.openChromeBrowser(this, termsUrl
                        ?: "https://organizer.example/terms-and-conditions.pdf", primaryColor, false, appEdition.name)
                Log.d("TERMS_URL", "" + termsUrl)
            }

            com.dalnobex.event.R.id.item_user_time_zone -> {
                val bundleOnboarding = Bundle()
                bundleOnboarding.putBoolean("is_initial_request", false)
                bundleOnboarding.putString(OnBoardingActivity.SELECTED_TIME_ZONE, selectedTimeZone)
                // RELOAD_DRAWER_CODE marks the time-zone result so the drawer can be rebuilt.
                // is_initial_request false tells onboarding this is not the first run.
                navigateTo(OnBoardingActivity::class.java, bundleOnboarding, RELOAD_DRAWER_CODE)
            }
            com.dalnobex.event.R.id.item_terms -> {

                showCustomMessage(getString(com.dalnobex.event.R.string.please_wait), true)

                NetworkUtil.openChromeBrowser(this, termsUrl
                        ?: "https://organizer.example/terms-and-conditions.pdf", primaryColor, false, appEdition.name)
                Log.d("TERMS_URL", "" + termsUrl)
            }
            else -> {
                // Guests are stopped only for items with loginReq 1. Any other item is still
                // subject to the sync lock in clickAllowed.
                if (editionPreferences.isGuestUser() && detail.loginReq == 1) showLoginAlertDialog() else if (clickAllowed) {
                    CURRENT_NAVIGATION_INDEX = position
                    if (detail.action == "TWITTER_FEEDS") {
                        navigateTo(NewsFeedActivity::class.java)
                    } else if (detail.action == "EXTRA_MODULES") {
                        var webUrl = detail.attachment
                        if (detail.linkType == 0) webUrl = NetworkController.getInstance().makeUrl(detail.attachment)
                        showCustomMessage(getString(com.dalnobex.event.R.string.please_wait), true)
                        NetworkUtil.openChromeBrowser(this, webUrl, primaryColor, false, detail.menuTitle, false)
                    } else if (PREVIOUS_NAVIGATION_INDEX == CURRENT_NAVIGATION_INDEX && curTabId == MAIN_TAB_ID) {
                        closeDrawer()
                        if (backStackSize(curTabId) == 1) {
                            backToRoot()
                        } else {
                            replaceFragmentsFromSideMenu(detail.action, detail.identifier, position)
                            PREVIOUS_NAVIGATION_INDEX = CURRENT_NAVIGATION_INDEX
                        }
                    } else {
                        closeDrawer()
                        replaceFragmentsFromSideMenu(detail.action, detail.identifier, position)
                        PREVIOUS_NAVIGATION_INDEX = CURRENT_NAVIGATION_INDEX
                    }
                } else showToastMessage(getString(com.dalnobex.event.R.string.please_wait_data_loading))

                Log.d("HOME_CLICK_ACTION", detail.action + "--" + detail.identifier)
            }
        }
    }

    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            Log.d("HOME_PAGE_INTENT", intent.action + "${intent.extras}")

            if (intent.action == SaveDataService.TAG)
            {
                // A "reload" extra only toggles clickAllowed. An isShow message always re-enables
                // clicks and clears show_sync_save_loader, whatever its value.
                if (intent.hasExtra("reload")) clickAllowed = intent.getBooleanExtra("reload", false) else if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    val isSuccess = intent.getBooleanExtra("isSuccess", false)
                    val timerEnable = getEasyPreference().getBoolean("show_sync_save_loader", false)
                    val AdsReloadEnable = getEasyPreference().getBoolean("home_reload", true)
                    if (!isShow) {
                        SyncLoader.hideSyncProgress(this@HomePageActivity, false)
                        if (AdsReloadEnable) {
                            // Ads are reloaded only after the loader is hidden and home_reload is
                            // true. home_reload defaults to true.
                            if (fragmentInterfaceListener != null) fragmentInterfaceListener!!.sendDataMethod()
                        }
                    }
                    Log.d("ADS_RELOAD", "onReceiveHomeActivity: " + timerEnable + "--" + isShow)
                    getEasyPreference().addBoolean("show_sync_save_loader", false).save()
                    clickAllowed = true
                } else if (intent.hasExtra("isException")) {
                    val isException = intent.getBooleanExtra("isException", false)
                    val contactWithAdmin = getStringRes(com.dalnobex.event.R.string.please_contact_event)
                    if (isException) loadGeneralMessageDialog(this@HomePageActivity, MessageType.ERROR, null, contactWithAdmin)
                }
            }
            if (intent.action == "FORCE_LOGOUT") {
                if (intent.hasExtra("message")) customToast(this@HomePageActivity, intent.getStringExtra("message"), Toast.LENGTH_SHORT, false)
                localLogout()
                hideProgressDialog()
            }

            // for full screen ads
            if (intent.action == "SHOW_FULL_SCREEN_BANNER" && intent.hasExtra("show")) {
                val isShow = intent.getBooleanExtra("show", false)
                val currentIndex = intent.getIntExtra("current_index", -1)
                val lastIndex = intent.getIntExtra("last_index", 0)
                val ads = Parcels.unwrap<RMAds>(intent.getParcelableExtra("ads_object"))
                Log.d("HOME_ADS_ACTIVITY", "onReceive: $isShow$currentIndex$lastIndex")
                Log.d("HOME_ADS_ACTIVITY", "onReceive CurrentIndex: ${this@HomePageActivity.currentIndex}")
                Log.d("HOME_ADS_ACTIVITY", "onReceive CurrentIndex: $ads")
                if (ads != null) {
                    val timeLeft = ads!!.stayTime
                    // GIF ads are not closed by the stay-time timer. Any other image is hidden
                    // after timeLeft.
                    val isGif = ads!!.image.endsWith(".gif")
                    showFullScreenAd(storageUrl() + ads!!.image, ads!!.isSkippable, timeLeft)
                    TimeUtils.showDetail(timeLeft)
                    finishTimer()
                    //If gif finish full screen after its end
                    if (!isGif) hideFullScreenAd(timeLeft) { Log.d("HomePageActivity", "onReceive: FULL_SCREEN_HIDE") }
                    // Closing the ad dialog restarts the ads timer. The showing ad itself is not
                    // counted by any timer.
                    if (fullScreenDialog != null) {
                        fullScreenDialog!!.setOnDismissListener { di ->
                            restartAdsTimer()
                            Log.d("HomePageActivity", "onReceive: FULL_SCREEN_HIDE DISMISS")
                        }
                    }
                }
            }
            if (intent.action == "REFRESH_PREFERENCES") {
                refreshPreferences()
                resetNavigationDrawer()
                prepareUserRelatedElements()
                if (reloadScreen != null) reloadScreen!!.reloadScreen()
            }

            if (intent.action == "ENTERED") {

                // With no geofence row for this edition, the entry and exit broadcasts do nothing.
                val geoFenceRecord: RMGeoFence? = RealmSingleton.selectRecordAsCopy(RMGeoFence::class.java, "editionId", editionID)

                if (geoFenceRecord != null) {
                    customToast(this@HomePageActivity, geoFenceRecord.entryMessage, Toast.LENGTH_SHORT, true)

                }


            }

            if (intent.action == "EXIT") {
                val geoFenceRecord: RMGeoFence? = RealmSingleton.selectRecordAsCopy(RMGeoFence::class.java, "editionId", editionID)

                if (geoFenceRecord != null) {
                    customToast(this@HomePageActivity, geoFenceRecord.exitMessage, Toast.LENGTH_SHORT, true)

                }


            }

            if (intent.action == "GEO_FENCE_UPDATED_OR_CREATED") {

                if (intent.hasExtra("updated")) {
                    val isUpdated = intent.getBooleanExtra("updated", false)
                    if (isUpdated) {
                        val timerEnable = getEasyPreference().getBoolean("show_sync_save_loader", false)
                    }
                }
            }



            // The action carries the edition id as a suffix, so notifications for other editions
            // are ignored.
            if (intent.action.equals(NOTIFY_ACTION + "." + editionID)) {

                val editionId = intent.getIntExtra("edition_id", 0)
                val title = intent.getStringExtra("title") ?: ""
                val body = intent.getStringExtra("body") ?: ""
                val pushNotification = intent.getBooleanExtra("PUSH_NOTIFICATION", true)
                // The in-app banner appears only when both title and body are non-empty.
                if (title.isNotEmpty() && body.isNotEmpty()) showInAppNotification(title, body, primaryColor, BaseSocketActivity.BannerClicked {
                    Log.d(TAG, "onReceive: banner clicked $editionId--$title--$body")
                })
            }

        }
    }

    fun restartAdsTimer() {

        adsTimer?.cancel()
        // The timer key follows the current fragment. It is the menu or settings key for those
        // fragments and the home tab key for anything else.
        var timer = CurrentTab.tabHomepageTimer
        if (getCurrentDefaultFragment() is MenuFragment) {
            timer = CurrentTab.menuTabHomepageTimer
        } else if (getCurrentDefaultFragment() is SettingFragment) {
            timer = CurrentTab.settingTabHomepageTimer
        }
        Log.d("HomePageActivity", "restartAdsTimer: ${getCurrentDefaultFragment()} ${CurrentTab.tabHomepageTimer}")
        restartTimer(timer)
    }


    /**
     * This restarts the existing adsTimer under the new tab name. If checkAdsTimer has not created
     * one yet, nothing runs.
     */
    fun restartTimer(tab: String) {
        ss = tab
        adsTimer?.cancel()
        adsTimer?.start()
    }

    private fun checkAdsTimer(tab: String) {
        ss = tab
        var timer: RMTimer? = getHomePageTimer(tab)
        // A menu tab with no timer of its own falls back to the home tab timer. ss is switched
        // too, so the ad request names the tab whose timer actually fired.
        if (timer == null && tab.equals(CurrentTab.menuTabHomepageTimer, true)) {
            timer = getHomePageTimer(CurrentTab.tabHomepageTimer)
            ss = CurrentTab.tabHomepageTimer
        }
        Log.d("TAG_GET_CURRENT_HOME", "onReceiveHomeActivity: CHECK_ADS_TIMER: $ss--$tab")
        if (timer != null) {
            adsTimer?.cancel()
            // CountDownTimer takes milliseconds, so the configured seconds are scaled. Duration 30
            // and interval 5 give one 30000 ms run with ticks every 5000 ms. Only onFinish acts. A
            // null duration or interval throws here.
            adsTimer = object : CountDownTimer(timer.duration!! * 1000, timer.interval!! * 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    Log.d("TimerSS", "" + ss)
                    checkFullScreenAd(ss!!)
                }
            }.start()
        }
    }

    private fun checkFullScreenAd(interval: String) {
        Log.d("FULL_SCREEN_AD", "checkFullScreenAd: $interval--$slideRecords.size")
        val isAdAllowed = MyApp.appEdition.modules.sync_advertisement
        val isOnline = NetworkUtil.NETWORK_UTIL.isOnline(applicationContext)
        // An ad is shown only when slides exist, the edition has the advertisement module and the
        // device is online. Otherwise the timer has already finished and is not restarted here.
        if (slideRecords.size > 0 && isAdAllowed && isOnline) {
            adsTimer?.cancel()
            // Ads rotate through the slides. With lastIndex 2, currentIndex goes 0, 1, 2, then
            // back to 0. A single slide always shows index 0.
            if (slideRecords.size == 1) currentIndex = 0 else if (slideRecords.size > 1) {
                if (currentIndex == lastIndex) currentIndex = 0 else currentIndex++
            }
            showFullScreenAd(ss, currentIndex)
        }
    }

    private fun showFullScreenAd(tabname: String?, index: Int) {
        Log.d("HOME_ADS_ACTIVITY", "showFullScreenAd: $tabname$index")
        val intent = Intent(MODULE_FULL_SCREEN_BANNER)
        intent.putExtra(Const.Extras.SELECTED_TAB1, tabname)
        intent.putExtra(Const.Extras.CURRENT_TAB_INDEX, index)
        // bManager must already be set, or the !! throws.
        bManager!!.sendBroadcast(intent)
        lastReloaded_ads = adBannersLastReloaded
        Log.d(TAG, "onCreateView2: $lastReloaded_ads")
    }

    override fun onTabUnselected(position: Int) {
        Log.e("CENSOR_METHOD", "onTabUnselected: $position")
    }
    override fun onTabReselected(position: Int) {
        Log.e("CENSOR_METHOD", "onTabReselected: $position")
    }




     override fun onClick(v: View) {
        val id = v.id
        when (id) {
            com.dalnobex.event.R.id.switchEdition -> {
                // Switching edition goes through the normal back handling before APP_SELECTED is
                // set.
                onBackPressed()
                Const.App.APP_SELECTED = true
            }
            com.dalnobex.event.R.id.containerMenu -> {
                val parentView: View = getParentLayout(this)
                // The drawer opens only when the parent layout is a DrawerLayout. The arrow still
                // rotates either way.
                if (parentView is DrawerLayout) parentView.openDrawer(GravityCompat.START)
                menuArrow!!.rotation = 180f
                if (navRecyclerView.visibility == View.VISIBLE) navRecyclerView.visibility = View.GONE else navRecyclerView!!.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
    override fun detail() {
        navigateTo(NewsDetailsActivity::class.java)
    }


    fun fragmentRefresh() {
        if (getCurrentDefaultFragment() != null) {
            try {
                // Reflection calls a public no-argument fragmentRefresh() on whatever fragment is
                // current. A fragment without that method, or one whose method throws, is ignored
                // silently.
                getCurrentDefaultFragment()!!.javaClass.getMethod("fragmentRefresh", *arrayOfNulls<Class<*>?>(0)).invoke(getCurrentDefaultFragment(), *arrayOfNulls(0))
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
            } catch (e: IllegalAccessException) {
            }
        }
    }


    /**
     * Handles the system download-complete broadcast plus app-sent "DOWNLOAD_STARTED" and
     * "ASK_PERMISSION" actions.
     */
    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            Log.d("Action", intent.action.toString() + "")
            when (intent.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    showCustomMessage(getString(com.dalnobex.event.R.string.downloading_completed), true)
                }
                "DOWNLOAD_STARTED" -> {
                    showCustomMessage(getString(com.dalnobex.event.R.string.downloading), true)
                }
                "ASK_PERMISSION" -> validateGalleryPermission()
            }
        }
    }




    var replaceEbadgeValue: Boolean
        get() {
            return replaceEbadge
        }
         set(value) {
            replaceEbadge = value
        }
}
