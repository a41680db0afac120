/*
 * Loads one floor plan through FloorPlanDao and hands it to the view. initialize records the
 * refresh flag and asks the dao for either a specific plan or the edition's parent plan, passing
 * this presenter as the IPassData receiver. The dao answers through handleData, which binds the
 * detail and then requests the plan's bitmap. That result is delivered to LoadBitmapCallback
 * through a main-looper Handler.
 */
package com.dalnobex.event.ui.map

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.local.FloorPlanDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import java.io.File
import java.io.IOException

class FloorPlanPresenter(view: FloorPlanContract.View) : BasePresenter<FloorPlanContract.View>(view),
    FloorPlanContract.Presenter, IPassData<RMFloorPlan> {
    private val dao = FloorPlanDao(view)

    var refresh: Boolean? = null

    override fun initialize(
        editionId: Int,
        floorPlanId: Int,
        refreshLocation: Boolean,
        refresh: Boolean
    ) {
        view?.showProgressDialog(R.string.loading)
        this.refresh = refresh
        // A floorPlanId of zero or less, for example 0, selects getParentFloorPlanDetail for the
        // edition instead of a specific plan.
        if (floorPlanId > 0) {
            dao.getFloorPlanDetail(editionId, floorPlanId, this)
        } else {
            dao.getParentFloorPlanDetail(editionId, this)
        }
    }

    override fun handleData(response: PassDataObject<RMFloorPlan>) {
        if (!isViewAttached) return
        view?.showEmptyLayoutVisibility(false, null)
        if (response.isSuccess) {
            Log.d("Response", response.data.toString())
            response.data?.let { data ->
                // pass floor plan data to view
                view?.onBindFloorPlanDetail(data)
                try {
                    // refresh is set only in initialize, so while it is still null no bitmap is
                    // requested.
                    refresh?.let { isRefresh ->
                        loadBitmap(view!!.getFloorPlanDir(), data, isRefresh)
                    }
                } catch (e: IOException) {
                    // If the bitmap request throws an IOException, the progress is hidden, its
                    // message (empty if none) is shown and the screen is closed.
                    view?.hideProgressDialog()
                    view?.showToastMessage(e.message ?: "")
                    view?.closeActivity()
                }
            }
        } else {
            view?.showEmptyLayoutVisibility(true, view?.getStringRes(R.string.no_floor_plan_found))
            view?.hideProgressDialog()
        }
    }

    /**
     * The Handler runs on the main looper, so LoadBitmapCallback handles its messages on the UI
     * thread.
     */
    private fun loadBitmap(floorPlanDir: File, floorPlanDetail: RMFloorPlan, refresh: Boolean) {
        dao.getBitmap(
            floorPlanDir,
            floorPlanDetail,
            refresh,
            Handler(
                Looper.getMainLooper(),
                LoadBitmapCallback(this, refresh, view)
            )
        )
    }
}
