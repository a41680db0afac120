/*
 * Loads the entity-type and country pick lists for the second onboarding step and saves the
 * onboarding request, with a progress dialog shown while each call runs. List requests go through
 * a new MasterDataManager built from the presenter's cache interceptor and cache directory. Their
 * replies arrive as a Message on the main looper, where listHandler either opens the list dialog
 * for the asking view id or shows the error. The save goes through NetworkController's b2BApi and
 * hands the returned profile to the view. Every entry point and callback reads the view again and
 * stops when it is null, so a reply that arrives after the view is gone does nothing.
 */
package com.dalnobex.event.ui.b2b.onboarding.fragments.step2

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.master.MasterDataManager
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import java.io.File

class Step2Presenter(
    view: Step2Contract.View,
    private val cacheInterceptor: NetworkController.CacheInterceptor?,
    private val cacheDir: File?
) : BasePresenter<Step2Contract.View>(view), Step2Contract.Presenter {

    override fun fetchEntityTypes(viewId: Int) {
        val view = view ?: return
        view.showProgressDialog(view.getStringRes(R.string.please_wait))
        MasterDataManager(view, cacheInterceptor, cacheDir).getEntityTypes(listHandler(viewId))
    }

    override fun fetchCountries(viewId: Int) {
        val view = view ?: return
        view.showProgressDialog(view.getStringRes(R.string.please_wait))
        MasterDataManager(view, cacheInterceptor, cacheDir).getCountryList(listHandler(viewId))
    }

    /**
     * viewId travels inside the handler, so each reply opens its list dialog for the field that
     * asked; on success msg.obj is read as a List of MasterData.
     */
    private fun listHandler(viewId: Int) = Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
        override fun receiveMessage(msg: Message) {
            super.receiveMessage(msg)
            val view = view ?: return
            view.hideProgressDialog()
            @Suppress("UNCHECKED_CAST")
            if (isSuccess && msg.obj != null) view.showListDialog(viewId, msg.obj as List<MasterData>)
            else view.showErrorMessage(message)
        }
    })

    override fun saveOnBoarding(request: SaveOnBoarding) {
        val view = view ?: return
        view.showProgressDialog(view.getStringRes(R.string.please_wait))
        val controller = NetworkController.getInstance()
        controller.NetworkCall(controller.b2BApi.saveOnBoarding(request), object : IApiResponse<BaseResponse<ProfileDetail>> {
            override fun onSuccess(response: BaseResponse<ProfileDetail>) {
                this@Step2Presenter.view?.run {
                    hideProgressDialog()
                    onProfileSaved(response.data)
                }
            }

            override fun onError(throwable: Throwable) {
                this@Step2Presenter.view?.run {
                    hideProgressDialog()
                    // A FailureException carries the server's error message; any other throwable
                    // falls back to its localized message.
                    showErrorMessage(if (throwable is FailureException) throwable.error.message else throwable.localizedMessage)
                }
            }
        })
    }
}
