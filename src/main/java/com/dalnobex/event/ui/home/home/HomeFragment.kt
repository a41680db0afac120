package com.dalnobex.event.ui.home.home

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.dalnobex.event.R
import com.dalnobex.event.custom.AutoScrollViewPager
import com.dalnobex.event.dao.model.home.HomeResponse
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.b2b.agenda.adapter.HomeUpcomingMeetingsAdapter
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorHomeListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.AllRecommendedPeopleAdapter
import com.dalnobex.event.ui.home.adapter.ExToolGridAdapter
import com.dalnobex.event.ui.product.list.adapter.HomeProductListAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeLectureListAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeSessionListAdapter
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.loadGeneralMessageDialog
import com.dalnobex.event.utils.MessageType
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.SyncLoader
import com.rd.PageIndicatorView
import io.reactivex.disposables.Disposable
import io.realm.RealmChangeListener
import io.realm.RealmResults
import retrofit2.Call

class HomeFragment : BaseFragment(), View.OnClickListener, OnRecyclerViewClickListener, HomePageActivity.FragmentInterface,
    ReloadScreen, ReloadAttendees {

    private val TAG = HomeFragment::class.simpleName

    private var mToolbar: Toolbar? = null
    private var isBottomBarHidden: Boolean = false
    private var toolbarTitle: AppCompatTextView? = null
    private var menuTools: RecyclerView? = null
    private var textInitials: TextView? = null
    private var textExToolTitle: AppCompatTextView? = null
    private var multiStateView: MultiStateView? = null
    private var homeRecyclerView: RecyclerView? = null
    private var nestedScrollView: InteractiveNestedScrollView? = null
    private var btnLogin: AppCompatButton? = null
    private var profileGroup: Group? = null
    private var profileProgress: ProgressBar? = null

    private var viewPager: AutoScrollViewPager? = null
    private var mPageIndicatorView: PageIndicatorView? = null
    private var sliderContainer: View? = null
    private var homeSliders: ArrayList<RMAds>? = null

    private var meetingsAdapter: HomeUpcomingMeetingsAdapter? = null
    private var meetings: RealmResults<Meeting>? = null
    private var meetingsChangeListener: RealmChangeListener<RealmResults<Meeting>>? = null

    private var upcomingMeetingsRv: RecyclerView? = null
    private var contentFrame: RelativeLayout? = null
    private var multiStateMeetings: MultiStateView? = null
    var fromSavedState = false
    private var multiStateMyProductsLayout: MultiStateView? = null

    private var homeRecyclerViewLectures: RecyclerView? = null
    private var textSectionTitle: TextView? = null
    private var multiStateViewLectures: MultiStateView? = null

    private var allRecommendedPeopleAdapter: AllRecommendedPeopleAdapter? = null
    private var recommendedPeopleRv: RecyclerView? = null
    private var exToolGridAdapter: ExToolGridAdapter? = null
    private var multiStateRecommendedPeople: MultiStateView? = null
    private var recommendedPeople: RealmResults<AllPeople>? = null
    private var recommendedPeopleChangeListener: RealmChangeListener<RealmResults<AllPeople>>? = null

    private var homeRecyclerViewProducts: RecyclerView? = null

    private var clickAllowed = true
    private var reloadHome = true
    private var txtViewAll: TextView? = null
    private var callMeetingsApi: Call<BaseResponse<MeetingParentObject>>? = null
    private var callPeopleListing: Call<BaseResponse<List<AllPeople>>>? = null
    private var checkMeetingCount: Call<BaseResponse<JsonObject>>? = null
    private var homeAllDetail: Call<BaseResponse<HomeResponse>>? = null

    private var productsListAdapter: HomeProductListAdapter? = null
    private var products: RealmResults<RMExhibitorProduct>? = null
    private var productsChangeListener: RealmChangeListener<RealmResults<RMExhibitorProduct>>? = null
    private var categrories: RealmResults<RMProductCategory>? = null
    private var categoriesChangeListener: RealmChangeListener<RealmResults<RMProductCategory>>? = null

    private var exhibitorListAdapter: ExhibitorHomeListAdapter? = null
    private var exhibitors: RealmResults<RMExhibitor>? = null
    private var exhibitorChangeListener: RealmChangeListener<RealmResults<RMExhibitor>>? = null
    private var sessionListAdapter: HomeSessionListAdapter? = null
    private var upcomingSessions: RealmResults<RMSession>? = null
    private var upcomingSessionsChangeListener: RealmChangeListener<RealmResults<RMSession>>? = null

    private var lecturesListAdapter: HomeLectureListAdapter? = null
    private var upcomingLectures: RealmResults<RMLecture>? = null
    private var upcomingLecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>? = null

    private var bManager: LocalBroadcastManager? = null
    private var showEbagdeDialog: ShowEbadge? = null
    var scrollY:Int=0
    var scrollX:Int=0

    /**
     * These lateinit disposables throw UninitializedPropertyAccessException if read before they
     * are assigned.
     */
    lateinit var pendingMeetingCount: Disposable
    lateinit var checkUpComingMeeting: Disposable
    lateinit var recommendedPeopleRxCall: Disposable
    private var pendingCount = 0

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Registers this fragment as the data, force-refresh and attendee-reload listener on every
     * view creation. The cast throws ClassCastException if the host is not a HomePageActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (baseActivity as HomePageActivity).setOnDataListener(this)
        (baseActivity as HomePageActivity).setForceRefreshListener(this)
        (baseActivity as HomePageActivity).setReloadAttendees(this)
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    /**
     * Handles SaveDataService broadcasts and download-complete events. The "reload", "isShow" and
     * "isException" extras are tested in that order, and only the first one present is handled.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("HOME_PAGE_INTENT", "FRAGMENT " + intent.action + intent.extras)
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("reload")) {
                    val isReload = intent.getBooleanExtra("reload", false)
                    // Clicks follow the reload flag, so a false value blocks them until an
                    // "isShow" broadcast sets clickAllowed back to true.
                    this@HomeFragment.clickAllowed = isReload

                    // The stored "home_reload" value defaults to true. When nothing is stored yet,
                    // the ad, persona and badge reloads below are all skipped.
                    val isFirstInstall = getEasyPreference().getBoolean("home_reload", true)

                    // Each extra is a map of maps. Only the inner entries are read: an Int module
                    // key paired with a Boolean. The outer keys are never used.
                    val reloadAdsMap = intent.getSerializableExtra("reload_ads") as HashMap<*,*>
                    if(reloadAdsMap.isNotEmpty() && !isFirstInstall) {
                        var isHomeReload = false
                        var isImportantReload = false
                        var isMyScheduleReload = false

                        for(entry in reloadAdsMap.entries) {
                            val intMap = entry.value as HashMap<*,*>

                            for(intEntry in intMap.entries) {
                                val forModule = intEntry.key as Int
                                val reloadAds = intEntry.value as Boolean

                                // Module 1, 2 and 3 drive the home, important and my-schedule ad
                                // flags. Each inner entry assigns all three flags.
                                isHomeReload = forModule == 1 && reloadAds
                                isImportantReload = forModule == 2 && reloadAds
                                isMyScheduleReload = forModule == 3 && reloadAds
                            }
                        }

                        // The full-screen ads restart only when the host is a HomePageActivity.
                        // The slider is rebuilt either way.
                        if(isHomeReload || isImportantReload || isMyScheduleReload) {
                            //Reload Ads here
                            if(baseActivity is HomePageActivity) {
                                (baseActivity as HomePageActivity).startOrRestartFullScreenAds(true)
                            }
                            createSlider()
                        }
                    }

                    val reloadMap = intent.getSerializableExtra("reload_map") as HashMap<*,*>
                    if(reloadMap.isNotEmpty() && !isFirstInstall) {
                        var syncHome = false
                        var syncMyLearning = false
                        var syncProfile = false
                        var isReminderSynced = false

                        for(entry in reloadMap.entries) {
                            val intMap = entry.value as HashMap<*,*>

                            for(intEntry in intMap.entries) {
                                val forModule = intEntry.key as Int
                                val reloadAllowed = intEntry.value as Boolean
                                // Module 3 sets syncProfile when its value is true and
                                // isReminderSynced when it is false. Both come from the same
                                // entry.
                                syncHome = forModule == 1 && reloadAllowed
                                syncProfile = forModule == 3 && reloadAllowed

                                isReminderSynced = forModule == 3 && !reloadAllowed
                                syncMyLearning = forModule == 2 && reloadAllowed
                            }
                        }
                        // Persona-based elements are flagged for reload unless isReminderSynced
                        // ended up true. The flag is only ever set here, never cleared.
                        if(!isReminderSynced) {
                            getEasyPreference()
                                .addBoolean("reload_persona_based_elements", true).save()
                        }

                        Log.d("HOME_RECALL_SEQUENCE", "OnActivityResult" + isFirstInstall + getEasyPreference().getBoolean("reload_persona_based_elements", false))

                        if(syncHome || syncMyLearning || syncProfile) {
                            reloadPersonaBasedSectionsOnly()
                        }
                    }

                    Log.d(TAG, "HOME_FRAGMENT_INTENT: $reloadMap $isReload")

                    // The notification badge is shown only when an entry with key 1 carries true,
                    // and never on a first install.
                    val badgeMap = intent.getSerializableExtra("notification_badge_map") as HashMap<*,*>
                    if(badgeMap.isNotEmpty() && !isFirstInstall) {
                        var syncNotification = false

                        for(entry in badgeMap.entries) {
                            val intMap = entry.value as HashMap<*,*>

                            for(intEntry in intMap.entries) {
                                val forNotification = intEntry.key as Int
                                val notificationFlag = intEntry.value as Boolean

                                syncNotification = forNotification == 1 && notificationFlag
                            }
                        }
                        if(syncNotification) {
                            showNotificationBadge()
                        }
                    }
                } else if (intent.hasExtra("isShow")) {
                    val isShow = intent.getBooleanExtra("isShow", false)
                    intent.getBooleanExtra("isSuccess", false)
                    // The loader flag is read before it is reset to false further down, so
                    // geofences are added at most once each time the flag is set.
                    val ads = getEasyPreference().getBoolean("show_sync_save_loader", false)
                    // A false isShow marks the end of a sync. The loader is hidden only while the
                    // fragment is attached, but the screen is refreshed even when it is not.
                    if (!isShow) {
                        if (this@HomeFragment.isAdded) {
                            SyncLoader.hideSyncProgress(requireActivity(), false)
                        }
                        refreshScreen()
                    }

                    // The isAdded check comes first because requireActivity throws
                    // IllegalStateException when the fragment is detached.
                    if (ads && this@HomeFragment.isAdded) {
                        (requireActivity() as HomePageActivity).addGeofences()
                    }
                    Log.d("ADS_RELOAD", "onReceiveHomeFragment: "+ads+"--"+isShow)
                    getEasyPreference().addBoolean("show_sync_save_loader", false).save()

                    // Clicks are re-enabled after every "isShow" broadcast, whatever its value.
                    this@HomeFragment.clickAllowed = true
                } else if (intent.hasExtra("isException")) {
                    val isException = intent.getBooleanExtra("isException", false)
                    val message = getString(R.string.please_contact_event)

                    // The contact-event message is shown as an error dialog only when the flag is
                    // true. The message string is resolved before this check.
                    if (isException) {
                        loadGeneralMessageDialog(baseActivity as AppCompatActivity, MessageType.ERROR, null, message)
                    }
                }
            } else if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {

                Log.d("Download", "DONE")

            }
        }
    }


}
