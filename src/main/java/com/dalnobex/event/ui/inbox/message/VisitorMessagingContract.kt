/*
 * Declares how the visitor's message threads are loaded and what the view receives: the threads,
 * whether the empty layout shows, and whether the refresh spinner runs.
 */
package com.dalnobex.event.ui.inbox.message

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

/**
 * Contract between the visitor's message threads (one per exhibitor) and their presenter.
 */
interface VisitorMessagingContract {
    interface View : IBaseView {
        /** The latest message of each thread, newest first. */
        fun onBindMessages(list: List<RMExhibitorAppMessage>)
        /**
         * True when there are no threads to list.
         */
        fun emptyLayoutVisibility(visibility: Boolean)
        /**
         * True while a load runs; the presenter turns it off when the reply arrives.
         */
        fun refreshLayoutVisibility(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * isRefresh shows the refresh spinner while loading; isNeedToCallApi downloads the
         * messages first, otherwise the stored ones are listed.
         */
        fun fetchVisitorMessages(appEditionId: Int, isRefresh: Boolean, isNeedToCallApi: Boolean)
    }
}
