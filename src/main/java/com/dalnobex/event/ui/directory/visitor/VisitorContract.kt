/*
 * Declares the visitor directory exchange. The presenter delivers the exhibitor fans and the
 * product fans as two separate lists, stops the swipe indicator, and says whether the empty state
 * shows.
 */
package com.dalnobex.event.ui.directory.visitor

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct

/**
 * MVP contract of the exhibitor's visitor directory: the visitors who favourited the exhibitor,
 * and those who favourited one of its products.
 */
interface VisitorContract {
    interface View : IBaseView {
        fun refreshPage()
        fun onBindFavoriteByList(list: List<RMVisitorsFavProduct>)
        fun onBindExhibitorFavoriteByList(list: List<RMVisitorsFavExhibitor>)
        fun setSwipeRefreshing(refreshing: Boolean)
        /**
         * VisitorListPresenter passes true only when both lists are empty.
         */
        fun emptyStateVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /** refresh downloads the directory again; otherwise only when nothing is kept. */
        fun fetchFavoriteBy(refresh: Boolean)
    }
}
