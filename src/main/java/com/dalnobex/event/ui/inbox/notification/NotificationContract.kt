/*
 * Defines the MVP contract for the inbox notification screen: the presenter loads notifications,
 * unread counts and read state for an app edition, and the view shows the list, empty state, badge
 * and refresh spinner the presenter reports back.
 */
package com.dalnobex.event.ui.inbox.notification

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.announcements.RMNotification
import io.realm.RealmList

interface NotificationContract {
    interface View : IBaseView{
        fun onBindInboxList(inboxDetailList: RealmList<RMNotification>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun toggleBadgeVisibility(visibility: Boolean)
        fun refreshLayoutVisibility(refreshing: Boolean)
    }

    interface Presenter  : IBasePresenter<View>{
        fun fetchInboxList(appEditionId : Int, refresh: Boolean = false)
        fun getUnReadCount(appEditionId: Int)
        fun markAllAsRead(appEditionId: Int)
    }
}
