/*
 * Local reads run synchronously through RealmSingleton. Favourite and bag changes are written in a
 * transaction on the Realm that holds the exhibitor or brochure, so those objects change with
 * them. Lead saving goes through LeadDao and a main-looper Handler. The B2B calls share enqueue,
 * which tracks each call in calls until it ends and delivers data only while the view is attached.
 */
package com.dalnobex.event.ui.exhibitor.detail

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.utils.forceDateToDubai
import io.realm.RealmList
import retrofit2.Call
import java.util.Date

/**
 * The exhibitor and its products, favourite and bag come from the local data and change it in
 * place; changed favourite and bag rows are left unsynced, so the next sync sends them. The B2B
 * calls go to the server and are cancelled with cancelApiCall.
 */
class ExhibitorDetailPresenter(view: ExhibitorDetailContract.View) : BasePresenter<ExhibitorDetailContract.View>(view),
    ExhibitorDetailContract.Presenter {

    private val leadDao = LeadDao(view)
    /**
     * Pending B2B calls: added by enqueue, removed when a call succeeds or fails, emptied by
     * cancelApiCall.
     */
    private val calls = ArrayList<Call<*>>()

    override fun fetchUserInfo() {
        val view = view ?: return
        // A missing registration is skipped silently; nothing is bound.
        RealmSingleton.selectRecordAsCopy(RMRegistration::class.java, "registrationId", view.appPreferenceManager.registrationNumber)
            ?.let { view.onBindUserDetail(it) }
    }

    override fun fetchExhibitorDetail(editionId: Int, exhibitorId: Int) {
        val view = view ?: return
        view.productProgressBarVisibility(true)
        val exhibitor = exhibitor(editionId, exhibitorId)
        if (exhibitor == null) {
            // The product progress bar is turned off before returning, so it does not keep
            // spinning over the toast.
            view.productProgressBarVisibility(false)
            view.showToastMessage(R.string.exhibitor_detail_not_found)
            return
        }
        view.onBindExhibitorDetail(exhibitor)
        // Others see the approved products only; the exhibitor sees all of its own.
        val own = view.appPreferenceManager.exhibitorId == exhibitorId
        val products = RealmList<RMExhibitorProduct>()
        // Example: products with status 1 and approved 1, status 1 and approved 0, and status 3
        // and approved 1. Another user sees only the first; the exhibitor itself sees the first
        // two.
        exhibitor.exProductList.filterTo(products) { it.status != 3 && (own || it.approved == 1) }
        view.populateExProductList(products)
        view.productProgressBarVisibility(false)
    }

    /**
     * Both key fields must match, and the result is null when the exhibitor is not stored.
     * changeFavorite opens its transaction on the returned object's realm, so the object must
     * belong to a Realm.
     */
    private fun exhibitor(editionId: Int, exhibitorId: Int): RMExhibitor? =
        RealmSingleton.selectRecordAsJavaModel(RMExhibitor::class.java, arrayOf("editionId", "exhibitorId"), arrayOf(editionId, exhibitorId))

    /**
     * Adding gives a new unsynced row (status 1). Removing a row the server has keeps it as an
     * unsynced status 3 row, so the sync deletes it there; a row the server never got is dropped.
     */
    override fun changeFavorite(previousReference: RMFavoriteExhibitor?, editionId: Int, exhibitorId: Int, favorite: Boolean, registrationNumber: Int) {
        if (!isViewAttached) return
        val exhibitor = exhibitor(editionId, exhibitorId) ?: return
        exhibitor.realm.executeTransaction { realm ->
            val row = RMFavoriteExhibitor().apply {
                this.exhibitorId = exhibitorId
                this.editionId = editionId
                userId = registrationNumber
                updatedAt = Date().forceDateToDubai()
                isSynced = false
            }
            if (favorite) {
                row.status = 1
                exhibitor.favoriteExhibitor = realm.copyToRealmOrUpdate(row)
            } else {
                // previousReference reflects the page as bound. Example: a star added on this page
                // and removed before any sync takes the delete branch, while a star that came from
                // the server becomes a status 3 row.
                if (previousReference?.isSynced == true) {
                    row.status = 3
                    realm.insertOrUpdate(row)
                } else {
                    realm.where(RMFavoriteExhibitor::class.java).equalTo("exhibitorId", exhibitorId).findFirst()?.deleteFromRealm()
                }
                // The link is cleared on both removal branches, so the page shows no star either
                // way.
                exhibitor.favoriteExhibitor = null
            }
        }
        view?.favoriteUpdated(favorite, view!!.getStringRes(if (favorite) R.string.added else R.string.removed))
    }

    override fun addToMyBag(previousReference: RMMyBag?, editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?) {
        if (!isViewAttached) return
        rmExhibitorBrochure ?: return
        rmExhibitorBrochure.realm.executeTransaction { realm ->
            val myBag = RMMyBag().apply {
                id = rmExhibitorBrochure.id
                userId = view!!.appPreferenceManager.registrationNumber
                this.editionId = editionId
                updatedAt = Date().forceDateToDubai()
                isSynced = false
            }
            if (add) {
                myBag.status = 1
                rmExhibitorBrochure.myBag = realm.copyToRealmOrUpdate(myBag)
            } else {
                myBag.status = 3
                realm.insertOrUpdate(myBag)
                rmExhibitorBrochure.myBag = null
            }
        }
        view?.localMyBagUpdated(add, view!!.getStringRes(if (add) R.string.added else R.string.removed))
    }

    override fun saveLead(exhibitorId: Int, leadDetail: RMLead) {
        val view = view ?: return
        view.showProgressDialog(R.string.registering)
        leadDao.saveRegistration(exhibitorId, leadDetail, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                // The dialog closes whatever the outcome, before the message shows.
                this@ExhibitorDetailPresenter.view?.hideProgressDialog()
                val success = msg.data.getBoolean("SUCCESS")
                // Success shows the added string as a normal message; failure shows the bundle's
                // MESSAGE text with the error flag set.
                this@ExhibitorDetailPresenter.view?.showCustomMessage(
                    if (success) view.getStringRes(R.string.added) else msg.data.getString("MESSAGE"), !success)
            }
        }))
    }

    override fun callApi(token: String, editionId: Int, exhibitorId: Int) {
        // No progress dialog is shown for this call; errors still end in a custom message through
        // enqueue.
        enqueue(NetworkController.getInstance().b2BApi.fetchExhibitorPeople(token, editionId, exhibitorId)) { people ->
            if (people.isNullOrEmpty()) return@enqueue
            view?.showMembersLayout(people)
            // The exhibitor can be chatted with when one of its people can.
            view?.handleChatUi(if (people.any { it.canChat == 1 }) 1 else 0)
        }
    }

    override fun validateJoinMeeting(token: String, editionId: Int, meetingId: Int) {
        view?.showProgressDialog(R.string.please_wait)
        enqueue(NetworkController.getInstance().b2BApi.validateJoinMeeting(token, editionId, meetingId)) { result ->
            view?.hideProgressDialog()
            result?.let { view?.navigateToMeetingScreen(it) }
        }
    }

    /** Keeps the person so the profile screen finds it, then opens that screen. */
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

    private fun <T> enqueue(call: Call<BaseResponse<T>>, onData: (T?) -> Unit) {
        calls.add(call)
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<T>> {
            override fun onSuccess(response: BaseResponse<T>) {
                // Removing first keeps cancelApiCall from cancelling calls that already finished.
                calls.remove(call)
                if (isViewAttached) onData(response.data)
            }

            override fun onError(throwable: Throwable) {
                calls.remove(call)
                if (!isViewAttached) return
                // Errors hide the progress dialog here because onData never runs for them. When
                // the throwable has no message, the failed string is shown.
                view?.hideProgressDialog()
                view?.showCustomMessage(throwable.message ?: view!!.getStringRes(R.string.failed), true)
            }
        })
    }

    override fun cancelApiCall() {
        // Every pending call is cancelled and the list emptied, so a second call does nothing.
        calls.forEach { it.cancel() }
        calls.clear()
    }
}
