/*
 * Runs the profile's requests and routes each answer to the view. Every method builds its API call
 * and passes it to the private call helper. The helper records the call, hides the progress dialog
 * on either outcome and turns failures into an error message. Only the join and meeting-type
 * requests show a progress dialog first; the history and favourite requests run without one. The
 * shared calls list holds every request still pending, so cancelApiCall can stop them all at once.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail

import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.google.gson.JsonObject
import retrofit2.Call

class PeopleDetailPresenter(view: PeopleDetailContract.View) :
    BasePresenter<PeopleDetailContract.View>(view), PeopleDetailContract.Presenter {

    /**
     * Requests still pending; each one is removed when its answer or its error arrives.
     */
    private val calls = mutableListOf<Call<*>>()

    /** Runs the call; the answer reaches onSuccess only while a view is attached. */
    private fun <T> call(call: Call<BaseResponse<T>>, onSuccess: (PeopleDetailContract.View, BaseResponse<T>) -> Unit) {
        calls.add(call)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<T>> {
            override fun onSuccess(response: BaseResponse<T>) {
                calls.remove(call)
                view?.let {
                    it.hideProgressDialog()
                    onSuccess(it, response)
                }
            }

            override fun onError(throwable: Throwable) {
                calls.remove(call)
                view?.let {
                    it.hideProgressDialog()
                    // A throwable without a message falls back to the generic failure text.
                    it.showErrorMessage(throwable.message ?: it.getStringRes(R.string.failed))
                }
            }
        })
    }

    override fun getMeetingHistory(token: String, editionId: Int, peopleId: Int) {
        call(NetworkController.getInstance().b2BApi.getMeetingHistory(token, editionId, peopleId)) { view, response: BaseResponse<List<Meeting>> ->
            view.populateMeeting(response.data.orEmpty())
        }
    }

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {
        view?.showProgressDialog(R.string.please_wait)
        // Navigation happens even when data is null, with an empty ValidateJoinMeeting in its
        // place.
        call(NetworkController.getInstance().b2BApi.validateJoinMeeting(token, editionId, meetingId)) { view, response: BaseResponse<ValidateJoinMeeting> ->
            view.navigateToMeetingScreen(response.data ?: ValidateJoinMeeting())
        }
    }

    override fun callFavoriteApi(token: String, editionId: Int, peopleId: Int, favoriteUser: Int) {
        // The mark sent is the opposite of the current one: favoriteUser 1 sends 0, while 0 or any
        // other value sends 1.
        val mark = if (favoriteUser == 1) 0 else 1
        // The icon follows the mark that was sent, not anything in the response. The server's
        // message takes precedence over the local added or removed text.
        call(NetworkController.getInstance().b2BApi.favouritePeople(token, editionId, peopleId, mark)) { view, response: BaseResponse<JsonObject> ->
            view.updateFavoriteIcon(mark == 1)
            view.showSuccessMessage(response.message ?: view.getStringRes(if (mark == 1) R.string.added else R.string.removed))
        }
    }

    override fun callGetMeetingTypeApi(token: String, editionId: Int, peopleId: Int) {
        view?.showProgressDialog(R.string.please_wait)
        // Data opens the scheduling step; null data shows the server's message, or the failure
        // text when that is missing too.
        call(NetworkController.getInstance().b2BApi.getMeetingType(token, editionId, peopleId)) { view, response: BaseResponse<ScheduleMeeting> ->
            response.data?.let { view.proceedToScheduleMeeting(it) }
                ?: view.showErrorMessage(response.message ?: view.getStringRes(R.string.failed))
        }
    }

    override fun cancelApiCall() {
        // Iterates over a copy, so the list may change while the calls are cancelled without
        // breaking the loop; clear then forgets them all.
        calls.toList().forEach { it.cancel() }
        calls.clear()
    }
}
