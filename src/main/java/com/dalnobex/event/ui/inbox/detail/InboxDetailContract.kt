/*
 * Declares the inbox detail contract: the presenter loads one notification and marks it read, and
 * the view gets the loaded notification.
 */
package com.dalnobex.event.ui.inbox.detail

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.announcements.RMNotification

/**
 * Contract between the inbox detail screen and its presenter.
 */
interface InboxDetailContract {
    interface View : IBaseView {
        /**
         * Receives a notification that was found; the not-found case closes the screen instead.
         */
        fun onBindInboxDetail(inboxDetail: RMNotification)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Loads the stored notification with this id.
         */
        fun fetchInboxDetail(inboxId: Int)

        /** Marks the notification read, which takes it out of the unread badge count. */
        fun updateReadStatus(inboxId: Int)
    }
}
