package com.dalnobex.event.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.Preference
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.allpeople.ClientMatchmakingCriterias
import com.dalnobex.event.networking.b2b.allpeople.Country
import com.dalnobex.event.networking.b2b.allpeople.GroupDetail
import com.dalnobex.event.networking.b2b.allpeople.JobTitle
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest
import com.dalnobex.event.networking.b2b.allpeople.Value
import com.dalnobex.event.networking.b2b.favpeople.FavoriteClientMatchmakingCriterias
import com.dalnobex.event.networking.b2b.favpeople.FavoriteCountry
import com.dalnobex.event.networking.b2b.favpeople.FavoriteGroupDetail
import com.dalnobex.event.networking.b2b.favpeople.FavoriteJobTitle
import com.dalnobex.event.networking.b2b.favpeople.FavoriteMatchMakingInterest
import com.dalnobex.event.networking.b2b.favpeople.FavoritePeople
import com.dalnobex.event.networking.b2b.favpeople.FavoriteValue
import com.dalnobex.event.networking.b2b.meeting.Details
import com.dalnobex.event.networking.b2b.meeting.Host
import com.dalnobex.event.networking.b2b.meeting.Invitee
import com.dalnobex.event.networking.b2b.meeting.Location
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.Participant
import com.dalnobex.event.networking.b2b.meeting.ReserveMeetingTime
import com.dalnobex.event.networking.b2b.meeting.SubLocation
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApiUsingAsync
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.service.ClearFromRecents
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.about.AboutActivity
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.b2b.onboarding.activities.OnBoardingActivity
import com.dalnobex.event.ui.bag.list.FragmentMyBagList
import com.dalnobex.event.ui.base.AdsConstants
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.BaseSocketActivity
import com.dalnobex.event.ui.base.FragmentStateHelper
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.cpd.list.FragmentCPDList
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.ebadge.ActivityEBadge
import com.dalnobex.event.ui.epostersabstracts.list.AbstractListActivity
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.home.home.EbadgeFragment
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.inbox.detail.InboxDetailFromNotificationActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.intro.FullScreenDialogExample
import com.dalnobex.event.ui.leads.list.LeadListActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.news.NewsFeedActivity
import com.dalnobex.event.ui.notes.NotesFragment
import com.dalnobex.event.ui.partners.list.PartnerListActivity
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.setting.SettingActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.dalnobex.event.ui.sponsors.list.SponsorListActivity
import com.dalnobex.event.ui.support.SupportActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.model.BaseSocketResponse
import com.dalnobex.event.ui.voting.subject.SubjectListActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.MessageType
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.RoundedBackgroundSpan
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.TimeUtils
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.disable
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadGeneralMessageDialog
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.setStatusBarColor
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.rd.utils.DensityUtils
import io.realm.Realm
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.parceler.Parcels

/**
 * The activity is its presenter's view and also the single listener for drawer rows, bottom tabs,
 * header clicks, socket events and e-badge requests. Because of that, the navigation state below
 * (curFragment, curTabId and the two navigation indexes) is shared by all of those entry points
 * and must be updated together.
 */
class HomePageActivity : BaseBackStackActivity(), HomePageContract.View, OnRecyclerViewClickListener,
    BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered, ShowEbadge {

    /**
     * Single slot filled by setOnDataListener; a later registration replaces the earlier one.
     * bReceiver calls it when the save service reports that its loader is hidden and the
     * home_reload preference is set.
     */
    private var fragmentInterfaceListener: FragmentInterface? = null


    /**
     * Callback for a fragment that needs to know when the background save has finished, so it can
     * reload its own data.
     */
    interface FragmentInterface {
        fun sendDataMethod()
    }

    /**
     * Double-back guard. pressTwiceToBack sets it on the first press and posts a reset to false
     * 2000 ms later, so only a second press inside that window leaves the app.
     */
    private var exit = false
    /**
     * Set to true by onNewIntent and never cleared in this class, so once any new intent has
     * arrived it stays true for the rest of the activity's life.
     */
    var fromNewIntent: Boolean = false

    /**
     * Created in registerReceiver; showFullScreenAd dereferences it with !!, so registerReceiver
     * must run before any full-screen ad broadcast is sent.
     */
    private var bManager: LocalBroadcastManager? = null
    /**
     * Assigned in onCreate after registerReceiver and the ad timer start. Any access before that
     * point throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomNavBar: BottomNavigationBar
    private var navMenuAdapter: NavMenuAdapter? = null
    /**
     * Created lazily by whichever of createNotificationBadge or addDefaultFeedBadge runs first.
     * Both check isInitialized, so the first caller decides the badge style and the other reuses
     * that instance.
     */
    private lateinit var notificationBadgeItem: ShapeBadgeItem
    /**
     * Written by pushFragments together with curTabId and not read elsewhere in this class.
     */
    private var BOTTOM_BAR_INDEX = 0

    /**
     * The fragment currently shown in fragment_attacher. replaceFragment sets it only after the
     * transaction has executed, and onRestoreInstanceState re-reads it from the container.
     * showFragment compares classes against it to skip reopening the same screen.
     */
    private var curFragment: Fragment? = null
    private lateinit var menuArrow: AppCompatImageView
    private var mDrawerToggle: ActionBarDrawerToggle? = null

    private lateinit var navRecyclerView: androidx.recyclerview.widget.RecyclerView

    /**
     * Assigned in updateSideMenuItems. initBottomMenuBar reads it, so building the bottom menu
     * from modules before the first onBindExploreList throws UninitializedPropertyAccessException.
     */
    lateinit var menuList: List<RMAppModule>

    private lateinit var detailsParent: ConstraintLayout
    private lateinit var switchEdition: ConstraintLayout

    private lateinit var headerEventName: AppCompatTextView
    private lateinit var headerEventDateTime: AppCompatTextView
    private lateinit var imgEventImage: AppCompatImageView

    /**
     * Created once in onCreate; later onCreate runs keep the existing instance and only re-attach
     * the view.
     */
    private var presenter: HomePageContract.Presenter? = null
    private var reloadAttendees: ReloadAttendees? = null
    private var reloadScreen: ReloadScreen? = null
    /**
     * Taken from the edition in onApplyTheme. The privacy and terms drawer rows open it, or a
     * fixed document when it is null.
     */
    private var termsUrl: String? = null
    /**
     * Gate for drawer and module navigation while data is being saved. A save-service broadcast
     * with a reload extra sets it to that value; the isShow branch sets it back to true.
     */
    private var clickAllowed = true

    companion object {
        private const val TAG = "HomePageActivity"
        /**
         * Request code used when opening OnBoardingActivity from the time-zone row;
         * onActivityResult uses it to refresh that row's title.
         */
        const val RELOAD_DRAWER_CODE = 4567
        const val RELOAD_DRAWER = "reload_drawer"
        /**
         * Base of the edition-scoped notification action. The receiver matches NOTIFY_ACTION + "."
         * + editionID, so it must stay equal to the literal action that registerReceiver adds to
         * its filter.
         */
        const val NOTIFY_ACTION = "com.dalnobex.ifm2022.HOME_PAGE"
        /** Module names (RMAppModule.moduleName) that the drawer handles itself. */
        const val MODULE_HOME = "HOME"
        /**
         * In handleClick both PROFILE and SETTING open SettingActivity; only the item_parent path
         * passes a title and expects a result for SETTING.
         */
        const val MODULE_PROFILE = "PROFILE"
        const val MODULE_SETTING = "SETTING"
        /**
         * Action of the local broadcast sent by showFullScreenAd(tab, index).
         */
        const val MODULE_FULL_SCREEN_BANNER = MyApp.SHOW_FULLSCREEN_BANNER


        /**
         * CLEAR_TASK together with NEW_TASK empties the task before the home screen starts, and
         * the caller is then finished explicitly. The context must be an Activity, or the cast
         * throws ClassCastException after the activity has already been started.
         */
        fun navigateTo(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }


        /**
         * Same flags as navigateTo but without finishing the caller, so any Context works here,
         * including a non-activity one.
         */
        fun navigateOnly(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * Behaves exactly like navigateTo: the task is cleared and the calling activity is
         * finished.
         */
        fun navigateAndClearStack(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * CLEAR_TOP with REORDER_TO_FRONT reuses an existing home instance where possible.
         * finishAffinity then closes the caller and the activities below it in the same task that
         * share its affinity.
         */
        fun navigateToSingleInstanceAndClearStack(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
            (context as Activity).finishAffinity()
        }

        /**
         * Starts the home screen with no extra flags, then closes the caller and the activities
         * below it that share its affinity.
         */
        fun navigateToAffinity(
            context: Context
        ) {
            context.startActivity(Intent(context, HomePageActivity::class.java))
            (context as Activity).finishAffinity()
        }

        /**
         * Brings an existing home instance forward and finishes only the caller; other activities
         * stay in the stack.
         */
        fun navigateToSingleInstance(
            context: Context
        ) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    /**
     * Bundle key for the current tab, written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private val STATE_CURRENT_TAB_ID = "STATE_CURRENT_TAB_ID"

    /**
     * Index of the home tab. rootTabFragment(0) is HomeFragment, and drawer screens always stack
     * on this tab.
     */
    private var MAIN_TAB_ID = 0
    var curTabId = 0
    /**
     * Starts at the home tab index (0); replaceFragmentsFromSideMenu overwrites it with the
     * position of the tapped drawer row.
     */
    private var SIDE_DRAWER_INDEX = MAIN_TAB_ID
    /**
     * Position of the drawer row being opened. onNavigationClickListener compares it with
     * PREVIOUS_NAVIGATION_INDEX to detect a repeated tap on the same row.
     */
    private var CURRENT_NAVIGATION_INDEX = 0

    /**
     * -1 means no drawer row has been opened since the last reset. Any real position differs from
     * it, so the first tap always opens its screen.
     */
    private var PREVIOUS_NAVIGATION_INDEX = -1

    /**
     * setUpBottomNavBar reads this field. Null means a fresh start, which selects the home tab and
     * shows its root fragment; otherwise the tab saved in curTabId is re-selected.
     */
    private var savedInstanceState: Bundle? = null

    /** The tab whose full-screen ad timer runs, and the timer. */
    private var ss: String? = null
    /**
     * Built by checkAdsTimer and replaced on each call. restartTimer cancels and restarts the same
     * instance, so it does nothing until checkAdsTimer has found a timer for some tab.
     */
    private var adsTimer: CountDownTimer? = null
    /**
     * Tab name to timer settings, read only through getHomePageTimer. A missing key yields null,
     * and then no ad timer is started for that tab.
     */
    private val homePageTimers = HashMap<String, RMTimer>()
    /**
     * Ads that checkFullScreenAd rotates through. While it is empty, that method never shows an
     * ad.
     */
    private var slideRecords: MutableList<RMAds> = mutableListOf()
    /**
     * Upper bound of the rotation in checkFullScreenAd: when currentIndex equals it, the next
     * index wraps to 0.
     */
    private var lastIndex = 0
    /**
     * Display form of the last sync time, set by LastReloadedObserver.
     */
    private var lastReloaded: String? = null
    /**
     * Copy of adBannersLastReloaded, taken each time showFullScreenAd broadcasts a banner request.
     */
    private var lastReloaded_ads: String? = null
    private var adBannersLastReloaded: String? = null
    private var stateHelper: FragmentStateHelper? = null

    /** Builds the bottom tabs from the menu when the bar has none yet. */
    private fun checkBottomMenu() {
        // numberTabShown calls this first so the bar has tabs before it walks them. childCount is
        // the bar view's child count.
        if (bottomNavBar.childCount == 0) initBottomMenuBar()
    }

    private fun getHomePageTimer(tab: String): RMTimer? = homePageTimers[tab]

    /**
     * Runs only when a temporary setting exists and the EZ token is non-empty. Each module of type
     * BOTTOM_TAB becomes a tab in list order. index counts only the tabs added, so getTabAt(index)
     * is always the tab just added; for example, modules [drawer, tab, tab] give tabs 0 and 1.
     * Each tab's tag holds a NavigationMenuDetail copied from its module. A module with a null
     * menuTitle throws at the !!.
     */
    private fun initBottomMenuBar() {
        var index = 0
        if (MyApp.tempSetting != null && editionPreferences.getEZToken().isNotEmpty()) {
            for (i in menuList.indices) {

                if (menuList[i].menuType == MenuType.BOTTOM_TAB) {
                    val item = BottomNavigationItem(menuList[i].menuIconActive, menuList[i].menuTitle)
                    item.inActiveIcon = menuList[i].menuIcon
                    item.setActiveColor(MyApp.tempSetting!!.bottomMenuColor).inActiveColor = MyApp.tempSetting!!.menuNonSelectedColor

                    // initialise() runs after every addItem, so the bar is rebuilt once per tab
                    // and its selection returns to position 0 each time.
                    bottomNavBar.addItem(item).setFirstSelectedPosition(0).initialise()

                    val detail = NavigationMenuDetail()
                    detail.menuId = menuList[i].moduleId
                    detail.menuType = menuList[i].menuType
                    detail.menuIcon = menuList[i].menuIcon
                    detail.menuTitle = menuList[i].menuTitle!!
                    detail.identifier = menuList[i].moduleName
                    detail.action = menuList[i].action
                    detail.loginReq = menuList[i].loginReq

                    bottomNavBar.getTabAt(index).tag = detail

                    index++
                }
            }
        }
    }

    /**
     * Restyles the drawer row at adapter position 0: the menu_container gets the given background
     * and the row gets a new height. findViewByPosition returns null when that row is not laid
     * out, and the !! then throws NullPointerException.
     */
    private fun changeMenuItemsColorHeight(color: Int, height: Int) {
        val iconLayoutParams = LinearLayout.LayoutParams(ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(20f))
        iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        iconLayoutParams.topMargin = ScreenUtils.dpToPx(12f)
        val view = navRecyclerView.layoutManager!!.findViewByPosition(0)
        val menuItemContainer = view!!.findViewById<LinearLayout>(com.dalnobex.event.R.id.menu_container)
        menuItemContainer.setBackgroundColor(color)


        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height)
        view.layoutParams = layoutParams
    }

    override fun setupListViewWithMenuItems(linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager) {
    }

    override fun setupListViewWithSettings(linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager) {
    }


    /**
     * The details block becomes visible together with the arrow.
     */
    private fun showElements() {
        detailsParent!!.visibility = View.VISIBLE
        menuArrow!!.visibility = View.VISIBLE
    }

    /**
     * The details block stays INVISIBLE, so it keeps its layout space, while the arrow is GONE and
     * frees its space.
     */
    private fun hideElements() {
        detailsParent!!.visibility = View.INVISIBLE
        menuArrow!!.visibility = View.GONE
    }

    /**
     * Badge text changes only if the badge already exists. A count that does not parse counts as
     * 0, so "5" attaches the badge to tab 2 while "abc" or "0" hides it. The badge always goes to
     * the tab at position 2.
     */
    override fun setBottomTabCount(count: String) {
        if (::notificationBadgeItem.isInitialized) notificationBadgeItem.setText(count)
        var total = 0
        try {
            total = count.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (total > 0) bottomNavBar.getTabAt(2).setBadgeItem(notificationBadgeItem) else bottomNavBar.getTabAt(2).hideBadge()
    }


    /**
     * Handles clicks from rows whose view id is item_root or item_parent, and closes the drawer in
     * both cases. EXTRA_MODULES rows open their attachment in the browser: with linkType 0 the
     * attachment first passes through makeUrl, any other value uses it as given. Other rows are
     * routed by identifier, and unknown identifiers are only logged.
     */
    override fun handleClick(data: Any?, v: View?, position: Int) {
        val detail = data as NavigationMenuDetail
        when (v!!.id) {
            com.dalnobex.event.R.id.item_root -> {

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

                        MODULE_SETTING -> navigateTo(SettingActivity::class.java)

                        else -> Log.d("HOME_CLICK_ACTION", detail.action + "--" + detail.identifier)
                    }
                }
            }
            // The parent-row path also resets the arrow rotation and toggles the drawer list
            // between VISIBLE and GONE before it navigates.
            com.dalnobex.event.R.id.item_parent -> {
                menuArrow!!.rotation = 0f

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

                        // Only this path sends the saved tab title and waits for RELOAD_EVENTS;
                        // the item_root path opens settings with no bundle.
                        MODULE_SETTING -> {
                            val bundle = Bundle()
                            bundle.putString(SettingActivity.TITLE_KEY, editionPreferences.getString(Const.Extras.TAB_TITLE))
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


    override fun clearMenu() {

    }


    /**
     * A new badge starts at "0" with white text and no shadow. It is attached to tab 2 only when
     * that tab has no badge yet, so an existing badge and its count are kept.
     */
    private fun addDefaultFeedBadge() {
        if (!::notificationBadgeItem.isInitialized) {
            notificationBadgeItem = ShapeBadgeItem()
            notificationBadgeItem!!.setHideOnSelect(false)
                    .setShapeShadowSize(0)
                    .setText("0")
                    .setTextColorResource(com.dalnobex.event.R.color.button_white)
                    .setHideOnSelect(false)
                    .setTextColor(Color.WHITE)
        }
        if (bottomNavBar.getTabAt(2) != null && bottomNavBar.getTabAt(2).badgeItem == null) bottomNavBar.getTabAt(2).setBadgeItem(notificationBadgeItem)
    }


    /**
     * View.isShown is true only when the bar and all its ancestors are visible and the bar is
     * attached to a window.
     */
    override fun isBottomMenuShown(): Boolean {
        return bottomNavBar.isShown
    }

    /**
     * A missing bundle or key resolves to the home tab. On the home tab this activity is
     * re-registered as the tab listener; any other tab only re-initialises the bar.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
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


    /**
     * Looks for the tab at index number and takes its tag as the current fragment. Any exception,
     * whether from a missing tab or a tag that is not a Fragment, is swallowed. When no index
     * matches, curFragment keeps its previous value and that fragment still receives
     * onHiddenChanged(false).
     */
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


    /**
     * Flag exposed through replaceEbadgeValue; nothing else in this class reads it.
     */
    private var replaceEbadge = true


    /**
     * Targets the tab three positions before the bar's child count. Without a badge, a positive
     * count creates a new badge showing it, while zero, null or unparsable input shows nothing.
     * With a badge, the text is updated and shown, then hidden when the count is 0. In that branch
     * a non-numeric count throws NumberFormatException to the caller, because only
     * NullPointerException is caught.
     */
    override fun setEbadgeMessageBadge(count: String?) {
        // Validate badge exists

        val navbarChildCount = bottomNavBar.childCount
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

                if (total != null && total > 0) bottomNavBar.getTabAt(navbarTabEbadgeIndex).setBadgeItem(ShapeBadgeItem().setText(count))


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


    /**
     * Converts the new sync timestamp from the yyyy-MM-dd HH:mm:ss form to a shorter hour and day
     * form. When the converted text contains the not-synced string, the drawer header image
     * switches to the offline icon. Returning true lets the preference store the new value.
     */
    private inner class LastReloadedObserver : Preference.OnPreferenceChangeListener {
        override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
            if (newValue != null) {
                lastReloaded = MyApp.EVENT_TIME_UTILS.convertDate(newValue.toString(), "yyyy-MM-dd HH:mm:ss", "HH:mm ‐ dd MMM")
                if (lastReloaded!!.contains(getString(com.dalnobex.event.R.string.not_synced))) imgEventImage!!.setImageDrawable(ContextCompat.getDrawable(this@HomePageActivity, com.dalnobex.event.R.drawable.ic_offline))
            }
            return true
        }
    }


    /**
     * Passed to NavMenuAdapter by createOrUpdateNavDrawer. Rows with a fixed menuId (about,
     * language, log out, settings, support, privacy, time zone, terms) are handled directly. Every
     * other row is a module entry routed by its action. The drawer is closed before anything else.
     */
    private val onNavigationClickListener = OnRecyclerViewClickListener { `object`, rootView, v, position ->
        val detail = `object` as NavigationMenuDetail
        closeDrawer()
        when (detail.menuId) {
            com.dalnobex.event.R.id.item_about -> navigateTo(AboutActivity::class.java)
            com.dalnobex.event.R.id.item_change_language -> MyApp.languageSwitcher.showChangeLanguageDialog(this, primaryColor, actionColor, true)
            // The logout request needs a connection, but the socket is disconnected either way.
            com.dalnobex.event.R.id.item_log_out -> {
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

            // is_initial_request false tells onboarding that it is being reopened. The result
            // arrives with RELOAD_DRAWER_CODE, and onActivityResult uses it to refresh the
            // time-zone row.
            com.dalnobex.event.R.id.item_user_time_zone -> {
                val bundleOnboarding = Bundle()
                bundleOnboarding.putBoolean("is_initial_request", false)
                bundleOnboarding.putString(OnBoardingActivity.SELECTED_TIME_ZONE, selectedTimeZone)
                navigateTo(OnBoardingActivity::class.java, bundleOnboarding, RELOAD_DRAWER_CODE)
            }
            com.dalnobex.event.R.id.item_terms -> {

                showCustomMessage(getString(com.dalnobex.event.R.string.please_wait), true)

                NetworkUtil.openChromeBrowser(this, termsUrl
                        ?: "https://organizer.example/terms-and-conditions.pdf", primaryColor, false, appEdition.name)
                Log.d("TERMS_URL", "" + termsUrl)
            }
            else -> {
                // Guests tapping a login-only row get the login prompt; while clickAllowed is
                // false a wait toast is shown instead. Example of a repeated tap: row 3 tapped
                // twice on the home tab. The first tap sees PREVIOUS -1, opens the screen and
                // stores 3. The second sees 3 == 3 and goes back to root when the home stack holds
                // one entry, or reopens the screen otherwise.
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

    /**
     * Local receiver registered in registerReceiver. The action checks are separate if statements,
     * so each intent is tested against every block, though only one of them can match its action.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            Log.d("HOME_PAGE_INTENT", intent.action + "${intent.extras}")

            // Save-service messages carry one of three extras, tested in this order: reload,
            // isShow, isException. Only the first one present is handled.
            if (intent.action == SaveDataService.TAG)
            {
                if (intent.hasExtra("reload")) clickAllowed = intent.getBooleanExtra("reload", false) else if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    val isSuccess = intent.getBooleanExtra("isSuccess", false)
                    val timerEnable = getEasyPreference().getBoolean("show_sync_save_loader", false)
                    val AdsReloadEnable = getEasyPreference().getBoolean("home_reload", true)
                    // When the loader is reported hidden, the sync progress is removed. If
                    // home_reload is set (it defaults to true here), the registered fragment
                    // listener is told to reload.
                    if (!isShow) {
                        SyncLoader.hideSyncProgress(this@HomePageActivity, false)
                        if (AdsReloadEnable) {
                            if (fragmentInterfaceListener != null) fragmentInterfaceListener!!.sendDataMethod()
                        }
                    }
                    Log.d("ADS_RELOAD", "onReceiveHomeActivity: " + timerEnable + "--" + isShow)
                    // The loader flag is cleared and clicks are re-enabled after every isShow
                    // message, whether it hid the loader or not.
                    getEasyPreference().addBoolean("show_sync_save_loader", false).save()
                    clickAllowed = true
                } else if (intent.hasExtra("isException")) {
                    val isException = intent.getBooleanExtra("isException", false)
                    val contactWithAdmin = getStringRes(com.dalnobex.event.R.string.please_contact_event)
                    if (isException) loadGeneralMessageDialog(this@HomePageActivity, MessageType.ERROR, null, contactWithAdmin)
                }
            }
            // Shows the optional message, logs out locally and removes any progress dialog left
            // open.
            if (intent.action == "FORCE_LOGOUT") {
                if (intent.hasExtra("message")) customToast(this@HomePageActivity, intent.getStringExtra("message"), Toast.LENGTH_SHORT, false)
                localLogout()
                hideProgressDialog()
            }

            // for full screen ads
            if (intent.action == "SHOW_FULL_SCREEN_BANNER" && intent.hasExtra("show")) {
                // The ad arrives wrapped by Parceler. The ad is shown for its stayTime, and the
                // rotation timer is stopped while it is visible. Dismissing the dialog calls
                // restartAdsTimer, which schedules the next ad. The local lastIndex shadows the
                // field of the same name.
                val isShow = intent.getBooleanExtra("show", false)
                val currentIndex = intent.getIntExtra("current_index", -1)
                val lastIndex = intent.getIntExtra("last_index", 0)
                val ads = Parcels.unwrap<RMAds>(intent.getParcelableExtra("ads_object"))
                Log.d("HOME_ADS_ACTIVITY", "onReceive: $isShow$currentIndex$lastIndex")
                Log.d("HOME_ADS_ACTIVITY", "onReceive CurrentIndex: ${this@HomePageActivity.currentIndex}")
                Log.d("HOME_ADS_ACTIVITY", "onReceive CurrentIndex: $ads")
                if (ads != null) {
                    val timeLeft = ads!!.stayTime
                    val isGif = ads!!.image.endsWith(".gif")
                    showFullScreenAd(storageUrl() + ads!!.image, ads!!.isSkippable, timeLeft)
                    TimeUtils.showDetail(timeLeft)
                    finishTimer()
                    //If gif finish full screen after its end
                    if (!isGif) hideFullScreenAd(timeLeft) { Log.d("HomePageActivity", "onReceive: FULL_SCREEN_HIDE") }
                    if (fullScreenDialog != null) {
                        fullScreenDialog!!.setOnDismissListener { di ->
                            restartAdsTimer()
                            Log.d("HomePageActivity", "onReceive: FULL_SCREEN_HIDE DISMISS")
                        }
                    }
                }
            }
            // Rebuilds everything that depends on stored preferences: the drawer adapter, then the
            // user and module requests, then the screen registered through
            // setForceRefreshListener.
            if (intent.action == "REFRESH_PREFERENCES") {
                refreshPreferences()
                resetNavigationDrawer()
                prepareUserRelatedElements()
                if (reloadScreen != null) reloadScreen!!.reloadScreen()
            }

            if (intent.action == "ENTERED") {

                // Reads this edition's geofence record from Realm; when there is no record, no
                // message is shown.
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


            // Only an edition-scoped action matches, so notifications for other editions are
            // ignored. A banner appears only when both title and body are non-empty, and tapping
            // it is handled by InboxBannerClickListener with the sender's edition id.
            if (intent.action.equals(NOTIFY_ACTION + "." + editionID)) {

                val editionId = intent.getIntExtra("edition_id", 0)
                val title = intent.getStringExtra("title") ?: ""
                val body = intent.getStringExtra("body") ?: ""
                val pushNotification = intent.getBooleanExtra("PUSH_NOTIFICATION", true)
                if (title.isNotEmpty() && body.isNotEmpty()) showInAppNotification(title, body, primaryColor,
                    InboxBannerClickListener(this@HomePageActivity, editionId, title, body))
            }

        }
    }


    /**
     * Remembers the tab for the next onFinish and restarts the existing countdown from its full
     * duration. It does nothing while adsTimer is still null.
     */
    fun restartTimer(tab: String) {
        ss = tab
        adsTimer?.cancel()
        adsTimer?.start()
    }

    /**
     * Looks up the tab's timer. A tab equal, ignoring case, to the menu home-page timer name falls
     * back to the plain home-page timer, and ss then names that tab. Duration and interval are
     * multiplied by 1000, so duration 30 and interval 1 give a 30000 ms countdown ticking every
     * 1000 ms. When it finishes, checkFullScreenAd runs for ss. A null duration or interval throws
     * at the !!.
     */
    private fun checkAdsTimer(tab: String) {
        ss = tab
        var timer: RMTimer? = getHomePageTimer(tab)
        if (timer == null && tab.equals(CurrentTab.menuTabHomepageTimer, true)) {
            timer = getHomePageTimer(CurrentTab.tabHomepageTimer)
            ss = CurrentTab.tabHomepageTimer
        }
        Log.d("TAG_GET_CURRENT_HOME", "onReceiveHomeActivity: CHECK_ADS_TIMER: $ss--$tab")
        if (timer != null) {
            adsTimer?.cancel()
            adsTimer = object : CountDownTimer(timer.duration!! * 1000, timer.interval!! * 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    Log.d("TimerSS", "" + ss)
                    checkFullScreenAd(ss!!)
                }
            }.start()
        }
    }

    /**
     * Needs at least one record, the advertisement module enabled and a network connection;
     * otherwise the timer is left as it is. The index wraps at lastIndex: with lastIndex 2, index
     * 2 becomes 0 and index 1 becomes 2. A single record always uses index 0.
     */
    private fun checkFullScreenAd(interval: String) {
        Log.d("FULL_SCREEN_AD", "checkFullScreenAd: $interval--$slideRecords.size")
        val isAdAllowed = MyApp.appEdition.modules.sync_advertisement
        val isOnline = NetworkUtil.NETWORK_UTIL.isOnline(applicationContext)
        if (slideRecords.size > 0 && isAdAllowed && isOnline) {
            adsTimer?.cancel()
            if (slideRecords.size == 1) currentIndex = 0 else if (slideRecords.size > 1) {
                if (currentIndex == lastIndex) currentIndex = 0 else currentIndex++
            }
            showFullScreenAd(ss, currentIndex)
        }
    }

    /**
     * Only broadcasts the request with the tab and index; whatever listens for
     * MODULE_FULL_SCREEN_BANNER does the display. bManager must already exist.
     */
    private fun showFullScreenAd(tabname: String?, index: Int) {
        Log.d("HOME_ADS_ACTIVITY", "showFullScreenAd: $tabname$index")
        val intent = Intent(MODULE_FULL_SCREEN_BANNER)
        intent.putExtra(Const.Extras.SELECTED_TAB, tabname)
        intent.putExtra(Const.Extras.CURRENT_TAB_INDEX, index)
        bManager!!.sendBroadcast(intent)
        lastReloaded_ads = adBannersLastReloaded
        Log.d(TAG, "onCreateView2: $lastReloaded_ads")
    }

    override fun onTabUnselected(position: Int) {
        Log.e("CENSOR_METHOD", "onTabUnselected: $position")
    }

    override fun detail() {
        navigateTo(NewsFeedActivity::class.java)
    }


    /**
     * Looks up a public no-argument fragmentRefresh method on the current default fragment,
     * including inherited ones, and calls it through reflection. A fragment without that method,
     * and any exception it throws, are silently ignored.
     */
    fun fragmentRefresh() {
        if (getCurrentDefaultFragment() != null) {
            try {
                getCurrentDefaultFragment()!!.javaClass.getMethod("fragmentRefresh", *arrayOfNulls<Class<*>?>(0)).invoke(getCurrentDefaultFragment(), *arrayOfNulls(0))
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
            } catch (e: IllegalAccessException) {
            }
        }
    }


    /**
     * System-level receiver for download completion plus the custom DOWNLOAD_STARTED and
     * ASK_PERMISSION actions. registerReceiver registers it and unRegisterReceiver removes it.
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


    /**
     * Plain read-write access to replaceEbadge.
     */
    var replaceEbadgeValue: Boolean
        get() {
            return replaceEbadge
        }
         set(value) {
            replaceEbadge = value
        }


    /**
     * The order below matters: drawerLayout and drawerView must exist before setupDrawerToggle and
     * closeDrawer, navRecyclerView before createOrUpdateNavDrawer, and the presenter before the
     * edition request and the intent handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)

        // Sets bManager and starts listening before the views are bound, so local broadcasts can
        // arrive from this point on.
        registerReceiver()

        drawerLayout = findViewById(R.id.drawer_layout)
        drawerView = findViewById<ConstraintLayout>(R.id.drawer_view)

        // socket connection
        initSocketConnections()
        Log.d("ORIENTATION", "onCreate: " + MyApp.orientation)

        // Reads this edition's full-screen ads from Realm and schedules the first one before any
        // view is bound.
        startOrRestartFullScreenAds()


        // views
        navRecyclerView = findViewById(R.id.nav_recycler_view)
        bottomNavBar = findViewById(R.id.bottom_navigation_bar)
        headerEventName = findViewById(R.id.header_event_name)
        headerEventDateTime = findViewById(R.id.header_event_datetime)
        menuArrow = findViewById(R.id.menu_arrow)
        imgEventImage = findViewById(R.id.img_event_image)
        detailsParent = findViewById(R.id.details_parent)
        switchEdition = findViewById(R.id.switch_edition)

        detailsParent.setOnClickListener(this)
        switchEdition.setOnClickListener(this)


        // hide the home icon in the action bar
        supportActionBar?.setDisplayShowHomeEnabled(false)


        // set up the geofences
        addGeofences()

        // drawer toggle
        setupDrawerToggle()

        // navigation menu view
        ControlUtil.getInstance().setUpLinearRecyclerView(navRecyclerView, false)
        // Needs navRecyclerView from above. It may log the user out and return early when no
        // edition preferences can be loaded.
        createOrUpdateNavDrawer()

        if (presenter == null) {
            presenter = HomePagePresenter(this)
        }
        presenter?.onViewAttached(this)
        // A value of zero or less means no specific edition was chosen, so the request runs
        // without an id.
        if (selectedAppEditionId <= 0) {
            getAppEditionDetail()
        } else {
            getAppEditionDetail(selectedAppEditionId)
        }
        // handleIntent runs before handleAnnouncementNotifications. Both store app_edition_id (or
        // -1) into selectedAppEditionId and skip intents that were relaunched from history.
        handleIntent(intent)
        handleAnnouncementNotifications(intent)


        //Opening Fragment for First Time Login with Guided Introduction(Slider)
        if (easyPreference.getBoolean("FIRST_TIME_OPEN", true)) {
            val myDialog = FullScreenDialogExample()
            Log.d(
                "IsDialog",
                supportFragmentManager.findFragmentByTag("Introduction").toString()
            )
            if (supportFragmentManager.findFragmentByTag("Introduction") != null) {
                myDialog.dismiss()
            }
            myDialog.show(supportFragmentManager, "Introduction")
            easyPreference.addBoolean("FIRST_TIME_OPEN", false).save()
        }
        this.savedInstanceState = savedInstanceState
        // The condition holds unless the activity is both destroyed and finishing, and only when
        // the app was not in the background. Any exception from startService is printed, not
        // rethrown.
        if ((!isDestroyed || !isFinishing) && !MyApp.wasInBackground) {
            try {
                startService(Intent(this@HomePageActivity, ClearFromRecents::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Closes the START-side drawer, animated unless told otherwise.
     */
    fun closeDrawer(animate: Boolean = true) {
        drawerLayout.closeDrawer(GravityCompat.START, animate)
    }

    /**
     * Empties the old adapter, builds a new one, then asks for modules and re-registers
     * notifications. The new rows arrive later through onBindExploreList.
     */
    fun reloadNavigationDrawer() {
        navMenuAdapter?.removeAll()
        createOrUpdateNavDrawer()
        updateNavigationItems()
    }

    /**
     * this method will be called from navigation drawer to load selected fragments
     */
    fun replaceFragmentsFromSideMenu(
        action: String,
        moduleIdentifier: String = "",
        position: Int = MAIN_TAB_ID
    ) {
        // callListener is false, so onTabSelected and pushFragments do not run. Drawer screens
        // therefore always stack on the home tab. Actions come from updateSideMenuItems, where
        // module names are upper-cased with spaces turned into underscores: "Floor Plan" becomes
        // FLOOR_PLAN and "All People" becomes ALL_PEOPLE. An action with no branch only switches
        // the tab.
        selectTab(MAIN_TAB_ID)
        curTabId = MAIN_TAB_ID
        SIDE_DRAWER_INDEX = position
        Log.d("HomePageActivity", "replaceFragmentsFromSideMenu: $action // $moduleIdentifier")
        when (action) {
            "CERTIFICATES" -> {
                // Opens the registration's publicCertificateUrl with the module identifier as the
                // title.
                val details = fetchRegistrationDetails()
                // Shows a please-wait message, then opens the certificate URL in the browser, titled
                // with the module identifier.
                showCustomMessage(getString(R.string.please_wait), true)
                NetworkUtil.openChromeBrowser(
                    this,
                    details.publicCertificateUrl,
                    primaryColor,
                    false,
                    name = moduleIdentifier
                )
            }

            "ALL_PEOPLE", "ATTENDEES" -> showFragment(
                AllPeopleFragment.newInstance(
                    fromMyMeeting = false,
                    moduleIdentifier = moduleIdentifier
                )
            )

            "EXHIBITORS" -> showFragment(
                ExhibitorListActivity.newInstance(
                    fromBackStack = false,
                    title = moduleIdentifier
                )
            )

            "FLOOR_PLAN" -> {
                val fragment = FloorPlanFragment.newInstance(0, true, 0, 0)
                showFragment(fragment)
            }

            "SPEAKERS" -> showFragment(
                SpeakerListActivity.newInstance(
                    false,
                    title = moduleIdentifier
                )
            )

            "CME_CODE" -> showFragment(
                FragmentCPDList.newInstance(
                    title = moduleIdentifier
                )
            )

            "SESSIONS" -> showFragment(
                SessionListActivity.newInstance(
                    moduleIdentifier
                )
            )

            "SPONSORS" -> showFragment(
                SponsorListActivity.newInstance(
                    title = moduleIdentifier
                )
            )

            "MY_BAG" -> showFragment(
                FragmentMyBagList.newInstance(
                    moduleIdentifier
                )
            )

            "OFFLINE_NOTES" -> showFragment(
                NotesFragment.newInstance(
                    moduleIdentifier = moduleIdentifier
                )
            )

            "E_NOTES" -> showFragment(
                NotesFragment.newInstance(
                    moduleIdentifier = moduleIdentifier
                )
            )

            "ABSTRACTS" -> showFragment(
                AbstractListActivity.newInstance(
                    title = moduleIdentifier
                )
            )

            "PARTNERS" -> showFragment(
                PartnerListActivity.newInstance(
                    moduleIdentifier = moduleIdentifier
                )
            )

            "MESSAGING" -> showFragment(
                VisitorDirectoryActivity.newInstance(
                    moduleIdentifier = moduleIdentifier
                )
            )

            "MY_FAVORITES" -> showFragment(
                FavoriteActivity.newInstance(
                    moduleIdentifier = moduleIdentifier
                )
            )

            "EXHIBITOR_PRODUCTS" -> showFragment(
                ProductListActivity.newInstance(
                    productID = -1,
                    catName = moduleIdentifier
                )
            )

            "MY_PRODUCTS" -> showFragment(
                MyProductListActivity.newInstance(
                    title = moduleIdentifier
                )
            )

            "MY_AGENDA" -> showFragment(
                MyAgendaListV2Fragment.newInstance(
                    moduleIdentifier
                )
            )

            "LEADS" -> showFragment(
                LeadListActivity.newInstance(
                    title = moduleIdentifier
                )
            )

            "VOTING" -> showFragment(
                SubjectListActivity.newInstance(
                    moduleIdentifier
                )
            )

            "BROCHURES" -> showFragment(
                FragmentBrochureList.Companion.newInstance(
                    moduleIdentifier, appPreferenceManager.exhibitorId
                )
            )
        }
    }

    /**
     * Loads the full screen ads of the current edition and starts their timer,
     * stopping the running timer first when [restart] is set
     */
    fun startOrRestartFullScreenAds(restart: Boolean = false) {
        // With restart set, the running timer is stopped and cleared before the ads are reloaded,
        // so two timers cannot overlap.
        if (restart) {
            finishTimer()
            fullScreenAdsTimer = null
        }
        // Only ads of this edition whose type equals 2 take part in the rotation.
        fullScreenAds = RealmSingleton.fetchAsMutableList(
            RMAds::class.java,
            arrayOf("editionId", "type"),
            arrayOf(editionID, 2)
        )
        // maxIndex is the ad count; restartAdsTimer wraps back to index 0 when it reaches this
        // bound.
        maxIndex = fullScreenAds.size
        // With no ads the timer is stopped and dropped. Otherwise the first ad's showTime is the
        // initial delay: three ads give maxIndex 3 and start with ads[0].showTime.
        if (fullScreenAds.size == 0) {
            finishTimer()
            fullScreenAdsTimer = null
        } else {
            currentIndex = 0
            pendingCallTime = fullScreenAds[currentIndex].showTime
            interval = AdsConstants.getInstance().interval
            Log.d(
                "HomePageActivity",
                "onTickSeconds HomePage: ${TimeUnit.MILLISECONDS.toSeconds(pendingCallTime)}--" +
                          "${TimeUnit.MILLISECONDS.toMinutes(pendingCallTime)}--" +
                          "${TimeUnit.MILLISECONDS.toSeconds(interval)}"
            )
            createPendingTransactionTimer(pendingCallTime, interval, currentIndex, maxIndex)
        }
    }

    /**
     * Returns the date [noOfDays] days from now
     */
    fun dateAfter(noOfDays: Int): Date {
        // Negative values go back in time, and Calendar rolls months and years over as needed.
        // dateAfter(0) is the current moment.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, noOfDays)
        return calendar.time
    }

    /**
     * Builds the navigation drawer menu, or logs out when no edition preferences are available
     */
    private fun createOrUpdateNavDrawer() {
        // A first null triggers a reload of the preferences. A second null means there is no
        // usable edition, so the socket is dropped, the user is logged out on the server, and no
        // adapter is built.
        if (editionPreferences == null) {
            refreshPreferences()
        }
        if (editionPreferences == null) {
            SocketConnector.disconnectFromSocket()
            serverLogout()
            return
        }
        Log.d("HomePageActivity", "createOrUpdateNavDrawer: ${editionPreferences!!.isGuestUser}")
        Log.d("HomePageActivity", "createOrUpdateNavDrawer: ${editionPreferences!!.isUserLoggedIn}")
        // Only prefs that say both "not guest" and "logged in" produce a member menu. A null on
        // either flag counts as guest; for example isGuestUser false with isUserLoggedIn null
        // gives isGuest true.
        val isGuest =
            !(editionPreferences?.isGuestUser == false && editionPreferences?.isUserLoggedIn == true)
        Log.d("HomePageActivity", "createOrUpdateNavDrawer: $isGuest")
        // Each call builds a new adapter and replaces the old one; its rows arrive later through
        // addItems in updateSideMenuItems.
        navMenuAdapter = NavMenuAdapter(
            isGuest,
            context = this,
            listener = onNavigationClickListener
        )
        navRecyclerView.adapter = navMenuAdapter
    }


    /**
     * method to create bottom navigation items
     */
    private fun setUpBottomNavBar(fromConfiguration: Boolean = false) {

        // Tab order is fixed: home 0, event info 1, e-badge 2, notifications 3. It must match
        // rootTabFragment and selectTabIndex.
        val eBadge = BottomNavigationItem(
            R.drawable.ic_e_badge,
            R.string.bottom_menu_ebadge
        )
        val notification = BottomNavigationItem(
            R.drawable.ic_notifications,
            R.string.bottom_menu_notifications
        ).setBadgeItem(
            createNotificationBadge()
        )

        // After a configuration change the old tabs are removed first, so the four items are not
        // added a second time.
        if (fromConfiguration) {
            bottomNavBar?.clearAll()
        }
        Log.d("HomePageActivity", "setUpBottomNavBar: $savedInstanceState")
        bottomNavBar?.let { navBar ->
            navBar
                .addItem(
                    BottomNavigationItem(
                        R.drawable.ic_home,
                        R.string.bottom_menu_home
                    )
                )
                .addItem(
                    BottomNavigationItem(
                        R.drawable.ic_event_info,
                        R.string.bottom_menu_event_info
                    )
                )
                .addItem(eBadge)
                .addItem(notification)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(mPrimaryColorString)
                .setInActiveColor("#8E8E93")
                .initialise()

            navBar.setTabSelectedListener(this)
        }
        // A fresh start selects home and shows its root fragment. A restore or rotation only
        // re-selects curTabId without firing the listener, keeping the fragment already in the
        // container.
        if (savedInstanceState == null && !fromConfiguration) {
            bottomNavigationSelection()
        } else {
            bottomNavBar?.selectTab(curTabId, false)
        }

    }

    /**
     * The shared badge starts hidden, sits at the top end of the tab and stays visible when the
     * tab is selected.
     */
    private fun createNotificationBadge(): ShapeBadgeItem {
        if (!::notificationBadgeItem.isInitialized) {
            notificationBadgeItem = ShapeBadgeItem()
                .setShapeColorResource(R.color.holo_red_dark)
                .setShape(0)
                .setGravity(Gravity.END or Gravity.TOP)
                .hide()
                .setHideOnSelect(false)
        }
        return notificationBadgeItem
    }


    /**
     * Takes the fragment the system restored into the container, so later stack pushes save the
     * right screen. A missing key gives 0, the home tab, which is re-selected silently.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        curFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
        this.curTabId = savedInstanceState.getInt(STATE_CURRENT_TAB_ID)
        bottomNavBar?.selectTab(this.curTabId, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super, so the value is part of the state that super writes.
        outState.putInt(STATE_CURRENT_TAB_ID, this.curTabId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Loads the edition logo and shows the name and the start–end months. Only with more than one
     * stored edition does the header become clickable and show its arrow; onClick then opens the
     * edition chooser.
     */
    private fun setUpDrawerHeader() {
        Log.d("ImageURl", storageUrl() + appEdition?.logo)
        loadImageAsBitmap(
            this,
            storageUrl() + appEdition?.logo,
            imgEventImage
        )
        headerEventName.text = appEdition.edition?.name
        appEdition.edition?.run {
            headerEventDateTime.text =
                String.format("%s - %s", this.startDateMonth, this.endDateMonth)
        }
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
        // setIntent must come before the handlers, because handleAlarmBundle reads the flags of
        // the activity's own intent rather than its parameter.
        setIntent(intent)
        handleIntent(intent)
        handleAnnouncementNotifications(intent)
        Log.d("NewIntent", "New Intent ABCD")
    }

    /**
     * Opens the inbox detail for a tapped announcement notification
     */
    private fun handleAnnouncementNotifications(intent: Intent) {

        // An edition_id other than -1 marks a tapped announcement, whose title and body are passed
        // to the inbox detail screen. FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is set when the app is
        // reopened from recents, and such launches are skipped so an old notification is not
        // replayed.
        intent.extras?.run {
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
        // Chat notifications carry edition_id. Without SOCKET_CHAT, ChatActivity opens only when
        // both VISITOR_REG_ID and EXHIBITOR_ID are present, for example 12 and 7, but not 12 and
        // -1. With SOCKET_CHAT the chat fields are read with defaults and written back into the
        // extras bundle, with animate set to false.
        intent.extras?.run {
            selectedAppEditionId = this.getInt("app_edition_id", -1)
            val editionId = this.getInt("edition_id", -1)
            if (editionId != -1) {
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
                    if (visitor != -1 && exhibitor != -1) startActivity(chatIntent)

                } else if (editionId != -1 && intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        .isZero() && intent.hasExtra("SOCKET_CHAT")
                ) {
                    // The default channel uses the registration number with false when exhibitorId
                    // is zero, and the exhibitor id with true otherwise.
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

        // Runs for every intent, even one without extras or edition_id.
        handleAlarmBundle(intent.extras)
    }

    private fun handleAlarmBundle(extras: Bundle?) {
        // Alarm reminders use the key editionId, unlike the edition_id of push messages. Only the
        // lecture type is handled: after a wait message, the lecture detail is shown 700 ms later
        // on the main thread, with a null title turned into an empty string. Other types are
        // ignored.
        extras?.let {
            if (it.getInt("editionId", -1) != -1) {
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

        // Combines the chat and alarm cases. In the alarm branch a missing type defaults to
        // lecture, an id of -1 is skipped, and launches from history are not filtered.
        intent.extras?.run {
            val editionId = this.getInt("edition_id", -1)
            if (editionId != -1) {
                val visitor = this@run.getInt("VISITOR_REG_ID", -1)
                val exhibitor = this@run.getInt("EXHIBITOR_ID", -1)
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
        // The base theme is applied first. After that come the terms link, drawer colour, status
        // bar, bottom bar, header, and finally the requests for user data and modules.
        super.onApplyTheme(appEdition)
        val themeColor = appEdition.getPrimaryColorInt()
        termsUrl = appEdition.edition?.termsUrl
        navMenuAdapter?.setPrimaryColor(themeColor)
        setStatusBarColor(this, mPrimaryColor)
        setUpBottomNavBar()
        setUpDrawerHeader()
        prepareUserRelatedElements()
    }


    private fun prepareUserRelatedElements() {
        // Logged-in users fetch their details first, and onBindUserDetail then fetches the
        // modules, so modules are requested in both branches, one step later when logged in.
        // Notification registration runs only while notifyFromDate is empty.
        presenter?.validateExhibition()
        if (isLoggedIn) {
            presenter?.fetchUserDetails(selectedAppEditionId)
        } else {
            presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        }
        Log.d("onApplyTheme", "Theme Applied" + editionPreferences.notifyFromDate)
        if (editionPreferences.notifyFromDate.isNullOrEmpty()) {
            presenter?.registerNotification(editionPreferences)
        }
    }

    private fun updateNavigationItems() {
        // Unlike prepareUserRelatedElements, this always re-registers notifications.
        presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        presenter?.registerNotification(editionPreferences)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is re-attached on every resume, and the socket listener is pointed back at
        // this activity; onDestroy clears that listener.
        presenter?.onViewAttached(this)
        SocketConnector.onListenerTriggered = this
        Log.d("HomePage", "onResume")
    }


    /**
     * This method is used to call the Syncing API.
     */
    fun callSyncApi() {

        callSyncApiUsingAsync()
    }

    private fun callSyncApiUsingAsync() {
        // Marks a sync as running. It reads the one-shot show_sync_loader and home_reload
        // preferences, then resets show_sync_loader and app_first_launch to false, so the loader
        // appears only for the first sync after the flag was set. Constructor arguments are
        // positional, including the CPD value.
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
        easyPreference.addBoolean("show_sync_loader", false).save()
        easyPreference.addBoolean("app_first_launch", false).save()
    }


    fun getCPDValue(): Int {
        // Only logged-in delegates get a value, and lecture-based wins over session-based: both
        // flags at 1 give 2, session only gives 1. Anyone else, or no CPD configuration, gives -1.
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
        // Silent selection of the home tab. The root fragment is neither pushed to a stack nor
        // animated, because isRootFragment suppresses the animation.
        bottomNavBar?.selectTab(MAIN_TAB_ID, false)
        showFragment(rootTabFragment(MAIN_TAB_ID), false, isRootFragment = true)
    }

    /**
     * Set up toggle for drawer
     */
    fun setupDrawerToggle(toolbar: Toolbar) {
        // The empty strings serve as the accessibility labels for opening and closing. The arrow
        // is drawn white with a dark shadow, and syncState makes the icon match the drawer's
        // current state.
        mDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.empty_string,
            R.string.empty_string
        )
        mDrawerToggle!!.drawerArrowDrawable.color = Color.WHITE
        mDrawerToggle!!.drawerArrowDrawable.paint.setShadowLayer(
            10f,
            0f,
            0f,
            ContextCompat.getColor(this, R.color.black_alpha_60)
        )
        drawerLayout.addDrawerListener(mDrawerToggle!!)
        mDrawerToggle?.syncState()
    }


    /**
     * Lets callers of the second showLoginAlertDialog react to either button.
     */
    interface DialogButtonClick {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }


    fun setupDrawerToggle() {
        // Same setup as the overload above, except that it finds the toolbar in the layout by id;
        // onCreate uses this one.
        mDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            findViewById(R.id.toolbar),
            R.string.empty_string,
            R.string.empty_string
        )
        mDrawerToggle!!.drawerArrowDrawable.color = Color.WHITE
        mDrawerToggle!!.drawerArrowDrawable.paint.setShadowLayer(
            10f,
            0f,
            0f,
            ContextCompat.getColor(this, R.color.black_alpha_60))
        drawerLayout.addDrawerListener(mDrawerToggle!!)
        mDrawerToggle?.syncState()
    }

    protected override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncing again after restoration keeps the icon in step with a drawer that was already
        // open.
        mDrawerToggle?.syncState()
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // Guests hitting a login-only module get the login prompt. Otherwise an implicit intent is
        // built from the action prefix plus the module action, and when no activity resolves it, a
        // "screen not available" toast is shown.
        val module = obj as RMAppModule
        if (editionPreferences.isGuestUser() && module!!.getLoginReq() === 1) {
            showLoginAlertDialog()
        } else {
            if (clickAllowed) {
                val intent = Intent()
                intent.action = "com.dalnobex.ifm2022.${module!!.getAction()}"
                intent.putExtra("TITLE", module!!.getName())
                if (intent.resolveActivity(packageManager) != null) startActivity(intent) else showToastMessage(
                    getString(
                        R.string.screen_not_available))
            } else showToastMessage(getString(R.string.please_wait_data_loading))
        }
    }

    public fun showLoginAlertDialog() {
        // Cannot be dismissed by back or by touching outside; only Continue, which opens login, or
        // Cancel closes it.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg)
            .setPositiveButton(R.string.str_continue) { dialog, whichButton -> LoginActivity.navigate(this) }
            .setNegativeButton(R.string.cancel, null).create()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    fun showLoginAlertDialog(dialog: DialogButtonClick) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg)
            .setPositiveButton(R.string.str_continue) { dialogInterface, whichButton -> dialog.onPositiveButtonClick() }
            .setNegativeButton(R.string.cancel) { dialogInterface, i -> dialog.onNegativeButtonClick() }
            .create()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    public fun openLoginActivity() {
        LoginActivity.navigate(this)
    }

    override fun onBackPressed() {
        // An open drawer absorbs the back press; only a closed drawer lets back navigation run.
        if (drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(drawerView, true)
        } else {
            handleBackNavigation()
        }
    }

    private fun handleBackButton() {
        // Pops the latest entry across all tabs. Unlike handleBackNavigation, a null entry on a
        // non-home tab both resets to home and arms the double-press exit.
        val previousFragmentContainer = popFragmentFromBackStack()
        Log.d("HomePageActivity",
            "FragmentStackBack StackSizes: ${backStackSize(0)}/${backStackSize(1)}/${backStackSize(2)}/${backStackSize(3)}")
        Log.d("FragmentStackBack0", "${curFragment?.javaClass} ")
        Log.d("FragmentStackBack1", "Pair${previousFragmentContainer} CurrentTab$curTabId")
        if (previousFragmentContainer == null && curTabId != MAIN_TAB_ID) {
            resetToHomeTab()
            resetNavigationIndex()
        }

        if (previousFragmentContainer != null) {
            if (previousFragmentContainer!!.first != null && previousFragmentContainer!!.second != null) {
                backTo(previousFragmentContainer!!.first!!, previousFragmentContainer.second!!, true)
                if (backStackSize(curTabId) === 0) resetNavigationIndex()
                Log.d("FragmentStackBack2", "Not Home Before Press Back Twice$curTabId")
            } else{
                Log.d("FragmentStackBack3", "Not Home$curTabId")
                pressTwiceToBack()
            }
        } else {
            Log.d("FragmentStackBack4", "Every thing is nUll")
            pressTwiceToBack()
        }
    }

    private fun handleBackNavigation() {
        // The popped pair holds the tab and the fragment to return to. On a non-home tab with
        // nothing to pop, the app returns to home. A full pair goes back to that fragment with the
        // reverse animation, and clears the drawer indexes once that tab's stack is empty. A
        // partial pair, or nothing to pop on home, arms the double-press exit.
        val previousFragmentContainer = popFragmentFromBackStackUsingMap()
        Log.d("FragmentStackBack2", "${previousFragmentContainer?.second?.isStateSaved}${previousFragmentContainer?.second?.arguments}")
        if (previousFragmentContainer == null && curTabId != MAIN_TAB_ID) {
            resetToHomeTab()
            resetNavigationIndex()
            Log.d("FragmentStackBack3", "Sep 1 Called Reset To Home!")
        }
        else if (previousFragmentContainer != null) {
            if (previousFragmentContainer!!.first != null && previousFragmentContainer!!.second != null) {
                backTo(previousFragmentContainer!!.first!!, previousFragmentContainer!!.second!!, true)
                if (backStackSize(curTabId) === 0) resetNavigationIndex()
                Log.d("FragmentStackBack4", "Not Home Before Press Back Twice$curTabId")
            } else{
                Log.d("FragmentStackBack5", "Not Home$curTabId")
                pressTwiceToBack()
            }
        } else {
            Log.d("FragmentStackBack6", "Every thing is nUll")
            pressTwiceToBack()
        }
    }


    private fun pressTwiceToBack() {
        // The second press inside the 2-second window finishes this activity and those below it
        // with the same affinity; the first press only shows the hint.
        if (exit) {
            super.onBackPressed()
            finishAffinity()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ exit = false }, 2000)
            showToastMessage(getString(R.string.back_again), 0, true)
            exit = true
        }
    }

    /**
     * Only logs the sizes of stacks 0 to 3.
     */
    private fun resetAllStacks() {
        Log.d("HomePageActivity", "pressTwiceToBack 0: ${backStackSize(0)}")
        Log.d("HomePageActivity", "pressTwiceToBack 1: ${backStackSize(1)}")
        Log.d("HomePageActivity", "pressTwiceToBack 2: ${backStackSize(2)}")
        Log.d("HomePageActivity", "pressTwiceToBack 3: ${backStackSize(3)}")
    }

    override fun onDestroy() {
        // Receivers are removed and the presenter released before the cached people, favourite and
        // meeting tables are cleared. The socket is disconnected and its callbacks nulled so they
        // no longer reference this activity.
        unRegisterReceiver()
        presenter?.onViewDestroy()
        clearPeopleData()
        clearFavoritePeopleData()
        clearMeetingData()
        SocketConnector.disconnectFromSocket()
        SocketConnector.onSocketConnection = null
        SocketConnector.onListenerTriggered = null
        Log.d("HOME_PAGE_INTENT", "onDestroy")
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The full-screen ad timer stops whenever the screen is no longer visible.
        finishTimer()
        Log.d("HOME_PAGE_INTENT", "onStop")
    }

    /**
     * The current screen is saved on the old tab's stack before switching. The top of the new
     * tab's stack is popped, or the tab's root fragment is built when that stack is empty.
     * Example: home showing HomeFragment, select tab 1 for the first time: HomeFragment goes onto
     * stack 0 and EventGuideActivity's root appears. Returning to tab 0 pops HomeFragment back.
     */
    internal fun pushFragments(position: Int) {
        if (curFragment != null) {
            pushFragmentToBackStack(curTabId, curFragment!!)
        }
        curTabId = position
        BOTTOM_BAR_INDEX = position
        var fragment = popFragmentFromBackStack(curTabId)
        if (fragment == null || isZero(backStackSize(curTabId))) {
            if (fragment == null) {
                fragment = rootTabFragment(curTabId)
            }
        }
        Log.d("HomePageActivity", "pushFragments 0: ${backStackSize(0)}")
        Log.d("HomePageActivity", "pushFragments 1: ${backStackSize(1)}")
        Log.d("HomePageActivity", "pushFragments 2: ${backStackSize(2)}")
        Log.d("HomePageActivity", "pushFragments 3: ${backStackSize(3)}")
        replaceFragment(fragment)

    }


    /**
     * Public entry point; the current screen is always pushed onto the current tab's stack.
     */
    fun showFragment(fragment: Fragment) {
        showFragment(fragment, true)
    }


    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        isRootFragment: Boolean = false,
        animate: Boolean = true,
    ) {
        // The comparison is by class only, so opening the same screen type again, even with
        // different arguments, just closes the drawer.
        if (curFragment?.javaClass == fragment.javaClass) {
            closeDrawer()
            return
        }
        if (curFragment != null && addToBackStack) pushFragmentToBackStack(curTabId, curFragment!!)
        replaceFragment(fragment, animate, isRootFragment = isRootFragment)
    }

    /**
     * Forces the home stack without selecting the home tab on the bar. It needs a fragment already
     * on screen, otherwise the !! throws NullPointerException.
     */
    private fun showFragmentFromNotification(fragment: Fragment) {
        curTabId = MAIN_TAB_ID
        pushFragmentToBackStack(curTabId, curFragment!!)
        replaceFragment(fragment, isRootFragment = false)
    }

    /**
     * Switches the bar silently to the stored tab and uses the back-stack animation. The computed
     * selectTabIndex is only logged.
     */
    private fun backTo(tabIndex: Int, fragment: Fragment, fromBackStack: Boolean = false) {
        Log.d("HomePageActivity", "backTo: ${fragment}")
        if (tabIndex != curTabId) curTabId = tabIndex
        val selectTabIndex = selectTabIndex(fragment)
        bottomNavBar?.selectTab(curTabId, false)
        replaceFragment(fragment, fromBackStack = fromBackStack)
        Log.d("backTo", "$curTabId/$selectTabIndex")
    }

    /**
     * The listener is not fired by default, so onTabSelected and pushFragments do not run.
     */
    fun selectTab(position: Int, callListener: Boolean = false) {
        bottomNavBar?.selectTab(position, callListener)
    }

    /**
     * The edition action is built from the edition id at registration time, so a later edition
     * change needs a new registration. Download and permission actions go to onComplete through
     * the system registerReceiver.
     */
    @SuppressLint("CheckResult", "CommitTransaction")
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("FORCE_LOGOUT")
        intentFilter.addAction("SHOW_FULL_SCREEN_BANNER")
        intentFilter.addAction("CALL_SYNC_API")
        intentFilter.addAction("REFRESH_PREFERENCES")
        intentFilter.addAction("ENTERED")
        intentFilter.addAction("GEO_FENCE_UPDATED_OR_CREATED")
        intentFilter.addAction("com.dalnobex.ifm2022.HOME_PAGE.${getEditionID()}")
        bManager!!.registerReceiver(bReceiver, intentFilter)

        val fileCompleteIntentFilter = IntentFilter()
        fileCompleteIntentFilter.addAction("ASK_PERMISSION")
        fileCompleteIntentFilter.addAction("DOWNLOAD_STARTED")
        fileCompleteIntentFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE")
        registerReceiver(onComplete, fileCompleteIntentFilter)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 10 is the one used by validateGalleryPermission. Only the first result is checked,
        // and an empty result, as after a cancelled request, counts as denied.
        if (requestCode == 10) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToastMessage(getString(R.string.permission_has_denied))
            }
        }
    }

    /**
     * A receiver that was not registered throws IllegalArgumentException; since both calls share
     * one try block, a failure on the first skips the second.
     */
    @SuppressLint("CheckResult")
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).unregisterReceiver(bReceiver)
            unregisterReceiver(onComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun validateGalleryPermission() {
        // Checked only on API 23 and above; it requests write and read storage together when write
        // is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                PermissionUtil.requestPermission(this, permissions, 10)
            }
        }
    }

    fun restartAdsTimer() {
        // Called when a full-screen ad is dismissed. It advances to the next ad and wraps: with
        // three ads and index 2, the index becomes 3, reaches maxIndex 3 and resets to 0, and
        // maxIndex is refreshed from the list size. The next timer uses that ad's showTime.
        if (fullScreenAds.isEmpty()) {
            finishTimer()
            setFullScreenAdsTimer(null)
            return
        }
        setFullScreenAdsTimer(null)
        currentIndex++
        if (currentIndex >= maxIndex) {
            maxIndex = fullScreenAds.size
            currentIndex = 0
        }
        pendingCallTime = fullScreenAds[currentIndex].getShowTime()
        interval = AdsConstants.getInstance().getInterval()
        createPendingTransactionTimer(pendingCallTime, interval, currentIndex, maxIndex)
        Log.d("HomePageActivity", "restartAdsTimer: $fullScreenAds")
    }

    private fun resetNavigationDrawer() {
        // Unlike reloadNavigationDrawer, this does not fetch modules; REFRESH_PREFERENCES follows
        // it with prepareUserRelatedElements, which does.
        navMenuAdapter?.removeAll()
        createOrUpdateNavDrawer()
    }

    private fun callLogoutAPI() {
        // Offline, only a short toast is shown and no logout happens.
        if (isNetworkConnected()) onLogoutClick() else customToast(this,
            getString(R.string.no_internet), 0, false)
    }


    fun hideBottomBar(animate: Boolean = true): Unit {
        Log.d("bottomBarVisibility", bottomNavBar?.isHidden.toString())
        // Hiding is skipped when the bar is already hidden, so no second animation starts.
        if (bottomNavBar != null && !bottomNavBar!!.isHidden)
            bottomNavBar?.hide(animate)
    }

    fun showBottomBar(animate: Boolean = true): Unit {
        Log.d("bottomBarVisibility", bottomNavBar?.isHidden.toString())
        if (bottomNavBar != null && bottomNavBar!!.isHidden)
            bottomNavBar?.show(animate)
    }

    /**
     * Returns true when the bar is hidden, despite the name.
     */
    fun bottomBarVisibility(): Boolean {
        Log.d("bottomBarVisibility", bottomNavBar?.isHidden.toString())
        return bottomNavBar!!.isHidden
    }

    fun setBottomBarAutoHide(enabled: Boolean = true): Unit {
        bottomNavBar?.setAutoHideEnabled(enabled)
    }

    fun setBottomBarAnimationDuration(duration: Int = 200): Unit {
        bottomNavBar?.setAnimationDuration(duration)
    }

    public fun getBottomBar(): BottomNavigationBar? {
        return bottomNavBar
    }

    private fun backToRoot(): Unit {
        // Does nothing when the current screen already has the root class of its tab.
        if (curFragment != null && this.isRootTabFragment(curFragment!!, curTabId)) return

        // Trims the tab's stack back to its root entry, which is popped next. If the pop returns
        // nothing, the stack is cleared and home is shown. Drawer indexes are reset in both cases.
        resetBackStackToRoot(curTabId)
        val fragment = popFragmentFromBackStack(curTabId)
        if (fragment != null) {
            backTo(curTabId, fragment)
        } else {
            clearBackStack(curTabId)
            resetToHomeTab()
            resetNavigationIndex()
        }
        resetNavigationIndex()
    }

    private fun resetNavigationIndex() {
        CURRENT_NAVIGATION_INDEX = 0
        PREVIOUS_NAVIGATION_INDEX = -1
    }

    private fun resetToHomeTab() {
        // The home root is shown without pushing the current screen onto any stack.
        bottomNavBar?.selectTab(MAIN_TAB_ID, false)
        showFragment(rootTabFragment(MAIN_TAB_ID), false)
        curTabId = MAIN_TAB_ID
    }

    private fun isRootTabFragment(fragment: Fragment, tabId: Int): Boolean {
        // Builds a fresh root instance only to compare its class with the given fragment.
        return fragment.javaClass === rootTabFragment(tabId).javaClass
    }

    private fun isRootTabFragmentFromSideDrawer(fragment: Fragment, tabId: Int): Boolean {
        return fragment.javaClass === rootTabFragment(tabId).javaClass
    }

    private fun rootTabFragment(tabId: Int): Fragment {
        // Only indexes 0 to 3 exist; any other tab id throws IllegalArgumentException, so
        // pushFragments with such a position fails.
        return when (tabId) {
            0 -> return HomeFragment.newInstance()
            1 -> return EventGuideActivity.newInstance()
            2 -> return EbadgeFragment.newInstance()
            3 -> return InboxActivity.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    private fun selectTabIndex(fragment: Fragment): Int {
        // Any other fragment maps to 0, the home tab.
        return when (fragment) {
            is HomeFragment -> return 0
            is EventGuideActivity -> return 1
            is EbadgeFragment -> return 2
            is InboxActivity -> return 3
            else -> 0
        }
    }

    private fun rootTabFragmentSideDrawer(tabId: Int): Fragment {
        // Uses plain constructors, not the newInstance factories.
        return when (tabId) {
            0 -> return SpeakerListActivity()
            1 -> return SponsorListActivity()
            2 -> return SessionListActivity()
            3 -> return InboxActivity()
            else -> throw IllegalArgumentException()
        }
    }

    override fun onTabSelected(position: Int): Unit {
        // Tab 2 never navigates. The bar is put back on the previous tab silently, then guests get
        // the login prompt and members the e-badge dialog. Other tabs go through pushFragments.
        Log.d("HomePageActivity", "onTabSelected: " + backStackSize(curTabId) + "/" + curTabId + "/" + position)
        if (position == 2 && editionPreferences.isGuestUser) {
            bottomNavBar?.selectTab(curTabId, false)
            showLoginAlertDialog()
        } else if (position == 2 && !editionPreferences.isGuestUser) {
            bottomNavBar?.selectTab(curTabId, false)
            showFullScreenEbadge()
        } else {
            pushFragments(position)
        }
    }

    override fun onTabReselected(position: Int): Unit {
        // Tapping the selected tab again returns that tab to its root screen.
        backToRoot()
    }

    private fun replaceFragment(
            fragment: Fragment,
            animate: Boolean = true,
            fromBackStack: Boolean = false,
            isRootFragment: Boolean = false
    ) {
        try {
            val ft = supportFragmentManager.beginTransaction()

            // Root fragments and animate = false get no animation. Forward moves slide in from the
            // right; back-stack moves slide in from the left.
            if (animate && !isRootFragment) {
                if (!fromBackStack) {
                    Log.d("MainActivity", "FROM TABS")
                    ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                } else {
                    Log.d("MainActivity", "FROM BACK STACK")
                    ft.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                }
            }

            ft.replace(R.id.fragment_attacher, fragment)
            // Allowing state loss lets the commit run after onSaveInstanceState, at the cost of
            // the change being dropped if the state is restored. executePendingTransactions
            // applies it right away, so curFragment matches the container when the next line runs.
            ft.commitAllowingStateLoss()

            supportFragmentManager.executePendingTransactions()
            curFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // Finds the stored edition among active ones (status 1), defaulting to index 0. For ids
        // [5, 9, 12] with 9 stored, the index is 1. The chooser opens with that index and the
        // drawer closes.
        when (v.id) {
            com.dalnobex.ifm2022.R.id.details_parent -> {
                var selectedExhibitionIndex: Int = 0
                val exhibitionList = RealmSingleton.fetchAsMutableListActiveOnly(RMAppEdition::class.java, "status", 1);
                exhibitionList.forEachIndexed { index, rmAppEdition ->
                    if (rmAppEdition.id == getEasyPreference().getInt("selected_app_edition_id", 0))
                        selectedExhibitionIndex = index
                }
                val bundle = Bundle()
                bundle.putBoolean("CHOOSE_EXHIBITION_KEY", true)
                bundle.putInt("EDITION_INDEX", selectedExhibitionIndex)
                navigateTo(ExhibitionSelectionActivity::class.java, bundle)
                drawerLayout?.closeDrawer(drawerView, true)
            }
        }
    }

    override fun onBindUserDetail(response: RMRegistration?) {
        // Second step of prepareUserRelatedElements for logged-in users: store the registration,
        // then request the modules.
        setLoginDetail(response)
        presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        Log.d("UserDetail", "User Details Fetched" + isLoggedIn)
    }


    override fun onUpdateUserDetail(response: RMRegistration?) {
        setLoginDetail(response)
    }

    /**
     * Only logs the list; nothing else uses it here.
     */
    override fun onBindExhibitorToolList(exToolList: List<RMAppModule>) {
        Log.d("MenuItemExTool", exToolList.toString())
    }

    override fun onBindExploreList(exploreList: List<RMAppModule>, extraModules: List<RMAppExtraModule>) {


        // The app adds its own entries to the server's modules.
        val modules = exploreList.toMutableList()
        // These entries are appended to the server list. The Leads row is added when B2B access is
        // allowed, but updateSideMenuItems later shows it only to exhibitors.
        if (isB2BAccessAllowed()) {
            modules += RMAppModule().apply {
                appModuleId = 22
                editionId = getEditionID()
                moduleOrder = 18
                name = "Leads"
                type = getUserType()
                loginReq = 1
                moduleIdentifier = getString(R.string.leads)
                // On a new module this field starts empty, so it falls back to moduleIdentifier
                // and RTL layouts show the same text.
                moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
                desc = getString(R.string.check_your_leads)
                status = 1
            }
        }
        // The CME row is added only for logged-in delegates whose edition uses lecture-based or
        // session-based CPD.
        if (isLoggedIn && getUserType()=="Delegate" ){
            if (getAppEdition().cpdConfiguration?.lectureBased == 1 || getAppEdition().cpdConfiguration?.sessionBased == 1) {
                modules += RMAppModule().apply {
                    appModuleId = 20
                    editionId = getEditionID()
                    moduleOrder = 17
                    name = "CME Code"
                    type = getUserType()
                    loginReq = 1
                    moduleIdentifier = getString(R.string.your_cme_codes)
                    moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
                    desc = ""
                    status = 1
                }
            }
        }
        // Switch Language is always added; updateSideMenuItems links it to item_change_language.
        modules += RMAppModule().apply {
            appModuleId = 20
            editionId = getEditionID()
            moduleOrder = 20
            name = "Switch Language"
            type = getUserType()
            loginReq = 0
            moduleIdentifier = getString(R.string.change_language)
            moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
            desc = ""
            status = 1
        }

        updateSideMenuItems(modules, extraModules, getUserType())
    }

    /**
     * Section type tags used in updateSideMenuItems and invalidateNavigationMenu.
     */
    private val moduleTypeActivity = "ACTIVITY"
    private val moduleTypeSponsor = "MEDIA_AND_SPONSOR"
    private val moduleTypeLegal = "LEGAL"
    private val moduleTypeExtra = "Extras"
    /**
     * Action placed on rows built from extra modules; click handlers match this exact string to
     * open the attachment.
     */
    private val moduleTypeExtaModule = "EXTRA_MODULES"


    // Rebuilds the side menu: sorts the app modules and extra modules into menu
    // sections and pushes the resulting menu list to the navigation adapter.
    private fun updateSideMenuItems(exploreList: List<RMAppModule>, extraModules: List<RMAppExtraModule>, type: String) {
        // The last extra module's order, not the largest one, becomes lastOrderModule, or 0 with
        // none. Fixed rows get lastOrderModule + 1: extra orders [3, 7] give 8, so the fixed rows
        // sort after them. Orders [7, 3] give 4, placing the fixed rows between them.
        Log.d("UserType", type.toString())
        navMenuAdapter?.removeAll()
        menuList = exploreList
        RealmSingleton.getTableCountAsInt(RMAppEdition::class.java)
        val activityList = ArrayList<NavigationMenuDetail>()
        val sponsorList = ArrayList<NavigationMenuDetail>()
        val extraList = ArrayList<NavigationMenuDetail>()
        val legalList = ArrayList<NavigationMenuDetail>()
        val lastOrderModule: Int = if (extraModules.isNotEmpty()) {
            extraModules.last().order
        } else {
            0
        }
        for (me in exploreList) {
            // RTL layouts use the Arabic identifier and fall back to the default one when it is
            // empty.
            val identifier: String = if (isRtl()) {
                if (TextUtils.isEmpty(me.moduleIdentifierArabic))
                    me.moduleIdentifier
                else
                    me.moduleIdentifierArabic
            } else {
                me.moduleIdentifier
            }
            val name = me.name
            Log.d("Modules1Identifier", identifier)
            Log.d("Modules1String", name)
            // A module with no type is skipped; the remaining modules are still processed.
            if (me.type == null)
                continue
            // The action is derived from the name: "My Bag" becomes MY_BAG. An empty name gives an
            // empty action.
            me.action = if (name.isEmpty()) ""
            else
                name.replace(" ", "_").uppercase(Locale.ENGLISH)
            Log.d("Modules1Action", me.action)
            // Names must match exactly, including case; a module whose name has no branch gets its
            // action set but no row.
            when {
                name.contentEquals("Exhibitors") -> {
                    me.menuIconDrawable = R.drawable.ic_exhibitor_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier,
                            identifier, me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Sessions") -> {
                    me.menuIconDrawable = R.drawable.ic_session_nav

                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Speakers") -> {
                    me.menuIconDrawable = R.drawable.ic_speaker_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Floor Plan") -> {
                    me.menuIconDrawable = R.drawable.ic_floor_plan_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Exhibitor Products") -> {
                    me.menuIconDrawable = R.drawable.ic_product_categories_nav
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }

                name.contentEquals("Attendees") -> {
                    me.menuIconDrawable = R.drawable.ic_attendees
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Brochures") -> {
                    // Brochures and My Agenda appear only for the exhibitor persona; for others
                    // the module is dropped.
                    if (type == EnumMobilePersona.EXHIBITOR.string) {
                        me.menuIconDrawable = R.drawable.ic_menu_brochure
                        activityList.add(
                            NavigationMenuDetail(
                                me.moduleOrder, me.action, identifier, identifier,
                                me.menuIconDrawable, me.loginReq, 2
                            )
                        )
                    }
                }
                name.contentEquals("My Bag") -> {
                    me.menuIconDrawable = R.drawable.menu_my_bag
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Voting") -> {
                    me.menuIconDrawable = R.drawable.nav_voting_icon
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("My Agenda") -> {
                    if (type == EnumMobilePersona.EXHIBITOR.string) {
                        me.menuIconDrawable = R.drawable.ic_my_agenda_svg
                        activityList.add(
                            NavigationMenuDetail(
                                me.moduleOrder, me.action, identifier, identifier,
                                me.menuIconDrawable, me.loginReq, 2
                            )
                        )
                    }
                }
                name.contentEquals("Abstracts") -> {
                    me.menuIconDrawable = R.drawable.ic_e_badge
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Certificates") -> {
                    me.menuIconDrawable = R.drawable.ic_certificate_menu
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }


                name.contentEquals("Offline Notes") || name.contentEquals("E Notes") -> {
                    me.menuIconDrawable = R.drawable.ic_e_notes
                    activityList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Sponsors") -> {
                    me.menuIconDrawable = R.drawable.ic_sponsors_nav
                    sponsorList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier,
                            identifier, me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Partners") -> {
                    me.menuIconDrawable = R.drawable.ic_schedule_meeting
                    sponsorList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Twitter Feeds") -> {
                    me.menuIconDrawable = R.drawable.ic_twitter_nav
                    sponsorList.add(
                        NavigationMenuDetail(
                            me.moduleOrder, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("Switch Language") -> {
                    me.menuIconDrawable = 0
                    extraList.add(
                        NavigationMenuDetail(
                            lastOrderModule + 1, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2,
                            R.id.item_change_language
                        )
                    )
                }

                name.contentEquals("CME Code") -> {
                    me.menuIconDrawable = 0
                    extraList.add(
                        NavigationMenuDetail(
                            lastOrderModule + 1, me.action, identifier,
                            identifier, me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                name.contentEquals("All People") -> {
                    me.menuIconDrawable = 0
                    extraList.add(
                        NavigationMenuDetail(
                            lastOrderModule + 1, me.action, identifier, identifier,
                            me.menuIconDrawable, me.loginReq, 2
                        )
                    )
                }
                // Leads are listed among the extras, and only for exhibitors.
                name.contentEquals("Leads") -> {
                    if (type == EnumMobilePersona.EXHIBITOR.string) {
                        me.menuIconDrawable = 0
                        extraList.add(
                            NavigationMenuDetail(
                                lastOrderModule + 1, me.action, identifier, identifier,
                                me.menuIconDrawable, me.loginReq, 2
                            )
                        )
                    }
                }
            }
        }
        // load extra modules
        if (extraModules.size > 0) {
            // With no registration the persona is GUEST. Only modules for that persona or for ALL
            // are added, each keeping its own order.
            val registration = fetchRegistrationDetails()
            val persona = registration?.mobilePersona ?: EnumMobilePersona.GUEST.value
            for (module in extraModules) {
                when (module.persona) {
                    persona -> extraList.add(
                        NavigationMenuDetail(
                            module.order, moduleTypeExtaModule,
                            module.label, module.loginReq, module.type, module.linkAttachment,
                            2
                        )
                    )
                    EnumMobilePersona.ALL.value -> extraList.add(
                        NavigationMenuDetail(
                            module.order, moduleTypeExtaModule,
                            module.label, module.loginReq, module.type, module.linkAttachment,
                            2
                        )
                    )
                }
            }

        }
        // The legal section is never empty, so it always appears, privacy first and then terms.
        legalList.add(
            NavigationMenuDetail(
                R.id.item_privacy_policy,
                getString(R.string.privacy_policy), 0, 2
            )
        )
        legalList.add(
            NavigationMenuDetail(
                R.id.item_terms, getString(R.string.terms_of_use),
                0, 2
            )
        )

        // The time-zone row shows the selected zone as its title; onActivityResult finds it by
        // item_user_time_zone.
        if (isB2BAccessAllowed()) {
            val timeZone = getSelectedTimeZone()
            extraList.add(
                NavigationMenuDetail(
                    lastOrderModule + 1, R.id.item_user_time_zone,
                    timeZone, 0, 2
                )
            )
        }
        extraList.add(
            NavigationMenuDetail(
                lastOrderModule + 1, R.id.item_settings,
                getString(R.string.settings), 0, 2
            )
        )
        extraList.add(
            NavigationMenuDetail(
                lastOrderModule + 1, R.id.item_support,
                getString(R.string.support), 0, 2
            )
        )

        extraList.add(
            NavigationMenuDetail(
                lastOrderModule + 1, R.id.item_about,
                getString(R.string.about_app), 0, 2
            )
        )
        // Log out is offered only to logged-in users.
        if (isLoggedIn) {

            extraList.add(
                NavigationMenuDetail(
                    lastOrderModule + 1, R.id.item_log_out,
                    getString(R.string.nav_log_out), 0, 2
                )
            )
        }


        val sections = ArrayList<NavigationMenuDetail>()
        // Activities are sorted by order, while the media and sponsor rows keep their input order.
        // Empty sections are left out.
        activityList.sortBy { it.order }
        if (activityList.isNotEmpty())
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_activities),
                    moduleTypeActivity, activityList
                )
            )
        if (sponsorList.isNotEmpty())
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_media_sponsor),
                    moduleTypeSponsor, sponsorList
                )
            )
        if (legalList.isNotEmpty()) {
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_legal),
                    moduleTypeLegal, legalList
                )
            )
        }
        if (extraList.isNotEmpty()) {
            // sortBy is stable, so items that share lastOrderModule + 1 keep the order they were
            // added in: leads, switch language, CME code and all people, then time zone, settings, support,
            // about and log out.
            extraList.sortBy { it.order }
            sections.add(
                NavigationMenuDetail(
                    getString(R.string.menu_extras),
                    moduleTypeExtra, extraList
                )
            )
        }

        navMenuAdapter?.addItems(sections)
        Log.d("HomePageActivity", "callRecommendedPeopleApi: SIDE_MENU_UPDATED")
        // After the drawer is filled, logged-in users with the attendees module trigger a reload
        // of recommended people through the registered callback.
        val isAttendees = easyPreference.getBoolean("check_attendees_module", false)
        if (isLoggedIn && isAttendees) {
            reloadAttendees?.reloadRecommendedPeople()
        }
    }


    fun clearPeopleData() {
        try {
            // All rows of these people tables are deleted in an asynchronous transaction; any
            // error is printed, not rethrown.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync { realm ->
                    realm.delete(AllPeople::class.java)
                    realm.delete(MatchMakingInterest::class.java)
                    realm.delete(ClientMatchmakingCriterias::class.java)
                    realm.delete(JobTitle::class.java)
                    realm.delete(Value::class.java)
                    realm.delete(GroupDetail::class.java)
                    realm.delete(Country::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clearFavoritePeopleData() {
        try {
            // Same pattern for the favourite-people tables.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync { realm ->
                    realm.delete(FavoritePeople::class.java)
                    realm.delete(FavoriteMatchMakingInterest::class.java)
                    realm.delete(FavoriteClientMatchmakingCriterias::class.java)
                    realm.delete(FavoriteJobTitle::class.java)
                    realm.delete(FavoriteValue::class.java)
                    realm.delete(FavoriteGroupDetail::class.java)
                    realm.delete(FavoriteCountry::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clearMeetingData() {
        try {
            // Same pattern for the meeting tables.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync { realm ->
                    realm.delete(ReserveMeetingTime::class.java)
                    realm.delete(Details::class.java)
                    realm.delete(Host::class.java)
                    realm.delete(Invitee::class.java)
                    realm.delete(Location::class.java)
                    realm.delete(Meeting::class.java)
                    realm.delete(Participant::class.java)
                    realm.delete(SubLocation::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Passing null removes the listener.
     */
    fun setOnDataListener(fragmentInterface: FragmentInterface?) {
        fragmentInterfaceListener = fragmentInterface
    }

    fun setForceRefreshListener(reloadScreen: ReloadScreen?) {
        this.reloadScreen = reloadScreen
    }

    fun setReloadAttendees(reloadAttendees: ReloadAttendees) {
        this.reloadAttendees = reloadAttendees
    }

    override fun invalidateNavigationMenu(multipleEvent: Boolean) {
        // Adds a legal section (terms, then privacy) and an extras section (support, then about)
        // without removing rows already in the adapter.
        val navMenuDetailOneList = ArrayList(listOf(NavigationMenuDetail(R.id.item_terms, getString(R.string.terms_of_use), 0)
                , NavigationMenuDetail(R.id.item_privacy_policy, getString(R.string.privacy_policy), 0)))

        val navMenuDetailTwoList = ArrayList(listOf(NavigationMenuDetail(R.id.item_support, getString(R.string.support), 0)
                , NavigationMenuDetail(R.id.item_about, getString(R.string.about_app), 0)))


        val menuList:MutableList<NavigationMenuDetail> = mutableListOf()

        menuList.addAll(MutableList(1) {NavigationMenuDetail(getString(R.string.menu_legal),"LEGAL",navMenuDetailOneList)})
        menuList.addAll(MutableList(1) {NavigationMenuDetail(getString(R.string.menu_extras),"Extras",navMenuDetailTwoList)})
        navMenuAdapter?.addItems(menuList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG,"requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]")
        when (requestCode) {

            ActivityEBadge.EBADGE_CODE -> {
                // Goes straight to tab 2 through navigateTo(position), which bypasses the e-badge
                // dialog that onTabSelected shows for that tab.
                if (resultCode == RESULT_OK) {
                    navigateTo(2)
                }
            }
            9337 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Shows the picked file's absolute path, then its display name for content
                    // URIs or its file name for file URIs. A result without data throws at the !!.
                    val filePath = data!!.data
                    val uri = filePath.toString()
                    val myFile = File(uri)
                    val path = myFile.absolutePath
                    showToastMessage(path)
                    if (uri.startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor = this.contentResolver.query(filePath!!, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                showToastMessage(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
                            }
                        } finally {
                            cursor?.close()
                        }
                    } else if (uri.startsWith("file://")) {
                        showToastMessage(myFile.name)
                    }

                }
            }
            RELOAD_DRAWER_CODE->{
                if(resultCode == Activity.RESULT_OK){
                    if(data?.getBooleanExtra("reload_drawer",false) ?: false){
                        navMenuAdapter?.let { adapter ->
                            var parentItemPosition = -1
                            with(adapter.items){
                                // The lookup relies on how NavigationMenuDetail defines equality.
                                // A probe with the Extras type finds the section, and a probe with
                                // item_user_time_zone finds the row.
                                parentItemPosition = indexOf(NavigationMenuDetail("","Extras", emptyList<NavigationMenuDetail>()))
                            }
                            if(parentItemPosition!=-1){
                                var childItemPosition = -1
                                with(adapter.items[parentItemPosition]){
                                    if(this!=null && this.subNavigationMenuDetailList!=null){
                                        childItemPosition = this.subNavigationMenuDetailList!!.indexOf(NavigationMenuDetail(R.id.item_user_time_zone, ""))
                                    }
                                }
                                if(childItemPosition!=-1){
                                    with(adapter.items[parentItemPosition]){
                                        if(this.subNavigationMenuDetailList!=null){
                                            val menuDetail = this.subNavigationMenuDetailList!![childItemPosition]
                                            menuDetail?.menuTitle = getSelectedTimeZone()
                                        }
                                    }
                                }
                                // The parent row is redrawn and the app-wide time zone updated
                                // only when the Extras section exists, even if the row was not
                                // found.
                                adapter.notifyItemChanged(parentItemPosition)
                                DateTimeUtil.getInstance().userSelectedTimeZone = getSelectedTimeZone()
                            }
                        }
                    }
                }

            }
        }
    }

    private fun initSocketConnections() {
        // Only logged-in users connect. With exhibitorId zero the channel uses the registration
        // number and false; otherwise it uses the exhibitor id and true.
        if(checkUserIsLoggedIn()){
            val isExhibitor = isZero(appPreferenceManager.exhibitorId)

            SocketConnector.connectToSocket(
                this, (SocketConstants.getChannelName(
                    if(isExhibitor) registrationNumber
                    else appPreferenceManager.exhibitorId,
                    !isExhibitor)
                    )
            )
        }
    }

    /**
     * Socket callback installed in onResume; null events are ignored.
     */
    override fun onEventTriggered(event: BaseSocketResponse?) {
        event?.let {
            displayEventData(event)
        }
    }

    private fun initLiveDataListener() {
        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed on destroy.
        SocketConnector.receivedEvent.observe(this) {
            it?.let {
                displayEventData(it)
            }
        }
    }

    private fun displayEventData(event: Any?) {
        (event as? BaseSocketResponse)?.let {
            // Anything that is not a BaseSocketResponse is ignored, as is everything while logged
            // out. Type "u" targets the registration number and type "e" the exhibitor id. When
            // the inbox or directory screen is showing, it is told to reload; any other screen
            // gets a banner.
            Log.d(TAG,"displayEventData: "+SocketConnector.getString(it.data)+"/"+appPreferenceManager.exhibitorId+"/"+registrationNumber)
            if (checkUserIsLoggedIn()) {
                if (it.data?.type.equals("u")) {
                    if (it.data?.userId == registrationNumber) {
                        val headerFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
                        if (headerFragment is InboxActivity || headerFragment is VisitorDirectoryActivity)
                            it.data?.let { it1 -> sendReloadMessagesBroadCast(it1) }
                        else
                            it.data?.let { it1 -> sendBannerBroadCast(data = it1, color = getActionColor()) }
                    }
                } else if (it.data?.type.equals("e")) {
                    //Handle event based data
                    if (it.data?.userId == appPreferenceManager.exhibitorId) {
                        val headerFragment = supportFragmentManager.findFragmentById(R.id.fragment_attacher)
                        if (headerFragment is InboxActivity || headerFragment is VisitorDirectoryActivity)
                            it.data?.let { it1 -> sendReloadMessagesBroadCast(it1) }
                        else
                            it.data?.let { it1 -> sendBannerBroadCast(data = it1, color = getActionColor()) }
                    }
                }
            }
        }
    }


    private fun sendReloadMessagesBroadCast(data: SocketMessage, reloadChatHistory: Boolean = true) {
        // Local broadcast for the message screens; reload_chat_history defaults to true.
        val intent = Intent()
        intent.action = "message_received"
        intent.putExtra("reload_chat_history", reloadChatHistory)
        intent.putExtra("NAME", data.name)
        intent.putExtra("MESSAGE", data.message)
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent)
    }

    fun clearFavoriteDate(columnValue: Boolean) {
        // True deletes AllPeople rows whose myFavorite is 1; false deletes rows whose favoritedMe
        // is 2.
        RealmSingleton.deleteRowsFromTable(AllPeople::class.java, if (columnValue) "myFavorite" else "favoritedMe", if (columnValue) 1 else 2)
    }


    fun showFullScreenEbadge() {
        // The dialog fills the screen and closes on back or outside touch. The badge QR encodes
        // the registration number. If no QR bitmap is produced the dialog is dismissed at once,
        // but the rest of the setup still runs.
        val binding = EbadgeBottomSheetFullNewBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = Dialog(this, R.style.FullScreenDialogStyleLikeBottomSheet)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
        this.loadImageAsBitmap(
            this.storageUrl() + this.appEdition?.logo,
            binding.imgEventLogo
        )
        val squareProgressBar = binding.squareProgressBar
        val isClickedOnView = Ref.BooleanRef()

        squareProgressBar.setColor(this.mPrimaryColor)
        squareProgressBar.setOutline(false)
        squareProgressBar.setProgress(100.0)
        squareProgressBar.setRoundedCorners(true, 13f)
        binding.cardQrcode.setRadius(15f)
        squareProgressBar.setWidthInDp(10)

        val params = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        val margin = DensityUtils.dpToPx(6)
        params.setMargins(margin, margin, margin, margin)


        // The card colour comes from the login's screen colour, or the primary colour when none is
        // set.
        val screenColor = this.getLoginDetail()?.screenColorInt ?: this.mPrimaryColor
        val bitmap =
            QRCodeGenerator.createQrCode(content = this.getRegistrationNumber().toString())
        val qrBitmap = Ref.ObjectRef<Bitmap?>()
        if (bitmap != null) {
            qrBitmap.element = bitmap.getRoundedCornerBitmap(10)
            binding.qrcode.setImageBitmap(qrBitmap.element)
            binding.overlayInclude.qrcodeOverlayLayout.gone()
        } else {
            bottomSheetDialog.dismiss()
        }
        binding.cardbackground.setCardBackgroundColor(screenColor)

        // True when exhibitorId is zero.
        val isExibitor = this.appPreferenceManager.exhibitorId.isZero()

        binding.txtFullName.text = "${
            this.getLoginDetail()?.firstName?.firstCapitalOnly()
        } ${this.getLoginDetail()?.lastName?.firstCapitalOnly()}"
        val newString =
            "\n\n" + this.getString(R.string.click_qr_code_for_more_details)
        // For registration 1234, characters 0 to 4 get bold, 1.5× size and the rounded background,
        // followed by two line breaks and the hint.
        val spannableString = SpannableString(this.getRegistrationNumber().toString() + newString)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan, 0, this.getRegistrationNumber().toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val sizeSpan = RelativeSizeSpan(1.5f)
        spannableString.setSpan(
            sizeSpan,
            0,
            this.getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val backgroundColor = ContextCompat.getColor(this, R.color.white)
        val textColor = ContextCompat.getColor(this, R.color.black)
        val roundedBgSpan =
            RoundedBackgroundSpan(
                backgroundColor,
                textColor
            )
        spannableString.setSpan(
            roundedBgSpan, 0,
            this.getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtClickQrCode.text = spannableString

        val profileDetail: ProfileDetail? = this.fetchRegistrationDetails()


        var countryName: String = ""
        countryName = if (!profileDetail?.country?.country.isNullOrEmpty()) {
            profileDetail?.country?.country.toString()
        } else {
            ""
        }

        // When the login has an exhibitor and exhibitorId is non-zero, the catalog name is used,
        // falling back to the entity name; otherwise the entity name. An empty result hides the
        // field.
        val companyName =
            if (this.getLoginDetail()?.exhibitor != null && !isExibitor) {
                this.getLoginDetail()?.exhibitor!!.catalogName
                    ?: this.getLoginDetail()?.entityName.orEmpty()
            } else {
                this.getLoginDetail()?.entityName.orEmpty()
            }

        // Text content
        if (companyName.isNotEmpty())
            binding.txtCompanyName.text = companyName
        else
            binding.txtCompanyName.hide()

        binding.txtViewCountry.text = countryName
        if (countryName.isEmpty())
            binding.txtViewSeparator.hide()

        binding.txtViewSeparator.gone()
        if (profileDetail != null) {
            if (!profileDetail.categoryAlias.isNullOrEmpty())
                binding.txtPersonaType.text = profileDetail.categoryAlias
            else binding.txtPersonaType.gone()

            // The DTCM button is disabled in both cases; only the eye icon shows whether a code
            // exists to reveal.
            if (profileDetail.dtcmCode == null) {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.hide()
            } else {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.show()
            }
            DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
        } else {
            binding.txtPersonaType.gone()
        }


        // The 10-second countdown starts now. Tapping the QR opens tab 2, tapping the overlay
        // restores the QR and restarts the countdown, and close or dismiss cancels it.
        val timer =
            handlerTimer(params, qrBitmap.element, squareProgressBar, binding.qrcode, binding.overlayInclude.qrcodeOverlayLayout)

        binding.qrcode.setOnClickListener {
            onNavigateClick(this, bottomSheetDialog, timer, it)
        }

        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {
            onQrCodeReady(params, binding, qrBitmap, timer, it)
        }
        binding.btnIvClose.setOnClickListener {
            onDismissClick(bottomSheetDialog, timer, null, it)
        }

        // Holding an arrow button repeats its action until the finger is lifted
        val mHandler = Ref.ObjectRef<Handler?>()
        val mAction = Ref.ObjectRef<Runnable?>()
        mAction.element = Runnable {
            scrollRightStep(binding, mHandler, mAction, 100L)
        }

        // The first step comes 300 ms after pressing and then every 100 ms until release or
        // cancel. A second ACTION_DOWN while a handler exists is ignored. Returning false leaves
        // the event to the view's own handling.
        binding.btnRight.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (mHandler.element != null) return true
                        mHandler.element = Handler(Looper.getMainLooper())
                        mHandler.element?.postDelayed(mAction.element, 300L)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (mHandler.element == null) return true
                        mHandler.element?.removeCallbacks(mAction.element)
                        mHandler.element = null
                    }
                }
                return false
            }
        })

        val mHandler2 = Ref.ObjectRef<Handler>()
        val mAction2 = Ref.ObjectRef<Runnable>()
        // Moves focus one step left on each run and repeats every 100 ms while held.
        mAction2.element = Runnable {
            binding.horizontalScrollView.arrowScroll(View.FOCUS_LEFT)
            mHandler2.element?.postDelayed(mAction2.element, 100L)
        }
        binding.btnLeft.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (mHandler2.element != null) return true
                        mHandler2.element = Handler(Looper.getMainLooper())
                        mHandler2.element?.postDelayed(mAction2.element, 300L)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (mHandler2.element == null) return true
                        mHandler2.element?.removeCallbacks(mAction2.element)
                        mHandler2.element = null
                    }
                }
                return false
            }
        })
        val paramsBarCode = binding.barcode.layoutParams as ConstraintLayout.LayoutParams
        val marginBarCode = DensityUtils.dpToPx(0)
        paramsBarCode.setMargins(marginBarCode, marginBarCode, marginBarCode, marginBarCode)
        binding.btnViewDtcmCodeIcon.setOnClickListener {
            if (profileDetail != null) onToggleDtcmClick(isClickedOnView, paramsBarCode, binding, null, profileDetail, it)
        }
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {
            onBarcodeClick(binding, this, it)
        }

        bottomSheetDialog.setOnDismissListener {
            onDialogDismiss(timer, null, it)
        }

        // Only sponsors and partners of this edition with ePoster 1 appear; when both lists are
        // empty the logo strip is hidden.
        val sponsorsList = RealmSingleton.fetchAsMutableList(
            RMSponsor::class.java,
            "editionId", this.getEditionID(),
            "ePoster",
            1
        )

        val partnerList = RealmSingleton.fetchAsMutableList(
            RMPartner::class.java, "editionId", this.getEditionID(),
            "ePoster", 1
        )

        if (partnerList.isEmpty() && sponsorsList.isEmpty())
            binding.horizontalScrollView.gone()
        else
            binding.horizontalScrollView.show()

        val mergedList = mutableListOf<EBadgeSponsorsAndPartners>()

        // Add sponsors and partners
        sponsorsList.forEach {
            mergedList.add(
                EBadgeSponsorsAndPartners(it.name, AppConstants.SPONSOR, it)
            )
        }
        partnerList.forEach {
            mergedList.add(
                EBadgeSponsorsAndPartners(it.name, AppConstants.PARTNER, partner = it)
            )
        }
        // Sponsors and partners are mixed and ordered by name. Each logo view is tagged with its
        // sponsor or partner id, and its click listener does nothing.
        mergedList.sortBy { it.name }

        for (sponsorsPartners in mergedList) {
            val eBadgeViewBinding = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(this))
            if (sponsorsPartners.sponsor != null) {
                eBadgeViewBinding.imgSponsor.tag = sponsorsPartners.sponsor.sponsorId
                this.loadImageAsBitmap(
                    NetworkController.getInstance()
                        .makeUrl(sponsorsPartners.sponsor.logoThumbnail)
                    , eBadgeViewBinding.imgSponsor, R.drawable.sponsor_place_holder
                )
                binding.imagesLayout.addView(eBadgeViewBinding.root)
                eBadgeViewBinding.imgSponsor.isClickable = false
                eBadgeViewBinding.imgSponsor.addSingleClickListener { }

            } else if (sponsorsPartners.partner != null) {
                eBadgeViewBinding.imgSponsor.tag = sponsorsPartners.partner!!.partnerId
                this.loadImageAsBitmap(
                    NetworkController.getInstance()
                        .makeUrl(sponsorsPartners.partner!!.logoThumbnail)
                    , eBadgeViewBinding.imgSponsor, R.drawable.sponsor_place_holder
                )
                binding.imagesLayout.addView(eBadgeViewBinding.root)
                eBadgeViewBinding.imgSponsor.isClickable = false
                eBadgeViewBinding.imgSponsor.addSingleClickListener { }
            }
        }
    }


    /**
     * Scrolls 10 px right and reposts itself after speedScroll ms. Clearing the handler on release
     * stops the loop, because the safe-call then skips the repost.
     */
    private fun scrollRightStep(
        binding: EbadgeBottomSheetFullNewBinding,
        mHandler: Ref.ObjectRef<Handler?>,
        mAction: Ref.ObjectRef<Runnable?>,
        speedScroll: Long
    ) {
        binding.horizontalScrollView.smoothScrollTo(binding.horizontalScrollView.scrollX + 10, binding.horizontalScrollView.scrollY)
        mHandler.element?.postDelayed(mAction.element!!, speedScroll)

    }

    /**
     * Mirror of scrollRightStep: 10 px left per step while the handler is set.
     */
    private fun scrollLeftStep(
        binding: EbadgeBottomSheetFullNewBinding,
        mHandlerLeft: Ref.ObjectRef<Handler?>,
        mActionLeft: Ref.ObjectRef<Runnable?>,
        speedScroll: Long
    ) {
        binding.horizontalScrollView.smoothScrollTo(binding.horizontalScrollView.scrollX - 10, binding.horizontalScrollView.scrollY)
        mHandlerLeft.element?.postDelayed(mActionLeft.element!!, speedScroll)

    }

    /**
     * Opens the e-badge tab, closes the dialog and stops the countdown.
     */
    private fun onNavigateClick(
        activity: HomePageActivity,
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        view2: View
    ) {
        activity.navigateTo(2)
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
    }

    /**
     * Restores the 6 dp QR margins, full progress and the QR image, hides the overlay, and
     * restarts the countdown.
     */
    private fun onQrCodeReady(
        params: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        bitmap: Ref.ObjectRef<Bitmap?>,
        countDownTimer: MyCountDownTimer,
        view2: View
    ) {
        val dpValue = 6
        val dpToPx = DensityUtils.dpToPx(dpValue)
        params.setMargins(dpToPx, dpToPx, dpToPx, dpToPx)
        binding.squareProgressBar.setProgress(100.0)

        binding.qrcode.setImageBitmap(bitmap.element)
        binding.overlayInclude.qrcodeOverlayLayout.gone()
        countDownTimer.start()
    }

    /**
     * Closes the dialog and cancels both timers; the second one may be null.
     */
    private fun onDismissClick(
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        timer: MyCountDownTimer?,
        view2: View
    ) {
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
        timer?.cancel()
    }

    private fun onToggleDtcmClick(
        isDtcm: Ref.BooleanRef,
        barCodeParams: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        timer: MyCountDownTimer?,
        detail: ProfileDetail,
        view: View
    ) {
        // Showing the code sets zero margins and swaps the icon and titles. Drawing is posted so
        // it runs after layout, when the barcode view has its measured size. Hiding reverses these
        // steps.
        if (!isDtcm.element) {
            // Show DTCM code
            val dpValue = 0
            val dpToPx = DensityUtils.dpToPx(dpValue)
            barCodeParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx)
            binding.btnViewDtcmCodeIcon.setImageResource(com.dalnobex.event.R.drawable.ic_outline_visibility_off)
            isDtcm.element = true
            binding.titleGroup.hide()
            binding.barcodeNew.show()

            binding.barcodeNew.post {
                renderDtcmBarcode(binding, detail)
            }
        } else {
            // Hide DTCM code
            timer?.cancel()
            binding.btnViewDtcmCodeIcon.setImageResource(com.dalnobex.event.R.drawable.ic_outline_visibility)
            isDtcm.element = false
            binding.titleGroup.show()
            binding.barcodeNew.hide()
        }
    }

    private fun renderDtcmBarcode(binding: EbadgeBottomSheetFullNewBinding, detail: ProfileDetail) {
        // The barcode is generated at the view's measured size and its corners rounded by 10. It
        // needs a non-null dtcmCode; the eye icon is shown only when one exists.
        val measuredWidth = binding.barcodeNew.measuredWidth
        val measuredHeight = binding.barcodeNew.measuredHeight
        // The first parameter keeps its default value
        val dtcm = QRCodeGenerator.createBarCode(text = detail.dtcmCode!!, height = measuredHeight, width = measuredWidth)

        dtcm?.let {
            val dpValue = 10

            val barcode = getRoundedCornerBitmap(it, dpValue)
            barcode?.let { bc ->
                binding.barcodeNew.setImageBitmap(bc)
            }
        }
    }

    private fun onBarcodeClick(
        binding: EbadgeBottomSheetFullNewBinding,
        activity: HomePageActivity,
        view: View
    ) {
        // Fills the progress bar and draws a barcode of the registration number at the view's
        // measured size, then removes the overlay.
        binding.squareProgressBarCode.setProgress(100.0)
        val measuredWidth = binding.barcodeNew.measuredWidth
        val measuredHeight = binding.barcodeNew.measuredHeight
        // The first parameter keeps its default value
        val barcode = QRCodeGenerator.createBarCode(text = activity.registrationNumber.toString(), height = measuredHeight, width = measuredWidth)

        barcode?.let {
            val dpValue = 10
            val barcodeNew = getRoundedCornerBitmap(it, dpValue)

            barcodeNew?.let { b ->
                binding.barcodeNew.setImageBitmap(b)
            }
        }
        binding.overlayIncludeBarCode.barcodeOverlayLayout.gone()


    }

    private fun onDialogDismiss(
        countDownTimer: MyCountDownTimer,
        mCountDownTimer: MyCountDownTimer?,
        dialog: DialogInterface
    ) {
        // Stops both countdowns when the dialog closes, by any route.
        countDownTimer.cancel()
        mCountDownTimer?.cancel()
    }


    private fun handlerTimer(
        params: ConstraintLayout.LayoutParams,
        bitmap: Bitmap?,
        squareProgressBar: SquareProgressView,
        qrcode: AppCompatImageView,
        qrcodeOverlayLayout: ConstraintLayout
    ) : MyCountDownTimer {

      // Created with 10000 and 1 and started immediately; callers cancel it on close or
      // navigation.
      return CodeCountDownTimer(
            10000, 1,
            squareProgressBar, this@HomePageActivity, bitmap, qrcode, params, qrcodeOverlayLayout
        ).apply { start() }

    }

    private fun testFaceBookAPI() {

    }

    override fun show() {
        // The ShowEbadge entry point opens the same full-screen dialog as tab 2.
        showFullScreenEbadge()

    }

    fun hideNotificationBadge(any: Boolean) {
        // Hides the badge on the tab at position 2; the argument is not read.
        bottomNavBar.getTabAt(2)?.hideBadge()
    }

    fun showNotificationBadge(any: Boolean) {
        // Ensures the badge exists before attaching it to the tab at position 2.
        addDefaultFeedBadge()
        bottomNavBar.getTabAt(2)?.setBadgeItem(notificationBadgeItem)
    }

    private fun navigateTo(position: Int) {
        // Selects the tab silently, then switches stacks directly, bypassing the tab-2 handling in
        // onTabSelected.
        selectTab(position)
        pushFragments( position)
    }

    fun toggleBadgeVisibility(shouldShow: Boolean) {

    }

    fun addGeofences(){

    }
    fun removeAndReAddGeoFences(){

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("HomePageActivity", "onConfigurationChanged: ")
        // Rebuilds the bar with fromConfiguration set, so the old tabs are cleared and curTabId is
        // re-selected without firing the listener.
        setUpBottomNavBar(true)
    }
}
