/*
 * Starts the questions load for Step1Fragment. It shows a progress dialog, then lets
 * MasterFiltersDataManager fetch through the cache interceptor and cache directory. The results
 * come back through a Handler on the main thread.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.R
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.master.MasterFiltersDataManager
import com.dalnobex.event.networking.NetworkController
import java.io.File

class Step1Presenter(
    view: Step1Contract.View,
    private val cacheInterceptor: NetworkController.CacheInterceptor?,
    private val cacheDir: File?
) : BasePresenter<Step1Contract.View>(view), Step1Contract.Presenter {

    override fun callApiUsingCacheInterceptor() {
        // Nothing is loaded, and no dialog is shown, while no view is attached.
        val view = view ?: return
        view.showProgressDialog(view.getStringRes(R.string.please_wait))
        // CachedCallHandler hides the dialog and reports to the view on the main thread.
        val handler = Handler(Looper.getMainLooper(), CachedCallHandler(this, view, view))
        MasterFiltersDataManager(view, cacheInterceptor, cacheDir).getFilters(handler)
    }
}
