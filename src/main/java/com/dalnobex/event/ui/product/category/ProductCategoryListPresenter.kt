/*
 * Loads an edition's product categories from Realm and hands them to the view along with alphabet
 * header sections. fetchProductCategoryList registers a change callback, so the view is rebound
 * each time the result set changes, not only once. getAlphabetSortBy turns each delivered result
 * into headers keyed by their position in the combined list of headers and items.
 */
package com.dalnobex.event.ui.product.category

import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.product.category.adapter.CategoryHeaderSection
import io.realm.RealmResults
import java.util.HashSet
import java.util.Locale

class ProductCategoryListPresenter(view: ProductCategoryListContract.View) : BasePresenter<ProductCategoryListContract.View>(view), ProductCategoryListContract.Presenter {

    private val productDao: ProductDao

    override fun fetchProductCategoryList(editionId: Int, isRefresh: Boolean) {
        // Nothing is fetched when no view is attached, so no Realm listener is registered either.
        if (!isViewAttached()) return
        view?.swipeRefreshing(true)

        RealmSingleton.fetchRealmResults(RMProductCategory::class.java, editionId, "name", realmChangeCallBack = object : RealmSingleton.RealmChangeCallBack<RealmResults<RMProductCategory>> {
            override fun onChange(t: RealmResults<RMProductCategory>) {
                if (!t.isEmpty()) {
                    view?.swipeRefreshing(false)
                    view?.onBindProductCategoryList(getAlphabetSortBy(t), t)
                } else {
                    view?.productEmptyVisibility(t.isEmpty())
                    view?.swipeRefreshing(false)
                    view?.showToastMessage(view?.getStringRes(R.string.no_categories_found))
                }
            }
        })

        // The offline notice comes after the local query is set up, so cached categories still
        // show. It appears only for a refresh the user asked for.
        if (view?.isNetworkConnected() != true && isRefresh) {
            view?.showToastMessage(R.string.no_internet)
        }
    }

    /**
     * Builds one header per first letter and expects names sorted so that equal letters sit next
     * to each other. A header's key is its item index plus the number of headers before it. For
     * Apple, Avocado, Banana this gives A at 0 with count 2 and B at 2 + 1 = 3, so the items land
     * at 1, 2 and 4.
     */
    private fun getAlphabetSortBy(productCategories: List<RMProductCategory>): SparseArray<CategoryHeaderSection> {
        return try {
            var position = 0
            val mSections = SparseArray<CategoryHeaderSection>()
            val mCheckByCharList = HashSet<String>()
            var mCurrentSection: CategoryHeaderSection? = null
            var mCount = 0
            run {
                var i = 0
                val mSize = productCategories.size
                while (i < mSize) {
                    // An empty name makes substring throw, and the catch below then returns no
                    // headers at all.
                    val categoryName = productCategories[i].name.substring(0, 1).uppercase(Locale.ENGLISH) //Only first letter of first word
                    if (mCheckByCharList.add(categoryName)) { //letter key
                        mCurrentSection = CategoryHeaderSection(i, categoryName)
                        mCurrentSection.setCount(1)
                        // mCount restarts at 1 for each new letter, so later items of the same
                        // letter raise only this header's count.
                        mCurrentSection.sectionedPosition = mCurrentSection.firstPosition + position //position is a local variable that maintains the current position
                        mSections.append(mCurrentSection.sectionedPosition, mCurrentSection)
                        position++
                        mCount = 1
                    } else {
                        mCount++
                        if (mCurrentSection != null) mCurrentSection.setCount(mCount)
                    }
                    i++
                }
            }
            mSections
        } catch (e: Exception) {
            SparseArray()
        }

    }

    init {
        // The view must also implement IDataManager, otherwise this cast throws during
        // construction.
        productDao = ProductDao(view as IDataManager)
    }
}
