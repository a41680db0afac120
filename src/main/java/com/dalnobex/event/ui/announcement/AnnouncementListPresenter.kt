/*
 * Reads an edition's notifications through InboxDao and hands them to the view, which stays
 * attached to the presenter. markAllAsRead flags every notification of the edition as read in one
 * Realm transaction, then runs the same fetch again so the screen shows the new state.
 */
package com.dalnobex.event.ui.announcement

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.networking.response.announcements.RMNotification
import io.realm.Realm

class AnnouncementListPresenter(view: AnnouncementListContract.View) :
    BasePresenter<AnnouncementListContract.View>(view), AnnouncementListContract.Presenter {

    private val inboxDao = InboxDao(view)

    /** The stored announcements, newest first (the sync keeps them up to date). */
    override fun fetchInboxList(appEditionId: Int, refresh: Boolean) {
        // The empty layout is hidden while the DAO looks, and only a failed answer shows it again.
        view.emptyLayoutVisibility(false)
        inboxDao.getInboxList(appEditionId, object : IPassRealmList<RMNotification> {
            override fun handleData(response: PassRealmList<RMNotification>) {
                // The DAO answers through a callback, so the view may be detached by then.
                if (!isViewAttached) return
                view.onBindInboxList(response.list)
                // A failed answer still binds its list before the empty layout is shown, and only
                // a refresh adds the toast.
                view.emptyLayoutVisibility(!response.isSuccess)
                if (!response.isSuccess && refresh) view.showToastMessage(R.string.no_record_found)
            }
        })
    }

    override fun markAllAsRead(appEditionId: Int) {
        // executeTransaction commits before it returns, so the reload below already sees every
        // notification marked read. use closes this instance afterwards.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(RMNotification::class.java).equalTo("editionId", appEditionId).findAll().forEach { n -> n.isRead = true }
            }
        }
        // Reloaded without refresh, so an edition with nothing stored shows no toast here.
        fetchInboxList(appEditionId, false)
    }
}
