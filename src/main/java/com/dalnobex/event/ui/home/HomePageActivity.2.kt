package com.dalnobex.event.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.service.ClearFromRecents
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.bag.list.FragmentMyBagList
import com.dalnobex.event.ui.base.AdsConstants
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.cpd.list.FragmentCPDList
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.epostersabstracts.list.AbstractListActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.intro.FullScreenDialogExample
import com.dalnobex.event.ui.leads.list.LeadListActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.notes.NotesFragment
import com.dalnobex.event.ui.partners.list.PartnerListActivity
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.dalnobex.event.ui.sponsors.list.SponsorListActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.voting.subject.SubjectListActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.NetworkUtil
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View,
   OnRecyclerViewClickListener, BottomNavigationBar.OnTabSelectedListener, View.OnClickListener,
   OnListenerTriggered, ShowEbadge {

   private var presenter: HomePageContract.Presenter? = null
   private var savedInstanceState: Bundle? = null

   // view variables
   private lateinit var navRecyclerView: RecyclerView
   private var bottomNavBar: BottomNavigationBar? = null
   private lateinit var headerEventName: AppCompatTextView
   private lateinit var headerEventDateTime: AppCompatTextView
   private lateinit var imgEventImage: AppCompatImageView
   private lateinit var menuArrow: AppCompatImageView
   private lateinit var detailsParent: ConstraintLayout
   private lateinit var switchEdition: ConstraintLayout

   private var navMenuAdapter: NavMenuAdapter? = null
   private lateinit var notificationBadgeItem: ShapeBadgeItem

   /**
    * Drawer menu clicks are routed back to this activity.
    */
   private val onNavigationClickListener: OnRecyclerViewClickListener = this

   private var curTabId: Int = 0
   private var MAIN_TAB_ID = 1
   /**
    * The drawer index starts on the main tab until a side menu entry sets it.
    */
   private var SIDE_DRAWER_INDEX = MAIN_TAB_ID

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_home_page)

      registerReceiver()

      drawerLayout = findViewById(R.id.drawer_layout)
      drawerView = findViewById<ConstraintLayout>(R.id.drawer_view)

      // socket connection
      initSocketConnections()
      Log.d("ORIENTATION", "onCreate: " + MyApp.orientation)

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
      createOrUpdateNavDrawer()

      // An existing presenter is kept and only re-attached to this view.
      if (presenter == null) {
         presenter = HomePagePresenter(this)
      }
      presenter?.onViewAttached(this)
      // An edition id of zero or less means none is selected, so the default edition detail is
      // loaded instead.
      if (selectedAppEditionId <= 0) {
         getAppEditionDetail()
      } else {
         getAppEditionDetail(selectedAppEditionId)
      }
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
         // The flag is cleared right after the dialog is shown, so the introduction only appears
         // while FIRST_TIME_OPEN is unset or still true.
         easyPreference.addBoolean("FIRST_TIME_OPEN", false)
      }
      // Kept so setUpBottomNavBar can tell a fresh start from a restored one.
      this.savedInstanceState = savedInstanceState
      // The ClearFromRecents service is started only when MyApp.wasInBackground is false; a
      // failure to start it is caught and only printed, so onCreate still completes.
      if ((!isDestroyed || !isFinishing) && !MyApp.wasInBackground) {
         try {
            startService(Intent(this@HomePageActivity, ClearFromRecents::class.java))
         } catch (e: Exception) {
            e.printStackTrace()
         }
      }

   }


   fun closeDrawer(animate: Boolean = true) {
      drawerLayout.closeDrawer(GravityCompat.START, animate)
   }

   /**
    * Clears the current menu items and builds a new adapter from the current edition preferences.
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
      // The main tab is selected before the fragment is swapped, so the bottom bar shows that tab
      // for any side menu entry. An action with no matching branch still switches the tab but
      // shows nothing new.
      selectTab(MAIN_TAB_ID)
      curTabId = MAIN_TAB_ID
      // Records which drawer entry is open, defaulting to MAIN_TAB_ID when no position is given.
      SIDE_DRAWER_INDEX = position
      Log.d("HomePageActivity", "replaceFragmentsFromSideMenu: $action // $moduleIdentifier")
      when (action) {
         "CERTIFICATES" -> {
            val details = fetchRegistrationDetails()
            // Shows a please-wait message, then opens the certificate URL in the browser, tagged
            // with the module identifier.
            showCustomMessage(getString(R.string.please_wait), true)
            NetworkUtil.openChromeBrowser(
               this,
               details.publicCertificateUrl,
               primaryColor,
               false,
               id = moduleIdentifier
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
               fromMyExhibitorsList = false,
               moduleIdentifier = moduleIdentifier
            )
         )

         "FLOOR_PLAN" -> {
            val fragment = FloorPlanFragment.newInstance(0, true, 0, 0)
            showFragment(fragment)
         }

         "SPEAKERS" -> showFragment(
            SpeakerListActivity.newInstance(
               false,
               moduleIdentifier = moduleIdentifier
            )
         )

         "CME_CODE" -> showFragment(
            FragmentCPDList.newInstance(
               moduleIdentifier = moduleIdentifier
            )
         )

         "SESSIONS" -> showFragment(
            SessionListActivity.newInstance(
               moduleIdentifier
            )
         )

         "SPONSORS" -> showFragment(
            SponsorListActivity.newInstance(
               moduleIdentifier = moduleIdentifier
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
               moduleIdentifier = moduleIdentifier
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
               exhibitorId = -1,
               moduleIdentifier = moduleIdentifier
            )
         )

         "MY_PRODUCTS" -> showFragment(
            MyProductListActivity.newInstance(
               moduleIdentifier = moduleIdentifier
            )
         )

         "MY_AGENDA" -> showFragment(
            MyAgendaListV2Fragment.newInstance(
               moduleIdentifier
            )
         )

         "LEADS" -> showFragment(
            LeadListActivity.newInstance(
               moduleIdentifier = moduleIdentifier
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
      // Stops and drops the running timer before the ad list is reloaded.
      if (restart) {
         finishTimer()
         fullScreenAdsTimer = null
      }
      // Only ads that match both the current editionID and type 2 are loaded.
      fullScreenAds = RealmSingleton.fetchAsMutableList(
         RMAds::class.java,
         arrayOf("editionId", "type"),
         arrayOf(editionID, 2)
      )
      maxIndex = fullScreenAds.size
      // With no ads, the timer is stopped and cleared and no new timer is created.
      if (fullScreenAds.size == 0) {
         finishTimer()
         fullScreenAdsTimer = null
      } else {
         // Playback starts from the first ad, and its showTime is the first delay. The log shows
         // these values are milliseconds: a showTime of 90000 logs 90 s and 1 min.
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
      // Calendar.add rolls over months and years, so 7 days after Jan 28 gives Feb 4 at the same
      // time of day. A negative count gives a past date.
      val calendar = Calendar.getInstance()
      calendar.add(Calendar.DATE, noOfDays)
      return calendar.time
   }

   /**
    * Builds the navigation drawer menu, or logs out when no edition preferences are available
    */
   private fun createOrUpdateNavDrawer() {
      if (editionPreferences == null) {
         refreshPreferences()
      }
      // Preferences are refreshed once; if they are still null, the socket is closed and the user
      // is logged out, and no new adapter is built.
      if (editionPreferences == null) {
         SocketConnector.disconnectFromSocket()
         serverLogout()
         return
      }
      Log.d("HomePageActivity", "createOrUpdateNavDrawer: ${editionPreferences!!.isGuestUser}")
      Log.d("HomePageActivity", "createOrUpdateNavDrawer: ${editionPreferences!!.isUserLoggedIn}")
      // Null values count as guest: the user is treated as signed in only when isGuestUser is
      // exactly false and isUserLoggedIn is exactly true.
      val isGuest =
         !(editionPreferences?.isGuestUser == false && editionPreferences?.isUserLoggedIn == true)
      Log.d("HomePageActivity", "createOrUpdateNavDrawer: $isGuest")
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

      // When the bar is rebuilt after a configuration change, the old items are removed first so
      // the four tabs are not appended twice.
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
      // A fresh start applies the default selection. Otherwise the tab in curTabId is restored,
      // and passing false keeps the tab listener from firing.
      if (savedInstanceState == null && !fromConfiguration) {
         bottomNavigationSelection()
      } else {
         bottomNavBar?.selectTab(curTabId, false)
      }

   }

   private fun createNotificationBadge(): ShapeBadgeItem {
      // The badge is created once and reused, so every rebuild of the bar attaches the same badge
      // instance to the notifications tab.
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


}
