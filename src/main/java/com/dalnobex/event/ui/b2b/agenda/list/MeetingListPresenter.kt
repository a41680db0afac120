/*
 * Loads the agenda's meetings from the server into the Realm store, then shows the view whatever
 * the store holds, so the screen reads one source whether or not the call worked.
 * fetchMeetingsFromRealm shows the loader and starts the call. Both callbacks end in
 * showStoredMeetings, which hides the loader and shows either the empty layout or the list.
 * callMeetings keeps the pending call so that cancelApiCalls can stop it when the screen goes
 * away.
 */
package com.dalnobex.event.ui.b2b.agenda.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.MeetingParentObject
import com.dalnobex.event.utils.DateTimeUtil
import retrofit2.Call

class MeetingListPresenter(view: MeetingListContract.View) :
    BasePresenter<MeetingListContract.View>(view), MeetingListContract.Presenter {

    /**
     * Each fetch replaces this with the newest call; cancelApiCalls cancels whatever it holds.
     */
    private var callMeetings: Call<BaseResponse<MeetingParentObject>>? = null

    /**
     * The server's list replaces the stored meetings; offline or on failure the stored ones are
     * shown as they are. Meetings come ordered by date, then start time.
     */
    override fun fetchMeetingsFromRealm() {
        val view = view ?: return
        view.showLoader(view.getStringRes(R.string.please_wait))
        callMeetings = NetworkController.getInstance().b2BApi.getMeetings(view.appToken, view.editionID)
        NetworkController.getInstance().NetworkCall(callMeetings, object : IApiResponse<BaseResponse<MeetingParentObject>> {
            override fun onSuccess(response: BaseResponse<MeetingParentObject>) {
                val meetings = response.data?.meetings.orEmpty()
                meetings.forEach {
                    // The string date is parsed before storing, so each stored meeting carries it
                    // both as text and as a date object.
                    it.meetingDate = DateTimeUtil.stringToDate(it.dateOfMeeting, DateTimeUtil.SERVICE_DATE_FORMAT)
                }
                // Delete and copy run in one transaction, so meetings the server no longer returns
                // are dropped instead of kept beside the new ones; an empty answer empties the
                // store.
                RealmSingleton.getRealm().executeTransaction { realm ->
                    realm.delete(Meeting::class.java)
                    realm.copyToRealmOrUpdate(meetings)
                }
                showStoredMeetings()
            }

            override fun onError(throwable: Throwable) {
                showStoredMeetings()
            }
        })
    }

    private fun showStoredMeetings() {
        val view = view ?: return
        view.hideLoader()
        val realm = RealmSingleton.getRealm()
        // copyFromRealm detaches the results, so the sorted list given to the view is a plain list
        // and is not tied to the Realm instance.
        val meetings = realm.copyFromRealm(realm.where(Meeting::class.java).findAll())
            .sortedWith(compareBy({ it.dateOfMeeting }, { it.startOfMeeting }))
        if (meetings.isEmpty()) {
            view.emptyLayoutVisibility(true)
        } else {
            view.emptyLayoutVisibility(false)
            view.populateMeeting(meetings.toMutableList())
        }
    }

    override fun cancelApiCalls() {
        callMeetings?.cancel()
    }
}
