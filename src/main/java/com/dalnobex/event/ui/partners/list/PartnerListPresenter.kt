/*
 * Loads the partners of one app edition from Realm and hands them to the view, sorted either by
 * name or by partner-type order with a header section per type. fetchData drives the flow: it
 * starts the refresh spinner, queries through getData, builds sections with sectionsCreation
 * unless alphabetical sorting is chosen, then shows either the list or the empty layout. The
 * connection check only decides whether an offline toast follows a user refresh, since the list is
 * read from Realm either way.
 */
package com.dalnobex.event.ui.partners.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.partners.list.adapter.PartnerHeaderSection
import io.realm.RealmResults

class PartnerListPresenter(view: PartnerListContract.View, dataManager: IDataManager)
    : BasePresenter<PartnerListContract.View>(view), PartnerListContract.Presenter{

    override fun fetchData(sortBy: Int, appEditionId: Int, refresh: Boolean) {
        // A detached view gets no calls at all, not even the spinner.
        if(!isViewAttached()) return

        view?.swipeRefreshing(true)

        val partners = getData(appEditionId, sortBy)
        // Alphabetical mode lists partners by name and passes no sections, so no headers are shown.
        val sections = if (sortBy == R.id.sort_by_alphabet) SparseArray<PartnerHeaderSection>() else sectionsCreation(partners)

        if (partners.size > 0) {
            view?.emptyLayoutVisibility(false)
            view?.swipeRefreshing(false)
            view?.populateData(sections, partners)
        } else {
            view?.swipeRefreshing(false)
            view?.emptyLayoutVisibility(true)
        }

        // A missing view also fails this check, but the toast call then does nothing because view
        // is null.
        if (view?.isNetworkConnected() != true && refresh){
            view?.showToastMessage(R.string.no_internet)
        }
    }

    private fun getData(appEditionId: Int, sortBy: Int): RealmResults<RMPartner> {
        return RealmSingleton.fetchRealmResults(RMPartner::class.java, "editionId", appEditionId,
            if (sortBy == R.id.sort_by_alphabet) "name" else "linkOfPartnerType.order")
    }

    private fun sectionsCreation(list: RealmResults<RMPartner>): SparseArray<PartnerHeaderSection> {
        val mutableNameSet = mutableSetOf<String>()
        val mutableSectionsArray = SparseArray<PartnerHeaderSection>()
        var counter = 0
        var sectionPosition = 0
        var section: PartnerHeaderSection? = null

        list.forEachIndexed { index, item ->
            val name = item?.getLinkOfPartnerType()?.getName() ?: "Others"
            // Section counts rely on partners of one type being adjacent in the list; add returns
            // true only the first time a type name is seen, which starts a new section.
            if (mutableNameSet.add(name)) {
                counter = 1
                section = PartnerHeaderSection(index, name, 1)
                section?.imageUrl = item?.getLinkOfPartnerType()?.getImage() ?: ""
                // Each earlier header pushes later rows down one: types A, A, B, C, C give headers
                // at 0, 2+1 = 3 and 3+2 = 5, keyed in the SparseArray by that adapter position.
                section?.sectionedPosition = section?.firstPosition!! + sectionPosition
                mutableSectionsArray.append(section?.sectionedPosition!!, section)
                sectionPosition++
            } else {
                counter++
                section?.count = counter
            }
        }
        return mutableSectionsArray
    }

}
