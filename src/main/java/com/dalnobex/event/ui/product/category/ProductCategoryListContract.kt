/*
 * Defines the calls between the product category screen and its presenter. The presenter loads one
 * edition's categories, optionally as a refresh, and hands back the headings with the category
 * results, along with the spinner and empty-state switches.
 */
package com.dalnobex.event.ui.product.category

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.ui.product.category.adapter.CategoryHeaderSection
import io.realm.RealmResults

/**
 * MVP contract of the product category list: categories of one edition under alphabet headers.
 */
interface ProductCategoryListContract {
    interface View : IBaseView {
        fun swipeRefreshing(show: Boolean)
        fun onBindProductCategoryList(mSection: SparseArray<CategoryHeaderSection>, productCategoryDetailList: RealmResults<RMProductCategory>)
        fun productEmptyVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchProductCategoryList(editionId: Int, isRefresh: Boolean)
    }
}
