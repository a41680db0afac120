package com.dalnobex.event.ui.home.home

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonObject
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.home.HomeResponse
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.base.ReloadAttendees
import com.dalnobex.event.ui.base.ReloadScreen
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.ExToolGridAdapter
import com.dalnobex.event.ui.session.list.adapter.HomeLectureListAdapter
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isGreaterThenZero
import com.dalnobex.event.utils.setEmptySate
import com.rd.utils.DensityUtils
import io.realm.RealmChangeListener
import io.realm.RealmResults
import retrofit2.Call

class HomeFragment : BaseFragment(), HomePageActivity.FragmentInterface, ReloadScreen, ReloadAttendees, OnRecyclerViewClickListener, View.OnClickListener {

    private var callPeopleListing: Call<BaseResponse<List<AllPeople>>>? = null

    private var homeAllDetail: Call<BaseResponse<HomeResponse>>? = null


    private lateinit var upcomingLectures: RealmResults<RMLecture>
    private lateinit var upcomingSessions: RealmResults<RMSession>
    private lateinit var categrories: RealmResults<RMProductCategory>
    private lateinit var exhibitors: RealmResults<RMExhibitor>
    private lateinit var recommendedPeople: RealmResults<AllPeople>


    private lateinit var upcomingLecturesChangeListener: RealmChangeListener<RealmResults<RMLecture>>
    private lateinit var upcomingSessionsChangeListener: RealmChangeListener<RealmResults<RMSession>>
    private lateinit var exhibitorChangeListener: RealmChangeListener<RealmResults<RMExhibitor>>
    private lateinit var categoriesChangeListener: RealmChangeListener<RealmResults<RMProductCategory>>
    private lateinit var recommendedPeopleChangeListener: RealmChangeListener<RealmResults<AllPeople>>

    private lateinit var contentFrame: RelativeLayout
    private lateinit var multiStateView: MultiStateView
    private lateinit var multiStateViewLectures: MultiStateView
    private lateinit var multiStateMyProductsLayout: MultiStateView
    private var textSectionTitle: TextView? = null
    private var lecturesListAdapter: HomeLectureListAdapter? = null
    private var exToolGridAdapter: ExToolGridAdapter? = null
    private var callMeetingsApi: Call<BaseResponse<MeetingParentObject>>? = null
    private lateinit var meetings: RealmResults<Meeting>
    private lateinit var meetingsChangeListener: RealmChangeListener<RealmResults<Meeting>>
    var checkMeetingCount: Call<BaseResponse<JsonObject>>? = null

    // Fills the lectures section once the lectures query has loaded; with no live
    // lectures it falls back to the upcoming ones, otherwise shows the empty state.
    private fun onUpcomingLecturesLoaded(showLive: Boolean, lectures: RealmResults<RMLecture>) {
        // The listener is detached before anything else, even when the fragment is no longer
        // added, so each registration fills the list at most once and later Realm changes do not
        // re-add items.
        upcomingLectures.removeChangeListener(upcomingLecturesChangeListener)
        if (!isAdded)
            return
        if (lectures.size > 0 && isAdded) {
            multiStateViewLectures.setViewState(0)
            // Results become invalid once their Realm is closed, so they are read only while still
            // valid.
            if (lectures.isValid()) {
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
                    // The section title takes the start date of the first lecture returned by this
                    // distinct-by-starttime query.
                    val lecture = lectures.where().distinct("starttime").findFirst()
                    if (lecture != null)
                        textSectionTitle?.let {
                            it.text = lecture.getStartUIDate()
                        }
                }
                lecturesListAdapter?.addRealmResultItems(lectures)
            }

        } else if (isAdded) {
            if (showLive)
                upcomingLecturesView(false)
            else {
                multiStateViewLectures.setViewState(2)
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

                // The empty state gets the same bottom spacing as the rest of the content (see
                // applyBottomMargin).
                var param:ViewGroup.LayoutParams =multiStateViewLectures.getLayoutParams()
                applyBottomMargin(param)
            }
        }
    }
    private fun bottomMarginToContent() {
        var param:ViewGroup.LayoutParams =contentFrame.getLayoutParams()
        if (param is ConstraintLayout.LayoutParams) {
            param.width= ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            param.height=ConstraintLayout.LayoutParams.WRAP_CONTENT;
            // The 72dp bottom margin is applied only when the parent is a ConstraintLayout; other
            // parents keep their margins. Assigning the params back makes the view lay out again.
            param.setMargins(param.leftMargin, param.topMargin, param.rightMargin, DensityUtils.dpToPx(72))

            contentFrame.setLayoutParams(param)
            Log.d("Corvin",contentFrame.layoutParams.toString())

        }
    }
    private fun hideAllViews() {
        multiStateView.gone()
        multiStateViewLectures.gone()
        multiStateMyProductsLayout.gone()
    }
    private fun applyBottomMargin(it: ViewGroup.LayoutParams) {
        // With meetings loaded and non-empty the margin is 0; otherwise it is 72dp, converted to
        // pixels. Layout params other than Frame or Relative are left unchanged.
        val bottomMargin= if(::meetings.isInitialized && meetings.size!=0) 0 else 72
        if (it is FrameLayout.LayoutParams) {
            it.bottomMargin = DensityUtils.dpToPx(bottomMargin);
        }else if(it is RelativeLayout.LayoutParams)
        {
            it.bottomMargin = DensityUtils.dpToPx(bottomMargin)
        }
    }


    private fun fetchToolsMenuList() {
        val exToolsMenu = getLocalModuleList(baseActivity.selectedAppEditionId, "Visitor", baseActivity.getUserType())
        // The count request is asynchronous, so its callback changes the tile only after addItems
        // has stored the same list. Adapter positions then match indices in exToolsMenu.
        updateMeetingCount(exToolsMenu)
        exToolGridAdapter?.addItems(exToolsMenu)
    }

    /**
     * Holds the last count from the server and stays 0 until the first successful response.
     */
    private var pendingCount = 0


    private fun updateMeetingCount(exToolsMenu: List<RMAppModule>) {
        val mRMAppModule = RMAppModule()
        mRMAppModule.action = "MY_AGENDA"
        // Finding the tile depends on RMAppModule equality with a probe that has only its action
        // set.
        val indexOfMeeting = exToolsMenu.indexOf(mRMAppModule)
        if (baseActivity.isB2BAccessAllowed()) {
            if (indexOfMeeting != -1) {
                // The count is requested only when B2B access is allowed and the menu contains the
                // agenda tile.
                checkMeetingCount = NetworkController.getInstance().b2BApi.getMeetingsCount(getAppToken(), editionID, registrationNumber)
                NetworkController.getInstance().NetworkCall(checkMeetingCount, object : IApiResponse<BaseResponse<JsonObject>> {
                    override fun onSuccess(response: BaseResponse<JsonObject>) {
                        setPendingCount(response.getData().get("count").asInt)
                        // A count of zero leaves the tile's existing description unchanged.
                        if (pendingCount.isGreaterThenZero()) {
                            val get = exToolsMenu.get(indexOfMeeting)
                            // The response can arrive after the fragment is detached, and
                            // getString needs an attached fragment.
                            if (isAdded) {
                                val text:String = getString(R.string.agenda_count)
                                val date_text:String =String.format(text,pendingCount)
                                get.desc = date_text
                                exToolGridAdapter?.notifyItemChanged(indexOfMeeting)
                            }
                        }
                    }

                    // Errors are ignored, and the tile keeps its default description.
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


    override fun onDestroyView() {
        super.onDestroyView()
        // Each query may not have been created before the view is destroyed, so listeners are
        // removed only from initialized results. This keeps Realm updates from reaching destroyed
        // views.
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
        // In-flight requests are cancelled so their responses are not applied to a destroyed view.
        checkMeetingCount?.cancel()
        callMeetingsApi?.cancel()
        callPeopleListing?.cancel()
        homeAllDetail?.cancel()
        if (::meetings.isInitialized)
            meetings.removeChangeListener(meetingsChangeListener)
        (baseActivity as HomePageActivity).setOnDataListener(null)
        (baseActivity as HomePageActivity).setForceRefreshListener(null)

    }

}
