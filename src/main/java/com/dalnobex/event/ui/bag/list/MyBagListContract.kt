/*
 * Pairs the bag screen with its presenter: fetchMyBagList loads the saved brochures for an edition
 * and user and passes them to populateMyBags as Realm results. A later addToMyBag reports its
 * outcome through localMyBagUpdated, with a message and the row position it was given.
 */
package com.dalnobex.event.ui.bag.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import io.realm.RealmResults

/**
 * MVP contract of my bag: the brochures the user saved, each of which can be taken out again.
 */
interface MyBagListContract {
    interface View : IBaseView {
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun populateMyBags(brochures: RealmResults<RMExhibitorBrochure>)
        fun localMyBagUpdated(add: Boolean, message: String, position: Int)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchMyBagList(appEditionId: Int, refresh: Boolean, userId: Int)
        fun addToMyBag(editionId: Int, add: Boolean, rmExhibitorBrochure: RMExhibitorBrochure?, position: Int)
        /**
         * Detaches the Realm change listener that the presenter's implementation keeps on the
         * fetched brochures.
         */
        fun removeChangeListener()
    }
}
