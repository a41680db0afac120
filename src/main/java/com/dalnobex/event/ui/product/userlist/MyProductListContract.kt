/*
 * Defines the calls between the own-products screen and its presenter. The exhibitor registration
 * is fetched and bound through onBindMyExhibitorDetail, and its id then drives getMyProductList.
 * Publish changes come back through updatePublishStatusSuccess.
 */
package com.dalnobex.event.ui.product.userlist

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import io.realm.RealmList

/**
 * MVP contract of the signed-in exhibitor's own products: the exhibitor is looked up first, then
 * its products are listed, and each can be published or unpublished.
 */
interface MyProductListContract {
    interface View : IBaseView {
        fun onBindMyExhibitorDetail(exhibitorDetail: RMRegistration)
        /**
         * Carries back the product, status and row of the change together with whether it
         * succeeded.
         */
        fun updatePublishStatusSuccess(productId: Int, status: Int, position: Int, success: Boolean)
        /**
         * Unlike the public product list, the products arrive as a RealmList.
         */
        fun onBindProductList(filterType: Int, mSections: SparseArray<ProductSection>, productDetails: RealmList<RMExhibitorProduct>)
        fun swipeRefreshing(refreshing: Boolean)
        fun productEmptyVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchUserExhibitorInfo(appEditionId: Int)
        fun fetchMyExhibitorDetails(appEditionId: Int)
        fun getMyProductList(userExhibitorId: Int, sortByType: Int, isRefresh: Boolean)

        /** status 1 publishes the product, 0 hides it; position is its row in the list. */
        fun changePublishStatus(productId: Int, status: Int, position: Int)
    }
}
