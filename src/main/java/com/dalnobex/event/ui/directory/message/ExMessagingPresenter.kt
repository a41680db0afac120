package com.dalnobex.event.ui.directory.message

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

class ExMessagingPresenter(view: ExMessagingContract.View) : BasePresenter<ExMessagingContract.View>(view),
    ExMessagingContract.Presenter {

    private val directoryDao = DirectoryDao(view)

    override fun fetchMessageList(appEditionId: Int, forceReload: Boolean, showSwipeRefreshing: Boolean) {
        if (showSwipeRefreshing) view.setSwipeRefreshing(true)
        // Offline, the stored threads are listed.
        val download = forceReload && view.isNetworkConnected
        directoryDao.getExhibitorMessaging(appEditionId, download, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                view.setSwipeRefreshing(false)
                @Suppress("UNCHECKED_CAST")
                val threads = if (isSuccess) msg.obj as? List<RMExhibitorAppMessage> ?: emptyList() else emptyList()
                if (!isSuccess) view.showToastMessage(message)
                view.onBindMessages(threads)
                view.emptyLayoutVisibility(threads.isEmpty())
            }
        }))
    }
}
