/*
 * Loads the stored app editions from the local Realm database and passes them to the view. Only
 * records with status 1 are read, ordered by their order field ascending. A non-empty result goes
 * to onBindList, while an empty one shows the no-exhibitions message and reveals the empty layout.
 */
package com.dalnobex.event.ui.exhibition

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import io.realm.RealmAny
import io.realm.Sort

class ExhibitionListPresenter(view: ExhibitionListContract.View) : BasePresenter<ExhibitionListContract.View>(view), ExhibitionListContract.Presenter {
    override fun fetchAppList(refresh: Boolean) {
        view?.setSwipeRefreshing(true)
        // The query and the binding run only while a view is attached.
        if (isViewAttached) {
            val whereConditionsMap: MutableMap<String, RealmAny> = HashMap()
            whereConditionsMap["status"] = RealmAny.valueOf(1)
            val sortingConditionsMap: MutableMap<String, Sort> = HashMap()
            sortingConditionsMap["order"] = Sort.ASCENDING
            val list: List<RMAppEdition> = RealmSingleton.fetchDetachedCopy(RMAppEdition::class.java, whereConditionsMap, sortingConditionsMap)

            val isStoredEventExists: Boolean = list.isNotEmpty()
            if (list.isNotEmpty()) {
                view?.setSwipeRefreshing(false)
                view?.onBindList(list)
            } else {
                // show no exhibitions found
                view?.showErrorMessage(MyApp.getMyAppContext().getString(R.string.no_exhibitions_found))
                // manage visibility of empty error layout
                view?.emptyLayoutVisibility(!isStoredEventExists)
                view?.setSwipeRefreshing(false)
            }
        }
    }

}
