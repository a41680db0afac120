/*
 * Declares the e-badge exchange. The presenter looks up the user's registration and either hands
 * it to populateData or shows the empty layout with an error text.
 */
package com.dalnobex.event.ui.ebadge

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration

interface EbadgeContract {
    interface View : IBaseView {
        fun emptyLayoutVisibility(visibility: Boolean)
        fun showErrorMessage(message: String?)
        fun populateData(registration: RMRegistration)
    }

    interface Presenter : IBasePresenter<View> {
        /** Reads the stored registration of the user in the edition for the badge. */
        fun fetchRegistrationDetails(registrationNumber: Int, editionId: Int)
    }
}
