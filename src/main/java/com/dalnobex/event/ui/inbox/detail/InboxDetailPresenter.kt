/*
 * Loads one notification through InboxDao and hands it to the view, closing the screen when it
 * cannot be found. Marking a notification read goes through the same DAO, and its reply is not
 * handled.
 */
package com.dalnobex.event.ui.inbox.detail

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.InboxDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.announcements.RMNotification

class InboxDetailPresenter(view: InboxDetailContract.View) : BasePresenter<InboxDetailContract.View>(view),
    InboxDetailContract.Presenter {

    /**
     * InboxDao is given the view, and every lookup and read update goes through it.
     */
    private val inboxDao = InboxDao(view)

    /**
     * A notification that is not stored (any more) closes the screen with a message.
     */
    override fun fetchInboxDetail(inboxId: Int) {
        inboxDao.getInboxDetail(inboxId, object : IPassData<RMNotification?> {
            override fun handleData(response: PassDataObject<RMNotification?>) {
                // The reply may arrive after the screen has gone, so nothing is touched unless a
                // view is attached.
                if (!isViewAttached) return
                val detail = response.data
                // A success that carries no notification counts as not found, just like a failure.
                if (response.isSuccess && detail != null) {
                    view.onBindInboxDetail(detail)
                } else {
                    view.showToastMessage(R.string.inbox_id_not_found)
                    view.closeActivity()
                }
            }
        })
    }

    override fun updateReadStatus(inboxId: Int) {
        inboxDao.updateReadStatus(inboxId, object : IPassData<RMNotification?> {
            // The reply is ignored on purpose: marking a notification read changes nothing on this
            // screen.
            override fun handleData(response: PassDataObject<RMNotification?>) {}
        })
    }
}
