package com.dalnobex.event.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.base.BaseBackStackActivity
import com.dalnobex.event.ui.base.OnListenerTriggered
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.home.EbadgeFragment
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.dalnobex.event.ui.sponsors.list.SponsorListActivity

class HomePageActivity : BaseBackStackActivity(), HomePageContract.View,
    OnRecyclerViewClickListener, BottomNavigationBar.OnTabSelectedListener, View.OnClickListener,
    OnListenerTriggered, ShowEbadge {

    private var bottomNavBar: BottomNavigationBar? = null
    private var presenter: HomePageContract.Presenter? = null

    ///REGION ******************  Navigation Tabs configuration
    private var CURRENT_NAVIGATION_INDEX: Int = 0
    private var MAIN_TAB_ID: Int = 0
    private var PREVIOUS_NAVIGATION_INDEX: Int = 0
    private var curFragment: Fragment? = null
    private var curTabId: Int = 0
    /// END REGION **************** Navigation Tabs configuration

    fun hideBottomBar(animate: Boolean = true): Unit {
        Log.d("bottomBarVisibility", bottomNavBar?.isHidden.toString())
        // The bar is only toggled when its state differs, so the hide animation is not replayed on
        // a bar that is already hidden.
        if (bottomNavBar != null && !bottomNavBar!!.isHidden)
            bottomNavBar?.hide(animate)
    }

    fun showBottomBar(animate: Boolean = true): Unit {
        Log.d("bottomBarVisibility", bottomNavBar?.isHidden.toString())
        if (bottomNavBar != null && bottomNavBar!!.isHidden)
            bottomNavBar?.show(animate)
    }

    fun bottomBarVisibility(): Boolean {
        Log.d("bottomBarVisibility", bottomNavBar?.isHidden.toString())
        // Throws NullPointerException when the bar has not been set, whereas the other helpers
        // quietly skip a null bar.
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
        // When the tab is already showing its root fragment, reselecting it does nothing.
        if (curFragment != null && this.isRootTabFragment(curFragment!!, curTabId)) return

        resetBackStackToRoot(curTabId)
        // If a fragment is left on the tab's stack after the reset, it is shown. Otherwise the app
        // falls back to the home tab with an empty stack.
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
        // -1 means there is no previous tab.
        PREVIOUS_NAVIGATION_INDEX = -1
    }

    private fun resetToHomeTab() {
        // Passing false keeps onTabSelected from firing again, so selecting the tab here does not
        // push a second fragment.
        bottomNavBar?.selectTab(MAIN_TAB_ID, false)
        showFragment(rootTabFragment(MAIN_TAB_ID), false)
        curTabId = MAIN_TAB_ID
    }

    private fun isRootTabFragment(fragment: Fragment, tabId: Int): Boolean {
        // Classes are compared, not instances, because rootTabFragment builds a new fragment on
        // every call, so an identity check would never match.
        return fragment.javaClass === rootTabFragment(tabId).javaClass
    }

    private fun isRootTabFragmentFromSideDrawer(fragment: Fragment, tabId: Int): Boolean {
        return fragment.javaClass === rootTabFragment(tabId).javaClass
    }

    /**
     * Tab ids 0 to 3 follow the bottom bar order, and any other id throws
     * IllegalArgumentException. Each call returns a fresh fragment.
     */
    private fun rootTabFragment(tabId: Int): Fragment {
        return when (tabId) {
            0 -> return HomeFragment.newInstance()
            1 -> return EventGuideActivity.newInstance()
            2 -> return EbadgeFragment.newInstance()
            3 -> return InboxActivity.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * This is the reverse of rootTabFragment. An unrecognised fragment type maps to 0, the home
     * tab.
     */
    private fun selectTabIndex(fragment: Fragment): Int {
        return when (fragment) {
            is HomeFragment -> return 0
            is EventGuideActivity -> return 1
            is EbadgeFragment -> return 2
            is InboxActivity -> return 3
            else -> 0
        }
    }

    private fun rootTabFragmentSideDrawer(tabId: Int): Fragment {
        return when (tabId) {
            0 -> return SpeakerListActivity()
            1 -> return SponsorListActivity()
            2 -> return SessionListActivity()
            3 -> return InboxActivity()
            else -> throw IllegalArgumentException()
        }
    }

    override fun onTabSelected(position: Int): Unit {
        Log.d("HomePageActivity", "onTabSelected: " + backStackSize(curTabId) + "/" + curTabId + "/" + position)
        // The e-badge tab never becomes the selected tab. The bar is set back to curTabId without
        // notifying listeners. Guests get the login prompt and other users get the full-screen
        // badge.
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

            // Root fragments and non-animated calls swap with no transition. Forward navigation
            // slides in from the right, and back-stack navigation slides in from the left.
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
            // The swap still goes through after instance state is saved. If that state is later
            // restored, this transaction may be lost.
            ft.commitAllowingStateLoss()

            // The commit runs right away, so curFragment matches the fragment on screen once it is
            // assigned below.
            supportFragmentManager.executePendingTransactions()
            curFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dalnobex.ifm2022.R.id.details_parent -> {
                // Stays 0 when the saved edition id is not among the active editions. If several
                // entries match, the last one wins.
                var selectedExhibitionIndex: Int = 0
                // Only editions whose status is 1 are listed, so the index counts positions within
                // that filtered list.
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
        setLoginDetail(response)
        presenter?.fetchAppModules(isLoggedIn, selectedAppEditionId)
        Log.d("UserDetail", "User Details Fetched" + isLoggedIn)
    }


    override fun onUpdateUserDetail(response: RMRegistration?) {
        setLoginDetail(response)
    }

    override fun onBindExhibitorToolList(exToolList: List<RMAppModule>) {
        Log.d("MenuItemExTool", exToolList.toString())
    }

    override fun onBindExploreList(exploreList: List<RMAppModule>, extraModules: List<RMAppExtraModule>) {


        if (isB2BAccessAllowed()) {
            RMAppModule().apply {
                appModuleId = 22
                editionId = getEditionID()
                moduleOrder = 18
                name = "Leads"
                type = getUserType()
                loginReq = 1
                moduleIdentifier = getString(R.string.leads)
                // An empty Arabic identifier falls back to the English identifier.
                moduleIdentifierArabic = if (TextUtils.isEmpty(moduleIdentifierArabic)) moduleIdentifier else moduleIdentifierArabic
                desc = getString(R.string.check_your_leads)
                status = 1
            }
        }
        // CME codes apply only to logged-in Delegate users, and only when the edition enables
        // lecture-based or session-based CPD.
        if (isLoggedIn && getUserType()=="Delegate" ){
            if (getAppEdition().cpdConfiguration?.lectureBased == 1 || getAppEdition().cpdConfiguration?.sessionBased == 1) {
                RMAppModule().apply {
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
        RMAppModule().apply {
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

        updateSideMenuItems(exploreList, extraModules, getUserType())
    }
}
