/*
 * Sends a registration request for an email and app edition, reporting progress and results
 * through the attached view. The view may be null, so every call goes through a safe call, and
 * each callback hides the progress dialog before showing a message.
 */
package com.dalnobex.event.ui.register

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.register.SendRequestRegister
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController

class RegisterPresenter(view: RegisterContract.View): BasePresenter<RegisterContract.View?>(view), RegisterContract.Presenter {
    override fun doRegister(appEditionId: Int, email: String) {
        // A null view makes the comparison false, so the method stops here just as it does when
        // the device is offline.
        if (view?.isNetworkConnected() != true){
            view?.showToastMessage(view?.getStringRes(R.string.no_internet))
            return
        }
        view?.showProgressDialog(view?.getStringRes(R.string.requesting))

        val request = SendRequestRegister()
        request.appEditionId = appEditionId
        request.email = email

        // Builds the call and hands it to NetworkCall, which answers through exactly one of the
        // two callbacks below.
        val sendRequestRegisterApi = NetworkController.getInstance().apiMethods.authenticateSendRefNumber(request)
        NetworkController.getInstance().NetworkCall(sendRequestRegisterApi, object :
            IApiResponse<BaseResponse<Any>> {
            override fun onSuccess(response: BaseResponse<Any>) {
                view?.hideProgressDialog()
                view?.registerResponse(response.msg)
            }

            override fun onError(throwable: Throwable) {
                view?.hideProgressDialog()
                // A FailureException shows its error message, or the "failed" string when that
                // message is null; any other throwable shows its localized message.
                if (throwable is FailureException) {
                    view?.showErrorMessage(throwable.error.message?: view?.getStringRes(R.string.failed), false)
                } else
                {
                    view?.showErrorMessage(throwable.localizedMessage, false)
                }
            }
        })
    }


}
