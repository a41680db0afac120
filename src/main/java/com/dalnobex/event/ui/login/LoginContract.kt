/*
 * Declares both sides of the login screen. The presenter drives two steps in order: login, then
 * downloadAllData. The view reports each outcome of sign-in, guest access and download. The
 * download step ends with proceedAsGuest, which receives what the login kept. The view also owns
 * the navigation menu that validateExhibition toggles.
 */
package com.dalnobex.event.ui.login

import com.google.android.material.textfield.TextInputEditText
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration

/**
 * Contract between the login screen and its presenter: sign in with e-mail and registration
 * number, or continue as a guest, then download the edition's data and open the app.
 */
interface LoginContract {
    interface View : IBaseView {
        fun loggedInSuccess(appEditionId: Int)
        fun guestAccessSuccess(appEditionId: Int)
        /**
         * This overload marks the error on one input field; the overload below shows a message
         * without a field.
         */
        fun showErrorMessage(editText: TextInputEditText, message: String?)
        fun showResponseMessage(message: String, isSuccess: Boolean)
        fun downloadSuccess(appEditionId: Int)
        fun downloadFailed(message: String)
        /**
         * Either value is null when the last login returned none or no login has succeeded yet.
         */
        fun proceedAsGuest(registration: RMRegistration?, profileDetail: ProfileDetail?)
        fun invalidateNavigationMenu(visibility: Boolean)
        fun showErrorMessage(message: String)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * A request without an e-mail asks for guest access. On success the session token and
         * login flags are stored and the view told which of the two succeeded.
         */
        fun login(appEditionId: Int, editionId: Int, request: GuestRequest)

        /**
         * Runs the downloads off the main thread (null: the guest downloads), then proceeds with
         * the registration that the login returned, whether the downloads worked or not.
         */
        fun downloadAllData(appEditionId: Int, services: Array<Class<out ApiDownloadManager.Download>>?)

        /**
         * LoginPresenter passes true only when more than one RMAppEdition row is stored.
         */
        fun validateExhibition()
    }
}
