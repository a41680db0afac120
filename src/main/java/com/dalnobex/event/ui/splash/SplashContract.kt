/*
 * Declares the splash screen's side of the data download: progress visibility and a step status
 * while the downloads run, then one success or failure callback carrying the edition id or a
 * message.
 */
package com.dalnobex.event.ui.splash

import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView

/**
 * Contract between the edition splash screen and its presenter, which downloads the edition's data
 * before the screen moves on.
 */
interface SplashContract {
    interface View : IBaseView {
        /**
         * Shown while the downloads run and hidden before the final callback.
         */
        fun progressLayoutVisibility(visibility: Boolean)
        fun updateProgressStatus(message: String?)
        fun downloadSuccess(appEditionId: Int)
        fun downloadFailed(message: String?)
        fun guestAccessSuccess(appEditionId: Int)
        fun guestAccessFailed(message: String?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Runs the given downloads one after another off the main thread; null means the guest
         * downloads. Ends in downloadSuccess, or downloadFailed at the first failure.
         */
        fun downloadAllData(appEditionId: Int, services: Array<Class<out ApiDownloadManager.Download>>?)
    }
}
