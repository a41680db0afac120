package com.dalnobex.event.ui.home.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.ui.b2b.agenda.adapter.HomeUpcomingMeetingsAdapter
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.AllRecommendedPeopleAdapter
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showLoader
import com.dalnobex.event.utils.MultiStateView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import java.util.Date

/**
 * Home screen with two sections, recommended people and upcoming meetings. Each section loads
 * through either a Retrofit Call or an Rx path, then stores the rows in Realm and renders from the
 * stored copy.
 */
class HomeFragment :
    BaseFragment(),
    OnRecyclerViewClickListener,
    View.OnClickListener,
    HomePageActivity.FragmentInterface,
    ReloadScreen,
    ReloadAttendees {

    private lateinit var multiStateRecommendedPeople: MultiStateView
    private var allRecommendedPeopleAdapter: AllRecommendedPeopleAdapter? = null

    private lateinit var multiStateMeetings: MultiStateView
    private var meetingsAdapter: HomeUpcomingMeetingsAdapter? = null
    private var upcomingMeetingsRv: RecyclerView? = null

    private var callPeopleListing: Call<BaseResponse<List<AllPeople>>>? = null
    private var callMeetingsApi: Call<BaseResponse<MeetingParentObject>>? = null
    lateinit var recommendedPeopleRxCall: Disposable
    lateinit var checkUpComingMeeting: Disposable
    lateinit var pendingMeetingCount: Disposable



    private fun callRecommendedPeopleApi() {
        show(multiStateRecommendedPeople)
        showLoader(multiStateRecommendedPeople)
        loadingLoaderTint(multiStateRecommendedPeople, mPrimaryColor)
        // The flag defaults to true, so a missing preference always triggers a fetch.
        val refreshData = easyPreference.getBoolean("refresh", true)
        val tableCount = RealmSingleton.getTableCountAsInt(AllPeople::class.java)
        // Load from the API when nothing is stored yet or a refresh was requested
        if (tableCount == 0 || refreshData) {
            // Old rows are cleared only when some exist and the host is HomePageActivity. The
            // fresh list is then copied in without joining the old rows.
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
                    // A failed request hides the whole people section rather than leaving the
                    // loader running.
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

        // Returns true when neither the "Attendees" nor the "All People" module exists for the
        // selected edition, and hides the section in that case.
        return if (attendeesModule == null && allPeopleModule == null) {
            gone(multiStateRecommendedPeople)
            true
        } else
            false
    }

    private fun callRecommendedPeopleApiUsingRxJava() {
        show(multiStateRecommendedPeople)
        showLoader(multiStateRecommendedPeople)
        loadingLoaderTint(multiStateRecommendedPeople, mPrimaryColor)
        val refreshData = easyPreference.getBoolean("refresh", true)
        val tableCount = RealmSingleton.getTableCountAsInt(AllPeople::class.java)
        if (tableCount == 0 || refreshData) {
            if (tableCount > 0 && baseActivity is HomePageActivity) {
                // Empty the adapter before clearing storage, so no stale rows stay visible while
                // the new list loads.
                allRecommendedPeopleAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearPeopleData()
            }
            // The request runs on the io scheduler and results arrive on the main thread, because
            // both callbacks touch views.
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

    private fun callMeetingsApiUsingRxJava() {
        // Meetings use their own refresh flag, separate from the people list's "refresh".
        val refreshMeeting = easyPreference.getBoolean("refresh_meetings_view", true)
        val tableCount = RealmSingleton.getTableCountAsInt(Meeting::class.java)
        if (tableCount == 0 || refreshMeeting) {
            if (tableCount > 0 && baseActivity is HomePageActivity) {
                meetingsAdapter?.clearItems()
                (baseActivity as HomePageActivity).clearMeetingData()
            }
            // Unlike the people section, the loader is shown only when a fetch starts. Cached
            // meetings render directly.
            show(multiStateMeetings)
            showLoader(multiStateMeetings)
            loadingLoaderTint(multiStateMeetings, mPrimaryColor)
            // Assigned only when the fetch branch runs. Reading checkUpComingMeeting before that
            // throws UninitializedPropertyAccessException.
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

    private fun insertIntoRealm(list: List<AllPeople>) {
        // Once the async copy finishes, fetchRecommendedPeople reads the people back from Realm. A
        // failed copy leaves the loader state unchanged.
        RealmSingleton.copyListAsyncT(list, object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                fetchRecommendedPeople()
            }

            override fun onFailed(error: Throwable) {

            }
        })
    }

    private fun createUpComingMeetingsAdapter() {
        // requireContext throws when the fragment is detached, so the adapter is built only while
        // it is added.
        if (isAdded) {
            // Stable ids require the adapter's getItemId to return a fixed id for each item.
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
            upcomingMeetingsRv?.adapter = meetingsAdapter
            upcomingMeetingsRv?.setHasFixedSize(true)
            ControlUtil.getInstance().setUpRecyclerViewDivider(upcomingMeetingsRv, 1)
            upcomingMeetingsRv?.isNestedScrollingEnabled = false
        }
    }

    private fun insertMeetingsIntoRealm(meetingsList: List<Meeting>) {
        // Parse each dateOfMeeting into meetingDate before the copy, so the stored rows carry a
        // Date. This loop must stay ahead of copyListAsyncT.
        for (meeting in meetingsList) {
            val date: Date = DateTimeUtil.stringToDate(
                meeting.dateOfMeeting,
                DateTimeUtil.SERVICE_DATE_FORMAT
            )
            meeting.meetingDate = date
        }
        // The view is rebuilt from the stored rows after the async copy, not from meetingsList. A
        // failed copy hides the section.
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
    
}
