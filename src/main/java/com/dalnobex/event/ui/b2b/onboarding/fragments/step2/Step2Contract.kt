/*
 * Links Step2Fragment to its presenter. The presenter answers fetchEntityTypes and fetchCountries
 * through showListDialog, and a saved setup through onProfileSaved.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.master.model.MasterData

/**
 * Contract of the last B2B setup step (personal and company details) and its presenter, which
 * loads the choice lists and saves the whole setup.
 */
interface Step2Contract {
    interface View : IBaseView {
        /**
         * viewId is passed back unchanged, so the chosen item lands in the field that asked for
         * it.
         */
        fun showListDialog(viewId: Int, masterDataList: List<MasterData>)
        fun showErrorMessage(message: String?)
        fun onProfileSaved(profileDetail: ProfileDetail?)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchEntityTypes(viewId: Int)
        fun fetchCountries(viewId: Int)
        fun saveOnBoarding(request: SaveOnBoarding)
    }
}
