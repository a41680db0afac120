/*
 * LoginPresenter first posts the login request through NetworkController. It stores the token, the
 * login flags, the registration and the profile in preferences and Realm, then tells the view
 * which kind of login succeeded. downloadAllData later runs the sync on a worker thread and hands
 * the kept registration and profile to proceedAsGuest on the main thread. The two fields are the
 * only state shared between these calls, so downloadAllData is meant to follow a successful login;
 * before one they are null. Every callback reads the view again, because it may have detached
 * while the request ran.
 */
package com.dalnobex.event.ui.login

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.auth.LoginResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.base.IBaseRepository

class LoginPresenter(view: LoginContract.View, private val repository: IBaseRepository) :
    BasePresenter<LoginContract.View>(view), LoginContract.Presenter {

    /**
     * Set by each successful login, where a later login overwrites them, including with null. Read
     * when the download finishes.
     */
    private var registration: RMRegistration? = null
    private var profileDetail: ProfileDetail? = null

    override fun login(appEditionId: Int, editionId: Int, request: GuestRequest) {
        // With no attached view, no progress or result can be shown, so the call does nothing.
        val view = view ?: return
        if (!view.isNetworkConnected) {
            view.showResponseMessage(view.getStringRes(R.string.no_internet), false)
            return
        }
        // Only a null e-mail means guest; an empty string still counts as a user login.
        val isGuest = request.email == null
        view.showProgressDialog(view.getStringRes(R.string.please_wait))
        val controller = NetworkController.getInstance()
        controller.NetworkCall(controller.apiMethods.login(request), object : IApiResponse<BaseResponse<LoginResponse>> {
            override fun onSuccess(response: BaseResponse<LoginResponse>) {
                val data = response.data
                registration = data.registration
                profileDetail = data.profileDetail
                // The two flags are always written as opposites. They are saved before the view
                // hears of the success.
                repository.easyPreference.addString("token", data.token)
                    .addBoolean("is_user_logged_in", !isGuest)
                    .addBoolean("is_guest_user", isGuest)
                    .save()
                registration?.let {
                    // A null category is stored as 0.
                    repository.easyPreference.addInt("reg_no", it.registrationId)
                        .addInt("registration_category_id", it.registrationCategoryId ?: 0)
                        .save()
                    RealmSingleton.insertObjectSyncT(it)
                }
                profileDetail?.let { repository.easyPreference.addObject("user_registration_data", it).save() }
                // Reads the presenter's view, not the captured local, so a view detached during
                // the request gets no callback.
                this@LoginPresenter.view?.run {
                    hideProgressDialog()
                    if (isGuest) guestAccessSuccess(appEditionId) else loggedInSuccess(appEditionId)
                }
            }

            override fun onError(throwable: Throwable) {
                this@LoginPresenter.view?.run {
                    hideProgressDialog()
                    // A refused pair carries the server's own message.
                    val message = if (throwable is FailureException) throwable.error.message else throwable.localizedMessage
                    // Falls back to the generic failure text when neither source gives a message.
                    showResponseMessage(message ?: getStringRes(R.string.failed), false)
                }
            }
        })
    }

    override fun downloadAllData(appEditionId: Int, services: Array<Class<out ApiDownloadManager.Download>>?) {
        val view = view ?: return
        val downloads = services ?: ApiDownloadManager.getGuestApiServices()
        val manager = ApiDownloadManager(view)
        // Bound to the main looper, so the worker thread's result reaches the view on the UI
        // thread.
        val handler = Handler(Looper.getMainLooper())
        view.showProgressDialog(view.getStringRes(R.string.please_wait_data_loading))
        Thread {
            try {
                // The connection is checked on the worker thread; offline, nothing is synced. A
                // thrown exception is only printed, and the flow still goes on to proceedAsGuest.
                if (view.isNetworkConnected) manager.syncData(*downloads)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handler.post {
                // Inside the lambda, this is still the presenter, so a screen closed during the
                // download is skipped.
                this.view?.run {
                    hideProgressDialog()
                    proceedAsGuest(registration, profileDetail)
                }
            }
        }.start()
    }

    override fun validateExhibition() {
        if (isViewAttached) {
            // Two stored editions give true and one gives false, so the switch only shows when
            // there is another edition to pick.
            val count = RealmSingleton.getTableCountAsInt(RMAppEdition::class.java)
            view?.invalidateNavigationMenu(count > 1)
        }
    }
}
