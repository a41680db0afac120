/*
 * Loads the visitor's message threads through DirectoryDao and reports them on the main thread.
 * While the view is still attached, each reply ends with the spinner off, the list bound and the
 * empty layout updated.
 */
package com.dalnobex.event.ui.inbox.message

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

class VisitorMessagingPresenter(view: VisitorMessagingContract.View) :
    BasePresenter<VisitorMessagingContract.View>(view), VisitorMessagingContract.Presenter {

    private val directoryDao = DirectoryDao(view)

    /**
     * The spinner is started only for a refresh, but every reply turns it off.
     */
    override fun fetchVisitorMessages(appEditionId: Int, isRefresh: Boolean, isNeedToCallApi: Boolean) {
        if (isRefresh) view.refreshLayoutVisibility(true)
        // Offline, the stored threads are listed.
        val download = isNeedToCallApi && view.isNetworkConnected
        // A Handler on the main looper delivers the reply on the UI thread, whatever thread
        // DirectoryDao answers from.
        directoryDao.getVisitorMessaging(appEditionId, download, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                // The reply may arrive after the screen is gone, and then it is dropped.
                if (!isViewAttached) return
                view.refreshLayoutVisibility(false)
                @Suppress("UNCHECKED_CAST")
                val threads = if (isSuccess) msg.obj as? List<RMExhibitorAppMessage> ?: emptyList() else emptyList()
                if (!isSuccess) view.showToastMessage(message)
                view.onBindMessages(threads)
                view.emptyLayoutVisibility(threads.isEmpty())
            }
        }))
    }
}
