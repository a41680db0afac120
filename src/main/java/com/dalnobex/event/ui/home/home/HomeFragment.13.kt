package com.dalnobex.event.ui.home.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.home.HomeRequest
import com.dalnobex.event.dao.model.home.HomeResponse
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.intrfaces.ShowEbadge
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.b2b.agenda.adapter.HomeUpcomingMeetingsAdapter
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.ExToolGridAdapter
import com.dalnobex.event.ui.home.header.HeaderFragment
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.checkViewIsVisible
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import kotlin.jvm.JvmStatic
import retrofit2.Call

class HomeFragment : BaseFragment(), OnRecyclerViewClickListener,
        View.OnClickListener, HomePageActivity.FragmentInterface , ReloadScreen , ReloadAttendees {

    private var upcomingSessions: RealmResults<RMSession>? = null

    private var upcomingLectures: RealmResults<RMLecture>? = null
    private var exhibitors: RealmResults<RMExhibitor>? = null

    private var meetingsAdapter: HomeUpcomingMeetingsAdapter? = null
    private var homeSliders: java.util.ArrayList<RMAds>? = null

    private var homeAllDetail: Call<BaseResponse<HomeResponse>>? = null


    private lateinit var multiStateView: MultiStateView
    private lateinit var multiStateViewLectures: MultiStateView
    private lateinit var multiStateMeetings: MultiStateView
    private lateinit var meetings: RealmResults<Meeting>
    private lateinit var meetingsChangeListener: RealmChangeListener<RealmResults<Meeting>>

    companion object {

        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun createUpComingMeetingsView() {
        // If the fragment is not added, no query is started and no listener is registered.
        if (!this.isAdded) return

        this.createUpComingMeetingsAdapter()


        // The query is asynchronous and its results are empty until Realm finishes loading, so the
        // views are updated from the change listener below, not here.
        this.meetings = RealmSingleton.fetchRealmResultWithOutStatusASync(
            Meeting::class.java, "meetingStatus",
            EnumMeetingStatus.CONFIRMED.value,
            "meetingDate", Sort.DESCENDING,
            10, "meetingDate"
        )

        meetingsChangeListener = RealmChangeListener<RealmResults<Meeting>> {
            // The listener removes itself on its first callback, so the adapter is filled once per
            // call to this method, and later changes to the meetings do not add items again.
            meetings.removeChangeListener(meetingsChangeListener)

            // Check if fragment is still attached
            if (!isAdded) return@RealmChangeListener

            if (it.size > 0 && isAdded) {
                show(multiStateMeetings)
                multiStateMeetings.viewState = 0
                val data = it
                // copyFromRealm gives the adapter detached copies, so the items stay readable
                // after the live results change or the Realm instance is closed.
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

    private fun hideAllEmptyViews() {
        exhibitors?.let {
            if (it.size == 0) {
                gone(multiStateView)
            }
        }


        upcomingLectures?.let {
            if (it.size == 0) {
                gone(multiStateViewLectures)
            }
        }

        upcomingSessions?.let {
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

        // view!! throws if this runs after the fragment's view has been destroyed.
        val personasSection = view!!.findViewById<FrameLayout>(R.id.personas_section)
        personasSection?.let {
            gone(personasSection)

        }


    }


    private fun hideIrrelevantSpacing() {
        exhibitors?.let {
            if (it.isNotEmpty()) {
                removeMargin(multiStateView)
            }
        }
        upcomingLectures?.let {
            if (it.isNotEmpty()) {
                removeMargin(multiStateViewLectures)
            }
        }
        upcomingSessions?.let {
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


    private fun removeMargin(multiStateView: MultiStateView) {
        // Only FrameLayout and RelativeLayout params have their bottom margin set to 0; any other
        // parent type keeps its margin. The params are assigned back so the change is laid out.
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

    var pendingCount: Int = 0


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
            // A missing category id falls back to 0. Guests always send 0 for both the category id
            // and the registration id.
            baseActivity.loginDetail.registrationCategoryId ?: 0
        else 0
        request.setRegistrationCategoryId(categoryId)

        val regId: Int = if (baseActivity.editionPreferences.isGuestUser) 0 else getRegistrationNumber()
        request.setRegistrationId(regId)



        homeAllDetail = NetworkController.getInstance().b2BApi.getAllHomeRelatedData(request)
        NetworkController.getInstance().NetworkCall(homeAllDetail,
            object : IApiResponse<BaseResponse<HomeResponse>> {
                override fun onSuccess(response: BaseResponse<HomeResponse>) {
                    // The response can arrive after the fragment is detached. Returning here
                    // avoids getString and baseActivity calls when there is no host.
                    if (!isAdded) return

                    var result = response.data

                    var totalMeetings = result.getMeetingsCount()

                    // The meetings count reaches the agenda tile whatever the reload flags are.
                    updatePendingMeetingCount(totalMeetings)

                    // Top users and meetings are written to Realm only when the list is non-empty
                    // and the matching reload flag is set. An empty list leaves the stored data as
                    // it was.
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

    private fun updatePendingMeetingCount(pendingCount: Int) {
        if (!isAdded) return

        val list: List<RMAppModule> = getLocalModuleList(
            baseActivity.selectedAppEditionId,
            "Visitor", baseActivity.userType
        )
        val iconListRMAppModule = RMAppModule()
        iconListRMAppModule.action = "MY_AGENDA"
        // This finds a module equal to a probe that has only its action set, so the match depends
        // on how RMAppModule defines equality. A result of -1 means there is no agenda tile, and
        // nothing is updated.
        val index = list.indexOf(iconListRMAppModule)

        if (baseActivity.isB2BAccessAllowed()) {
            when (index) {
                -1 -> {}
                else -> {
                    if (isAdded) {
                        // The index comes from the local module list but addresses the adapter's
                        // items and backupList, so both must be in the same order as that list.
                        // Both get the same text so they stay in step.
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


    override fun reloadRecommendedPeople() {
        Log.d(TAG, "reloadRecommendedPeople: CALLED")

        getEasyPreference().addBoolean("check_attendees_module", false).save()
    }

    private var exToolGridAdapter: ExToolGridAdapter? = null

    private val TAG = HomeFragment::class.simpleName
    private var showEbagdeDialog: ShowEbadge? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ShowEbadge callback is set only when the host is HomePageActivity; otherwise it
        // stays null.
        if (context is HomePageActivity) {
            showEbagdeDialog = context as ShowEbadge
        }
    }

    private fun restoreNestedScrollState() {
    }


    class HeaderPagerAdapter(
        var homeFragment: HomeFragment,
        fm: FragmentManager,
        private val mAppEdition: RMAppEdition,
        private val homeSliders: List<RMAds>
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        override fun getItem(position: Int): Fragment {
            // A new HeaderFragment is built only when the pager has no fragment stored for this
            // position.
            return HeaderFragment.newInstance(
                homeSliders[position],
                position,
                object : HeaderFragment.OnImageClicked {
                    override fun methodCalled() {
                        // A tap can arrive after the home fragment is detached, so the click is
                        // dropped then.
                        if (!homeFragment.isAdded)
                            return
                        homeFragment.onViewPagerItemClick()
                    }

                })
        }

        override fun getCount(): Int {
            // One page per slider; an empty list shows no pages.
            return homeSliders.size
        }
    }
}
