/*
 * Answers fetchProductList in one synchronous pass: it shows progress, reads the products, builds
 * sections, binds both, sets the empty state and hides progress.
 */
package com.dalnobex.event.ui.product.list

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.helper.mvp.BasePresenter

/**
 * Reads the products from Realm on the calling thread. The sections are built over the same list
 * instance the view receives, since building them may reorder it.
 */
class ProductListPresenter(view: ProductListContract.View) : BasePresenter<ProductListContract.View>(view),
    ProductListContract.Presenter {

    private val productDao = ProductDao(view)

    override fun fetchProductList(editionId: Int, categoryId: Int, sortBy: Int, refresh: Boolean) {
        // A detached view gets nothing, not even the progress toggle.
        if (!isViewAttached) return
        view?.progressBarVisibility(true)
        // toMutableList gives a separate list that getSectionsData may reorder.
        val products = productDao.getProductListByCategory(editionId, categoryId, sortBy, refresh).toMutableList()
        val sections = productDao.getSectionsData(products, sortBy, refresh)
        // sortBy is passed back as the filter type, so the view knows how the headings were built.
        view?.onBindProductList(sortBy, sections, products)
        view?.productEmptyVisibility(products.isEmpty())
        view?.progressBarVisibility(false)
        // Only a user refresh tells that the list could not be brought up to date.
        if (refresh && view?.isNetworkConnected != true) {
            view?.showToastMessage(R.string.no_internet)
        }
    }
}
