/*
 * Asks DirectoryDao for both fan lists in one request and applies the answer on the main looper.
 * The lists arrive in the message bundle as Parceler-wrapped parcelables under
 * DirectoryDao.V_FAV_EX and V_FAV_PROD, next to a SUCCESS flag and a MESSAGE text.
 */
package com.dalnobex.event.ui.directory.visitor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct
import org.parceler.Parcels

/**
 * Loads the visitors who favourited the exhibitor or its products through DirectoryDao, which
 * downloads the directory when asked to refresh or when none is kept.
 */
class VisitorListPresenter(view: VisitorContract.View) : BasePresenter<VisitorContract.View>(view), VisitorContract.Presenter {

    private val directoryDao = DirectoryDao(view)

    override fun fetchFavoriteBy(refresh: Boolean) {
        val view = view ?: return
        // The swipe indicator starts unconditionally and is stopped first thing in the handler.
        view.setSwipeRefreshing(true)
        directoryDao.getVisitors(refresh, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                if (!isViewAttached) return
                val current = this@VisitorListPresenter.view ?: return
                current.setSwipeRefreshing(false)
                // A missing or null entry becomes an empty list, so both lists are always bound.
                val exhibitorFans = Parcels.unwrap<List<RMVisitorsFavExhibitor>>(msg.data.getParcelable<Parcelable>(DirectoryDao.V_FAV_EX)) ?: emptyList()
                val productFans = Parcels.unwrap<List<RMVisitorsFavProduct>>(msg.data.getParcelable<Parcelable>(DirectoryDao.V_FAV_PROD)) ?: emptyList()
                // A failure shows the MESSAGE toast but still binds whatever lists came with it,
                // empty ones included.
                if (!msg.data.getBoolean("SUCCESS")) msg.data.getString("MESSAGE")?.let { current.showToastMessage(it) }
                current.onBindExhibitorFavoriteByList(exhibitorFans)
                current.onBindFavoriteByList(productFans)
                // Example: 0 exhibitor fans and 2 product fans leave the empty state hidden; it
                // shows only when both counts are 0.
                current.emptyStateVisibility(exhibitorFans.isEmpty() && productFans.isEmpty())
            }
        }))
    }
}
