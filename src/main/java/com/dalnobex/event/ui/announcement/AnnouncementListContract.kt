/*
 * Declares the announcement list screen's two sides. The presenter loads or marks read the
 * notifications of one edition. The view receives the list, the empty-layout flag and the refresh
 * indicator.
 */
package com.dalnobex.event.ui.announcement

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.announcements.RMNotification
import io.realm.RealmList

/**
 * Contract between the announcement list and its presenter; announcements come per edition id.
 */
interface AnnouncementListContract {
    interface View : IBaseView {
        fun onBindInboxList(inboxDetailList: RealmList<RMNotification>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun refreshLayoutVisibility(refreshing: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * refresh marks a reload the user asked for, which adds a toast when nothing is found.
         */
        fun fetchInboxList(appEditionId: Int, refresh: Boolean)
        fun markAllAsRead(appEditionId: Int)
    }
}
