package com.dalnobex.event.ui.home.home

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.custom.AutoScrollViewPager
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApiUsingAsync
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.AllRecommendedPeopleAdapter
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import io.realm.RealmChangeListener
import io.realm.RealmResults

class HomeFragment : BaseFragment(), OnRecyclerViewClickListener, View.OnClickListener,HomePageActivity.FragmentInterface,
    ReloadAttendees,ReloadScreen {

    private val TAG = HomeFragment::class.simpleName
    private var nestedScrollView: InteractiveNestedScrollView? = null
    private var recommendedPeopleRv: RecyclerView? = null

    private lateinit var recommendedPeople: RealmResults<AllPeople>;
    private lateinit var recommendedPeopleChangeListener:RealmChangeListener<RealmResults<AllPeople>>

    private var bManager: LocalBroadcastManager? = null

    private var reloadHome = true
    var isBottomBarHidden = false

    private var scrollX = 0
    private var scrollY = 0
    private lateinit var viewPager: AutoScrollViewPager
    private lateinit var homeSliders: ArrayList<RMAds>
    private var fromSavedState = false

    private var allRecommendedPeopleAdapter: AllRecommendedPeopleAdapter? = null
    private lateinit var multiStateRecommendedPeople: MultiStateView


    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_login -> {
                LoginActivity.navigate(requireActivity())
                // The flag is stored right after the login screen is started.
                getEasyPreference().addBoolean("reload_home_for_b2b",true).save()
            }
            R.id.text_view_all -> {
                // When no module matches, the string resource is used as the screen title.
                val m = RealmSingleton.getModuleIdentifier(RMAppModule::class.java, "Exhibitors",selectedAppEditionID())
                (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu("EXHIBITORS", m?.name  ?: getString(R.string.exhibitors))
            }
            R.id.text_lectures_view_all->{
                val m = RealmSingleton.getModuleIdentifier(RMAppModule::class.java, "Sessions",selectedAppEditionID())
                (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu("SESSIONS", m?.name  ?: getString(R.string.sessions))
            }
            R.id.text_view_all_recommended_people,
            R.id.recommended_empty_parent->{
                val m = RealmSingleton.getModuleIdentifier(RMAppModule::class.java, "Attendees",selectedAppEditionID())
                Log.d(TAG, "onClick: ${m?.name}")
                (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu("ALL_PEOPLE", m?.name ?: getString(R.string.all_people))
            }
            R.id.text_view_all_products_error,
            R.id.text_view_all_products->{
                (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu("MY_PRODUCTS", getString(R.string.my_products_label))
            }
            R.id.text_upcoming_meetings_view_all->{
                val m = RealmSingleton.getModuleIdentifier(RMAppModule::class.java, "My Agenda",selectedAppEditionID())
                (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu("MY_AGENDA", m?.name  ?: getString(R.string.my_agenda))
            }
        }
    }

    private fun createHomeToolbarTitle(userType:String):SpannableString{
        val typeList = EnumMobilePersona.values().toList().filter {
            it.string == userType
        }
        val typeString = mAppEdition.name
        val message="$typeString"
        val spannableString = SpannableString(message)
        spannableString.setSpan(
            ForegroundColorSpan(
                ColorUtil.adjustAlpha(ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), 0.6f)), typeString.length, typeString.length + 0, 0)

        return spannableString

    }

    override fun sendDataMethod() {
        Log.d("Create", "Reload Called for Home")
        // Clearing "home_reload" here makes the next refreshScreen() skip the full home rebuild.
        getEasyPreference().addBoolean("home_reload", false).save()
    }

    fun refreshScreen(){

        // The flag defaults to true, so the home UI is rebuilt when the flag was never stored.
        reloadHome=getEasyPreference().getBoolean("home_reload",true)
        // After a state restore the slider build is skipped once, and the flag is reset so the
        // next refresh rebuilds it.
        if(!fromSavedState) {
            createSlider()
        }else{
            fromSavedState = false
        }
        if (reloadHome) {
            // The flags are cleared before rebuilding, so a later refresh does nothing more unless
            // something sets "home_reload" again.
            getEasyPreference().addBoolean("home_reload", false).save()
            getEasyPreference().addBoolean("reload_persona_based_elements", false).save()
            createOrUpdateHomeUI("refresh")
        }
        Log.d("Home_RELOAD_SEQUENCE","1"+reloadHome)
    }

    fun reloadPersonaBasedSectionsOnly(personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = hashMapOf()) {
        // Scroll position is restored before the persona sections are fetched again.
        restoreNestedScrollState()
        fetchHomeRecyclerList(personaReloadMap)
    }

    private fun createRecommendedPeopleAdapter() {
        // requireContext() throws once the fragment is detached, so building the adapter is
        // skipped then.
        if (!isAdded) return

        recommendedPeopleRv?.setHasFixedSize(true)

        allRecommendedPeopleAdapter = AllRecommendedPeopleAdapter(
            requireContext(),
            this
        )
        // RecyclerView only accepts a stable-ids change before the adapter has observers, so this
        // must stay ahead of the adapter assignment.
        allRecommendedPeopleAdapter?.setHasStableIds(true)
        getAppPreferenceManager().storageUrl?.let {
            allRecommendedPeopleAdapter?.setBaseStorageURL(
                it
            )
        }
        allRecommendedPeopleAdapter?.setPrimaryColor(mPrimaryColor)

        recommendedPeopleRv?.adapter = allRecommendedPeopleAdapter
        recommendedPeopleRv?.setHasFixedSize(true)
    }

    private fun fetchRecommendedPeople() {

        createRecommendedPeopleAdapter()

        show(multiStateRecommendedPeople)

        recommendedPeople =
            RealmSingleton.fetchRealmResultWithOutStatusAndSort(AllPeople::class.java, null,5)
        // One-shot listener: detaches itself before handling the first result
        recommendedPeopleChangeListener= RealmChangeListener { properties ->
            recommendedPeople.removeChangeListener(recommendedPeopleChangeListener)
            // The listener detaches itself before this check, so a detached fragment never leaves
            // it registered on the results.
            if (!isAdded) return@RealmChangeListener
            if(properties.size>0 && isAdded)
            {
                // The rows are copied out of Realm before they reach the adapter, so the adapter
                // holds plain objects rather than live managed ones.
                val liveList = RealmSingleton.realm.copyFromRealm(properties)

                multiStateRecommendedPeople.viewState = 0
                allRecommendedPeopleAdapter?.addItems(liveList)
                getEasyPreference().addBoolean("refresh", false).save()
            }
            else{
                // An empty result hides the whole recommended-people section instead of showing an
                // empty state.
                gone(multiStateRecommendedPeople)
            }
        }
        recommendedPeople.addChangeListener(recommendedPeopleChangeListener)
    }

    fun onViewPagerItemClick() {
        Log.d("PageSelected","Position${viewPager.currentItem}")
        // currentItem is used as an index into homeSliders, so the slider list must line up with
        // the pager's pages.
        Log.d("PageSelected","Position${homeSliders[viewPager.currentItem].url}")
        val bundle = Bundle()
        bundle.putInt("ID", 0)
        bundle.putString("URL", homeSliders[viewPager.currentItem].url)
        bundle.putString("TITLE", getStringRes(R.string.app_name))
        bundle.putBoolean("ADD_TO_BAG",false)
        bundle.putBoolean("SHOW_DOWNLOAD",false)
        bundle.putBoolean("SHOW_BROCHURE_DETAILS",false)
        baseActivity.navigateTo(CustomWebViewActivity::class.java,bundle)
    }

    private fun callSyncApi() {
        // The in-progress flag is set before the sync request starts.
        AppConstants.syncInProcess = true
        CallAndParseSyncApi(
            baseActivity as Activity,mPrimaryColor, appToken, editionID,
            registrationNumber, (baseActivity as HomePageActivity).getCPDValue()
            , this.baseActivity.isLoggedIn)
            .callSyncWebApi( getEasyPreference().getBoolean("show_sync_loader",false),null, true,false)
        // "show_sync_loader" is read before it is cleared, so a stored true shows the loader for
        // one sync call only.
        getEasyPreference().addBoolean("show_sync_loader",false).save()
        getEasyPreference().addBoolean("app_first_launch",false).save()
    }

    private fun callSyncApiUsingAsync() {
        Log.d("SyncApiAsync","Method Called")
        AppConstants.syncInProcess = true
        CallAndParseSyncApiUsingAsync(
            baseActivity as Activity,mPrimaryColor, appToken, editionID,
            registrationNumber, (baseActivity as HomePageActivity).getCPDValue()
            , this.baseActivity.isLoggedIn,getEasyPreference().getBoolean("show_sync_loader",false), true,false)
        // Same one-shot reset of the loader and first-launch flags as in callSyncApi.
        getEasyPreference().addBoolean("show_sync_loader",false).save()
        getEasyPreference().addBoolean("app_first_launch",false).save()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is only registered between onStart and onStop, and auto-hide of the bottom
        // bar is switched off for that span.
        registerReceiver()
        setBottomBarAutoHide(false)
    }

    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
        setBottomBarAutoHide(true)
    }

    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is logged and ignored rather than
        // crashing onStop.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        // With no scroll view the saved offsets fall back to 0.
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView?.scrollX ?: 0)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView?.scrollY ?: 0)
        Log.d(TAG, "onSaveInstanceState: ${nestedScrollView?.scrollX}//" +
                "${nestedScrollView?.scrollY}")
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Missing keys read back as false and 0, so a bundle without these entries restores a
        // shown bar at the top of the page.
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)

        Log.d("ScrollX",scrollX.toString())
        Log.d("ScrollY",scrollY.toString())

    }

    override fun reloadScreen() {
        refreshScreen()
    }


}
