/*
 * Loads the abstracts of one edition from Realm, sorted by title or by abstract type order. For
 * type order, it also builds a map of header sections keyed by their position in the combined
 * header-and-item list. fetchAbstracts runs getAbstracts and then sectionsCreation. It then moves
 * the attached view through refreshing, list-or-empty display and an offline notice.
 */
package com.dalnobex.event.ui.epostersabstracts.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.ui.epostersabstracts.list.adapter.AbstractHeaderSection
import io.realm.RealmResults
import java.util.HashSet

class AbstractListPresenter(view: AbstractListContract.View, dataManager: IDataManager) :
  BasePresenter<AbstractListContract.View>(view), AbstractListContract.Presenter {

  override fun fetchAbstracts(sortBy: Int, appEditionId: Int, refresh: Boolean) {

    // Every view call below already uses a safe call, but returning here also skips the Realm
    // query when no view is attached.
    if (!isViewAttached) return
    view?.swipeRefreshing(true)
    val abstracts = getAbstracts(appEditionId, sortBy)

    // Alphabetical order shows a flat list by title, so it gets an empty section map and no headers.
    val sectionAdapter =
      if (sortBy == R.id.sort_by_alphabet) SparseArray<AbstractHeaderSection>()
      else sectionsCreation(abstracts)
    if (abstracts.size > 0) {
      view?.emptyLayoutVisibility(false)
      view?.swipeRefreshing(false)
      view?.populateAbstracts(sectionAdapter, abstracts)
    }

    else {
      view?.swipeRefreshing(false)
      view?.emptyLayoutVisibility(true)
    }



    // The list is shown from local data either way; the offline notice appears only for a
    // user-requested refresh.
    if (view?.isNetworkConnected() == false && refresh)
        view?.showToastMessage(R.string.no_internet)
  }



  private fun getAbstracts(appEditionId: Int, sortBy: Int): RealmResults<RMAbstract> {
    return RealmSingleton.fetchRealmResults(
      RMAbstract::class.java, "editionId", appEditionId,
      if (sortBy == R.id.sort_by_alphabet) "title" else "linkOfAbstractType.order"
    )
  }

  private fun sectionsCreation(
    rmAbstract: RealmResults<RMAbstract>
  ): SparseArray<AbstractHeaderSection> {
    var title: String?
    val sectionAdapter =  SparseArray<AbstractHeaderSection>()
    var addThisSection: Boolean
    val extractedTitleSet: MutableSet<String> = HashSet()
    var sectionPosition = 0
    var sectionTitleCounter = 0
    var section: AbstractHeaderSection? = null
    // Headers sit among the items, so a header's sectioned position is its first item's index plus
    // the number of headers before it. For example, types A, A, B put A at 0 and B at 2 + 1 = 3. A
    // name already in the set only raises the count of the most recently created section.
    for (index in rmAbstract.indices) {
      title = rmAbstract[index]?.linkOfAbstractType?.name ?: "Others"
      addThisSection = extractedTitleSet.add(title)
      if (addThisSection) {
        sectionTitleCounter = 1
        section = AbstractHeaderSection(index, title, 1)
        section.imageUrl = rmAbstract[index]?.linkOfAbstractType?.image ?: ""
        section.sectionedPosition = section.firstPosition + sectionPosition
        sectionAdapter.append(section.sectionedPosition, section)
        sectionPosition++
      } else {
        sectionTitleCounter++
        section?.setCount(sectionTitleCounter)
      }
    }
    return sectionAdapter
  }



}
