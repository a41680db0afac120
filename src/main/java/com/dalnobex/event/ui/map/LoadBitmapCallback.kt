/*
 * Takes a Message whose obj should be the bitmap and whose data bundle carries a SUCCESS flag and
 * an optional MESSAGE. It turns that message into one of three outcomes: the image, a toast, or
 * the empty state.
 */
package com.dalnobex.event.ui.map

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import com.dalnobex.event.R

/**
 * Receives the plan image loaded by FloorPlanDao.getBitmap and hands it to the view the load was
 * started for, unless the presenter has let go of its view meanwhile.
 */
class LoadBitmapCallback(
    private val presenter: FloorPlanPresenter,
    private val refresh: Boolean,
    private val view: FloorPlanContract.View?
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Returns true even when the result is dropped, so the message counts as handled.
        if (!presenter.isViewAttached) return true
        view?.hideProgressDialog()
        val bitmap = msg.obj as? Bitmap
        // Success needs both the flag and a Bitmap in obj; if either is missing, the failure
        // branches run.
        if (msg.data.getBoolean("SUCCESS") && bitmap != null) {
            view?.onBindFloorPlanImage(bitmap)
        } else if (refresh) {
            // A failed refresh keeps the plan that is shown and only tells why.
            view?.showToastMessage(msg.data.getString("MESSAGE") ?: "")
        } else {
            // Only a missing MESSAGE falls back to the no-plan text.
            view?.showEmptyLayoutVisibility(true, msg.data.getString("MESSAGE") ?: view?.getStringRes(R.string.no_floor_plan_found))
        }
        return true
    }
}
