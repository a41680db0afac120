/*
 * Builds the exhibitor list screen for one edition from Realm data stored on the device.
 * fetchExhibitorList queries published exhibitors (publish = 1) in the sort order the chosen
 * filter needs. It then passes them to a section builder, which walks the sorted rows and adds a
 * header the first time each grouping key appears. Each header is keyed by its position in the
 * combined header-plus-row list. The view receives the sections with the row list, then is told
 * whether to show the empty layout, to stop the refresh spinner and whether to warn about
 * connectivity. For product categories the rows are first expanded into one entry per exhibitor
 * and category, then grouped and sorted by category name.
 */
package com.dalnobex.event.ui.exhibitor.list

import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.exhibitor.list.adapter.ExhibitorSection
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Every view call goes through view?, so a cleared view turns those calls into no-ops rather than
 * crashes.
 */
class ExhibitorListPresenter(view: ExhibitorListContract.View) : BasePresenter<ExhibitorListContract.View>(view), ExhibitorListContract.Presenter {

    override fun fetchExhibitorList(editionId: Int, filterType: Int, isRefresh: Boolean) {
        Log.d("EXHIBITOR_LIST", "fetchExhibitorList: " + isViewAttached())
        // When no view is attached, the method returns before querying, so the spinner is never
        // started and nothing is shown.
        if (!isViewAttached()) {
            return
        }

        view?.swipeRefreshing(true)

        // The three branches differ only in sort order and section builder; each keeps the same
        // closing steps: populate, empty layout, stop the spinner, connectivity toast.
        when (filterType) {
            R.id.sort_by_alphabet -> {
                // catalogName sorts ahead of featured, so rows with the same initial stay
                // adjacent.
                val orderBy = arrayOf("catalogName", "featured")
                val sort = arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                val fields = arrayOf("editionId", "publish")
                val values = arrayOf(editionId, 1)
                // Rows are filtered on editionId equal to the given id and publish equal to 1,
                // ordered by orderBy with the matching sort directions, field by field.
                val exhibitorDetailList = RealmSingleton.fetchRealmResults(RMExhibitor::class.java, fields, values, orderBy, sort)
                if (!exhibitorDetailList.isEmpty())
                    view?.populateExhibitorList(filterType, if (filterType == R.id.sort_by_alphabet) createAlphabeticalSections(getExhibitorListByType(exhibitorDetailList, filterType)) else SparseArray<ExhibitorSection>(), exhibitorDetailList)
                else {
                    // An empty result still goes to the view with no sections, so the list is
                    // cleared and a no-record toast is shown.
                    view?.populateExhibitorList(filterType, SparseArray<ExhibitorSection>(), exhibitorDetailList)
                    view?.showToastMessage(view?.getStringRes(R.string.no_record_found))
                }
                view?.emptyLayoutVisibility(exhibitorDetailList.isEmpty())
                view?.swipeRefreshing(false)
                // The data is read from Realm either way; the no-internet toast only appears for a
                // user refresh when the view does not report a connection (a null view also counts
                // as not connected).
                if (view?.isNetworkConnected() != true && isRefresh) {
                    view?.showToastMessage(R.string.no_internet)
                }

            }
            R.id.sort_by_country -> {
                // Country name sorts first so each country's exhibitors are adjacent, which the
                // section builder relies on to count them.
                val orderBy2 = arrayOf("rmCountry.countryName", "featured", "catalogName")
                val sort2 = arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                val fields = arrayOf("editionId", "publish")
                val values = arrayOf(editionId, 1)
                val exhibitorDetailList2 = RealmSingleton.fetchRealmResults(RMExhibitor::class.java, fields, values, orderBy2, sort2)
                if (!exhibitorDetailList2.isEmpty())
                    view?.populateExhibitorList(filterType, if (filterType == R.id.sort_by_country) getCountrySortBy(getExhibitorListByType(exhibitorDetailList2, filterType)) else SparseArray<ExhibitorSection>(), exhibitorDetailList2)
                else {
                    view?.populateExhibitorList(filterType, SparseArray<ExhibitorSection>(), exhibitorDetailList2)
                    view?.showToastMessage(view?.getStringRes(R.string.no_record_found))
                }
                view?.emptyLayoutVisibility(exhibitorDetailList2.isEmpty())
                view?.swipeRefreshing(false)
                if (view?.isNetworkConnected() != true && isRefresh) {
                    view?.showToastMessage(R.string.no_internet)
                }

            }
            R.id.sort_by_type -> {
                // Sorting by the type's order field keeps exhibitors of one type together, in the
                // type order rather than alphabetical order.
                val orderByTwo = arrayOf("linkOfExhibitorType.order", "featured", "catalogName")
                val sortTwo = arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                val fields = arrayOf("editionId", "publish")
                val values = arrayOf(editionId, 1)
                val exhibitorDetailList3 = RealmSingleton.fetchRealmResults(RMExhibitor::class.java, fields, values, orderByTwo, sortTwo)
                if (!exhibitorDetailList3.isEmpty())
                    view?.populateExhibitorList(filterType, if (filterType == R.id.sort_by_type) getRecommendedSections(getExhibitorListByType(exhibitorDetailList3, filterType)) else SparseArray<ExhibitorSection>(), exhibitorDetailList3)
                else {
                    view?.populateExhibitorList(filterType, SparseArray<ExhibitorSection>(), exhibitorDetailList3)
                    view?.showToastMessage(view?.getStringRes(R.string.no_record_found))
                }
                view?.emptyLayoutVisibility(exhibitorDetailList3.isEmpty())
                view?.swipeRefreshing(false)
                if (view?.isNetworkConnected() != true && isRefresh) {
                    view?.showToastMessage(R.string.no_internet)
                }

            }
        }
        // Handled outside the when, but resource IDs differ, so at most one of the four filter
        // paths runs per call.
        if (filterType==R.id.sort_by_product_category) {
            val orderByThree = arrayOf("linkOfExhibitorType.order", "featured", "catalogName")
            val sortThree = arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
            val fields = arrayOf("editionId", "publish")
            val values = arrayOf(editionId, 1)
            val exhibitorDetailList3 = RealmSingleton.fetchRealmResults(RMExhibitor::class.java, fields, values, orderByThree, sortThree)
            if (!exhibitorDetailList3.isEmpty()) {
                // The expanded list can hold an exhibitor several times, once per category, and it
                // is this list, not the query result, that goes to the view, so section positions
                // index into it.
                val exhibitorsAsPerCategory = getExhibitorsAsPerCategory(exhibitorDetailList3)
                view?.populateExhibitorList(filterType, if (filterType == R.id.sort_by_product_category) getProductCategorySection(exhibitorsAsPerCategory) else SparseArray<ExhibitorSection>(), exhibitorsAsPerCategory)
            } else {
                view?.populateExhibitorList(filterType, SparseArray<ExhibitorSection>(), exhibitorDetailList3)
                view?.showToastMessage(view?.getStringRes(R.string.no_record_found))
            }
            view?.emptyLayoutVisibility(exhibitorDetailList3.isEmpty())
            view?.swipeRefreshing(false)
            if (view?.isNetworkConnected() != true && isRefresh) {
                view?.showToastMessage(R.string.no_internet)
            }

        }

    }


    /**
     * Groups rows by the uppercased first letter of catalogName; any exception during the walk
     * yields an empty section array after printing the stack trace.
     */
    private fun createAlphabeticalSections(exhibitorDetailList: RealmResults<RMExhibitor>): SparseArray<ExhibitorSection> {
        var array: SparseArray<ExhibitorSection>
        try {
            array = SparseArray()
            val catalogNameList = HashSet<String>()
            var section: ExhibitorSection? = null
            var counter = 0
            var sectionedPosition = 0
            for (i in 0 until exhibitorDetailList.size) {
                val exhibitorDetail = exhibitorDetailList[i]
                val catName = exhibitorDetail?.catalogName ?: ""
                // Names of length 0 or 1 fall under an empty header; longer names use their first
                // character uppercased with Locale.ENGLISH, so "apex" and "Atlas" share header
                // "A".
                val catalogName = if (catName.length > 1) catName.substring(0, 1).uppercase(Locale.ENGLISH) else ""
                // HashSet.add is true only the first time a key is seen, which starts a new
                // section whose first row is index i.
                if (catalogNameList.add(catalogName)) {
                    section = ExhibitorSection(i, catalogName, 1)
                    section.flagUrl = exhibitorDetail?.rmCountry?.flagImage
                    counter = 1
                    // The header's place in the combined list is its first row index plus the
                    // headers already placed, e.g. sections starting at rows 0 and 3 land at
                    // positions 0 and 4.
                    section.sectionedPosition = section.firstPosition + sectionedPosition
                    array.append(section.sectionedPosition, section)
                    sectionedPosition++
                } else {
                    // Increments the count of the most recent section, which is correct only while
                    // rows with the same key are adjacent in the sorted results.
                    counter++
                    section?.count = counter
                }
            }

        } catch (e: Exception) {
            array = SparseArray()
            e.printStackTrace()
        }

        return array
    }

    /**
     * Same walk keyed by country name; an exception returns an empty array without logging.
     */
    private fun getCountrySortBy(exhibitorDetailList: RealmResults<RMExhibitor>): SparseArray<ExhibitorSection> {
        val array: SparseArray<ExhibitorSection>
        try {
            array = SparseArray()
            val countryNameList = HashSet<String>()
            var section: ExhibitorSection? = null
            var counter = 0
            var sectionedPosition = 0
            for (i in 0 until exhibitorDetailList.size) {
                val exhibitorDetail = exhibitorDetailList[i]
                // Exhibitors with no country or country name are gathered under "Others".
                val countryName = exhibitorDetail?.rmCountry?.countryName ?: "Others"
                if (countryNameList.add(countryName)) {
                    section = ExhibitorSection(i, countryName, 1)
                    // Each country header carries the flag image of its first exhibitor.
                    section.flagUrl = exhibitorDetail?.rmCountry?.flagImage
                    counter = 1
                    section.sectionedPosition = section.firstPosition + sectionedPosition
                    array.append(section.sectionedPosition, section)
                    sectionedPosition++
                } else {
                    counter++
                    section?.count = counter
                }
            }

        } catch (e: Exception) {
            return SparseArray()
        }

        return array
    }

    /**
     * Same walk keyed by exhibitor type name, with no exception handling, so any failure
     * propagates to fetchExhibitorList.
     */
    private fun getRecommendedSections(exhibitors: RealmResults<RMExhibitor>): SparseArray<ExhibitorSection> {
        val array = SparseArray<ExhibitorSection>()
        val exhibitorTypeList = HashSet<String>()
        var section: ExhibitorSection? = null
        var counter = 0
        var sectionedPosition = 0
        for (i in exhibitors.indices) {
            val exhibitorDetail = exhibitors[i]
            val exhibitorType = exhibitorDetail?.linkOfExhibitorType?.name ?: "Others"
            if (exhibitorTypeList.add(exhibitorType)) {
                section = ExhibitorSection(i, exhibitorType, 1)
                // The header image is the type's image, or an empty string when the exhibitor has
                // no type or image.
                section.flagUrl = exhibitorDetail?.linkOfExhibitorType?.image ?: ""
                counter = 1
                section.sectionedPosition = section.firstPosition + sectionedPosition
                array.append(section.sectionedPosition, section)
                sectionedPosition++

            } else {
                counter++
                section?.count = counter
            }
        }
        return array
    }

    /**
     * Returns results as given; filterType has no effect on the rows.
     */
    private fun getExhibitorListByType(results: RealmResults<RMExhibitor>, filterType: Int): RealmResults<RMExhibitor> {
        return results
    }

    // Lists each exhibitor once per product category of its products, grouped by category.
    private fun getExhibitorsAsPerCategory(results: RealmResults<RMExhibitor>): RealmList<RMExhibitor> {

        // Reassigned on each inner pass to the row that will carry one category.
        var exhibitorDetail: RMExhibitor?
        var rmProductCategory: RMProductCategory

        var exhibitorAsPerCategory = RealmList<RMExhibitor>()

        // A null exhibitor or product throws here through the !! operators, while a null category
        // list on a product is skipped.
        results.forEach { exhibitor ->
            for (rmProduct in exhibitor!!.exProductList) {
                if (rmProduct!!.exProductsCategoriesList != null) {
                    for (i in 0 until rmProduct.exProductsCategoriesList.size) {
                        rmProductCategory = rmProduct.exProductsCategoriesList[i]
                        // The exhibitor is read again by exhibitorId for every category; the row
                        // added carries that category's name and id, so an exhibitor with products
                        // in two categories yields two entries.
                        exhibitorDetail = RealmSingleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", exhibitor.exhibitorId)
                        if (exhibitorDetail != null) {
                            exhibitorDetail.categoryName = rmProductCategory.name
                            exhibitorDetail.categoryId = rmProductCategory.productCategoryId
                            exhibitorAsPerCategory.add(exhibitorDetail)
                        }
                    }
                }
            }

        }
        // Grouping by categoryId drops repeat entries of an exhibitor within one category, e.g.
        // two products in the same category.
        val exhibitorDetailHashMap = groupDataIntoHashMap(exhibitorAsPerCategory)
        // The same list is cleared and refilled, so grouping and sorting happen in place before it
        // is returned.
        exhibitorAsPerCategory.clear()
        for (categoryId in exhibitorDetailHashMap.keys)
            exhibitorAsPerCategory.addAll(exhibitorDetailHashMap[categoryId]!!)
        // HashMap key order is not defined, so the final order comes from this sort; sortBy is
        // stable, so each category keeps its grouped order internally.
        exhibitorAsPerCategory.sortBy { it.categoryName }


        return exhibitorAsPerCategory
    }

    /**
     * Maps categoryId to the exhibitors in that category, in first-seen order.
     */
    private fun groupDataIntoHashMap(exhibitorList: RealmList<RMExhibitor>): HashMap<Int, RealmList<RMExhibitor>> {

        val groupedHashMap = HashMap<Int, RealmList<RMExhibitor>>()
        for (exhibitorDetail in exhibitorList) {
            // Whether an exhibitor is already present is decided by the list's contains, so
            // equality of RMExhibitor decides what counts as a repeat.
            if (groupedHashMap.containsKey(exhibitorDetail.categoryId)) {
                // The key is already in the HashMap; add the pojo object
                // against the existing key.
                if (!groupedHashMap[exhibitorDetail.categoryId]!!.contains(exhibitorDetail))
                    groupedHashMap[exhibitorDetail.categoryId]!!.add(exhibitorDetail)

            } else {
                // The key is not there in the HashMap; create a new key-value pair
                val exhibitorDetailListS = RealmList<RMExhibitor>()
                exhibitorDetailListS.add(exhibitorDetail)
                groupedHashMap[exhibitorDetail.categoryId] = exhibitorDetailListS
            }
        }
        return groupedHashMap
    }

    /**
     * Headers are keyed by category name, not id, so two categories sharing a name that sort next
     * to each other merge into one section.
     */
    private fun getProductCategorySection(exhibitors: RealmList<RMExhibitor>): SparseArray<ExhibitorSection> {
        val array = SparseArray<ExhibitorSection>()
        val productCategoryNameList = HashSet<String>()
        var section: ExhibitorSection? = null
        var counter = 0
        var sectionedPosition = 0
        for (i in exhibitors.indices) {
            val exhibitorDetail = exhibitors[i]
            // Entries with a null category name fall under "Others".
            val exhibitorType = exhibitorDetail?.categoryName ?: "Others"
            if (productCategoryNameList.add(exhibitorType)) {
                section = ExhibitorSection(i, exhibitorType, 1)
                counter = 1
                // Same position rule as the other builders: a category starting at row 5 after two
                // headers sits at position 7.
                section.sectionedPosition = section.firstPosition + sectionedPosition
                array.append(section.sectionedPosition, section)
                sectionedPosition++
            } else {
                counter++
                section?.count = counter
            }
        }
        return array
    }

}
