/*
 * Builds the event app's home screen and its full-screen e-badge dialog, and keeps both in step
 * with background syncs. The host is cast to HomePageActivity throughout: onCreateView registers
 * this fragment as its listener, onViewCreated binds the views, and onActivityCreated starts the
 * B2B loads and the first createOrUpdateHomeUI pass. Later refreshes arrive as local broadcasts
 * from SaveDataService, received between onStart and onStop, whose maps of module flags choose
 * between reloading ads, the persona panel or the notification badge. Lists come from asynchronous
 * Realm queries whose change listeners mostly detach on their first result, and onDestroyView
 * removes the ones still held. Preference flags such as refresh, refresh_meetings_view,
 * home_reload and reload_home_for_b2b are shared by these paths and decide whether a section calls
 * the network or reuses stored rows.
 */
package com.dalnobex.event.ui.home.home

import android.widget.HorizontalScrollView
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.custom.AutoScrollViewPager
import com.dalnobex.event.dao.dataclasses.EBadgeSponsorsAndPartners
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.home.HomeRequest
import com.dalnobex.event.dao.model.home.HomeResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.databinding.EbadgeBottomSheetFullNewBinding
import com.dalnobex.event.databinding.FullscreenEbadgeDialogBinding
import com.dalnobex.event.databinding.SponsorsEbadgeItemBinding
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApiUsingAsync
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.b2b.agenda.adapter.HomeUpcomingMeetingsAdapter
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorHomeListAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.AllRecommendedPeopleAdapter
import com.dalnobex.event.ui.home.adapter.ExToolGridAdapter
import com.dalnobex.event.ui.home.header.HeaderFragment
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.adapter.HomeProductListAdapter
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.dalnobex.event.ui.profile.ProfileDetailActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.adapter.HomeLectureListAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeSessionListAdapter
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.MessageType
import com.dalnobex.event.utils.MultiStateSingleTon
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.MyCountDownTimer
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.RoundedBackgroundSpan
import com.dalnobex.event.utils.StatefulRecyclerView
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.actionbarHeight
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.applyColor
import com.dalnobex.event.utils.applyColorFilterIn
import com.dalnobex.event.utils.checkViewIsVisible
import com.dalnobex.event.utils.createLoader
import com.dalnobex.event.utils.disable
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.getRoundedCornerBitmap
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isGreaterThenZero
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadGeneralMessageDialog
import com.dalnobex.event.utils.loadImageAsBitmap
import com.dalnobex.event.utils.loadImageCustomSize
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.setEmptySate
import com.dalnobex.event.utils.setEmptySateWithConstraint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showLoader
import com.dalnobex.event.utils.squareprogressbar.SquareProgressView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.rd.PageIndicatorView
import com.rd.utils.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import retrofit2.Call

/**
 * Home screen that shows different lists depending on the user type. It reacts to row clicks and
 * button clicks, and to reload requests from the host activity.
 *
 * It shows one of three panels: exhibitors for guests, own products for exhibitors, or
 * upcoming lectures.
 *
 * It also has two sections, recommended people and upcoming meetings. Each section loads
 * through either a Retrofit Call or an Rx path, then stores the rows in Realm and renders from the
 * stored copy.
 */
class HomeFragment : BaseFragment(), View.OnClickListener, OnRecyclerViewClickListener, HomePageActivity.FragmentInterface,
    ReloadScreen, ReloadAttendees {

    /**
     * Log tag taken from the class's simple name, so it follows a rename of the class.
     */
    private val TAG = HomeFragment::class.simpleName

    private lateinit var mToolbar: Toolbar
    /**
     * Bottom-bar state to reapply on resume: read back from the saved bundle in
     * restorePreviousStates and captured from bottomBarVisibilityState before the add-product
     * screens open, then applied by toggleBottomBarVisibility.
     */
    private var isBottomBarHidden: Boolean = false
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var menuTools: RecyclerView
    private lateinit var textInitials: TextView
    private lateinit var textExToolTitle: AppCompatTextView
    private lateinit var multiStateView: MultiStateView
    private lateinit var homeRecyclerView: RecyclerView
    /**
     * Nullable because it is also read in onSaveInstanceState, where a missing scroll view saves
     * offsets of 0.
     */
    private var nestedScrollView: InteractiveNestedScrollView? = null
    private lateinit var btnLogin: AppCompatButton
    private lateinit var profileGroup: Group
    private lateinit var profileProgress: ProgressBar

    private lateinit var viewPager: AutoScrollViewPager
    private lateinit var mPageIndicatorView: PageIndicatorView
    private lateinit var sliderContainer: View
    /**
     * Rebuilt by every createSlider pass and handed to the pager adapter; onViewPagerItemClick
     * indexes it by the pager's current item, so it has to hold the same rows the adapter shows.
     */
    private lateinit var homeSliders: ArrayList<RMAds>

    private var meetingsAdapter: HomeUpcomingMeetingsAdapter? = null
    /**
     * Confirmed meetings from the asynchronous query in createUpComingMeetingsView; once it is
     * initialized, the bottom-margin helpers read its size to decide whether the panels above need
     * extra spacing.
     */
    private lateinit var meetings: RealmResults<Meeting>
    private lateinit var meetingsChangeListener: RealmChangeListener<RealmResults<Meeting>>

    private var upcomingMeetingsRv: RecyclerView? = null
    private lateinit var contentFrame: RelativeLayout
    private lateinit var multiStateMeetings: MultiStateView
    /**
     * True after a restore from saved state; the next refreshScreen then skips one slider rebuild
     * and resets it to false.
     */
    var fromSavedState = false
    private lateinit var multiStateMyProductsLayout: MultiStateView

    private lateinit var homeRecyclerViewLectures: RecyclerView
    private var textSectionTitle: TextView? = null
    private lateinit var multiStateViewLectures: MultiStateView

    private var allRecommendedPeopleAdapter: AllRecommendedPeopleAdapter? = null
    private var recommendedPeopleRv: RecyclerView? = null
    private var exToolGridAdapter: ExToolGridAdapter? = null
    private lateinit var multiStateRecommendedPeople: MultiStateView
    /**
     * Result of the query in fetchRecommendedPeople; onDestroyView removes its listener only when
     * it was ever assigned.
     */
    private lateinit var recommendedPeople: RealmResults<AllPeople>
    private lateinit var recommendedPeopleChangeListener: RealmChangeListener<RealmResults<AllPeople>>

    private lateinit var homeRecyclerViewProducts: RecyclerView

    /**
     * Written from the broadcast's reload extra and set back to true once a sync reports that it
     * has finished.
     */
    private var clickAllowed = true
    /**
     * Copy of the home_reload preference taken by refreshScreen to decide whether the whole home
     * UI is rebuilt.
     */
    private var reloadHome = true
    private lateinit var txtViewAll: TextView
    /**
     * Retrofit calls kept as fields so onDestroyView can cancel any that are still in flight
     * before their callbacks reach destroyed views.
     */
    private var callMeetingsApi: Call<BaseResponse<MeetingParentObject>>? = null
    private var callPeopleListing: Call<BaseResponse<List<AllPeople>>>? = null
    private var checkMeetingCount: Call<BaseResponse<JsonObject>>? = null
    private var homeAllDetail: Call<BaseResponse<HomeResponse>>? = null

    private var productsListAdapter: HomeProductListAdapter? = null
    private lateinit var products: RealmResults<RMExhibitorProduct>
    private lateinit var productsChangeListener: RealmChangeListener<RealmResults<RMExhibitorProduct>>

    private var exhibitorListAdapter: ExhibitorHomeListAdapter? = null
    private lateinit var exhibitors: RealmResults<RMExhibitor>
    private lateinit var exhibitorChangeListener: RealmChangeListener<RealmResults<RMExhibitor>>
    private var sessionListAdapter: HomeSessionListAdapter? = null
    private lateinit var upcomingSessions: RealmResults<RMSession>
    private lateinit var upcomingSessionsChangeListener: RealmChangeListener<RealmResults<RMSession>>

    private var lecturesListAdapter: HomeLectureListAdapter? = null
    private lateinit var upcomingLectures: RealmResults<RMLecture>
    private lateinit var upcomingLecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>

    private var bManager: LocalBroadcastManager? = null
    /**
     * Set in onAttach from the host; when present, the E_BADGE tool opens the host's badge instead
     * of the dialog built in this class.
     */
    private var showEbagdeDialog: ShowEbadge? = null
    /**
     * Scroll offsets read back from the saved bundle by restorePreviousStates.
     */
    var scrollY:Int=0
    var scrollX:Int=0

    /**
     * Subscriptions from the Rx loading paths; being lateinit, reading one before its method has
     * assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var pendingMeetingCount: Disposable
    lateinit var checkUpComingMeeting: Disposable
    lateinit var recommendedPeopleRxCall: Disposable

    companion object {
        /**
         * One step of the badge's hold-to-scroll: scrolls the sponsor logos on, then posts the held
         * action again on its handler after delay.
         */
        @JvmStatic
        fun onEbadgeRepeat(binding: EbadgeBottomSheetFullNewBinding, handler: Ref.ObjectRef<*>, action: Ref.ObjectRef<*>, delay: Long) {
            // One step is 48 dp; smoothScrollBy moves relative to the current offset, so each
            // repeat continues from where the last one stopped. The handler and action arrive in
            // Ref holders so the caller can fill them after the runnable is built, and a null
            // handler ends the repetition because nothing more is posted.
            binding.horizontalScrollView.smoothScrollBy(DensityUtils.dpToPx(48), 0)
            (handler.element as Handler?)?.postDelayed(action.element as Runnable, delay)
        }

        /**
         * Creates the fragment with an empty arguments bundle.
         */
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
     * Registers this fragment with the host as its data, force-refresh and reload-attendees
     * listener before the layout is inflated; the unchecked casts need the host to be
     * HomePageActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (baseActivity as HomePageActivity).setOnDataListener(this)
        (baseActivity as HomePageActivity).setForceRefreshListener(this)
        (baseActivity as HomePageActivity).setReloadAttendees(this)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    /**
     * Receives the local broadcasts registered in registerReceiver. For the SaveDataService action
     * the extras pick one of three cases, tested in order: the reload maps, the end-of-sync isShow
     * flag, or an isException flag; an intent carrying a reload extra never reaches the other two.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("HOME_PAGE_INTENT", "FRAGMENT " + intent.action + intent.extras)
            if (intent.action.equals(SaveDataService.TAG)) {
                if (intent.hasExtra("reload")) {
                    val isReload = intent.getBooleanExtra("reload", false)
                    // The reload flag doubles as the click gate until the sync reports it has
                    // finished.
                    this@HomeFragment.clickAllowed = isReload

                    // home_reload defaults to true, so until sendDataMethod or refreshScreen
                    // writes false, the three maps below are read but ignored.
                    val isFirstInstall = getEasyPreference().getBoolean("home_reload", true)

                    // The extra must be present: casting a missing one throws. Each value in the
                    // outer map is itself a map from module number to flag.
                    val reloadAdsMap = intent.getSerializableExtra("reload_ads") as HashMap<*,*>
                    if(reloadAdsMap.isNotEmpty() && !isFirstInstall) {
                        var isHomeReload = false
                        var isImportantReload = false
                        var isMyScheduleReload = false

                        // The flags are ORed across every inner entry, so one true is enough. For
                        // example {a: {1: false, 2: true}, b: {1: true}} gives home and important
                        // true and my-schedule false.
                        for(entry in reloadAdsMap.entries) {
                            val intMap = entry.value as HashMap<*,*>

                            for(intEntry in intMap.entries) {
                                val forModule = intEntry.key as Int
                                val reloadAds = intEntry.value as Boolean

                                // Module 1, 2 and 3 drive the home, important and my-schedule ad
                                // flags; any entry may set one.
                                isHomeReload = isHomeReload || (forModule == 1 && reloadAds)
                                isImportantReload = isImportantReload || (forModule == 2 && reloadAds)
                                isMyScheduleReload = isMyScheduleReload || (forModule == 3 && reloadAds)
                            }
                        }

                        // Any of the three ad flags restarts the host's full-screen ads and
                        // rebuilds the slider from the ads now stored in Realm.
                        if(isHomeReload || isImportantReload || isMyScheduleReload) {
                            //Reload Ads here
                            if(baseActivity is HomePageActivity) {
                                (baseActivity as HomePageActivity).startOrRestartFullScreenAds(true)
                            }
                            createSlider()
                        }
                    }

                    // Same two-level shape as the ads map, but its modules drive section reloads
                    // instead of ads.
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
                                // Module 1 asks for a home sync, module 3 for a profile sync and
                                // module 2 for a my-learning sync; a module-3 entry carrying false
                                // marks the reminder as already synced.
                                syncHome = syncHome || (forModule == 1 && reloadAllowed)
                                syncProfile = syncProfile || (forModule == 3 && reloadAllowed)

                                isReminderSynced = isReminderSynced || (forModule == 3 && !reloadAllowed)
                                syncMyLearning = syncMyLearning || (forModule == 2 && reloadAllowed)
                            }
                        }
                        // Example: {x: {3: true}} leaves isReminderSynced false, so
                        // reload_persona_based_elements is written true; {x: {3: false}} skips the
                        // write.
                        if(!isReminderSynced) {
                            getEasyPreference()
                                .addBoolean("reload_persona_based_elements", true).save()
                        }

                        Log.d("HOME_RECALL_SEQUENCE", "OnActivityResult" + isFirstInstall + getEasyPreference().getBoolean("reload_persona_based_elements", false))

                        // Any of the three sync flags reruns only the persona panel through
                        // reloadPersonaBasedSectionsOnly; slider, toolbar and tools stay as they
                        // are.
                        if(syncHome || syncMyLearning || syncProfile) {
                            reloadPersonaBasedSectionsOnly()
                        }
                    }

                    Log.d(TAG, "HOME_FRAGMENT_INTENT: $reloadMap $isReload")

                    // Notification map with the same shape: only key 1 carrying true shows the
                    // badge.
                    val badgeMap = intent.getSerializableExtra("notification_badge_map") as HashMap<*,*>
                    if(badgeMap.isNotEmpty() && !isFirstInstall) {
                        var syncNotification = false

                        for(entry in badgeMap.entries) {
                            val intMap = entry.value as HashMap<*,*>

                            for(intEntry in intMap.entries) {
                                val forNotification = intEntry.key as Int
                                val notificationFlag = intEntry.value as Boolean

                                syncNotification = syncNotification || (forNotification == 1 && notificationFlag)
                            }
                        }
                        if(syncNotification) {
                            showNotificationBadge()
                        }
                    }
                } else if (intent.hasExtra("isShow")) {
                    // isShow false means the sync has ended: the progress overlay is hidden only
                    // while attached, since requireActivity throws otherwise, and the screen then
                    // goes through refreshScreen.
                    val isShow = intent.getBooleanExtra("isShow", false)
                    intent.getBooleanExtra("isSuccess", false)
                    // Read before the preference is cleared below, so geofences are added at most
                    // once each time it is set.
                    val ads = getEasyPreference().getBoolean("show_sync_save_loader", false)
                    if (!isShow) {
                        if (this@HomeFragment.isAdded) {
                            SyncLoader.hideSyncProgress(requireActivity(), false)
                        }
                        refreshScreen()
                    }

                    if (ads && this@HomeFragment.isAdded) {
                        (requireActivity() as HomePageActivity).addGeofences()
                    }
                    Log.d("ADS_RELOAD", "onReceiveHomeFragment: "+ads+"--"+isShow)
                    // Cleared whichever way isShow went.
                    getEasyPreference().addBoolean("show_sync_save_loader", false).save()

                    // Clicks are allowed again after any end-of-sync broadcast.
                    this@HomeFragment.clickAllowed = true
                } else if (intent.hasExtra("isException")) {
                    val isException = intent.getBooleanExtra("isException", false)
                    val message = getString(R.string.please_contact_event)

                    // Only a true isException shows the error dialog, with the fixed
                    // please-contact message.
                    if (isException) {
                        loadGeneralMessageDialog(baseActivity as AppCompatActivity, MessageType.ERROR, null, message)
                    }
                }
            } else if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {

                Log.d("Download", "DONE")

            }
        }
    }


    /**
     * Binds every lateinit view; the methods that use them run from onActivityCreated onward,
     * after this has completed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbar = requireView().findViewById(R.id.toolbar)
        toolbarTitle = requireView().findViewById(R.id.toolbar_title)
        btnLogin = requireView().findViewById(R.id.button_login)
        multiStateView = requireView().findViewById(R.id.multistate_layout)
        multiStateViewLectures = requireView().findViewById(R.id.multistate_lecture_layout)
        multiStateMyProductsLayout = requireView().findViewById(R.id.multistate_myproducts_layout)
        multiStateRecommendedPeople = requireView().findViewById(R.id.multi_state_recommended_people)
        recommendedPeopleRv = requireView().findViewById<StatefulRecyclerView>(R.id.home_recyclerview_recommended_people)
        upcomingMeetingsRv = requireView().findViewById<StatefulRecyclerView>(R.id.home_meetings_recyclerview)
        multiStateMeetings = requireView().findViewById(R.id.multistate_meetings_layout)
        txtViewAll = requireView().findViewById(R.id.text_view_all)
        textInitials = requireView().findViewById(R.id.text_initials)
        contentFrame = requireView().findViewById(R.id.content_frame)
        profileProgress = requireView().findViewById(R.id.progress_bar)
        profileGroup = requireView().findViewById(R.id.profile_group)
        txtViewAll.setOnClickListener(this)
        // The view-all links and the empty recommended-people area all route to onClick, which
        // dispatches on the view id; the safe calls skip any of these ids the inflated layout does
        // not contain.
        requireView().findViewById<AppCompatTextView>(R.id.text_view_all_products)
            ?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.text_lectures_view_all)
            ?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.text_view_all_products_error)
            ?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.text_view_all_recommended_people)
            ?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.text_upcoming_meetings_view_all)
            ?.setOnClickListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.recommended_empty_parent)
            ?.setOnClickListener(this)

        btnLogin.setOnClickListener(this)
        // Slider views used by createSlider to switch between the ad pager and the static
        // placeholder.
        viewPager = requireView().findViewById(R.id.view_pager)
        mPageIndicatorView = requireView().findViewById(R.id.page_indicator_view)
        sliderContainer = requireView().findViewById(R.id.slider_container)
        homeRecyclerView = requireView().findViewById(R.id.home_recyclerview)
        homeRecyclerViewProducts = requireView().findViewById(R.id.home_recyclerview_products)
        homeRecyclerViewLectures = requireView().findViewById(R.id.home_lectures_recyclerview)
        menuTools = requireView().findViewById(R.id.rv_tools)
        textExToolTitle = requireView().findViewById(R.id.text_ex_tool_title)

        nestedScrollView = requireView().findViewById(R.id.nested_scroll)
        textSectionTitle = requireView().findViewById<AppCompatTextView>(R.id.text_section_title)
        nestedScrollView?.setAddListener(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments
        // A non-null bundle means the fragment is being recreated, so bottom-bar state and scroll
        // offsets are read back first.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
        }

        // B2B sections load only for a registered, non-guest user whose edition allows B2B access;
        // reloadB2BApis repeats the same test.
        var register = baseActivity.fetchRegistrationDetails()
        if(!getEditionPreferences().isGuestUser() && register != null &&
            baseActivity.isB2BAccessAllowed()
        ){
            // People loading starts before the UI is built and meetings loading after it; both end
            // by rendering from Realm once their rows are stored.
            callRecommendedPeopleApi()
        }
        createOrUpdateHomeUI("activity_created")
        if(!getEditionPreferences().isGuestUser() && register != null &&
            baseActivity.isB2BAccessAllowed()){
            callMeetingsApiUsing()
        }
        if (fromSavedState) {
            restoreNestedScrollState()
        }
    }

    /**
     * Runs from onResume when reload_home_for_b2b is set, which the login button does, so a fresh
     * login reloads both B2B sections.
     */
    private fun reloadB2BApis() {
        Log.d(TAG, "reloadB2BApis: RELOAD_b2b_apis_called")
        var register = baseActivity.fetchRegistrationDetails()
        if (!getEditionPreferences().isGuestUser() && register != null &&
            baseActivity.isB2BAccessAllowed()
        ) {
            callRecommendedPeopleApi()
        }
        if (!getEditionPreferences().isGuestUser() && register != null &&
            baseActivity.isB2BAccessAllowed()
        ) {
            callMeetingsApiUsing()
        }
        // Cleared even when the user still lacks access, so the reload happens once per set flag.
        getEasyPreference().addBoolean("reload_home_for_b2b", false).save()

    }

    /**
     * This method is used for calling people api and people tables, all related stuff
     */
    private fun callHomeSingleApi() {
        // refresh defaults to true, so the first run goes to the network.
        var reloadHomePeople = getEasyPreference().getBoolean("refresh", true)
        var peopleTblCount =
            RealmSingleton.getTableCountAsInt(AllPeople::class.java)
        var callPeopleApi = false
        // Example: an empty people table, or refresh true, calls the API; 12 stored rows with
        // refresh false are read from Realm. Stored rows are cleared first when reloading so old
        // and new people do not mix in the list.
        if (peopleTblCount == 0 || reloadHomePeople) {
            if (peopleTblCount > 0 && baseActivity is HomePageActivity) {
                allRecommendedPeopleAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearPeopleData()
            }
            callPeopleApi = true
        }
        var callMeetingApi = false
        // The meetings section follows the same rule with refresh_meetings_view and the Meeting
        // table.
        var reloadHomeMeeting = getEasyPreference().getBoolean("refresh_meetings_view", true)
        var meetingsCount = RealmSingleton.getTableCountAsInt(Meeting::class.java)
        if (meetingsCount == 0 || reloadHomeMeeting) {
            callMeetingApi = true
            if (meetingsCount > 0 && baseActivity is HomePageActivity) {
                meetingsAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearMeetingData()
            }
        }
        // With nothing to reload both sections render from Realm; otherwise the sections that need
        // no reload render at once and the rest go through the single combined request.
        if (!callPeopleApi && !callMeetingApi) {
            fetchRecommendedPeople()
            createUpComingMeetingsView()
        } else {
            if (!callPeopleApi) {
                fetchRecommendedPeople()
            }
            if (!callMeetingApi) {
                createUpComingMeetingsView()
            }
            Log.d(TAG, "callHomeSingleApi: "+callPeopleApi+"--"+reloadHomeMeeting)
            // The two flags tell callAllHomeRelatedData which parts of the response to store.
            callAllHomeRelatedData(callPeopleApi, callMeetingApi)
        }
    }

    private fun reloadAttendees() {
        val register = baseActivity.fetchRegistrationDetails()
        if (!getEditionPreferences().isGuestUser() && register != null) {
            baseActivity.isB2BAccessAllowed()
        }
    }


    private fun createOrUpdateHomeUI(from: String?) {
        // Guard because requireView and requireContext throw once the fragment is detached.
        if (!isAdded) return
        Log.d("RefreshHomeCAlled", from)
        // Order of the pass: slider, tools menu, persona panel, toolbar title, then the profile
        // chip.
        createSlider()
        createToolsMenuRecyclerView()
        // Registration details read once and used for both the completion percentage and the B2B
        // profile status below.
        val oldDetails = baseActivity.fetchRegistrationDetails()


        Log.d(TAG, "upcomingLecturesView: ${baseActivity.editionID}")
        fetchHomeRecyclerList()

        val userType = baseActivity.userType
        // The title text is the edition name.
        val homeTitle = createHomeToolbarTitle(userType)
        createToolbarWithToggle(mToolbar, toolbarTitle, btnLogin, homeTitle)


        /* offset the toolbar title by half the action bar height, on the side matching the layout direction */
        val params = requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams as ConstraintLayout.LayoutParams

        if (baseActivity.isRtl)
            params.setMargins(0, 0, baseActivity.actionbarHeight / 2, 0)
        else
            params.setMargins(baseActivity.actionbarHeight / 2, 0, 0, 0)
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = params

        Log.d("LoginButtonWidth", requireView().findViewById<AppCompatButton>(R.id.button_login).width.toString())
        Log.d("LoginButtonHeight", requireView().findViewById<AppCompatButton>(R.id.button_login).height.toString())
        // The login button shows only when the guest preference and the guest persona agree; a
        // logged-in user gets the profile chip instead, and any other state leaves both as they
        // are.
        if (editionPreferences.isGuestUser && baseActivity.userType == EnumMobilePersona.GUEST.string) {
            btnLogin.visibility = View.VISIBLE
            profileGroup.visibility = View.GONE
        } else if (editionPreferences.isUserLoggedIn) {
            // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
            btnLogin.visibility = View.INVISIBLE
            profileGroup.visibility = View.VISIBLE
            profileProgress.visibility = View.INVISIBLE
            // First letter of the first name followed by the first letter of the last name; names
            // starting with J and D give JD.
            val initials = baseActivity.loginDetail?.firstName?.get(0).toString() + "" + baseActivity.loginDetail?.lastName?.get(0).toString()
            // Tints the layer with id text_bg_color inside the chip's background drawable with the
            // action colour.
            textInitials.background.applyColor(R.id.text_bg_color, mActionColor)
            textInitials.text = initials


            /* exhibitors with a known profile completion see the percentage instead of their initials */
            val percentCompletion = oldDetails?.profileCompletion?.completion ?: 0
            // Example: 75 percent completion for an exhibitor fills the ring to 75 and replaces
            // the initials with "75%"; 0 keeps the initials.
            if (percentCompletion > 0 && baseActivity.userType == EnumMobilePersona.EXHIBITOR.name) {
                profileProgress.visibility = View.VISIBLE
                profileProgress.progress = percentCompletion
                textInitials.text = String.format("%d%s", percentCompletion, "%")
                textInitials.setTypeface(textInitials.typeface, Typeface.BOLD)
                // View elevation exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textInitials.elevation = 50f
                }
            }

            // Without registration details or a status, the chip counts as not allowed.
            val isAllowed = oldDetails?.b2bProfileStatus?.isAllowed() ?: false

            // With B2B access the chip opens the profile only for an allowed B2B profile and is
            // disabled otherwise; without B2B access it opens the profile on every tap.
            if(baseActivity.isB2BAccessAllowed) {

                if (isAllowed) {
                    textInitials.setOnClickListener {
                        baseActivity?.navigateTo(ProfileDetailActivity::class.java)
                    }
                } else {
                    textInitials.isClickable = false
                    textInitials.disable()
                }
            }else{
                textInitials.setOnClickListener {
                    baseActivity?.navigateTo(ProfileDetailActivity::class.java)
                }
            }

            Log.d(TAG, "createOrUpdateHomeUI: $oldDetails")
            Log.d(TAG, "createOrUpdateHomeUI: ${oldDetails?.b2bProfileStatus}")

        }


    }


    /**
     * Builds the header slider. The container takes the primary colour before the null check, so a
     * missing edition still leaves a coloured header. Ads stored in Realm for this edition with
     * type 1 take priority; with none, the first edition slider image is loaded into the static
     * placeholder.
     */
    private fun createSlider() {
        Log.d(TAG, "createSlider: CREATE_SLIDER_CALLED")
        mPrimaryColor = baseActivity.primaryColor
        mAppEdition = baseActivity.mAppEdition
        sliderContainer.setBackgroundColor(mPrimaryColor)
        if (mAppEdition == null) return

        /* clear all data */
        homeSliders = java.util.ArrayList()
        // Up to three edition slider images, added in order and skipping empty ones.
        val slids: MutableList<RMAds> = java.util.ArrayList()


        if (mAppEdition!!.isValid) {

            val slider1 = mAppEdition!!.homeSlider1
            val slider2 = mAppEdition!!.homeSlider2
            val slider3 = mAppEdition!!.homeSlider3
            if (slider1.isNotEmpty()) {
                val rmSlid = RMAds()
                rmSlid.setImage(slider1)
                slids.add(rmSlid)
            }
            if (!slider2.isNullOrEmpty()) {
                val rmSlid = RMAds()
                rmSlid.setImage(slider2)
                slids.add(rmSlid)
            }
            if (!slider3.isNullOrEmpty()) {
                val rmSlid = RMAds()
                rmSlid.setImage(slider3)
                slids.add(rmSlid)
            }

        }


        /* get saved slider ads */
        val databaseSliders = RealmSingleton.fetchAsMutableList(
            RMAds::class.java, arrayOf(
                "editionId", "type"
            ), arrayOf(editionID, 1)
        )

        // Stored ads switch the header to the pager and its indicator and hide the placeholder.
        if (databaseSliders.isNotEmpty()) {
            requireView().findViewById<AppCompatImageView>(R.id.placeHolder).hide()
            requireView().findViewById<AutoScrollViewPager>(R.id.view_pager).show()
            requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).show()
            requireView().findViewById<AppCompatTextView>(R.id.txtAdLabel).hide()

            requireView().findViewById<AppCompatTextView>(R.id.txtAdLabel).background.applyColorFilterIn(
                ContextCompat.getColor(requireContext(), R.color.md_red_500)
            )
            homeSliders.addAll(databaseSliders)
            // A new adapter on every pass, built on childFragmentManager so the page fragments
            // belong to this fragment.
            viewPager.adapter = HeaderPagerAdapter(
                this,
                childFragmentManager, mAppEdition!!,
                homeSliders
            )

            // Keeps every ad page alive off screen; four ads give a limit of four.
            viewPager.setOffscreenPageLimit(homeSliders.size)
            val customDuration = 5000 /* 5 seconds */
            viewPager.interval = customDuration.toLong()
            val scrollDurationFactor = 3.0 /* make the animation three times as slow */
            viewPager.setScrollDurationFactor(scrollDurationFactor)
            // Auto-scroll starts, then the position is reset to the first ad.
            viewPager.startAutoScroll()

            if (homeSliders.size > 0) {
                viewPager.currentItem = 0
            }


            // One indicator dot per ad, the selected dot in the primary colour and the others
            // white.
            mPageIndicatorView.count = homeSliders.size
            mPageIndicatorView.selectedColor = mPrimaryColor
            mPageIndicatorView.unselectedColor = Color.WHITE

        } else {

            // display default slider if data is empty
            requireView().findViewById<AppCompatImageView>(R.id.placeHolder).show()
            requireView().findViewById<AutoScrollViewPager>(R.id.view_pager).hide()
            requireView().findViewById<PageIndicatorView>(R.id.page_indicator_view).hide()
            requireView().findViewById<AppCompatTextView>(R.id.txtAdLabel).hide()
            // Only the first edition slider is used here, loaded at 600 by 300 with a loader
            // tinted in the primary colour.
            if (slids.isNotEmpty()) {
                // show the first edition slider image in the placeholder
                val url = NetworkController.getInstance().makeUrl(slids[0].image)
                val progressBar = requireContext().createLoader(mPrimaryColor)
                progressBar.start()
                loadImageCustomSize(url, 600, 300, requireView().findViewById<AppCompatImageView>(R.id.placeHolder), 6, progressBar)

            }

        }
    }

    /**
     * Builds a new exhibitor adapter on each call and attaches it. Stable ids need the adapter's
     * item ids to stay fixed per row, which lets RecyclerView keep views when addRealmResultItems
     * refills it. The storage URL is set only when the preference holds one.
     */
    private fun createHomeRecyclerView() {
        if (!isAdded)
            return

        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerView, 0, false, false)
        exhibitorListAdapter = ExhibitorHomeListAdapter(requireContext(), this).apply { setHasStableIds(true) }
        appPreferenceManager.getStorageUrl()?.let { exhibitorListAdapter?.baseStorageURL = it }
        homeRecyclerView.adapter = exhibitorListAdapter
        // The list's own size does not depend on its contents, so RecyclerView can skip relaying
        // out itself on item changes.
        homeRecyclerView.setHasFixedSize(true)
    }

    /**
     * Same construction as the exhibitor list, for the exhibitor's own products.
     */
    private fun createProductsRecyclerView() {
        if (!isAdded)
            return
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerViewProducts, 0, false, false)
        productsListAdapter = HomeProductListAdapter(requireContext(), this).apply { setHasStableIds(true) }
        appPreferenceManager.getStorageUrl()?.let { productsListAdapter?.baseStorageURL = it }
        homeRecyclerViewProducts.adapter = productsListAdapter
        homeRecyclerViewProducts.setHasFixedSize(true)
    }
    /**
     * Lectures and sessions share homeRecyclerViewLectures; whichever of the two builders runs
     * last owns its adapter. Nested scrolling is switched off so the outer scroll view alone
     * handles flings.
     */
    private fun createLecturesRecyclerView() {
        if (!isAdded)
            return

        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerViewLectures, 1, true)
        ViewCompat.setNestedScrollingEnabled(homeRecyclerViewLectures, false)
        lecturesListAdapter =HomeLectureListAdapter(requireContext(), this).apply { fromHome = true }
        lecturesListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        lecturesListAdapter?.setPrimaryColor(mPrimaryColor)
        lecturesListAdapter?.setHasStableIds(true)
        appPreferenceManager.getStorageUrl()?.let { lecturesListAdapter?.baseStorageURL = it }
        homeRecyclerViewLectures.adapter = lecturesListAdapter
        homeRecyclerViewLectures.setHasFixedSize(true)
    }

    /**
     * Session counterpart of createLecturesRecyclerView on the same RecyclerView.
     */
    private fun createSessionsRecyclerView() {
        if (!isAdded)
            return
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(homeRecyclerViewLectures, 1, true)
        ViewCompat.setNestedScrollingEnabled(homeRecyclerViewLectures, false)
        sessionListAdapter = HomeSessionListAdapter(requireContext(), this).apply { isLoggedIn=baseActivity.isLoggedIn }
        sessionListAdapter?.setPrimaryColor(mPrimaryColor)
        sessionListAdapter?.setHasStableIds(true)
        appPreferenceManager.getStorageUrl()?.let { sessionListAdapter?.baseStorageURL = it }
        homeRecyclerViewLectures.adapter = sessionListAdapter
        homeRecyclerViewLectures.setHasFixedSize(true)
    }
    /**
     * The tools grid is configured for guest, login, layout direction and persona before its items
     * arrive from fetchToolsMenuList.
     */
    private fun createToolsMenuRecyclerView() {
        if (!isAdded)
            return
        val controlUtil = ControlUtil.getInstance()
        controlUtil.setUpLinearRecyclerView(menuTools, 1, true)
        val isGuestUser =  editionPreferences.isGuestUser

        exToolGridAdapter = ExToolGridAdapter(isGuestUser,requireContext(), this).apply {
            loggedIn = baseActivity.isLoggedIn
        }
        exToolGridAdapter?.isRtl = baseActivity.isRtl
        exToolGridAdapter?.type = baseActivity.userType
        menuTools.adapter = exToolGridAdapter
        exToolGridAdapter?.setPrimaryColor(mPrimaryColor)

        menuTools.setHasFixedSize(true)

        fetchToolsMenuList()
        ViewCompat.setNestedScrollingEnabled(menuTools, false)
    }

    /**
     * Product categories for the visitor's interests; onDestroyView removes the listener only if
     * these results were ever assigned.
     */
    private lateinit var categoriesChangeListener: RealmChangeListener<RealmResults<RMProductCategory>>
    private lateinit var categrories: RealmResults<RMProductCategory>


    /**
     * Chooses the persona panel from baseActivity.userType; an unknown type hides every panel and
     * falls back to the guest view.
     */
    private fun fetchHomeRecyclerList(personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap()) {
        val userType = baseActivity.userType
        if (userType == EnumMobilePersona.VISITOR.getString()) {
            createVisitorView()
        } else if (userType == EnumMobilePersona.GUEST.getString()) {
            createGuestView()
        } else if (userType == EnumMobilePersona.EXHIBITOR.getString()) {
            createExhibitorView()
        } else if (userType == EnumMobilePersona.DELEGATE.getString()) {
            // Delegates are split by the edition's isSessionBase: 1 shows live sessions, 2 live
            // lectures, and any other value or a missing edition the upcoming lectures.
            when (mAppEdition.edition?.isSessionBase ?: 0) {
                1 -> upcomingSessionsView()
                2 -> upcomingLecturesView(true)
                else -> upcomingLecturesView()


            }

        } else {
            hideAllViews()
            createGuestView()
        }

    }

  

    /**
     * The visitor view builds recommended exhibitors through a chain of async Realm queries:
     * interests, then their categories, then (in onVisitorCategoriesChanged) the exhibitors that
     * own those categories' products. Each step starts inside the listener of the one before it.
     */
    private fun createVisitorView() {
        if (!isAdded)
            return
        // The recommendation panel appears only when the edition has a module named Exhibitors;
        // otherwise the lectures panel takes its place.
        val  isPersonaActive= RealmSingleton.checkContains(RMAppModule::class.java,"editionId",  selectedAppEditionID(), "name", "Exhibitors")>0

        if(isPersonaActive)
        {
            show(multiStateView)
            gone(multiStateViewLectures)
            gone(multiStateMyProductsLayout)
            createHomeRecyclerView()
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            MultiStateSingleTon.loadingLoaderTint(multiStateView, mPrimaryColor)
            val textView = multiStateView.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.text_ex_tool_title)
            textView.text = getStringRes(R.string.home_recommended_exhibitor)
            // A HashSet, so an exhibitor owning products in several interesting categories is
            // queried once: products from exhibitors 4, 4 and 9 give {4, 9}.
            val interestedProductCategoryIds = ArrayList<Int>()
            val exhibitorIds = HashSet<Int>()

           val profileDetail = baseActivity.fetchRegistrationDetails()
            // Without registration details the id list stays empty.
            if(profileDetail!=null)
                profileDetail?.interestedProductCategories?.forEach {
                    interestedProductCategoryIds.add(it.productCategoryId)
                }
            //fetch interests
            categrories = RealmSingleton.inQueryAsync(
                RMProductCategory::class.java,
                "productCategoryId",
                interestedProductCategoryIds.toTypedArray(),
                "editionId",
                editionID
            )
            // An async RealmResults calls this listener when the query finishes; the handler
            // detaches it once categories have arrived.
            categoriesChangeListener = RealmChangeListener { results ->
                onVisitorCategoriesChanged(exhibitorIds, results)
            }

            categrories.addChangeListener(categoriesChangeListener)
        }
        else
        {
            upcomingLecturesView()
        }


    }


    // Collects the exhibitors owning products of the given categories and loads them as recommendations.
    private fun onVisitorCategoriesChanged(exhibitorIds: HashSet<Int>, results: RealmResults<RMProductCategory>) {
        // The listener comes off only once a non-empty result arrives; an empty first result shows
        // the no-recommendations layout and stays attached, so a later update of the categories
        // can still fill the panel.
        if(!isAdded)return
        if (results.size > 0 && isAdded) {
            categrories.removeChangeListener(categoriesChangeListener)
            Log.d("TotalProducts", categrories.size.toString())
            for (category in results) {
                category.listofProducts.forEachIndexed { _, product ->
                    exhibitorIds.add(product.exhibitorId)
                }
            }
            // Published exhibitors of this edition whose ids were collected above, sorted by
            // catalogName.
            exhibitors = RealmSingleton.inQueryAsync(
                RMExhibitor::class.java,
                "exhibitorId", exhibitorIds.toTypedArray(),
                arrayOf("editionId", "publish"),
                arrayOf(baseActivity.editionID, 1),
                "catalogName", 10
            )
            // One-shot: detaches before handling the result. No rows show the plain no-exhibitors
            // empty state.
            exhibitorChangeListener=RealmChangeListener{exhibitorsObj:RealmResults<RMExhibitor>->
                exhibitorsObj.removeChangeListener(exhibitorChangeListener)
                if (exhibitorsObj.size > 0 && isAdded) {
                    showContent(multiStateView)
                    exhibitorListAdapter?.addRealmResultItems(exhibitorsObj)
                    exToolGridAdapter?.notifyDataSetChanged()
                } else {
                    showEmptyState(getString(R.string.no_exhibitors))
                }
            }
            exhibitors.addChangeListener(exhibitorChangeListener)
        } else {
            showEmptyStateWithCustomLayout(getString(R.string.no_recommendations))
        }
    }

    /**
     * Shows the exhibitor's own products: rows with exhibitorId from the exhibitor_id preference,
     * owned 1 and this edition, sorted by name; with no stored id the preference gives 0.
     */
    private fun createExhibitorView() {
        if(!isAdded)return
        multiStateView.gone()
        multiStateViewLectures.gone()
        multiStateMyProductsLayout.show()
        createProductsRecyclerView()
        products= RealmSingleton.fetchRealmResultsAsyncThree(
            RMExhibitorProduct::class.java,
            arrayOf(
                "exhibitorId",
                "owned",
                "editionId"
            ),
            arrayOf(
                easyPreference.getInt("exhibitor_id", 0),
                1, baseActivity.editionID
            ), "name", 10
        )

        // Detaches before the isAdded check, so a result landing after detach is dropped and the
        // listener is not kept.
        productsChangeListener=RealmChangeListener{results :RealmResults<RMExhibitorProduct> ->
            products.removeChangeListener(productsChangeListener)
        if(!isAdded)return@RealmChangeListener
            if (results.size > 0&& isAdded) {
                multiStateMyProductsLayout.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                applyBottomMargin(
                    multiStateMyProductsLayout
                )
                productsListAdapter?.addRealmResultItems(results)
            } else {
                // The empty state doubles as the entry point for adding a product.
                multiStateMyProductsLayout.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                multiStateMyProductsLayout.setEmptySateWithConstraint(
                    R.drawable.ic_no_products, mPrimaryColor,
                    null,getString(R.string.no_products),
                    getString(R.string.click_here_to_start_adding)
                )
                multiStateMyProductsLayout.setOnClickListener {
                    // Users who chose not to see the terms again go straight to the add screen,
                    // after a toast when offline; others see the terms first. Both use
                    // REQ_UPDATE_PROD as the request code.
                    if (editionPreferences.termsNoShowAgain) {
                        if (!isNetworkConnected)
                            showToastMessage(R.string.no_internet)
                        navigateTo(AddProductActivity::class.java, MyProductListActivity.REQ_UPDATE_PROD)
                    } else {
                        navigateTo(ProductTermsActivity::class.java, MyProductListActivity.REQ_UPDATE_PROD)
                    }
                    // Records the bottom bar's state so onResume can restore it on return.
                    isBottomBarHidden = bottomBarVisibilityState
                }
            }
        }

        products.addChangeListener(productsChangeListener)

    }

    /**
     * Guest panel: every published exhibitor of the edition, sorted by catalogName, when the
     * edition has an Exhibitors module; otherwise, or when none are stored, the lectures panel
     * replaces it.
     */
    private fun createGuestView() {
        if(!isAdded)return
        val exhibtorCategovery = RealmSingleton.checkContains(
            RMAppModule::class.java,
            "editionId", selectedAppEditionID(),
            "name", "Exhibitors"
        )
        if (exhibtorCategovery > 0) {
            multiStateView.show()
            multiStateViewLectures.gone()
            multiStateMyProductsLayout.gone()
            createHomeRecyclerView()
            exhibitors = RealmSingleton.fetchRealmResultsAsync(
                RMExhibitor::class.java,
                arrayOf("editionId", "publish"),
                arrayOf(baseActivity.editionID, 1),
                "catalogName", 10
            )
            exhibitorChangeListener=RealmChangeListener{results:RealmResults<RMExhibitor>->
                exhibitors.removeChangeListener(exhibitorChangeListener)
                if(!isAdded)return@RealmChangeListener
                if (results.size > 0 && isAdded) {
                    showContent(multiStateView)
                    exhibitorListAdapter?.addRealmResultItems(results)
                } else {
                    showEmptyState(getString(R.string.no_exhibitors))
                    hideAllViews()
                    upcomingLecturesView()
                }
            }
            exhibitors.addChangeListener(exhibitorChangeListener)
        } else {
            hideAllViews()
            upcomingLecturesView()
        }
    }


    /**
     * showLive picks the live query; the plain query returns this edition's lectures compared on
     * endtime against the current date and sorted by starttime.
     */
    private fun upcomingLecturesView(showLive:Boolean=false) {

        if(!isAdded)return
        multiStateView.gone()
        multiStateMyProductsLayout.gone()
        multiStateViewLectures.show()
        createLecturesRecyclerView()
        multiStateViewLectures.setViewState(MultiStateView.VIEW_STATE_LOADING)
        MultiStateSingleTon.loadingLoaderTint(
            multiStateViewLectures,mPrimaryColor
        )

        // The live query adds the isVirtual, videoIdLink and videoStatus filters with the values
        // listed.
        upcomingLectures =if(showLive) {
            RealmSingleton.fetchRealmListWithBackLinkMultiple(
                RMLecture::class.java,
                arrayOf(
                    "editionId",
                    "isVirtual",
                    "videoIdLink",
                    "videoStatus"
                ),
                arrayOf(baseActivity.editionID, 1, 1,2),
                "endtime",
                DateTimeUtil.getInstance().currentDate,
                "starttime", 5
            )
        }else{
            RealmSingleton.fetchRealmResultsContains(
                RMLecture::class.java, "editionId",
                baseActivity.editionID, "endtime",
                DateTimeUtil.getInstance().currentDate, "starttime", 5
            )
        }

        // Unlike the exhibitor and product listeners, this one does not remove itself here:
        // onUpcomingLecturesLoaded detaches it on the first result.
        upcomingLecturesChangeListener =RealmChangeListener { results:RealmResults<RMLecture> ->
            onUpcomingLecturesLoaded(showLive, results)
        }
        upcomingLectures.addChangeListener(upcomingLecturesChangeListener)
    }


    // Fills the lectures section once the lectures query has loaded; with no live
    // lectures it falls back to the upcoming ones, otherwise shows the empty state.
    private fun onUpcomingLecturesLoaded(showLive: Boolean, lectures: RealmResults<RMLecture>) {
        // Detached before anything else so the first result is handled once.
        upcomingLectures.removeChangeListener(upcomingLecturesChangeListener)
        if (!isAdded)
            return
        if (lectures.size > 0 && isAdded) {
            multiStateViewLectures.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            // isValid is false once the results' Realm is closed; rows are read only while it
            // holds.
            if (lectures.isValid()) {
                // Live mode formats the header with the lectures word and hides the view-all link
                // and the date title.
                if (showLive) {
                    view!!.findViewById<AppCompatTextView>(R.id.text_upcoming_lectures)?.let {
                        val text:String = getString(R.string.upcming_live_se_le)
                        val date_text:String  = String.format(text,getString(R.string.lectures))
                        it.text = date_text
                    }
                    view!!.findViewById<AppCompatTextView>(R.id.text_lectures_view_all)?.let {
                        it.hide()
                    }
                    textSectionTitle?.let {
                        it.gone()
                    }
                } else {
                    // Otherwise the date title shows the start date of the first lecture in the
                    // query narrowed to distinct start times.
                    val lecture = lectures.where().distinct("starttime").findFirst()
                    if (lecture != null)
                        textSectionTitle?.let {
                            it.text = lecture.getStartUIDate()
                        }
                }
                lecturesListAdapter?.addRealmResultItems(lectures)
            }

        } else if (isAdded) {
            // An empty live result starts the upcoming query instead, so live mode falls back
            // once; only the upcoming query ends in the empty state.
            if (showLive)
                upcomingLecturesView(false)
            else {
                multiStateViewLectures.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                val MyText:String
                if(showLive)
                {
                    val text:String = getString(R.string.no_live_se_le_available)
                    MyText = String.format(text,getString(R.string.lectures))
                }
                else
                {
                    MyText = getString(R.string.no_upcoming_lectures)
                }

                multiStateViewLectures.setEmptySate(R.drawable.ic_no_lectures,mPrimaryColor,MyText,
                        path = arrayOf("path0","path1","path2","path3"))

                var param:ViewGroup.LayoutParams =multiStateViewLectures.getLayoutParams()
                applyBottomMargin(param)
            }
        }
    }
    /**
     * Gives the content frame a 72 dp bottom margin and a wrap-content height; frames with other
     * parameter types are left alone.
     */
    private fun bottomMarginToContent() {
        var param:ViewGroup.LayoutParams =contentFrame.getLayoutParams()
        if (param is ConstraintLayout.LayoutParams) {
            param.width= ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            param.height=ConstraintLayout.LayoutParams.WRAP_CONTENT;
            param.setMargins(param.leftMargin, param.topMargin, param.rightMargin, DensityUtils.dpToPx(72))

            contentFrame.setLayoutParams(param)
            Log.d("Corvin",contentFrame.layoutParams.toString())

        }
    }
    /**
     * Hides all three persona panels at once.
     */
    private fun hideAllViews() {
        multiStateView.gone()
        multiStateViewLectures.gone()
        multiStateMyProductsLayout.gone()
    }
    /**
     * Example: confirmed meetings loaded with rows give 0; no meetings yet, or an empty result,
     * give 72 dp. Only frame and relative parameters are changed, in place on the object passed
     * in.
     */
    private fun applyBottomMargin(it: ViewGroup.LayoutParams) {
        val bottomMargin= if(::meetings.isInitialized && meetings.size!=0) 0 else 72
        if (it is FrameLayout.LayoutParams) {
            it.bottomMargin = DensityUtils.dpToPx(bottomMargin);
        }else if(it is RelativeLayout.LayoutParams)
        {
            it.bottomMargin = DensityUtils.dpToPx(bottomMargin)
        }
    }


    /**
     * The count request starts before the items reach the adapter; its response edits the My
     * Agenda entry of the same list and notifies that position.
     */
    private fun fetchToolsMenuList() {
        val exToolsMenu = getLocalModuleList(baseActivity.selectedAppEditionId, "Visitor", baseActivity.getUserType())
        updateMeetingCount(exToolsMenu)
        exToolGridAdapter?.addItems(exToolsMenu)
    }

    /**
     * Last pending meeting count reported by the count request.
     */
    private var pendingCount = 0


    /**
     * indexOf looks for an entry equal to a probe carrying only the action MY_AGENDA, so the
     * lookup depends on how RMAppModule defines equality. In the list from getLocalModuleList My
     * Agenda sits at index 2 for exhibitors and 1 for others. Nothing is requested without B2B
     * access or when the entry is absent.
     */
    private fun updateMeetingCount(exToolsMenu: List<RMAppModule>) {
        val mRMAppModule = RMAppModule()
        mRMAppModule.action = "MY_AGENDA"
        val indexOfMeeting = exToolsMenu.indexOf(mRMAppModule)
        if (baseActivity.isB2BAccessAllowed()) {
            if (indexOfMeeting != -1) {
                checkMeetingCount = NetworkController.getInstance().b2BApi.getMeetingsCount(getAppToken(), editionID, registrationNumber)
                NetworkController.getInstance().NetworkCall(checkMeetingCount, object : IApiResponse<BaseResponse<JsonObject>> {
                    override fun onSuccess(response: BaseResponse<JsonObject>) {
                        // The count is read from the count field of the response data; 3 shows the
                        // agenda_count text formatted with 3, while 0 leaves the description as it
                        // was.
                        setPendingCount(response.getData().get("count").asInt)
                        if (pendingCount.isGreaterThenZero()) {
                            val get = exToolsMenu.get(indexOfMeeting)
                            if (isAdded) {
                                val text:String = getString(R.string.agenda_count)
                                val date_text:String =String.format(text,pendingCount)
                                get.desc = date_text
                                exToolGridAdapter?.notifyItemChanged(indexOfMeeting)
                            }
                        }
                    }

                    // A failed count request leaves the tool description unchanged.
                    override fun onError(throwable: Throwable) {

                    }
                })
            }
        }
    }

    fun getPendingCount(): Int {
        return pendingCount
    }

    fun setPendingCount(pendingCount: Int) {
        this.pendingCount = pendingCount
    }


    /**
     * Removes the Realm listeners of each result that was assigned and cancels the pending calls,
     * so late callbacks do not reach the destroyed views; the isInitialized checks cover panels
     * that were never built. The host's data and force-refresh listeners are cleared at the end.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::categrories.isInitialized)
            categrories.removeChangeListener(categoriesChangeListener)
        if (::exhibitors.isInitialized)
            exhibitors.removeChangeListener(exhibitorChangeListener)
        if (::upcomingLectures.isInitialized)
            upcomingLectures.removeChangeListener(upcomingLecturesChangeListener)
        if (::recommendedPeople.isInitialized)
            recommendedPeople.removeChangeListener(recommendedPeopleChangeListener)
        if (::upcomingSessions.isInitialized)
            upcomingSessions.removeChangeListener(upcomingSessionsChangeListener)
        checkMeetingCount?.cancel()
        callMeetingsApi?.cancel()
        callPeopleListing?.cancel()
        homeAllDetail?.cancel()
        if (::meetings.isInitialized)
            meetings.removeChangeListener(meetingsChangeListener)
        (baseActivity as HomePageActivity).setOnDataListener(null)
        (baseActivity as HomePageActivity).setForceRefreshListener(null)

    }


    /**
     * Live sessions panel, with the same filters as the live lectures query, on the session fields
     * endTime and startTime.
     */
    private fun upcomingSessionsView() {
        if (!isAdded) return
        gone(multiStateView)
        gone(multiStateMyProductsLayout)
        show(multiStateViewLectures)
        createSessionsRecyclerView()
        multiStateViewLectures.setViewState(MultiStateView.VIEW_STATE_LOADING)
        MultiStateSingleTon.loadingLoaderTint(multiStateViewLectures, mPrimaryColor)

        upcomingSessions = RealmSingleton.fetchRealmListWithBackLinkMultiple(
            RMSession::class.java,
            arrayOf("editionId", "isVirtual", "videoIdLink", "videoStatus"),
            arrayOf(baseActivity.editionID, 1, 1, 2),
            "endTime",
            DateTimeUtil.getInstance().currentDate, "startTime"
          , 5
        )
        // One-shot listener; rows fill the panel with the live-sessions header and hide the
        // view-all link and date title.
        upcomingSessionsChangeListener = RealmChangeListener<RealmResults<RMSession>> { sessions ->
            upcomingSessions.removeChangeListener(upcomingSessionsChangeListener)
            if (isAdded && sessions!!.isNotEmpty() && isAdded) {
                multiStateViewLectures.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                if (sessions.isValid) {
                    view!!.findViewById<AppCompatTextView>(R.id.text_upcoming_lectures)
                        ?.let {
                            val upcmLiveCase =
                                String.format(
                                    getString(R.string.upcming_live_se_le),
                                    getString(R.string.sessions)
                                )
                            it.text = upcmLiveCase
                        }
                    view!!.findViewById<AppCompatTextView>(R.id.text_lectures_view_all)
                        ?.let {
                            hide(it)
                        }
                    textSectionTitle?.let {
                        gone(it)
                    }

                    val customParams = multiStateViewLectures.layoutParams
                    applyBottomMargin(customParams)
                    sessionListAdapter?.addRealmResultItems(sessions)
                }
            }
            // No live sessions: fall back to the upcoming lectures
            if (sessions == null || sessions.isEmpty()) {
                upcomingLecturesView(false)
            }

        }
        upcomingSessions.addChangeListener(upcomingSessionsChangeListener)
    }

    /**
     * Builds the tool entries locally instead of reading them from Realm. Exhibitors get Leads and
     * Messaging, every other persona gets E-Badge, and all get My Agenda and My Favorites, in that
     * order. Each entry then gets its icon, description and action from updateAppEditionModule.
     */
    private fun getLocalModuleList(appEditionId: Int, type: String, userType: String?): List<RMAppModule> {
        val moduleList: MutableList<RMAppModule> = ArrayList()

        val responseLeadsModule = RMAppModule()
        responseLeadsModule.appModuleId = 20
        responseLeadsModule.editionId = appEditionId
        responseLeadsModule.moduleOrder = 18
        responseLeadsModule.name = "Leads"
        responseLeadsModule.type = type
        responseLeadsModule.loginReq = 1
        responseLeadsModule.moduleIdentifier = getString(R.string.leads)
        // Falls back to moduleIdentifier when the Arabic identifier is empty.
        responseLeadsModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseLeadsModule.moduleIdentifierArabic)) responseLeadsModule.moduleIdentifier else responseLeadsModule.moduleIdentifierArabic
        responseLeadsModule.desc = getString(R.string.check_your_leads)
        responseLeadsModule.status = 1

        /*For Messaging*/
        val responseMessagingModule = RMAppModule()
        responseMessagingModule.appModuleId = 21
        responseMessagingModule.editionId = appEditionId
        responseMessagingModule.moduleOrder = 19
        responseMessagingModule.name = "Messaging"
        responseMessagingModule.type = type
        responseMessagingModule.loginReq = 1
        responseMessagingModule.moduleIdentifier = getString(R.string.messaging_label)
        responseMessagingModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseMessagingModule.moduleIdentifierArabic)) responseMessagingModule.moduleIdentifier else responseMessagingModule.moduleIdentifierArabic
        responseMessagingModule.desc = getString(R.string.view_your_messages)
        responseMessagingModule.status = 1

        val productsModule = RMAppModule()
        productsModule.appModuleId = 21
        productsModule.editionId = appEditionId
        productsModule.moduleOrder = 19
        productsModule.name = "My Products"
        productsModule.type = type
        productsModule.loginReq = 1
        productsModule.desc = getString(R.string.view_my_products)
        productsModule.status = 1

        val responseEbadgeModule = RMAppModule()
        responseEbadgeModule.appModuleId = 17
        responseEbadgeModule.editionId = appEditionId
        responseEbadgeModule.moduleOrder = 15
        responseEbadgeModule.name = "E-Badge"
        responseEbadgeModule.type = type
        responseEbadgeModule.loginReq = 1
        responseEbadgeModule.moduleIdentifier = getString(R.string.e_badge)
        responseEbadgeModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseEbadgeModule.moduleIdentifierArabic)) responseEbadgeModule.moduleIdentifier else responseEbadgeModule.moduleIdentifierArabic
        responseEbadgeModule.desc = getString(R.string.check_your_e_badge)
        responseEbadgeModule.status = 1

        val responseAgendaModule = RMAppModule()
        responseAgendaModule.appModuleId = 18
        responseAgendaModule.editionId = appEditionId
        responseAgendaModule.moduleOrder = 16
        responseAgendaModule.name = "My Agenda"
        responseAgendaModule.type = type
        responseAgendaModule.loginReq = 1
        responseAgendaModule.moduleIdentifier = getString(R.string.my_agenda)
        responseAgendaModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseAgendaModule.moduleIdentifierArabic)) responseAgendaModule.moduleIdentifier else responseAgendaModule.moduleIdentifierArabic
        responseAgendaModule.desc = getString(R.string.check_your_agenda)
        responseAgendaModule.status = 1

        val responseMyFavoriteModule = RMAppModule()
        responseMyFavoriteModule.appModuleId = 19
        responseMyFavoriteModule.editionId = appEditionId
        responseMyFavoriteModule.moduleOrder = 17
        responseMyFavoriteModule.type = type
        responseMyFavoriteModule.loginReq = 1
        responseMyFavoriteModule.name = "My Favorites"
        responseMyFavoriteModule.moduleIdentifier = getString(R.string.my_favorite)
        responseMyFavoriteModule.moduleIdentifierArabic =
            if (TextUtils.isEmpty(responseMyFavoriteModule.moduleIdentifierArabic)) responseMyFavoriteModule.moduleIdentifier else responseMyFavoriteModule.moduleIdentifierArabic
        responseMyFavoriteModule.desc = getString(R.string.view_your_favorite_items)
        responseMyFavoriteModule.status = 1

        // Compared with the persona's string value, as fetchHomeRecyclerList does.
        if (userType == EnumMobilePersona.EXHIBITOR.string) {
            moduleList.add(responseLeadsModule)
            moduleList.add(responseMessagingModule)
        } else {
            moduleList.add(responseEbadgeModule)
        }

        moduleList.add(responseAgendaModule)
        moduleList.add(responseMyFavoriteModule)

        for (appModule in moduleList) {
            updateAppEditionModule(appModule)
        }
        return moduleList
    }

    /**
     * Fills in icon, description and action from the module name. A module with a null type
     * returns before its action is set. The identifier chosen by layout direction feeds only the
     * log.
     */
    private fun updateAppEditionModule(appEditionModule: RMAppModule?) {
        val identifier =
            if (baseActivity.isRtl) if (TextUtils.isEmpty(appEditionModule!!.moduleIdentifierArabic)) appEditionModule.moduleIdentifier else appEditionModule.moduleIdentifierArabic else appEditionModule!!.moduleIdentifier
        val name = appEditionModule.name
        if (appEditionModule.type == null) return

        // Names are matched exactly; Products and My Products share one icon and description.
        when {
            name.contentEquals("Leads") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_visitor_home
                appEditionModule.desc = getString(R.string.check_your_leads)
            }

            name.contentEquals("E-Badge") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_e_badge
            }

            name.contentEquals("My Products") || name.contentEquals("Products") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_my_products_svg
                appEditionModule.desc = getStringRes(R.string.menu_my_products_sub_title)
            }

            name.contentEquals("Messaging") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_messaging_home
                appEditionModule.desc = getString(R.string.connect_with_visitors)
            }

            name.contentEquals("My Favorites") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_favorites_svg
            }

            name.contentEquals("My Agenda") -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_my_agenda_svg
            }
        }

       // Runs of spaces or hyphens become one underscore and the result is upper-cased with the
       // English locale, so case mapping does not vary with the device language: My Agenda gives
       // MY_AGENDA and E-Badge gives E_BADGE. An empty name gives an empty action.
       appEditionModule.action = if (name.isEmpty()) "" else name.replace("[\\s-]+".toRegex(), "_").uppercase(Locale.ENGLISH)
        Log.d("Modules2Identifier", identifier)
        Log.d("Modules2String", name)
        Log.d("Modules2Action", appEditionModule.action)
    }

    /**
     * Dispatches row clicks on the type of the clicked object. Tool entries needing login ask a
     * guest to log in; otherwise E_BADGE opens a badge and any other action opens its side-menu
     * section under the identifier for the current layout direction. The other known types open
     * their detail screens through the host's showFragment.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        if (obj is RMAppModule) {
            val action = obj.action
            Log.d("Action", action)
            if (editionPreferences.isGuestUser && obj.loginReq == 1) {
                (baseActivity as HomePageActivity).showLoginAlertDialog()
            } else {

                // The host's badge is preferred when onAttach found one; the local full-screen
                // badge is the fallback.
                if (obj.action == "E_BADGE") {
                    if (showEbagdeDialog != null) {
                        showEbagdeDialog!!.show()
                    } else {
                        showFullScreenEbadge()
                    }
                } else {
                                        val identifier = if (this.baseActivity.isRtl) if (TextUtils.isEmpty(obj.moduleIdentifierArabic)) obj.moduleIdentifier else obj.moduleIdentifierArabic else obj.moduleIdentifier
                    (requireActivity() as HomePageActivity).replaceFragmentsFromSideMenu(obj.action, identifier)
                }
            }


        } else if (obj is RMExhibitor) {
            val exhibitor = (obj 
            ) as RMExhibitor
            val exhibitorFragment =
                ExhibitorDetailActivity.newInstance(exhibitor.exhibitorId)
            (requireActivity() as HomePageActivity).showFragment(exhibitorFragment)
        } else if (obj is RMExhibitorProduct) {
            val exhibitorProduct = (obj 
            ) as RMExhibitorProduct
            val productDetailActivity = ProductDetailActivity.newInstance(
                exhibitorProduct.exhibitorProductId,
                "",
                false
            )
            (requireActivity() as HomePageActivity).showFragment(productDetailActivity)
        } else if (obj is RMLecture) {
            val lecture = (obj 
            ) as RMLecture
            // The lecture's position in the list is passed along with its id and name.
            val lectureDetailFragment =
                LectureDetailActivity.newInstance(lecture.id, lecture.name, position)
            (requireActivity() as HomePageActivity).showFragment(lectureDetailFragment)
        } else if (obj is RMSession) {
            val session = (obj 
            ) as RMSession
            val sessionDetailActivity =
                SessionDetailActivity.newInstance(session.id, session.name)
            (requireActivity() as HomePageActivity).showFragment(sessionDetailActivity)
        } else if (obj is AllPeople) {
            val allPeople = (obj 
            ) as AllPeople
            val peopleDetailActivity =
                PeopleDetailActivity.newInstance(allPeople.registrationId)
            (requireActivity() as HomePageActivity).showFragment(peopleDetailActivity)
        } else if (obj is Meeting) {
            val meeting = (obj 
            ) as Meeting
            val meetingDetailFragment =
                MeetingDetailFragment.newInstance(meeting.meetingId)
            (requireActivity() as HomePageActivity).showFragment(meetingDetailFragment)
        }
    }

    /**
     * Starts a sync through the host when none is running and the device is online, reloads the
     * B2B sections after a login, marks the home tab as selected and reapplies the bottom-bar
     * state.
     */
    override fun onResume() {
        super.onResume()

        // AppConstants.syncInProcess is a shared flag, which callSyncApi sets before starting its
        // own sync.
        if (!AppConstants.syncInProcess && isNetworkConnected()) {
            (baseActivity as HomePageActivity).callSyncApi()
        } else {
            Log.d("SyncApiAsync", "Method Not Called")
        }

        if (easyPreference.getBoolean("reload_home_for_b2b", false)) {
            reloadB2BApis()
        }

        Log.d("Inbox", "onResume: 1" + (baseActivity as HomePageActivity).curTabId)
        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(0)
        }
        toggleBottomBarVisibility("on_resume")
    }


    /**
     * Applies isBottomBarHidden; the argument only feeds the log.
     */
    private fun toggleBottomBarVisibility(calledFrom: String = "from_on_resume") {
        Log.d("HomeResume", "onResume: 1${isBottomBarHidden} $calledFrom")
        if (isBottomBarHidden) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * Queues a DownloadManager request for a fixed PDF. The extension is cut from the last dot of
     * the file name and the display name up to the first dot: a last segment of report.v2.pdf
     * gives .pdf and report.
     */
    private fun downloadCertificate() {
        val url =
            "https://files.example/wp-content/uploads/2016/08/Terms-Condisitons_ARM2019-2.pdf"

        val uri = Uri.parse(url)

        val filename = uri.lastPathSegment?.substring(uri.lastPathSegment?.lastIndexOf(".") ?: 0)
        val displayName = uri.lastPathSegment?.let { it.substring(0, it.indexOf(".")) }

        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(uri)
        // Allowed over Wi-Fi or mobile data but not while roaming.
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        request.setAllowedOverRoaming(false)
        request.setTitle("Certificate Downloading $displayName$filename")
        request.setDescription("Downloading ${displayName}${filename}")

        // From API 29 the file goes to the app's own external Downloads folder, before that to the
        // public Downloads folder, in both cases under a folder named after the edition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setDestinationInExternalFilesDir(
                requireContext(),
                Environment.DIRECTORY_DOWNLOADS,
                "/${mAppEdition.name}//$displayName$filename"
            )
        } else {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/${mAppEdition.name}//$displayName$filename"
            )
        }

        downloadManager.enqueue(request)

        val fileName = URLUtil.guessFileName(
            url,
            null,
            MimeTypeMap.getFileExtensionFromUrl(url)
        )

        val targetFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )
        } else {
            File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        }
    }

    /**
     * Bottom sheet with the user's name and a QR code of the registration number on a card in the
     * user's screen colour, or the primary colour when there is none.
     */
    private fun showBottomSheetDialog() {
        if (!isAdded) return
        val bottomSheetDialog: BottomSheetDialog
        val bottomSheetView = layoutInflater.inflate(R.layout.ebadge_bottom_sheet, null)

        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bottomSheetView)

        val parentLayout = bottomSheetView.findViewById<ConstraintLayout>(com.dalnobex.ifm2022.R.id.parent_layout)
        val txtName = bottomSheetView.findViewById<AppCompatTextView>(com.dalnobex.ifm2022.R.id.txt_name)
        val imgQrCode = bottomSheetView.findViewById<AppCompatImageView>(com.dalnobex.ifm2022.R.id.img_qr_code)
        val cardQrCode = bottomSheetView.findViewById<CardView>(com.dalnobex.ifm2022.R.id.card_qrcode)
        val textView4 = bottomSheetView.findViewById<AppCompatTextView>(R.id.textView4)
        val imgClose = bottomSheetView.findViewById<AppCompatImageView>(com.dalnobex.ifm2022.R.id.img_close)
        val color = baseActivity?.loginDetail
            ?.screenColorInt
            ?: mPrimaryColor
        cardQrCode.setCardBackgroundColor(color)
        val qrCode = QRCodeGenerator.createQrCode(content = baseActivity!!.registrationNumber.toString())
        txtName.text =
            String.format(
                "%s %s", baseActivity?.loginDetail?.firstName?.firstCapitalOnly(),
                baseActivity?.loginDetail?.lastName?.firstCapitalOnly()
            )
        qrCode?.also {
            imgQrCode.setImageBitmap(it)
        } ?: kotlin.run {
            bottomSheetDialog.dismiss()
        }
        imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
        // Tapping the QR card opens the profile tab.
        cardQrCode.setOnClickListener {
            (baseActivity as HomePageActivity).selectTab(
                2,
                true
            )
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Plain full-screen dialog with a close button; the window is stretched after setContentView
     * because a dialog window wraps its content otherwise.
     */
    private fun showEbadge() {

        val binding = FullscreenEbadgeDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(requireContext(), R.style.FullScreenDialogWithFadeAnimation).apply {
            setContentView(binding.root)
        }

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()

        binding.btnIvClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows the full-screen e-badge: event logo, QR code, registration details
     * and the sponsor/partner logos, with the click and touch handlers of the badge.
     */
    private fun showFullScreenEbadge() {
        if (!isAdded) return
        val binding = EbadgeBottomSheetFullNewBinding.inflate(LayoutInflater.from(context))
        // Full-screen dialog that closes on back or an outside touch; the dismiss listener set
        // further down stops the timer in each of those cases.
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogStyleLikeBottomSheet)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // Logo URL is the storage base URL followed by the edition's logo path.
        requireContext().loadImageAsBitmap(
            baseActivity.storageUrl().toString() + baseActivity.appEdition?.logo,
            binding.imgEventLogo
        )

        // Toggled by the DTCM icon to show or hide the enlarged barcode.
        var backImageVisible = false
        // The square ring around the QR code starts full at 100 and the countdown drains it.
        binding.squareProgressBar.setColor(mPrimaryColor)
        binding.squareProgressBar.setOutline(false)
        binding.squareProgressBar.setProgress(100.00)
        binding.squareProgressBar.setRoundedCorners(true, 13.0f)
        binding.cardQrcode.radius = 15.0f
        // Set the desired width in dp
        binding.squareProgressBar.setWidthInDp(10)
        // This params object is shared: the QR code gets 6 dp margins here, the timer's onFinish
        // zeroes them, and the overlay click reassigns the same object.
        val params = binding.qrcode.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6)
        )
        // QR of the registration number with corners rounded by 10; without a bitmap the dialog is
        // dismissed.
        val bitmap = QRCodeGenerator.createQrCode(content = baseActivity.registrationNumber.toString())
        var muteImage: Bitmap? = null
        bitmap?.apply {
            muteImage = bitmap.getRoundedCornerBitmap(10)
            binding.qrcode.setImageBitmap(muteImage)
            binding.overlayInclude.qrcodeOverlayLayout.gone()
        } ?: run { dialog.dismiss() }
        val colorInt = baseActivity?.let {
            it.loginDetail?.screenColorInt
        } ?: run {
            mPrimaryColor
        }

        binding.cardbackground.setCardBackgroundColor(colorInt)

        // The registration number is bold, 1.5 times larger and on a rounded white-and-black
        // background, followed by two line breaks and the prompt. For 12345 all three spans cover
        // the first five characters.
        val text = "\n\n" + getString(R.string.click_qr_code_for_more_details)
        val spannableString = SpannableString(getRegistrationNumber().toString() + text)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            getRegistrationNumber().toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val backgroundSpan = RoundedBackgroundSpan(
            ContextCompat.getColor(requireContext(), R.color.white),
            ContextCompat.getColor(requireContext(), R.color.black)
        )
        spannableString.setSpan(
            backgroundSpan,
            0,
            getRegistrationNumber().toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtClickQrCode.text = spannableString

        // True when the stored exhibitor id is 0; a non-zero id lets the login's exhibitor supply
        // the company line below.
        val isUser = appPreferenceManager.exhibitorId.isZero()

        binding.txtFullName.text = String.format(
            "%s %s",
            baseActivity?.loginDetail?.firstName?.firstCapitalOnly(),
            baseActivity?.loginDetail?.lastName?.firstCapitalOnly()
        )

        // With an exhibitor the line shows the catalog name, falling back to the entity name;
        // otherwise the entity name; an empty result hides the line.
        if (!TextUtils.isEmpty(if ((baseActivity?.loginDetail?.exhibitor != null) && !isUser) {
                baseActivity?.loginDetail?.exhibitor!!.catalogName
                    ?: baseActivity?.loginDetail?.entityName ?: ""
            } else {
                baseActivity?.loginDetail?.entityName ?: ""
            })
        ) {
            binding.txtCompanyName.text = if ((baseActivity?.loginDetail?.exhibitor != null) && !isUser) {
                baseActivity?.loginDetail?.exhibitor!!.catalogName
                    ?: baseActivity?.loginDetail?.entityName ?: ""
            } else {
                baseActivity?.loginDetail?.entityName ?: ""
            }
        } else {
            binding.txtCompanyName.hide()
        }

        val registrationDetail = baseActivity.fetchRegistrationDetails()
        var getCountryText = ""
        if (!TextUtils.isEmpty(registrationDetail?.country?.country ?: "")) {
            getCountryText = registrationDetail?.country?.country.toString()
        }
        // The company line then takes the registration's entityName, replacing the text chosen
        // above.
        binding.txtCompanyName.text = registrationDetail?.entityName
        binding.txtViewCountry.text = getCountryText
        if (TextUtils.isEmpty(getCountryText)) binding.txtViewSeparator.hide()
        binding.txtViewSeparator.gone()

        // The persona line shows categoryAlias when set. The DTCM button itself is disabled either
        // way, so only its eye icon reacts, and the icon is shown only when a dtcmCode exists.
        registrationDetail?.let {
            if (!TextUtils.isEmpty(it.categoryAlias)) {
                binding.txtPersonaType.text = it.categoryAlias
            } else {
                binding.txtPersonaType.gone()
            }

            if (it.dtcmCode == null) {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.hide()
            } else {
                binding.btnViewDtcmCode.disable()
                binding.btnViewDtcmCodeIcon.show()
            }
            DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
        } ?: run {
            binding.txtPersonaType.gone()
        }

        // The 10-second validity countdown starts now.
        val timer = handlerTimer(params, muteImage, binding.squareProgressBar, binding.qrcode, binding.overlayInclude.qrcodeOverlayLayout)

        // Tapping the QR code stops the countdown, closes this dialog and asks the host for its
        // own full-screen badge.
        binding.qrcode.setOnClickListener {
            timer.cancel()
            dialog.dismiss()
            (baseActivity as HomePageActivity).showFullScreenEbadge()
        }

        binding.overlayInclude.qrcodeOverlayLayout.setOnClickListener {
            // Show the QR code again and restart its countdown
            binding.squareProgressBar.setOutline(false)
            binding.qrcode.setImageBitmap(muteImage)
            binding.qrcode.layoutParams = params
            binding.overlayInclude.qrcodeOverlayLayout.gone()
            timer.start()
        }

        // Close stops the countdown before dismissing.
        binding.btnIvClose.setOnClickListener {
            timer.cancel()
            dialog.dismiss()
        }

        // Holding a side button keeps moving the title, first after the delay, then every interval
        val interval = 100L
        val delay = 300L

        var mHandler: Handler? = null
        var mAction: Runnable? = null
        // Reposts itself every 100 ms once started. Holding the button for one second runs it at
        // 300 ms and then every 100 ms up to about 1000 ms, roughly eight steps of 48 dp.
        mAction = Runnable {
            binding.horizontalScrollView.movePrevious()
            mHandler!!.postDelayed(mAction!!, interval)
        }
        // The right button moves the logos back through movePrevious.
        binding.btnRight.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event!!.action) {
                    // A new main-thread handler per press; returning true on ACTION_DOWN is what
                    // makes the view deliver the later UP or CANCEL, which removes the pending
                    // step.
                    MotionEvent.ACTION_DOWN -> {
                        mHandler = Handler(Looper.getMainLooper())
                        mHandler!!.postDelayed(mAction!!, delay)
                        true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mHandler?.removeCallbacks(mAction!!)
                        true
                    }

                    else -> false
                }
            }
        })

        var mHandlerLeft: Handler? = null
        var mActionLeft: Runnable? = null
        // Left-button mirror of the right button, moving on through moveNext.
        mActionLeft = Runnable {
            binding.horizontalScrollView.moveNext()
            mHandlerLeft!!.postDelayed(mActionLeft!!, interval)
        }
        binding.btnLeft.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mHandlerLeft = Handler(Looper.getMainLooper())
                        mHandlerLeft!!.postDelayed(mActionLeft!!, delay)
                        true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mHandlerLeft?.removeCallbacks(mActionLeft!!)
                        true
                    }

                    else -> false
                }
            }
        })

        // Barcode margins start at 0 dp.
        val paramsBarcode = binding.barcode.layoutParams as ConstraintLayout.LayoutParams
        paramsBarcode.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0)
        )
        binding.btnViewDtcmCodeIcon.setOnClickListener {
            // Toggle the enlarged barcode
            backImageVisible = !backImageVisible
            if (backImageVisible) {
                // The enlarged barcode fills the width and the button shows the raw dtcmCode while
                // the overlay is up.
                paramsBarcode.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.barcode.layoutParams = paramsBarcode
                binding.btnViewDtcmCode.text = registrationDetail?.dtcmCode
                binding.overlayIncludeBarCode.barcodeOverlayLayout.show()
            } else {
                binding.overlayIncludeBarCode.barcodeOverlayLayout.hide()
            }
        }

        // Tapping the barcode overlay draws the barcode and refreshes the labels from freshly
        // fetched registration details.
        binding.overlayIncludeBarCode.barcodeOverlayLayout.setOnClickListener {
            binding.barcode.setImageBitmap(generateBarCode())
            binding.overlayIncludeBarCode.barcodeOverlayLayout.hide()
            hideBarcodeOverLay(binding)

            val registrationDetail = baseActivity.fetchRegistrationDetails()
            var getCountryText = ""
            if (!TextUtils.isEmpty(registrationDetail?.country?.country ?: "")) {
                getCountryText = registrationDetail?.country?.country.toString()
            }
            binding.txtCompanyName.text = registrationDetail?.entityName
            binding.txtViewCountry.text = getCountryText
            if (TextUtils.isEmpty(getCountryText)) binding.txtViewSeparator.hide()
            binding.txtViewSeparator.gone()

            registrationDetail?.let {
                if (!TextUtils.isEmpty(it.categoryAlias))
                    binding.txtPersonaType.text = it.categoryAlias
                else
                    binding.txtPersonaType.gone()

                binding.btnViewDtcmCode.disable()
                if (it.dtcmCode != null) {
                    binding.btnViewDtcmCode.text = it.dtcmCode
                    // Label rule: an empty alias gives the code alone, otherwise alias, the space
                    // separator and the code; alias A and code X1 give A, the separator, then X1.
                    binding.btnViewDtcmCode.text =
                        if (TextUtils.isEmpty(it.alias)) it.dtcmCode else if (it.dtcmCode != null) it.alias + AppConstants.SPACE_SEPARATOR + it.dtcmCode else it.alias
                    binding.btnViewDtcmCode.setTextColor(getBottomButtonTextColor())
                } else {
                    // Without a code the button shows the alias alone.
                    binding.btnViewDtcmCode.text = it.alias
                    binding.btnViewDtcmCode.setTextColor(getBottomButtonTextColor())
                }
                DrawableUtil.applyRadius(binding.btnViewDtcmCode, 10f)
            } ?: run {
                binding.txtPersonaType.gone()
                binding.btnViewDtcmCode.hide()
            }
        }
        // Covers every way the dialog closes, including back and outside touches, so the countdown
        // stops with the dialog.
        dialog.setOnDismissListener {
            timer.cancel()
        }

        // Sponsors and partners of this edition flagged ePoster 1 supply the logo strip.
        val sponsors = RealmSingleton.fetchAsMutableList(
            RMSponsor::class.java, "editionId", getEditionID(),
            "ePoster", 1
        )
        val partners = RealmSingleton.fetchAsMutableList(
            RMPartner::class.java, "editionId", getEditionID(),
            "ePoster", 1
        )

        // The strip shows when either list has rows.
        if(partners.isNotEmpty() || sponsors.isNotEmpty()){
            binding.horizontalScrollView.show()
        }else{
            binding.horizontalScrollView.gone()
        }
        // One list of both kinds, tagged SPONSOR or PARTNER and sorted by name when there is more
        // than one.
        val ourConcatList: MutableList<EBadgeSponsorsAndPartners> = mutableListOf()
        sponsors.forEach {
            ourConcatList.add(EBadgeSponsorsAndPartners(it.name,AppConstants.SPONSOR,it))
        }
        partners.forEach {
            ourConcatList.add(EBadgeSponsorsAndPartners(it.name,AppConstants.PARTNER,partner = it))
        }
        if (ourConcatList.size > 1) {
            ourConcatList.sortBy { it.name }
        }
        // Each logo view is tagged with its sponsor or partner id; clicking is switched off and
        // the single-click listener is empty, so the logos do nothing when tapped.
        ourConcatList.forEach {
            val customView = SponsorsEbadgeItemBinding.inflate(LayoutInflater.from(context))
            if(it.sponsor!=null){
                customView.imgSponsor.tag = it.sponsor!!.sponsorId
                val url = NetworkController.getInstance().makeUrl(it.sponsor!!.logoThumbnail)
                requireContext().loadImageAsBitmap(url, customView.imgSponsor)
                binding.imagesLayout.addView(customView.root)
                customView.imgSponsor.isClickable = false
                customView.imgSponsor.addSingleClickListener { }
            }
            else if(it.partner!=null){
                customView.imgSponsor.tag = it.partner!!.partnerId
                val url = NetworkController.getInstance().makeUrl(it.partner!!.logoThumbnail)
                requireContext().loadImageAsBitmap(url, customView.imgSponsor)
                binding.imagesLayout.addView(customView.root)
                customView.imgSponsor.isClickable = false
                customView.imgSponsor.addSingleClickListener { }
            }
        }
    }


    /**
     * Builds and starts the QR countdown.
     */
    private fun handlerTimer(
        params: ConstraintLayout.LayoutParams,
        bitmap: Bitmap?,
        squareProgressBar: SquareProgressView,
        codeView: AppCompatImageView,
        overlayLayout: ConstraintLayout
    ): MyCountDownTimer {
        // Counts down the code validity and covers the code with the overlay when it runs out.
        val countDownTimer = object : MyCountDownTimer(10000L, 1L) {
            // millisUntilFinished / 100 maps 10000 ms to 100.0 and 5000 ms to 50.0, so the ring
            // drains from full to empty over the ten seconds.
            override fun onTick(millisUntilFinished: Long) {
                squareProgressBar.progress = millisUntilFinished / 100.0
            }

            // Ignored after detach; otherwise the ring empties, the code's margins go to 0, the
            // image is reset to the given bitmap and the refresh overlay covers it.
            override fun onFinish() {
                if (!this@HomeFragment.isAdded) return
                squareProgressBar.progress = 0.0
                params.setMargins(0, 0, 0, 0)
                codeView.setImageBitmap(bitmap)
                overlayLayout.show()
            }
        }
        // Started before it is returned, so callers get a running timer to cancel.
        countDownTimer.start()
        return countDownTimer
    }

    /**
     * Switches the host to tab 2 and pushes its fragment, then closes the sheet and stops the
     * countdown.
     */
    private fun openEbadgeTab(
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        view: View
    ) {
        (baseActivity as HomePageActivity).selectTab(2)
        (baseActivity as HomePageActivity).pushFragments(2)
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
    }

    /**
     * Returns the QR code to its valid look: 6 dp margins, full ring, fresh image, overlay hidden,
     * countdown restarted.
     */
    private fun restoreEbadgeLayout(
        layoutParams: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        bitmap: Bitmap?,
        countDownTimer: MyCountDownTimer,
        view: View
    ) {
        layoutParams.setMargins(
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6),
                DensityUtils.dpToPx(6)
        )
        binding.squareProgressBar.progress = 100.0
        binding.qrcode.setImageBitmap(bitmap)
        binding.overlayInclude.qrcodeOverlayLayout.gone()
        countDownTimer.start()
    }

    /**
     * Closes the sheet and stops both timers; the second may be null.
     */
    private fun dismissEbadgeSheet(
        bottomSheetDialog: Dialog,
        countDownTimer: MyCountDownTimer,
        handlerTimer: MyCountDownTimer?,
        view: View
    ) {
        bottomSheetDialog.dismiss()
        countDownTimer.cancel()
        handlerTimer?.cancel()
    }

    /**
     * Moves the badge strip 10 px right and schedules the next step; a null handler stops the
     * repetition.
     */
    private fun scrollBadgeRight(
        binding: EbadgeBottomSheetFullNewBinding,
        handler: Handler?,
        run: Runnable?,
        delayMillis: Long
    ) {
        val x: Int = binding.horizontalScrollView.scrollX
        val y: Int = binding.horizontalScrollView.scrollY
        binding.horizontalScrollView.smoothScrollTo(x + 10, y)
        if (handler != null) {
            handler.postDelayed(run as Runnable, delayMillis)
        }
    }

    /**
     * Left counterpart, 10 px per step.
     */
    private fun scrollBadgeLeft(
        binding: EbadgeBottomSheetFullNewBinding,
        handlerLeft: Handler?,
        runLeft: Runnable?,
        delayMillis: Long
    ) {
        val x: Int = binding.horizontalScrollView.scrollX
        val y: Int = binding.horizontalScrollView.scrollY
        binding.horizontalScrollView.smoothScrollTo(x - 10, y)
        if (handlerLeft != null) {
            handlerLeft.postDelayed(runLeft as Runnable, delayMillis)
        }
    }

    /**
     * Toggles between the title group and the barcode. The BooleanRef lets the caller's click
     * lambda keep the state. The barcode is drawn inside post so that barcodeNew has been
     * measured, since its width and height are 0 before layout. Showing requires a non-null
     * dtcmCode; hiding cancels the barcode timer when there is one.
     */
    private fun toggleDtcmCode(
        isDtcm: Ref.BooleanRef,
        barCodeParams: ConstraintLayout.LayoutParams,
        binding: EbadgeBottomSheetFullNewBinding,
        mBarCodeHandlerTimer: MyCountDownTimer?,
        mProfileData: ProfileDetail,
        view: View
    ) {
        if (!isDtcm.element) {
            barCodeParams.setMargins(
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0),
                    DensityUtils.dpToPx(0)
            )
            binding.btnViewDtcmCodeIcon.setImageResource(R.drawable.ic_outline_visibility_off)
            isDtcm.element = true
            binding.titleGroup.hide()
            binding.barcodeNew.show()
            binding.barcodeNew.post {
                val width = binding.barcodeNew.measuredWidth
                val height = binding.barcodeNew.measuredHeight
                val bitmap =
                    QRCodeGenerator.createBarCode(
                        text = mProfileData.dtcmCode!!,
                        height = height,
                        width = width
                    )
                if (bitmap != null) {
                    bitmap.getRoundedCornerBitmap(10)
                        ?.let {
                            binding.barcodeNew.setImageBitmap(it)
                        }
                }
            }
        } else {
            mBarCodeHandlerTimer?.cancel()
            binding.btnViewDtcmCodeIcon.setImageResource(R.drawable.ic_outline_visibility)
            isDtcm.element = false
            binding.titleGroup.show()
            binding.barcodeNew.hide()
        }
    }

    /** The registration's DTCM code as a barcode, or null without a code. */
    private fun generateBarCode(): Bitmap? =
        baseActivity.fetchRegistrationDetails()?.dtcmCode?.let { QRCodeGenerator.createBarCode(text = it) }

    /** Puts the barcode back in view after its refresh overlay is tapped. */
    private fun hideBarcodeOverLay(binding: EbadgeBottomSheetFullNewBinding) {
        binding.overlayIncludeBarCode.barcodeOverlayLayout.gone()
        binding.barcode.show()
    }

    /** The colour of text on the badge's bottom button, which has the edition's colour behind it. */
    private fun getBottomButtonTextColor(): Int = ContextCompat.getColor(requireContext(), R.color.button_white)

    /** The sponsor logos scroll one logo's width back or on while a side button is held. */
    private fun HorizontalScrollView.movePrevious() = smoothScrollBy(-DensityUtils.dpToPx(48), 0)

    private fun HorizontalScrollView.moveNext() = smoothScrollBy(DensityUtils.dpToPx(48), 0)

    /**
     * Redraws the barcode at its measured size, encoding the registration number, with the ring
     * full and the overlay hidden; it has to run after barcodeNew has been laid out.
     */
    private fun regenerateBarcode(
        binding: EbadgeBottomSheetFullNewBinding,
        mContext: HomeFragment,
        view: View
    ) {
        binding.squareProgressBarCode.progress = 100.0
        val width = binding.barcodeNew.measuredWidth
        val height = binding.barcodeNew.measuredHeight
        val bitmap =
            QRCodeGenerator.createBarCode(
                text = mContext.baseActivity.registrationNumber.toString(),
                height = height,
                width = width
            )
        bitmap?.getRoundedCornerBitmap(10)
            ?.let { binding.barcodeNew.setImageBitmap(it) }
        binding.overlayIncludeBarCode.barcodeOverlayLayout.gone()
    }

    /**
     * Stops the QR countdown and, when present, the barcode countdown.
     */
    private fun cancelEbadgeTimers(
        countDownTimer: MyCountDownTimer,
        mBarCodeHandlerTimer: MyCountDownTimer?,
        dialog: DialogInterface
    ) {
        countDownTimer.cancel()
        mBarCodeHandlerTimer?.cancel()
    }

    /**
     * Empty state for the exhibitor panel with the given text, then the shared bottom-margin rule.
     */
    private fun showEmptyState(emptyText: String) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        multiStateView.setEmptySate(
            R.drawable.ic_no_exhibitor,
            mPrimaryColor,
            emptyText
        )
        applyBottomMargin(multiStateView)
    }

    /**
     * The custom empty layout is installed before switching state so its views exist for
     * findViewById. Its view-all link is hidden; its listener opens the exhibitor list.
     */
    private fun showEmptyStateWithCustomLayout(text: String) {
        multiStateView.setEmptyView(R.layout.home_recommended_exhibitor_empty_layout)
        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        val textCtTitle: AppCompatTextView =
            multiStateView.findViewById(R.id.text_ex_tool_title_empty)
        val textTITLE: AppCompatTextView =
            multiStateView.findViewById(R.id.text_view_all_exhibitor_error)

        textCtTitle.text = getStringRes(R.string.home_recommended_exhibitor)
        textTITLE.gone()
        textTITLE.setOnClickListener {
            (activity as HomePageActivity).showFragment(ExhibitorListActivity())
        }
        multiStateView.setEmptySate(R.drawable.ic_no_exhibitor, mPrimaryColor, text)
        applyBottomMargin(multiStateView)
    }

    /**
     * Example: a non-meeting panel with confirmed meetings loaded gets 0; the meetings panel
     * itself, or any panel before meetings load or when they are empty, gets 72 dp.
     */
    private fun applyBottomMargin(view: MultiStateView,isMeetingView:Boolean=false) {
        val n=if(::meetings.isInitialized && !isMeetingView && meetings.size!=0) 0 else 72
        when (val params = view.layoutParams) {
            is FrameLayout.LayoutParams -> {
                params.bottomMargin = DensityUtils.dpToPx( n)
            }
            is RelativeLayout.LayoutParams -> {
                params.bottomMargin = DensityUtils.dpToPx( n)
            }
        }
    }

    private fun showLoadingState() {
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
    }


    /**
     * Switches to content and fits the spacing to the meetings list: when its adapter has no rows,
     * or there is no adapter, the content frame gets a 72 dp bottom margin and a frame-parented
     * panel the action bar height; with rows both get 0.
     */
    private fun showContent(view: MultiStateView) {
        view.viewState = MultiStateView.VIEW_STATE_CONTENT
        var layoutParams = view.layoutParams
        val count = upcomingMeetingsRv?.adapter?.itemCount?:0
        when (layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                layoutParams.width=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                )
                view.layoutParams = layoutParams
            }
        }
        // The content frame gets the 72 dp or 0 rule under either a constraint or a relative
        // parent.
        layoutParams = contentFrame.layoutParams
        when (layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                layoutParams.width=layoutParams.width
                layoutParams.height=layoutParams.height
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        if(count.isZero()) DensityUtils.dpToPx(72) else 0
                )
                contentFrame.layoutParams = layoutParams
            }
        }
        layoutParams = contentFrame.layoutParams
        when (layoutParams) {
            is RelativeLayout.LayoutParams -> {
                layoutParams.width=layoutParams.width
                layoutParams.height=layoutParams.height
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    if(count.isZero()) DensityUtils.dpToPx(72) else 0
                )
                contentFrame.layoutParams = layoutParams
            }
        }

        layoutParams = view.layoutParams
        when (layoutParams) {
            is FrameLayout.LayoutParams -> {
                layoutParams.bottomMargin = (if (count.isZero()) baseActivity.getActionbarHeight() else 0)
                view.layoutParams = layoutParams
            }
        }
    }


    /**
     * The login button also sets reload_home_for_b2b so onResume reloads the B2B sections after
     * login. Each view-all link opens its side-menu section under the module name configured for
     * the edition, or a string resource when that module is missing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_login -> {
                LoginActivity.navigate(requireActivity())
                getEasyPreference().addBoolean("reload_home_for_b2b",true).save()
            }
            R.id.text_view_all -> {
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

    /**
     * Returns the edition name as a spannable toolbar title.
     */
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

    /**
     * Writing home_reload false is what lets the broadcast receiver act on its reload maps.
     */
    override fun sendDataMethod() {
        Log.d("Create", "Reload Called for Home")
        getEasyPreference().addBoolean("home_reload", false).save()
    }

    /**
     * Example: home_reload true clears it and reload_persona_based_elements, then rebuilds the
     * whole UI; false leaves everything but the slider. The slider rebuild is skipped once after a
     * restore from saved state.
     */
    fun refreshScreen(){

        reloadHome=getEasyPreference().getBoolean("home_reload",true)
        if(!fromSavedState) {
            createSlider()
        }else{
            fromSavedState = false
        }
        if (reloadHome) {
            getEasyPreference().addBoolean("home_reload", false).save()
            getEasyPreference().addBoolean("reload_persona_based_elements", false).save()
            createOrUpdateHomeUI("refresh")
        }
        Log.d("Home_RELOAD_SEQUENCE","1"+reloadHome)
    }

    /**
     * Reruns the persona panel only.
     */
    fun reloadPersonaBasedSectionsOnly(personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = hashMapOf()) {
        restoreNestedScrollState()
        fetchHomeRecyclerList(personaReloadMap)
    }

    /**
     * Fresh recommended-people adapter with stable ids, the storage URL when set, and the primary
     * colour.
     */
    private fun createRecommendedPeopleAdapter() {
        if (!isAdded) return

        recommendedPeopleRv?.setHasFixedSize(true)

        allRecommendedPeopleAdapter = AllRecommendedPeopleAdapter(
            requireContext(),
            this
        )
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

    /**
     * Builds a new adapter, then queries stored people without a status filter. The first result
     * is copied out of Realm, so the adapter holds unmanaged objects that stay readable whatever
     * later happens to the Realm rows, and refresh is written false so later visits reuse the
     * table. An empty result hides the section.
     */
    private fun fetchRecommendedPeople() {

        createRecommendedPeopleAdapter()

        show(multiStateRecommendedPeople)

        recommendedPeople =
            RealmSingleton.fetchRealmResultWithOutStatusAndSort(AllPeople::class.java, null,5)
        // One-shot listener: detaches itself before handling the first result
        recommendedPeopleChangeListener= RealmChangeListener { properties ->
            recommendedPeople.removeChangeListener(recommendedPeopleChangeListener)
            if (!isAdded) return@RealmChangeListener
            if(properties.size>0 && isAdded)
            {
                val liveList = RealmSingleton.realm.copyFromRealm(properties)

                multiStateRecommendedPeople.viewState = MultiStateView.VIEW_STATE_CONTENT
                allRecommendedPeopleAdapter?.addItems(liveList)
                getEasyPreference().addBoolean("refresh", false).save()
            }
            else{
                gone(multiStateRecommendedPeople)
            }
        }
        recommendedPeople.addChangeListener(recommendedPeopleChangeListener)
    }

    /**
     * Opens the current ad's url in the in-app web view titled with the app name, with the bag,
     * download and brochure options off; the pager's current item must be a valid index into
     * homeSliders.
     */
    fun onViewPagerItemClick() {
        Log.d("PageSelected","Position${viewPager.currentItem}")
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

    /**
     * Sets the shared sync flag before starting, shows the sync loader only if show_sync_loader
     * was set, and clears it and app_first_launch afterwards so both act once.
     */
    private fun callSyncApi() {
        AppConstants.syncInProcess = true
        CallAndParseSyncApi(
            baseActivity,mPrimaryColor, appToken, editionID,
            registrationNumber, (baseActivity as HomePageActivity).getCPDValue()
            , this.baseActivity.isLoggedIn)
            .callSyncWebApi( getEasyPreference().getBoolean("show_sync_loader",false),null, true,false)
        getEasyPreference().addBoolean("show_sync_loader",false).save()
        getEasyPreference().addBoolean("app_first_launch",false).save()
    }

    /**
     * Async variant passing the same values to CallAndParseSyncApiUsingAsync's constructor, with
     * the same flag handling.
     */
    private fun callSyncApiUsingAsync() {
        Log.d("SyncApiAsync","Method Called")
        AppConstants.syncInProcess = true
        CallAndParseSyncApiUsingAsync(
            baseActivity,mPrimaryColor, appToken, editionID,
            registrationNumber, (baseActivity as HomePageActivity).getCPDValue()
            , this.baseActivity.isLoggedIn,getEasyPreference().getBoolean("show_sync_loader",false), true,false)
        getEasyPreference().addBoolean("show_sync_loader",false).save()
        getEasyPreference().addBoolean("app_first_launch",false).save()
    }

    /**
     * Receiver and bottom-bar auto-hide follow the visible lifetime: registered and off in
     * onStart, unregistered and back on in onStop.
     */
    override fun onStart() {
        super.onStart()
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
        // Only the SaveDataService action is registered.
        intentFilter.addAction(SaveDataService.TAG)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught and printed.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves bottom-bar state and scroll offsets; without a scroll view the offsets are 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView?.scrollX ?: 0)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView?.scrollY ?: 0)
        Log.d(TAG, "onSaveInstanceState: ${nestedScrollView?.scrollX}//" +
                "${nestedScrollView?.scrollY}")
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        // Missing keys read as false and 0.
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)

        Log.d("ScrollX",scrollX.toString())
        Log.d("ScrollY",scrollY.toString())

    }

    /**
     * Force-refresh from the host goes through the same refreshScreen path as the end-of-sync
     * broadcast.
     */
    override fun reloadScreen() {
        refreshScreen()
    }


    /**
     * Shows the people section with a tinted loader, then either fetches from the network and
     * stores the rows through insertIntoRealm, which re-renders from Realm, or renders the stored
     * rows at once. A failed request hides the section.
     */
    private fun callRecommendedPeopleApi() {
        show(multiStateRecommendedPeople)
        showLoader(multiStateRecommendedPeople)
        loadingLoaderTint(multiStateRecommendedPeople, mPrimaryColor)
        val refreshData = easyPreference.getBoolean("refresh", true)
        val tableCount = RealmSingleton.getTableCountAsInt(AllPeople::class.java)
        // Load from the API when nothing is stored yet or a refresh was requested
        if (tableCount == 0 || refreshData) {
            // Stored people are cleared only when there are some and the host can clear them.
            if (tableCount > 0 && baseActivity is HomePageActivity)
                (baseActivity as HomePageActivity).clearPeopleData()

            callPeopleListing = NetworkController.getInstance().b2BApi.fetchUserListing(
                baseActivity.getRegistrationNumber(),
                baseActivity.getEditionID(),
                0,
                null
            )
            NetworkController.getInstance()
                .NetworkCall(callPeopleListing, object : IApiResponse<BaseResponse<List<AllPeople>>> {
                    override fun onError(throwable: Throwable) {
                        if (multiStateRecommendedPeople != null)
                            gone(multiStateRecommendedPeople)
                    }

                    override fun onSuccess(response: BaseResponse<List<AllPeople>>) {
                        insertIntoRealm(response.data)
                    }
                })
        } else {
            fetchRecommendedPeople()
        }
    }

    /**
     * Returns true, after hiding the people section, when the edition has neither an Attendees nor
     * an All People module; false otherwise.
     */
    private fun checkAttendeesModule(): Boolean {
        val attendeesModule = RealmSingleton.getModuleIdentifier(
            RMAppModule::class.java,
            "Attendees",
            selectedAppEditionID()
        )
        val allPeopleModule = RealmSingleton.getModuleIdentifier(
            RMAppModule::class.java,
            "All People",
            selectedAppEditionID()
        )

        return if (attendeesModule == null && allPeopleModule == null) {
            gone(multiStateRecommendedPeople)
            true
        } else
            false
    }

    /**
     * Rx version of callRecommendedPeopleApi that also empties the adapter before clearing stored
     * people. subscribeOn moves the request to the io scheduler wherever it sits in the chain, and
     * observeOn brings the result back to the main thread.
     */
    private fun callRecommendedPeopleApiUsingRxJava() {
        show(multiStateRecommendedPeople)
        showLoader(multiStateRecommendedPeople)
        loadingLoaderTint(multiStateRecommendedPeople, mPrimaryColor)
        val refreshData = easyPreference.getBoolean("refresh", true)
        val tableCount = RealmSingleton.getTableCountAsInt(AllPeople::class.java)
        if (tableCount == 0 || refreshData) {
            if (tableCount > 0 && baseActivity is HomePageActivity) {
                allRecommendedPeopleAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearPeopleData()
            }
            recommendedPeopleRxCall = NetworkController
                .getInstance()
                .b2BApi
                .fetchUserListingUsingRx(
                    baseActivity.getRegistrationNumber(),
                    baseActivity.getEditionID(),
                    0,
                    null
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { t ->
                        run {
                            insertIntoRealm(t.data)
                        }
                    },
                    {
                        if (multiStateRecommendedPeople != null)
                            gone(multiStateRecommendedPeople)
                    })
        } else {
            fetchRecommendedPeople()
        }
    }

    /**
     * Rx version of callMeetingsApiUsing; errors are printed and the meetings section is hidden.
     */
    private fun callMeetingsApiUsingRxJava() {
        val refreshMeeting = easyPreference.getBoolean("refresh_meetings_view", true)
        val tableCount = RealmSingleton.getTableCountAsInt(Meeting::class.java)
        if (tableCount == 0 || refreshMeeting) {
            if (tableCount > 0 && baseActivity is HomePageActivity) {
                meetingsAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearMeetingData()
            }
            show(multiStateMeetings)
            showLoader(multiStateMeetings)
            loadingLoaderTint(multiStateMeetings, mPrimaryColor)
            checkUpComingMeeting = NetworkController
                .getInstance()
                .b2BApi
                .getMeetingsRx(appToken, editionID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { t -> run { insertMeetingsIntoRealm(t.data.meetings) } },
                    { error ->
                        run {
                            error.printStackTrace()
                            if (multiStateMeetings != null)
                                gone(multiStateMeetings)
                        }
                    })
        } else {
            createUpComingMeetingsView()
        }
    }

    /**
     * Loads meetings when the table is empty or refresh_meetings_view is set, clearing adapter and
     * stored meetings first; otherwise renders the stored ones. A failed request hides the
     * section.
     */
    private fun callMeetingsApiUsing() {
        val refreshMeeting = easyPreference.getBoolean("refresh_meetings_view", true)
        val tableCount = RealmSingleton.getTableCountAsInt(Meeting::class.java)
        if (tableCount == 0 || refreshMeeting) {
            if (tableCount > 0 && baseActivity is HomePageActivity) {
                meetingsAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearMeetingData()
            }

            show(multiStateMeetings)
            showLoader(multiStateMeetings)
            loadingLoaderTint(multiStateMeetings, mPrimaryColor)
            callMeetingsApi = NetworkController.getInstance().b2BApi.getMeetings(
                appToken,
                editionID
            )
            NetworkController.getInstance()
                .NetworkCall(
                    callMeetingsApi,
                    object : IApiResponse<BaseResponse<MeetingParentObject>> {
                        override fun onError(throwable: Throwable) {
                            if (multiStateMeetings != null)
                                gone(multiStateMeetings)
                        }

                        override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                            insertMeetingsIntoRealm(response.data.meetings)
                        }
                    })
        } else {
            createUpComingMeetingsView()
        }
    }

    /**
     * Copies the rows into Realm asynchronously and re-queries on success, so the section renders
     * from the stored copy.
     */
    private fun insertIntoRealm(list: List<AllPeople>) {
        RealmSingleton.copyListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                fetchRecommendedPeople()
            }

            override fun onFailed(error: Throwable) {

            }
        })
    }

    /**
     * New adapter for each render, using the selected time zone, storage URL, primary colour and
     * registration number, with a divider and nested scrolling off.
     */
    private fun createUpComingMeetingsAdapter() {
        if (isAdded) {
            meetingsAdapter = HomeUpcomingMeetingsAdapter(
                selectedTimeZone,
                false,
                requireContext(),
                this@HomeFragment
            ).apply { setHasStableIds(true) }
            appPreferenceManager.storageUrl?.let {
                baseStorageURL ->
                meetingsAdapter?.baseStorageURL = baseStorageURL
            }
            meetingsAdapter?.primaryColor = mPrimaryColor
            meetingsAdapter?.registrationNumber = registrationNumber
            upcomingMeetingsRv?.adapter = meetingsAdapter
            upcomingMeetingsRv?.setHasFixedSize(true)
            ControlUtil.getInstance().setUpRecyclerViewDivider(upcomingMeetingsRv, 1)
            upcomingMeetingsRv?.isNestedScrollingEnabled = false
        }
    }

    /**
     * dateOfMeeting is parsed with SERVICE_DATE_FORMAT into meetingDate before storing, because
     * the query in createUpComingMeetingsView sorts on meetingDate. A failed store hides the
     * section.
     */
    private fun insertMeetingsIntoRealm(meetingsList: List<Meeting>) {
        for (meeting in meetingsList) {
            val date: Date = DateTimeUtil.stringToDate(
                meeting.dateOfMeeting,
                DateTimeUtil.SERVICE_DATE_FORMAT
            )
            meeting.meetingDate = date
        }
        RealmSingleton.copyListAsyncT(meetingsList, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                createUpComingMeetingsView()
            }

            override fun onFailed(error: Throwable) {
                error.printStackTrace()
                gone(multiStateMeetings)
            }
        })
    }


    private fun createUpComingMeetingsView() {
        if (!this.isAdded) return

        this.createUpComingMeetingsAdapter()


        // Confirmed meetings only, sorted by meetingDate descending.
        this.meetings = RealmSingleton.fetchRealmResultWithOutStatusASync(
            Meeting::class.java, "meetingStatus",
            EnumMeetingStatus.CONFIRMED.value,
            "meetingDate", Sort.DESCENDING,
            10, "meetingDate"
        )

        // One-shot: rows are copied out of Realm into the adapter and refresh_meetings_view is
        // cleared so later visits reuse them; the panels above lose their spacing and the meetings
        // panel keeps 72 dp. No rows hide the section.
        meetingsChangeListener = RealmChangeListener<RealmResults<Meeting>> {
            meetings.removeChangeListener(meetingsChangeListener)

            // Check if fragment is still attached
            if (!isAdded) return@RealmChangeListener

            if (it.size > 0 && isAdded) {
                show(multiStateMeetings)
                multiStateMeetings.viewState = MultiStateView.VIEW_STATE_CONTENT
                val data = it
                val list = RealmSingleton.getRealm().copyFromRealm(data)
                meetingsAdapter?.addItems(list)

                getEasyPreference().addBoolean("refresh_meetings_view", false).save()

                hideIrrelevantSpacing()
                applyBottomMargin(multiStateMeetings, true)
            } else {
                gone(multiStateMeetings)
            }
        }
        meetings.addChangeListener(meetingsChangeListener)
    }

    /**
     * Hides each persona panel whose results are initialized and empty; lectures and sessions
     * share one panel.
     */
    private fun hideAllEmptyViews() {
        if (::exhibitors.isInitialized) exhibitors.let {
            if (it.size == 0) {
                gone(multiStateView)
            }
        }


        if (::upcomingLectures.isInitialized) upcomingLectures.let {
            if (it.size == 0) {
                gone(multiStateViewLectures)
            }
        }

        if (::upcomingSessions.isInitialized) upcomingSessions.let {
            if (it.size == 0) {
                gone(multiStateViewLectures)
            }
        }

        // The personas section is hidden only when all of these views are visible

        if (!checkViewIsVisible(multiStateView)) {
            return
        }
        if (!checkViewIsVisible(multiStateViewLectures)) {
            return
        }
        if (!checkViewIsVisible(multiStateViewLectures)) {
            return
        }

        val personasSection = view!!.findViewById<FrameLayout>(R.id.personas_section)
        personasSection?.let {
            gone(personasSection)

        }


    }


    /**
     * Once meetings appear, removes the bottom margin of each persona panel whose results have
     * rows.
     */
    private fun hideIrrelevantSpacing() {
        if (::exhibitors.isInitialized) exhibitors.let {
            if (it.isNotEmpty()) {
                removeMargin(multiStateView)
            }
        }
        if (::upcomingLectures.isInitialized) upcomingLectures.let {
            if (it.isNotEmpty()) {
                removeMargin(multiStateViewLectures)
            }
        }
        if (::upcomingSessions.isInitialized) upcomingSessions.let {
            if (it.isNotEmpty()) {
                removeMargin(multiStateViewLectures)
            }
        }

        // The personas section is hidden only when all of these views are visible

        if (!checkViewIsVisible(multiStateView)) {
            return
        }
        if (!checkViewIsVisible(multiStateViewLectures)) {
            return
        }
        if (!checkViewIsVisible(multiStateViewLectures)) {
            return
        }

        val personasSection = view!!.findViewById<FrameLayout>(R.id.personas_section)
        personasSection?.let {
            gone(personasSection)

        }
    }


    /**
     * Zeroes the bottom margin for frame or relative parents and reassigns the parameters so the
     * change is laid out.
     */
    private fun removeMargin(multiStateView: MultiStateView) {
        var params = multiStateView.layoutParams
        when (params) {
            is FrameLayout.LayoutParams -> {
                (params as FrameLayout.LayoutParams).bottomMargin = 0
                multiStateView.layoutParams = params
            }

            is RelativeLayout.LayoutParams -> {
                (params as RelativeLayout.LayoutParams).bottomMargin = 0
                multiStateView.layoutParams = params
            }
        }
    }


    // Calling All Api Data Here

    private fun callAllHomeRelatedData(reloadPeople: Boolean = true, reloadMeeting: Boolean = true) {
        val request = HomeRequest()
        request.setToken(getAppToken());
        request.setEditionId(getEditionID());
        request.setB2bStatus(if (baseActivity.isB2BAccessAllowed()) 1 else 0);
        request.setDeviceId(baseActivity.appUniqueId)
        request.setFcmToken(baseActivity.appPreferenceManager.fcmToken)

        //  Getting the category id
        val categoryId: Int = if (!baseActivity.editionPreferences.isGuestUser)
            baseActivity.loginDetail.registrationCategoryId ?: 0
        else 0
        request.setRegistrationCategoryId(categoryId)

        val regId: Int = if (baseActivity.editionPreferences.isGuestUser) 0 else getRegistrationNumber()
        request.setRegistrationId(regId)


        homeAllDetail = NetworkController.getInstance().b2BApi.getAllHomeRelatedData(request)
        NetworkController.getInstance().NetworkCall(homeAllDetail,
            object : IApiResponse<BaseResponse<HomeResponse>> {
                // Ignored after detach. The meeting count updates the agenda tool; people and
                // meetings are stored only when the response has rows and the caller asked for
                // that section.
                override fun onSuccess(response: BaseResponse<HomeResponse>) {
                    if (!isAdded) return

                    var result = response.data

                    var totalMeetings = result.getMeetingsCount()

                    updatePendingMeetingCount(totalMeetings)

                    if (!result.getGetTopUsers().isEmpty() && reloadPeople)
                        insertIntoRealm(result.getGetTopUsers())


                    if (!(result.getMeetings().getMeetings()).isEmpty() && reloadMeeting) {
                        run {
                            insertMeetingsIntoRealm(result.getMeetings().getMeetings())
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    Log.d(TAG, "onError: ERROR")
                }
            })


    }

    /**
     * Rebuilds the local tool list only to find My Agenda's index, then writes the count into both
     * the adapter's items and its backup list at that index and notifies it. For a visitor the
     * index is 1, so the second tool shows agenda_count formatted with the count, 0 included.
     */
    private fun updatePendingMeetingCount(pendingCount: Int) {
        if (!isAdded) return

        val list: List<RMAppModule> = getLocalModuleList(
            baseActivity.selectedAppEditionId,
            "Visitor", baseActivity.userType
        )
        val iconListRMAppModule = RMAppModule()
        iconListRMAppModule.action = "MY_AGENDA"
        val index = list.indexOf(iconListRMAppModule)

        if (baseActivity.isB2BAccessAllowed()) {
            when (index) {
                -1 -> {}
                else -> {
                    if (isAdded) {
                        exToolGridAdapter?.getItems()?.get(index)
                            ?.setDesc(String.format(getString(R.string.agenda_count), pendingCount))
                        exToolGridAdapter?.backupList?.get(index)
                            ?.setDesc(String.format(getString(R.string.agenda_count), pendingCount))
                        exToolGridAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }


    /**
     * Only writes check_attendees_module false.
     */
    override fun reloadRecommendedPeople() {
        Log.d(TAG, "reloadRecommendedPeople: CALLED")

        getEasyPreference().addBoolean("check_attendees_module", false).save()
    }


    /**
     * A HomePageActivity host is taken as the e-badge provider; the cast requires it to implement
     * ShowEbadge.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomePageActivity) {
            showEbagdeDialog = context as ShowEbadge
        }
    }

    private fun restoreNestedScrollState() {
    }


    /**
     * Pager adapter making one HeaderFragment per ad. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
     * only the page on screen resumed. Image clicks go back to onViewPagerItemClick, skipped once
     * the home fragment is detached.
     */
    class HeaderPagerAdapter(
        var homeFragment: HomeFragment,
        fm: FragmentManager,
        private val mAppEdition: RMAppEdition,
        private val homeSliders: List<RMAds>
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        override fun getItem(position: Int): Fragment {
            return HeaderFragment.newInstance(
                homeSliders[position],
                position,
                object : HeaderFragment.OnImageClicked {
                    override fun methodCalled() {
                        if (!homeFragment.isAdded)
                            return
                        homeFragment.onViewPagerItemClick()
                    }

                })
        }

        /**
         * Page count equals the number of ads.
         */
        override fun getCount(): Int {
            return homeSliders.size
        }
    }
}
