/*
 * The form loads a stored brochure through fetchBrochureDetails and receives it in
 * onBindBrochureDetails. It submits through addBrochure, whose outcome comes back to saved as a
 * message and a success flag.
 */
package com.dalnobex.event.ui.brochure.create

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure

/**
 * MVP contract of the brochure form of an exhibitor: add, update or delete one PDF brochure.
 */
interface AddBrochureContract {
    interface View : IBaseView {
        fun saved(message: String, success: Boolean)
        fun onBindBrochureDetails(brochure: RMExhibitorBrochure)
    }

    interface Presenter : IBasePresenter<View> {
        /** status: 1 adds, 2 updates and 3 deletes the brochure. */
        fun addBrochure(status: Int, newBrochure: AddBrochure, oldBrochure: RMExhibitorBrochure?)
        fun fetchBrochureDetails(appEditionId: Int, brochureId: Int)
    }
}
