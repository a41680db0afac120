/*
 * Defines the calls between the product page and its presenter. The presenter loads one product by
 * edition and id and binds it, toggles its favourite, deletes it or saves a lead. It reports each
 * outcome back through a matching view callback.
 */
package com.dalnobex.event.ui.product.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead

/**
 * MVP contract of the product page: the product with its images, its favourite star, deleting an
 * own product and dropping a business card (a lead) with its exhibitor.
 */
interface ProductDetailContract {
    interface View : IBaseView {
        fun onBindProductDetail(productDetail: RMExhibitorProduct)
        /**
         * Carries the new favourite state and a message for the user.
         */
        fun favoriteUpdated(favorite: Boolean, message: String)
        fun deleteProductSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun populateProductDetail(appEditionId: Int, exProductId: Int)
        fun deleteProduct(productDetail: RMExhibitorProduct)

        /**
         * previousReference is a detached copy of the favourite row as it was when the product was
         * bound; it decides the status the new row gets.
         */
        fun changeFavorite(previousReference: RMFavoriteProduct?, editionId: Int, productId: Int, prodCategoryId: Int, favorite: Boolean)
        /**
         * exhibitorId names the exhibitor who receives the lead.
         */
        fun saveLead(exhibitorId: Int, leadDetail: RMLead)
    }
}
