/*
 * Both author actions show a progress dialog, start a B2B call through enqueue, and end in a
 * navigation when data comes back. enqueue keeps each call in calls until it finishes, so
 * cancelApiCalls reaches only pending ones. Results and errors are applied only while the view is
 * attached.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import retrofit2.Call

/**
 * The author calls of the abstract page go to the server's B2B API; cancelApiCalls drops those
 * still running.
 */
class AbstractDetailPresenter(view: AbstractDetailContract.View) :
    BasePresenter<AbstractDetailContract.View>(view), AbstractDetailContract.Presenter {

    private val calls = ArrayList<Call<*>>()

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {
        view?.showProgressDialog(R.string.please_wait)
        enqueue(NetworkController.getInstance().b2BApi.validateJoinMeeting(token, editionId, meetingId)) { result ->
            view?.hideProgressDialog()
            // A success with null data only hides the dialog; nothing opens and no message shows.
            result?.let { view?.navigateToMeetingScreen(it) }
        }
    }

    /** Keeps the author's profile so the profile screen finds it, then opens that screen. */
    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommended: Int) {
        view?.showProgressDialog(R.string.please_wait)
        enqueue(NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)) { person ->
            view?.hideProgressDialog()
            if (person != null) {
                RealmSingleton.insertObjectSyncT(person)
                view?.navigateToDetailScreen(registrationId, recommended)
            }
        }
    }

    /**
     * onData receives response.data, which may be null; errors never reach onData.
     */
    private fun <T> enqueue(call: Call<BaseResponse<T>>, onData: (T?) -> Unit) {
        calls.add(call)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<T>> {
            override fun onSuccess(response: BaseResponse<T>) {
                // The call leaves the list before anything else, so a later cancelApiCalls does
                // not cancel a finished call.
                calls.remove(call)
                if (isViewAttached) onData(response.data)
            }

            override fun onError(throwable: Throwable) {
                calls.remove(call)
                if (!isViewAttached) return
                view?.hideProgressDialog()
                // Errors hide the dialog here because onData never runs for them. When the
                // throwable has no message, the generic failed text is shown.
                view?.showCustomMessage(throwable.message ?: view!!.getStringRes(R.string.failed), true)
            }
        })
    }

    override fun cancelApiCalls() {
        calls.forEach { it.cancel() }
        calls.clear()
    }
}
