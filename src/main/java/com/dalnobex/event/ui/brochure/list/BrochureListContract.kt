/*
 * Same view and presenter shape as the bag list. fetchBrochureList loads the brochures of an
 * edition and passes the Realm results to populateBrochures. addToMyBag reports each change
 * through localMyBagUpdated with the row position it was given.
 */
package com.dalnobex.event.ui.brochure.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import io.realm.RealmResults

/**
 * MVP contract of the brochure list: one exhibitor's brochures (all of them for its own exhibitor),
 * which others can add to or take out of their bag.
 */
interface BrochureListContract {
    interface View : IBaseView {
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun populateBrochures(brochures: RealmResults<RMExhibitorBrochure>)
        fun localMyBagUpdated(add: Boolean, message: String, position: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchBrochureList(appEditionId: Int, refresh: Boolean, userId: Int, userExhibitorId: Int)
        /**
         * Unlike the bag contract, this presenter has no call for removing a change listener.
         */
        fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int)
    }
}
