package com.dalnobex.event.ui.directory.message

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

/**
 * Contract between the exhibitor's message threads (one per visitor) and their presenter.
 */
interface ExMessagingContract {
    interface View : IBaseView {
        /** The latest message of each thread, newest first. */
        fun onBindMessages(list: List<RMExhibitorAppMessage>)
        fun setSwipeRefreshing(refresh: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun refreshPage()
    }

    interface Presenter : IBasePresenter<View> {
        /** forceReload downloads the messages first; otherwise the stored ones are listed. */
        fun fetchMessageList(appEditionId: Int, forceReload: Boolean, showSwipeRefreshing: Boolean)
    }
}
