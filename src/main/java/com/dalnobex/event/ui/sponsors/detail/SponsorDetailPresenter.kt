/*
 * fetchSponsorDetail binds the sponsor and hides brands and members up front; callApi later shows
 * the members if the server returns any. Both server calls go through enqueue, which passes the
 * response data on only while the view is attached and turns errors into a message.
 */
package com.dalnobex.event.ui.sponsors.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import retrofit2.Call

/**
 * The sponsor comes from the local data; its exhibitor's people, for B2B users, from the server.
 * Brands have no source, so their section stays hidden.
 */
class SponsorDetailPresenter(view: SponsorDetailContract.View) :
    BasePresenter<SponsorDetailContract.View>(view), SponsorDetailContract.Presenter {

    override fun fetchSponsorDetail(editionId: Int, sponsorId: Int) {
        val view = view ?: return
        val sponsor = RealmSingleton.selectRecordAsJavaModel(
            RMSponsor::class.java, arrayOf("editionId", "sponsorId"), arrayOf(editionId, sponsorId)
        )
        // If no sponsor matches this edition and id pair, the page stays unbound and only a toast
        // is shown.
        if (sponsor == null) {
            view.showToastMessage(R.string.sponsor_detail_not_found)
            return
        }
        view.hideBrandsView()
        // Members start hidden and appear only when callApi gets people back.
        view.hideMembersView()
        view.onBindSponsorDetail(sponsor)
    }

    override fun callApi(token: String, editionId: Int, exhibitorId: Int) {
        // A null or empty result hides the members section; any other result is copied into a
        // mutable list for the view.
        enqueue(NetworkController.getInstance().b2BApi.fetchExhibitorPeople(token, editionId, exhibitorId)) { people ->
            if (people.isNullOrEmpty()) view?.hideMembersView() else view?.showMembersLayout(people.toMutableList())
        }
    }

    /** Keeps the person so the profile screen finds it, then opens that screen. */
    override fun fetchUserDetail(token: String, editionId: Int, registrationId: Int, recommended: Int) {
        // The dialog is hidden on both outcomes: in the data callback and in onError.
        view?.showProgressDialog(R.string.please_wait)
        enqueue(NetworkController.getInstance().b2BApi.fetchUserDetail(token, editionId, registrationId)) { person ->
            view?.hideProgressDialog()
            if (person != null) {
                RealmSingleton.insertObjectSyncT(person)
                view?.navigateToDetailScreen(registrationId, recommended)
            }
        }
    }

    private fun <T> enqueue(call: Call<BaseResponse<T>>, onData: (T?) -> Unit) {
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<T>> {
            override fun onSuccess(response: BaseResponse<T>) {
                // A success without a body still hands null through, so every onData handles null.
                if (isViewAttached) onData(response.data)
            }

            override fun onError(throwable: Throwable) {
                if (!isViewAttached) return
                view?.hideProgressDialog()
                // Also hides the dialog that fetchUserDetail may have opened. The message falls
                // back to the generic failure text.
                view?.showCustomMessage(throwable.message ?: view!!.getStringRes(R.string.failed), true)
            }
        })
    }
}
