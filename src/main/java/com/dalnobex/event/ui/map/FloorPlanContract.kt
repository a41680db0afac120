/*
 * The view offers an empty state, the plan's details, its bitmap and the directory where image
 * copies live. The presenter's single initialize call starts a load that answers through those
 * methods.
 */
package com.dalnobex.event.ui.map

import android.graphics.Bitmap
import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import java.io.File

/**
 * MVP contract of the floor plan: a plan of the edition (by id, or its main plan) with its image,
 * which is kept as a file in getFloorPlanDir().
 */
interface FloorPlanContract {
    interface View : IBaseView {
        fun showEmptyLayoutVisibility(visibility: Boolean, message: String?)
        fun onBindFloorPlanDetail(floorPlan: RMFloorPlan)
        fun onBindFloorPlanImage(bitmap: Bitmap)
        /**
         * FloorPlanFragment builds this from requireContext(), so it can only be called while the
         * fragment is attached.
         */
        fun getFloorPlanDir(): File
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * A floorPlanId of 0 or less loads the edition's main plan. refresh downloads the image
         * again even when a copy is kept.
         */
        fun initialize(editionId: Int, floorPlanId: Int, refreshLocation: Boolean, refresh: Boolean)
    }
}
