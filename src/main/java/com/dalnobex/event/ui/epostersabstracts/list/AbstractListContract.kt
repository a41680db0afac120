/*
 * Declares the abstract list exchange. fetchAbstracts takes the sort order, the edition and a
 * refresh flag. The view receives the abstracts as RealmResults together with their section
 * headings in a SparseArray, plus swipe and empty-layout states.
 */
package com.dalnobex.event.ui.epostersabstracts.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractHeaderSection
import io.realm.RealmResults

/**
 * MVP contract of the e-poster and abstract list: the edition's abstracts under one heading per
 * abstract type unless sorted alphabetically.
 */
interface AbstractListContract {
    interface View : IBaseView {
        fun populateAbstracts(sections: SparseArray<AbstractHeaderSection>, abtracts: RealmResults<RMAbstract>)
        fun swipeRefreshing(refreshing: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAbstracts(sortBy: Int, appEditionId: Int, refresh: Boolean)
    }
}
