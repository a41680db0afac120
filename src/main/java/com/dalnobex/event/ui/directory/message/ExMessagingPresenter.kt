/*
 * Requests the exhibitor's threads from DirectoryDao and applies the answer on the main looper. A
 * list in msg.obj is bound. Anything else counts as failure, which shows the MESSAGE text from the
 * bundle when present and shows the empty layout.
 */
package com.dalnobex.event.ui.directory.message

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

/**
 * Loads the exhibitor's message threads through DirectoryDao.
 */
class ExMessagingPresenter(view: ExMessagingContract.View) : BasePresenter<ExMessagingContract.View>(view), ExMessagingContract.Presenter {

    private val directoryDao = DirectoryDao(view)

    override fun fetchMessageList(appEditionId: Int, forceReload: Boolean, showSwipeRefreshing: Boolean) {
        // With no view, nothing is requested at all.
        val view = view ?: return
        if (showSwipeRefreshing) view.setSwipeRefreshing(true)
        directoryDao.getExhibitorMessaging(appEditionId, forceReload, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                // The handler re-reads the presenter's view instead of using the one captured
                // above, so a view detached since the request is not touched.
                val current = this@ExMessagingPresenter.view ?: return
                // The swipe indicator is stopped on every path, even when showSwipeRefreshing kept
                // it from starting.
                current.setSwipeRefreshing(false)
                @Suppress("UNCHECKED_CAST")
                val messages = msg.obj as? List<RMExhibitorAppMessage>
                if (messages == null) {
                    msg.data.getString("MESSAGE")?.let { current.showToastMessage(it) }
                    current.emptyLayoutVisibility(true)
                    return
                }
                current.onBindMessages(messages)
                current.emptyLayoutVisibility(messages.isEmpty())
            }
        }))
    }
}
