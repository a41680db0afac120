/*
 * Presenter that loads inbox notifications for an app edition through InboxDao and uses the
 * callback results to drive the view's list, empty state, refresh indicator and unread badge. Each
 * callback first checks isViewAttached, so results that arrive after the view has detached are
 * dropped.
 */
package com.dalnobex.event.ui.inbox.notification

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.announcements.RMNotification

class NotificationPresenter(view: NotificationContract.View) : BasePresenter<NotificationContract.View>(view),
    NotificationContract.Presenter {

    private val mDataAccess = InboxDao(view)


    /**
     * The empty layout is hidden and the refresh indicator shown before the asynchronous load. The
     * callback then either binds the list or shows the empty layout, and hides the refresh
     * indicator in every case.
     */
    override fun fetchInboxList(appEditionId: Int, refresh: Boolean) {

        view!!.emptyLayoutVisibility(false)
        view!!.refreshLayoutVisibility(true)

        mDataAccess.getInboxList(appEditionId, object : IPassRealmList<RMNotification> {
            override fun handleData(response: PassRealmList<RMNotification>) {
                if (!isViewAttached()) return

                if (response.isSuccess) {
                    if (response.list.isNotEmpty()){
                        view!!.onBindInboxList(response.list)
                    }
                    else{
                        view!!.emptyLayoutVisibility(true)
                    }
                } else {
                    view!!.showToastMessage(view?.getStringRes(R.string.no_record_found))
                    view!!.emptyLayoutVisibility(true)
                }

                view!!.refreshLayoutVisibility(false)

                // This runs after every outcome, so when offline the no-internet toast may follow
                // the no-record toast.
                if (!view!!.isNetworkConnected) view!!.showToastMessage(R.string.no_internet)

            }
        })
    }

    override fun getUnReadCount(appEditionId: Int) {

        mDataAccess.getUnReadCount(appEditionId,object : IPassData<Long?> {
            override fun handleData(response: PassDataObject<Long?>) {
                if (!isViewAttached()) return
                // A null count falls back to 0, so the badge shows only for a non-zero count: 3
                // shows it, and null or 0 hides it.
                view?.toggleBadgeVisibility(response.data?:0 != 0.toLong())

            }

        })
    }

    override fun markAllAsRead(appEditionId: Int) {

    }
}
