/*
 * Defines what the partner list screen and its presenter call on each other. The presenter is
 * asked for one edition's partners in a given sort order, with or without a refresh. It answers
 * with the headings and the partner rows together, and it drives the refresh spinner and the empty
 * state.
 */
package com.dalnobex.event.ui.partners.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.partners.list.adapter.PartnerHeaderSection
import io.realm.RealmResults

/**
 * MVP contract of the partner list: the edition's partners, under one heading per partner type
 * unless sorted alphabetically.
 */
interface PartnerListContract {
    interface View : IBaseView {
        fun populateData(sections: SparseArray<PartnerHeaderSection>, partners: RealmResults<RMPartner>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchData(sortBy: Int, appEditionId: Int, refresh: Boolean)
    }
}
