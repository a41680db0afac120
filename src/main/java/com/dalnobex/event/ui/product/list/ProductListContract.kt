/*
 * Defines the calls between a product list screen and its presenter. The presenter is asked for
 * one edition's products by category and sort order. It answers with the sorted products and their
 * headings, plus the progress and empty-state switches.
 */
package com.dalnobex.event.ui.product.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection

/**
 * MVP contract of the product list: products of one category (or of all, with category -1) sorted
 * and sectioned by a sort menu id.
 */
interface ProductListContract {
    interface View : IBaseView {
        fun progressBarVisibility(visibility: Boolean)
        fun productEmptyVisibility(visibility: Boolean)
        fun clearLoadedData()
        /**
         * filterType is the sortBy value the list was fetched with.
         */
        fun onBindProductList(filterType: Int, mSection: SparseArray<ProductSection>, productDetails: List<RMExhibitorProduct>)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchProductList(editionId: Int, categoryId: Int, sortBy: Int, refresh: Boolean)
    }
}
