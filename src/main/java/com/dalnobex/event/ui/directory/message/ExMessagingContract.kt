/*
 * Declares how the exhibitor's inbox screen asks for its message threads. The presenter hands back
 * the list, the swipe indicator state and whether the empty layout shows.
 */
package com.dalnobex.event.ui.directory.message

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

/**
 * MVP contract of the exhibitor's message threads with visitors.
 */
interface ExMessagingContract {
    interface View : IBaseView {
        fun refreshPage()
        fun onBindMessages(list: List<RMExhibitorAppMessage>)
        fun setSwipeRefreshing(refresh: Boolean)
        fun emptyLayoutVisibility(visibility: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /** forceReload downloads the messages again after sending the ones still waiting. */
        fun fetchMessageList(appEditionId: Int, forceReload: Boolean, showSwipeRefreshing: Boolean)
    }
}
