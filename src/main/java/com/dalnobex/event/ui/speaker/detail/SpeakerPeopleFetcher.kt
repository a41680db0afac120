/*
 * Fetches a speaker's B2B profile before their page is opened and keeps every pending call so a
 * presenter can cancel them. fetch shows a progress dialog, starts the call and records it.
 * Success and error both go through done, which drops the call from the list. If a view is still
 * there, done then hides the dialog and runs open. A profile that arrives is stored in Realm
 * before navigation happens.
 */
package com.dalnobex.event.ui.speaker.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import retrofit2.Call

/**
 * Fetches the B2B profile (AllPeople) of a speaker who is also an attendee and keeps it in Realm,
 * where the speaker's page and the meeting screens look it up. The speaker's page opens whether or
 * not the profile came back, since it shows the speaker without one.
 */
class SpeakerPeopleFetcher {
    /**
     * The calls that have not ended yet; cancel walks this list.
     */
    private val calls = ArrayList<Call<*>>()

    /**
     * [view] gives the current view, or null once it is gone; [open] runs only while one is there.
     */
    fun fetch(view: () -> IBaseView?, token: String, editionId: Int, registrationId: Int, open: () -> Unit) {
        view()?.showProgressDialog(R.string.please_wait)
        val call = NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)
        // Recorded before the call starts so cancel can reach it at any point until it ends.
        calls.add(call)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<AllPeople>> {
            override fun onSuccess(response: BaseResponse<AllPeople>) {
                // A response without data stores nothing, but the page still opens below.
                response.data?.let { person -> RealmSingleton.getRealm().executeTransaction { it.insertOrUpdate(person) } }
                done(call)
            }

            override fun onError(throwable: Throwable) = done(call)

            private fun done(call: Call<*>) {
                calls.remove(call)
                // The view is asked for again here, so if the screen went away during the request
                // the dialog is left alone and open never runs.
                view()?.let {
                    it.hideProgressDialog()
                    open()
                }
            }
        })
    }

    fun cancel() {
        // Cancels every recorded call and forgets them; a fetch started after this is tracked
        // anew.
        calls.forEach { it.cancel() }
        calls.clear()
    }
}
