/*
 * Reads floor plans from Realm and hands them to a callback through pass, which turns a missing
 * plan into a failure with a message. getBitmap fetches a plan's image on a worker thread and
 * caches it as a file, so later calls decode it from disk. It returns the decoded Bitmap through a
 * Handler.
 */
package com.dalnobex.event.dao.local

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import java.io.File

/**
 * Floor plans as the sync stores them, and their images cached as files.
 */
class FloorPlanDao(private val dataManager: IDataManager) {

    fun getFloorPlanDetail(editionId: Int, floorPlanId: Int, callback: IPassData<RMFloorPlan>) {
        pass(RealmSingleton.getRealm().where(RMFloorPlan::class.java)
                .equalTo("editionId", editionId)
                .equalTo("floorPlanId", floorPlanId)
                .notEqualTo("status", 3)
                .findFirst(), callback)
    }

    /**
     * The edition's main plan: the first one without a parent (parentId 0).
     */
    fun getParentFloorPlanDetail(editionId: Int, callback: IPassData<RMFloorPlan>) {
        // Sorting by floorPlanId fixes the choice when several plans have no parent. For example,
        // if plans 7 and 4 both have parentId 0, plan 4 is returned.
        pass(RealmSingleton.getRealm().where(RMFloorPlan::class.java)
                .equalTo("editionId", editionId)
                .equalTo("parentId", 0)
                .notEqualTo("status", 3)
                .sort("floorPlanId")
                .findFirst(), callback)
    }

    private fun pass(floorPlan: RMFloorPlan?, callback: IPassData<RMFloorPlan>) {
        val response = PassDataObject<RMFloorPlan>()
        response.data = floorPlan
        response.isSuccess = floorPlan != null
        if (floorPlan == null) response.message = dataManager.getStringRes(R.string.no_floor_plan_found)
        callback.handleData(response)
    }

    /**
     * Sends the plan's image as a Bitmap in msg.obj with SUCCESS. The image is kept in dir as
     * "<floorPlanId>_<file name>" and downloaded again only when it is missing or refresh is set.
     * Runs on its own thread; a failed download or decode sends MESSAGE instead.
     */
    fun getBitmap(dir: File, floorPlan: RMFloorPlan, refresh: Boolean, handler: Handler) {
        // These fields are read before the thread starts because a Realm object may only be used
        // on the thread that loaded it.
        val floorPlanId = floorPlan.floorPlanId
        val image = floorPlan.image
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            try {
                // File(image).name keeps the last path segment, and the id prefix keeps plans with
                // the same file name apart. For example, plan 12 with image uploads/hall.png is
                // cached as 12_hall.png.
                val file = File(dir, floorPlanId.toString() + "_" + File(image).name)
                if (refresh || !file.exists()) {
                    // Only a download needs the network, so a cached file is still decoded while
                    // offline.
                    if (!dataManager.isNetworkConnected) throw Exception(dataManager.getStringRes(R.string.no_internet))
                    val url = NetworkController.getInstance().makeUrl(image)
                    val response = NetworkController.getInstance().apiMethods.downloadFileWithDynamicUrlSync(url).execute()
                    val body = response.body()
                    if (!response.isSuccessful || body == null) throw Exception(dataManager.getStringRes(R.string.failed_to_download))
                    dir.mkdirs()
                    // use closes both streams even when the copy throws, and mkdirs above creates
                    // dir first if it is missing.
                    body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                // decodeFile gives null for a file that is not a readable image, and that case is
                // reported as no floor plan found.
                val bitmap = BitmapFactory.decodeFile(file.path)
                        ?: throw Exception(dataManager.getStringRes(R.string.no_floor_plan_found))
                msg.obj = bitmap
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }.start()
    }
}
