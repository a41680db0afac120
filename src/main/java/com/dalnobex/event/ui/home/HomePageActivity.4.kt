package com.dalnobex.event.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.ui.base.AdsConstants
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.home.adapter.NavMenuAdapter
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.isZero

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View, OnRecyclerViewClickListener,
    BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, OnListenerTriggered, ShowEbadge {

    private var presenter: HomePageContract.Presenter? = null

    //Variables
    private var MAIN_TAB_ID = 0
    private var curTabId = 0
    private var BOTTOM_BAR_INDEX = 0
    private var curFragment: Fragment? = null

    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var navMenuAdapter: NavMenuAdapter? = null
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
    private var bManager: LocalBroadcastManager? = null
    private var clickAllowed = true
    private var exit = false
    private var bottomNavBar: BottomNavigationBar? = null

    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }


    interface DialogButtonClick {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    fun setupDrawerToggle() {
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
        // Syncing after onPostCreate makes the drawer indicator match a restored drawer state.
        mDrawerToggle?.syncState()
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        val module = obj as RMAppModule
        // Guests who open a module with getLoginReq 1 get the login prompt instead of the screen.
        if (editionPreferences.isGuestUser() && module!!.getLoginReq() === 1) {
            showLoginAlertDialog()
        } else {
            if (clickAllowed) {
                val intent = Intent()
                intent.action = "com.dalnobex.ifm2022.${module!!.getAction()}"
                intent.putExtra("TITLE", module!!.getName())
                // resolveActivity avoids an ActivityNotFoundException when no activity handles the
                // built action.
                if (intent.resolveActivity(packageManager) != null) startActivity(intent) else showToastMessage(
                    getString(
                        R.string.screen_not_available))
            } else showToastMessage(getString(R.string.please_wait_data_loading))
        }
    }

    public fun showLoginAlertDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.confirmation).setMessage(R.string.guest_fav_prompt_msg)
            .setPositiveButton(R.string.str_continue) { dialog, whichButton -> LoginActivity.navigate(this) }
            .setNegativeButton(R.string.cancel, null).create()
        // The dialog can't be cancelled, so only its buttons close it.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    /**
     * Same prompt, but both buttons report back to the caller instead of opening login directly.
     */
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

    /**
     * An open drawer takes the back press first; fragment navigation runs only when it is closed.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(drawerView, true)
        } else {
            handleBackNavigation()
        }
    }

    private fun handleBackButton() {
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

    /**
     * Order of outcomes: no entry on a non-home tab returns to the home tab; no entry on the home
     * tab, or a pair with a null half, falls through to the double-press exit.
     */
    private fun handleBackNavigation() {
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
                // When going back empties the current tab's stack, the navigation index is reset
                // as well.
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
        if (exit) {
            // finishAffinity also closes every activity below this one with the same affinity, not
            // just this screen.
            super.onBackPressed()
            finishAffinity()
        } else {
            // First press arms exit for 2000 ms and shows a toast; only a second press inside that
            // window leaves. The delayed reset is queued on the main looper, so it runs on the
            // same thread that reads exit.
            Handler(Looper.getMainLooper()).postDelayed({ exit = false }, 2000)
            showToastMessage(getString(R.string.back_again), 0, true)
            exit = true
        }
    }

    private fun resetAllStacks() {
        Log.d("HomePageActivity", "pressTwiceToBack 0: ${backStackSize(0)}")
        Log.d("HomePageActivity", "pressTwiceToBack 1: ${backStackSize(1)}")
        Log.d("HomePageActivity", "pressTwiceToBack 2: ${backStackSize(2)}")
        Log.d("HomePageActivity", "pressTwiceToBack 3: ${backStackSize(3)}")
    }

    /**
     * Receivers are unregistered and the socket is disconnected before super. SocketConnector is
     * reached without an instance, so its listener fields are nulled so they don't keep this
     * destroyed activity.
     */
    override fun onDestroy() {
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
        finishTimer()
        Log.d("HOME_PAGE_INTENT", "onStop")
    }

    /**
     * The outgoing fragment is saved on its own tab's stack before curTabId changes, so coming
     * back to that tab restores it. The target tab then shows its top saved fragment, or its root
     * fragment when nothing is saved.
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


    fun showFragment(fragment: Fragment) {
        showFragment(fragment, true)
    }


    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        isRootFragment: Boolean = false,
        animate: Boolean = true,
    ) {
        // Asking for the fragment class already on screen only closes the drawer, so no duplicate
        // is pushed onto the stack.
        if (curFragment?.javaClass == fragment.javaClass) {
            closeDrawer()
            return
        }
        if (curFragment != null && addToBackStack) pushFragmentToBackStack(curTabId, curFragment!!)
        replaceFragment(fragment, animate, isRootFragment = isRootFragment)
    }

    private fun showFragmentFromNotification(fragment: Fragment) {
        curTabId = MAIN_TAB_ID
        // Requires a fragment already on screen, because curFragment!! throws otherwise. The
        // current fragment is saved on the home tab's stack.
        pushFragmentToBackStack(curTabId, curFragment!!)
        replaceFragment(fragment, isRootFragment = false)
    }

    private fun backTo(tabIndex: Int, fragment: Fragment, fromBackStack: Boolean = false) {
        Log.d("HomePageActivity", "backTo: ${fragment}")
        if (tabIndex != curTabId) curTabId = tabIndex
        val selectTabIndex = selectTabIndex(fragment)
        // Passing false keeps the tab-selected listener from firing, so the fragment is not pushed
        // a second time.
        bottomNavBar?.selectTab(curTabId, false)
        replaceFragment(fragment, fromBackStack = fromBackStack)
        Log.d("backTo", "$curTabId/$selectTabIndex")
    }

    fun selectTab(position: Int, callListener: Boolean = false) {
        bottomNavBar?.selectTab(position, callListener)
    }

    @SuppressLint("CheckResult", "CommitTransaction")
    private fun registerReceiver() {
        // The application context is used here and again when unregistering, so both calls reach
        // the same LocalBroadcastManager instance.
        bManager = LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("FORCE_LOGOUT")
        intentFilter.addAction("SHOW_FULL_SCREEN_BANNER")
        intentFilter.addAction("CALL_SYNC_API")
        intentFilter.addAction("REFRESH_PREFERENCES")
        intentFilter.addAction("ENTERED")
        intentFilter.addAction("GEO_FENCE_UPDATED_OR_CREATED")
        // The edition ID in the action means only broadcasts for this edition reach the receiver.
        intentFilter.addAction("com.dalnobex.ifm2022.HOME_PAGE.${getEditionID()}")
        bManager!!.registerReceiver(bReceiver, intentFilter)

        val fileCompleteIntentFilter = IntentFilter()
        fileCompleteIntentFilter.addAction("ASK_PERMISSION")
        fileCompleteIntentFilter.addAction("DOWNLOAD_STARTED")
        fileCompleteIntentFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE")
        // DOWNLOAD_COMPLETE is a system broadcast, so onComplete is registered on the context, not
        // on the local manager.
        registerReceiver(onComplete, fileCompleteIntentFilter)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10 is the request code sent by validateGalleryPermission. An empty result counts as
        // denied, and only the first permission is checked.
        if (requestCode == 10) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToastMessage(getString(R.string.permission_has_denied))
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun unRegisterReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. Catching it lets onDestroy carry on with its cleanup.
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).unregisterReceiver(bReceiver)
            unregisterReceiver(onComplete)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun validateGalleryPermission() {
        // Before Android M, permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                PermissionUtil.requestPermission(this, permissions, 10)
            }
        }
    }

    /**
     * With no ads, the timer is stopped and cleared and nothing is scheduled. Otherwise the index
     * wraps around: with 3 ads and maxIndex 3, currentIndex 2 becomes 3, which resets it to 0 and
     * reloads maxIndex from the list size.
     */
    fun restartAdsTimer() {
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
        // Entries are cleared before the rebuild so the menu does not show them twice.
        navMenuAdapter?.removeAll()
        createOrUpdateNavDrawer()
    }

    private fun callLogoutAPI() {
        // Logout runs only with a network connection; otherwise a toast is shown.
        if (isNetworkConnected()) onLogoutClick() else customToast(this,
            getString(R.string.no_internet), 0, false)
    }
}
