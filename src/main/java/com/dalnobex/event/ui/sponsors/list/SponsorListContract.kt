/*
 * Declares the sponsor list's calls: the presenter loads an edition's sponsors, and the view shows
 * them under category headings with a refresh indicator and an empty state.
 */
package com.dalnobex.event.ui.sponsors.list

import android.util.SparseArray
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.sponsors.list.adapter.SponsorHeaderSection

/**
 * MVP contract of the sponsor list: the edition's sponsors under one heading per sponsor category.
 */
interface SponsorListContract {
    interface View : IBaseView {
        /**
         * The sections are keyed by each heading's row once headings are counted in.
         */
        fun populateSponsorList(sections: SparseArray<SponsorHeaderSection>, sponsors: List<RMSponsor>)
        fun swipeRefreshing(isRefreshing: Boolean)
        fun emptyLayoutVisibility(isVisible: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchSponsorList(appEditionId: Int, refresh: Boolean)
    }
}
