/*
 * Declares the edition list exchange. fetchAppList, with or without refresh, answers through the
 * list, the swipe indicator, an error text and the empty layout.
 */
package com.dalnobex.event.ui.exhibition

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authapp.RMAppEdition

/**
 * Contract between the edition selection screen and its presenter, which lists the active
 * editions stored by the app authentication.
 */
interface ExhibitionListContract {
    interface View : IBaseView {
        fun setSwipeRefreshing(refreshing: Boolean)
        fun onBindList(list: List<RMAppEdition>)
        fun showErrorMessage(message: String?)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAppList(refresh: Boolean)
    }
}
