/*
 * fetchSponsorList reads on the calling thread, so the refresh indicator is turned on and off
 * within the same call. sections then builds the headings in a single pass over the sorted list.
 */
package com.dalnobex.event.ui.sponsors.list

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection

/**
 * Reads the sponsors from the local data the sync keeps, ordered by their category's order, and
 * makes one heading per category (sponsors without one go under "Others").
 */
class SponsorListPresenter(view: SponsorListContract.View, dataManager: IDataManager) :
    BasePresenter<SponsorListContract.View>(view), SponsorListContract.Presenter {

    override fun fetchSponsorList(appEditionId: Int, refresh: Boolean) {
        if (!isViewAttached) return
        view?.swipeRefreshing(true)
        val sponsors = RealmSingleton.fetchRealmResults(RMSponsor::class.java, "editionId", appEditionId, "sponsorCategory.order")
        view?.swipeRefreshing(false)
        if (sponsors.isNotEmpty()) {
            view?.emptyLayoutVisibility(false)
            view?.populateSponsorList(sections(sponsors), sponsors)
        } else {
            view?.emptyLayoutVisibility(true)
        }
        // The list comes from the local data, so being offline only warns on a user refresh.
        if (view?.isNetworkConnected() != true && refresh) view?.showToastMessage(R.string.no_internet)
    }

    /**
     * Sponsors of one category are adjacent (the sort), so a new category name starts a heading,
     * pushed down one row by each heading before it.
     */
    private fun sections(sponsors: List<RMSponsor>): SparseArray<SponsorHeaderSection> {
        val sections = SparseArray<SponsorHeaderSection>()
        var section: SponsorHeaderSection? = null
        sponsors.forEachIndexed { index, sponsor ->
            val name = sponsor.sponsorCategory?.name ?: "Others"
            // The comparison uses the title, so two adjacent categories that share a name merge
            // into one heading.
            if (section?.title != name) {
                section = SponsorHeaderSection(index, name, 1).apply {
                    imageUrl = sponsor.sponsorCategory?.image
                    // Take category A with 2 sponsors followed by B with 3. A starts at index 0 on
                    // row 0. B starts at index 2 with one heading above it, so its heading is row
                    // 3 and its sponsors fill rows 4 to 6.
                    sectionedPosition = index + sections.size()
                }
                // The keys rise as the loop goes on, so append keeps the SparseArray in order.
                sections.append(section!!.sectionedPosition, section)
            } else {
                section!!.count++
            }
        }
        return sections
    }
}
