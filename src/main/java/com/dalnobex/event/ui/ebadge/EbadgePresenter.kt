/*
 * Reads the registration matching both the registration number and the edition from the local
 * Realm, as a copy, synchronously on the calling thread.
 */
package com.dalnobex.event.ui.ebadge

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authuser.RMRegistration

class EbadgePresenter(view: EbadgeContract.View) : BasePresenter<EbadgeContract.View>(view), EbadgeContract.Presenter {
    override fun fetchRegistrationDetails(registrationNumber: Int, editionId: Int) {
        val registration = RealmSingleton.selectRecordAsCopy(
            RMRegistration::class.java, arrayOf("registrationId", "editionId"), arrayOf(registrationNumber, editionId)
        )
        // The empty layout is set on both outcomes: shown when nothing matched, hidden otherwise.
        view?.emptyLayoutVisibility(registration == null)
        if (registration != null) view?.populateData(registration)
        else view?.showErrorMessage(view?.getStringRes(R.string.no_data_found))
    }
}
