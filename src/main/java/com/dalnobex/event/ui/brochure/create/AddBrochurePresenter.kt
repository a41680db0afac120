/*
 * Saves a new or edited brochure and loads one brochure's details through a BrochureDao built from
 * the data manager, then reports back to the view. Saving goes through an Android Handler whose
 * message bundle carries SUCCESS and MESSAGE keys. Loading goes through an IPassData callback.
 * Both callbacks drop the reply if the view has detached by the time it arrives.
 */
package com.dalnobex.event.ui.brochure.create

import android.os.Handler
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.BrochureDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure

class AddBrochurePresenter(view: AddBrochureContract.View, dataManager: IDataManager) : BasePresenter<AddBrochureContract.View>(view), AddBrochureContract.Presenter {
    private val brochureDao: BrochureDao = BrochureDao(dataManager)

    override fun addBrochure(status: Int, newBrochure: AddBrochure, oldBrochure: RMExhibitorBrochure?) {
        if (view == null) return
        if (view != null && view!!.isNetworkConnected()) {
            view!!.showProgressDialog(R.string.saving)
            // The view is captured at call time so the Handler callback refers to the same view
            // that showed the progress dialog.
            val currentView = view
            // Any reply from the DAO ends the progress dialog; the view then shows its message and
            // closes on success.
            brochureDao.addBrochure(status, newBrochure, Handler(object : Handler.Callback {
                override fun handleMessage(msg: Message): Boolean {
                    // Returning true marks the message as handled even when detached, so the
                    // dialog and result are simply ignored.
                    if (!isViewAttached) return true
                    currentView?.hideProgressDialog()
                    val success = msg.data.getBoolean("SUCCESS")
                    // A missing MESSAGE falls back to the generic success or failed string, or to
                    // an empty string if the view is gone.
                    currentView?.saved(msg.data.getString("MESSAGE") ?: (currentView?.getStringRes(if (success) R.string.success else R.string.failed) ?: ""), success)
                    return true
                }
            }))
        } else {
            if (view != null) view!!.showToastMessage(R.string.no_internet)
        }
    }

    override fun fetchBrochureDetails(appEditionId: Int, brochureId: Int) {
        if (view != null) view!!.showProgressDialog(R.string.loading)
        brochureDao.getBrochureDetail(appEditionId, brochureId, object : IPassData<RMExhibitorBrochure> {
            override fun handleData(response: PassDataObject<RMExhibitorBrochure>) {
                if (!isViewAttached) return
                if (response.isSuccess) {
                    if (view != null) view!!.hideProgressDialog()
                    val details = response.data
                    // A successful reply with null data hides the dialog but binds nothing,
                    // leaving the screen open and empty.
                    if (details != null && view != null) {
                        view!!.onBindBrochureDetails(details)
                    }
                } else {
                    // On failure the server message is shown and the screen closes, since there is
                    // nothing to edit.
                    if (view != null) view!!.hideProgressDialog()
                    view!!.showToastMessage(response.message)
                    view!!.closeActivity()
                }
            }
        })
    }
}
