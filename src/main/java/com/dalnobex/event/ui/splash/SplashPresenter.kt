/*
 * Runs the edition downloads on a plain background thread and reports to the view on the main
 * thread through a Handler on the main looper. It posts one status per step and then one final
 * result.
 */
package com.dalnobex.event.ui.splash

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.helper.mvp.BasePresenter

class SplashPresenter(view: SplashContract.View) : BasePresenter<SplashContract.View>(view), SplashContract.Presenter {

    override fun downloadAllData(appEditionId: Int, services: Array<Class<out ApiDownloadManager.Download>>?) {
        val view = view ?: return
        // Offline the stored data is used as it is, so the screen goes on as after a failure.
        if (!view.isNetworkConnected) {
            view.downloadFailed(view.getStringRes(R.string.no_internet))
            return
        }
        val downloads = services ?: ApiDownloadManager.getGuestApiServices()
        val manager = ApiDownloadManager(view)
        val handler = Handler(Looper.getMainLooper())
        view.progressLayoutVisibility(true)
        Thread {
            // Stays null unless a download throws. The first exception ends forEachIndexed, so the
            // remaining services are not run.
            var failure: String? = null
            try {
                downloads.forEachIndexed { index, service ->
                    // The status names the step, e.g. "(2/5)", as each download starts.
                    handler.post {
                        this.view?.updateProgressStatus(
                            "${view.getStringRes(R.string.please_wait_data_loading)} (${index + 1}/${downloads.size})"
                        )
                    }
                    // Called on the background thread for one service at a time, in array order.
                    manager.syncData(service)
                }
            } catch (e: Exception) {
                // An exception without a message falls back to the generic download failure text.
                failure = e.message ?: view.getStringRes(R.string.failed_to_download)
            }
            // Results reach only a view still attached; onViewDestroy drops them.
            handler.post {
                this.view?.run {
                    progressLayoutVisibility(false)
                    if (failure == null) downloadSuccess(appEditionId) else downloadFailed(failure)
                }
            }
        }.start()
    }
}
