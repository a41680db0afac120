/*
 * Stores lead data in Realm in two ways. Scanning asks the server on a worker thread and writes
 * the answer locally at once. Saving a lead writes only locally, on the caller's thread, and marks
 * the row as unsynced with a status for a later sync. Both report through a Handler message that
 * carries SUCCESS or MESSAGE.
 */
package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.utils.ServiceValidationUtil
import io.realm.RealmList
import java.util.Date
import java.util.UUID

/**
 * Leads an exhibitor collects and contacts collected by scanning badges.
 */
class LeadDao(private val dataManager: IDataManager) {

    /**
     * Asks the server for the registration behind a scanned badge and keeps it as a connection of
     * the user. Sends the connection in msg.obj with SUCCESS, or MESSAGE on failure. Runs on its
     * own thread.
     */
    fun getScanRegistrationDetail(registrationId: String, handler: Handler) {
        // execute() blocks on the network, so the request runs on a worker thread.
        Thread {
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            val failed = dataManager.getStringRes(R.string.failed_to_fetch_lead_details)
            try {
                val editionPreferences = dataManager.editionPreferences
                val response = NetworkController.getInstance().apiMethods
                        .getScanRegistrationDetail(editionPreferences.token, editionPreferences.editionId, registrationId)
                        .execute()
                ServiceValidationUtil.validateDownloadResponse(response, failed)
                // A response without data counts as a failure with the same text.
                val connection = response.body()?.data ?: throw Exception(failed)
                connection.editionId = editionPreferences.editionId
                // Before it is written, the connection is filed under the edition and the
                // signed-in user's registration number.
                connection.registrationId = dataManager.appPreferenceManager.registrationNumber
                RealmSingleton.getRealm().executeTransaction { it.insertOrUpdate(connection) }
                // insertOrUpdate leaves the passed object unmanaged, so it can be handed to the
                // handler's thread.
                msg.obj = connection
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                data.putString("MESSAGE", e.message ?: failed)
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Keeps the lead for the exhibitor as an unsynced row, so the next sync sends it (status 1
     * for a new lead, 2 for a changed one). A new lead gets a GUID. Its products are linked to the
     * stored products of the same ids; ids not stored are left out. Sends SUCCESS, or MESSAGE on
     * failure.
     */
    fun saveRegistration(exhibitorId: Int, leadDetail: RMLead, handler: Handler) {
        // Unlike the scan, this runs on the calling thread, but the handler still gets its answer
        // as a message.
        val msg = handler.obtainMessage()
        val data = Bundle()
        msg.data = data
        try {
            RealmSingleton.getRealm().executeTransaction { realm ->
                if (leadDetail.exhibitorLeadId.isNullOrEmpty() || leadDetail.exhibitorLeadId == "0") {
                    leadDetail.exhibitorLeadId = UUID.randomUUID().toString()
                }
                leadDetail.exhibitorId = exhibitorId
                leadDetail.status = if (leadDetail.isCreate) 1 else 2
                leadDetail.isSynced = false
                leadDetail.updatedAt = Date()
                // The list is rebuilt from stored rows. For example, with products 5 and 9 where
                // only 5 is stored, the lead keeps [5]. Only the exhibitorProductId of each given
                // product is used.
                val products = RealmList<RMExhibitorProduct>()
                leadDetail.exhibitorProducts.forEach { product ->
                    realm.where(RMExhibitorProduct::class.java)
                            .equalTo("exhibitorProductId", product.exhibitorProductId)
                            .findFirst()?.let { products.add(it) }
                }
                leadDetail.exhibitorProducts = products
                realm.copyToRealmOrUpdate(leadDetail)
            }
            data.putBoolean("SUCCESS", true)
        } catch (e: Exception) {
            // The exception's own text is dropped, so every failure shows the same message.
            data.putString("MESSAGE", dataManager.getStringRes(R.string.failed_to_save_lead))
        }
        handler.sendMessage(msg)
    }
}
