package com.dalnobex.event.ui.home.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.custom.AutoScrollViewPager
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.ui.b2b.agenda.adapter.HomeUpcomingMeetingsAdapter
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.AllRecommendedPeopleAdapter
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.StatefulRecyclerView
import com.rd.PageIndicatorView

class HomeFragment : BaseFragment(), OnRecyclerViewClickListener,
    View.OnClickListener, HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees {

    private val TAG = HomeFragment::class.simpleName
    private lateinit var mToolbar: Toolbar
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var btnLogin: AppCompatButton
    private lateinit var multiStateView: MultiStateView
    private lateinit var multiStateViewLectures: MultiStateView
    private lateinit var multiStateMyProductsLayout: MultiStateView
    private lateinit var multiStateRecommendedPeople: MultiStateView
    private var recommendedPeopleRv: RecyclerView? = null
    private lateinit var txtViewAll: TextView
    private lateinit var textInitials: TextView
    private lateinit var mPageIndicatorView: PageIndicatorView
    private lateinit var viewPager: AutoScrollViewPager
    private var fromSavedState: Boolean = false
    private lateinit var homeRecyclerView: RecyclerView
    private lateinit var homeRecyclerViewProducts: RecyclerView
    private lateinit var homeRecyclerViewLectures: RecyclerView
    private lateinit var contentFrame: RelativeLayout
    private lateinit var profileProgress: ProgressBar
    private lateinit var profileGroup: Group
    private lateinit var multiStateMeetings: MultiStateView
    private var upcomingMeetingsRv: RecyclerView? = null

    /*------------------
       Meeting Variable
    -------------------*/
    private var meetingsAdapter: HomeUpcomingMeetingsAdapter? = null

    /*----------------------------
        Recommended People Adapter
    ----------------------------*/
    private var allRecommendedPeopleAdapter: AllRecommendedPeopleAdapter? = null

    private lateinit var menuTools: RecyclerView
    private lateinit var textExToolTitle: AppCompatTextView

    private var nestedScrollView: InteractiveNestedScrollView? = null
    private lateinit var sliderContainer: View
    private var textSectionTitle: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() is valid here because onViewCreated runs after the view exists. All
        // lateinit views must be assigned before onActivityCreated reads them.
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
        // These lookups use ?. so that a layout without one of these optional views simply skips
        // its click listener.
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
        // A non-null bundle means the fragment is being recreated. Saved state is restored before
        // any request or UI build reads it.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
        }

        var register = baseActivity.fetchRegistrationDetails()
        // B2B requests run only for non-guest users who have registration details and B2B access.
        if(!getEditionPreferences().isGuestUser() && register != null &&
            baseActivity.isB2BAccessAllowed()
        ){
            callRecommendedPeopleApi()
        }
        // The people request is issued before the home UI is built, and the meetings request after
        // it.
        createOrUpdateHomeUI("activity_created")
        if(!getEditionPreferences().isGuestUser() && register != null &&
            baseActivity.isB2BAccessAllowed()){
            callMeetingsApiUsing()
        }
        // The nested scroll position is restored last, after createOrUpdateHomeUI has run.
        if (fromSavedState) {
            restoreNestedScrollState()
        }
    }

    private fun reloadB2BApis() {
        Log.d(TAG, "reloadB2BApis: RELOAD_b2b_apis_called")
        var register = baseActivity.fetchRegistrationDetails()
        // This uses the same guard as onActivityCreated, so a reload never requests B2B data for
        // guests or users without registration or access.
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
        // The "reload_home_for_b2b" flag is reset to false after the calls have been issued,
        // whether or not the guard allowed them.
        getEasyPreference().addBoolean("reload_home_for_b2b", false).save()

    }

    /**
     * This method is used for calling people api and people tables, all related stuff
     */
    private fun callHomeSingleApi() {
        var reloadHomePeople = getEasyPreference().getBoolean("refresh", true)
        var peopleTblCount =
            RealmSingleton.getTableCountAsInt(AllPeople::class.java)
        var callPeopleApi = false
        // People are requested again when the local AllPeople table is empty or the "refresh" flag
        // is set. The flag defaults to true, so the request is made whenever the flag has never
        // been stored.
        if (peopleTblCount == 0 || reloadHomePeople) {
            // Cached people are cleared only when rows exist and the host is a HomePageActivity.
            // With an empty table there is nothing to clear, so only the request is made.
            if (peopleTblCount > 0 && baseActivity is HomePageActivity) {
                allRecommendedPeopleAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearPeopleData()
            }
            callPeopleApi = true
        }
        var callMeetingApi = false
        var reloadHomeMeeting = getEasyPreference().getBoolean("refresh_meetings_view", true)
        var meetingsCount = RealmSingleton.getTableCountAsInt(Meeting::class.java)
        // Meetings follow the same rule as people, using the "refresh_meetings_view" flag, which
        // also defaults to true, and the Meeting table count.
        if (meetingsCount == 0 || reloadHomeMeeting) {
            callMeetingApi = true
            if (meetingsCount > 0 && baseActivity is HomePageActivity) {
                meetingsAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearMeetingData()
            }
        }
        // When neither dataset needs a request, both sections are built straight from stored data.
        if (!callPeopleApi && !callMeetingApi) {
            fetchRecommendedPeople()
            createUpComingMeetingsView()
        } else {
            // Any section whose data is still current is built from storage at once. Only the
            // stale ones are passed to the combined request through the two booleans.
            if (!callPeopleApi) {
                fetchRecommendedPeople()
            }
            if (!callMeetingApi) {
                createUpComingMeetingsView()
            }
            // The log prints reloadHomeMeeting, not callMeetingApi. The two can differ when the
            // meetings table is empty and the flag is false.
            Log.d(TAG, "callHomeSingleApi: "+callPeopleApi+"--"+reloadHomeMeeting)
            callAllHomeRelatedData(callPeopleApi, callMeetingApi)
        }
    }

    private fun reloadAttendees() {
        val register = baseActivity.fetchRegistrationDetails()
        if (!getEditionPreferences().isGuestUser() && register != null) {
            baseActivity.isB2BAccessAllowed()
        }
    }

}
