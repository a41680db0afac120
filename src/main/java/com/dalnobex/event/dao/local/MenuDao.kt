/*
 * Loads an app edition's menu modules and extra links from the local Realm store, after an
 * optional refresh from the server. getAppModuleList runs on its own thread. When asked and
 * online, it calls downloadAppModules, then reads both lists back from Realm and posts them to the
 * caller's Handler. downloadAppModules replaces the edition's stored rows inside one transaction.
 * Both lists are copied out of Realm before they are sent, so the receiving thread can use them.
 */
package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.utils.ServiceValidationUtil
import com.google.gson.reflect.TypeToken

/**
 * The menu modules of an app edition and its extra links.
 */
class MenuDao(private val dataManager: IDataManager) {

    /**
     * Sends Pair(modules, extra modules) of the app edition in msg.obj with SUCCESS: active
     * modules (status 1) by moduleOrder, extra modules by order, both detached copies. With
     * refresh set and a connection, the lists are first downloaded and replace the stored ones; a
     * failed download keeps the stored lists and only adds MESSAGE. loggedIn does not filter:
     * modules that need a login are shown to guests with a lock. Runs on its own thread.
     */
    fun getAppModuleList(appEditionId: Int, loggedIn: Boolean, refresh: Boolean, handler: Handler) {
        Thread {
            // The Bundle is attached before any step, so the MESSAGE and SUCCESS entries added
            // later land on the message the Handler receives.
            val msg = handler.obtainMessage()
            val data = Bundle()
            msg.data = data
            if (refresh && dataManager.isNetworkConnected) {
                try {
                    // A download error is caught here so the stored lists are still sent; the
                    // receiver tells a failed refresh by the MESSAGE entry being present.
                    downloadAppModules(appEditionId)
                } catch (e: Exception) {
                    data.putString("MESSAGE", e.message)
                }
            }
            val realm = RealmSingleton.getRealm()
            // copyFromRealm returns plain objects that are not tied to this thread's Realm, which
            // is what lets the Handler's thread read them.
            val modules = realm.copyFromRealm(realm.where(RMAppModule::class.java)
                    .equalTo("editionId", appEditionId)
                    .equalTo("status", 1)
                    .sort("moduleOrder")
                    .findAll())
            val extraModules = realm.copyFromRealm(realm.where(RMAppExtraModule::class.java)
                    .equalTo("editionId", appEditionId)
                    .sort("order")
                    .findAll())
            // The receiver casts msg.obj back to a Pair of the two lists; an edition with no
            // stored rows gives two empty lists, not nulls.
            msg.obj = Pair(modules, extraModules)
            data.putBoolean("SUCCESS", true)
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * The answer's data holds "modules" and "extra_modules"; each row is stamped with the app
     * edition before the edition's stored rows are replaced.
     */
    private fun downloadAppModules(appEditionId: Int) {
        // The same text is used for a rejected response and for a body without data, so the user
        // sees one message for either case.
        val failed = dataManager.getStringRes(R.string.failed_to_download)
        val response = NetworkController.getInstance().apiMethods
                .getAppModules(dataManager.editionPreferences.token, appEditionId).execute()
        // Any exception thrown here or below ends the download and reaches the catch in
        // getAppModuleList.
        ServiceValidationUtil.validateDownloadResponse(response, failed)
        // A missing body or a missing data field counts as a failure.
        val body = response.body()?.data ?: throw Exception(failed)
        val gson = NetworkController.getInstance().gson
        // fromJson gives null when the "modules" entry is absent, and that becomes an empty list,
        // so the edition's stored modules are then cleared.
        val modules: List<RMAppModule> = gson.fromJson(body.get("modules"),
                object : TypeToken<List<RMAppModule>>() {}.type) ?: emptyList()
        val extraModules: List<RMAppExtraModule> = gson.fromJson(body.get("extra_modules"),
                object : TypeToken<List<RMAppExtraModule>>() {}.type) ?: emptyList()
        // The rows in the answer carry no edition, but the delete below and the reads in
        // getAppModuleList both filter on editionId, so the stamp must come before the insert.
        modules.forEach { it.editionId = appEditionId }
        extraModules.forEach { it.editionId = appEditionId }
        // Deleting first drops rows that the server no longer lists; insertOrUpdate alone would
        // keep them.
        RealmSingleton.getRealm().executeTransaction { realm ->
            realm.where(RMAppModule::class.java).equalTo("editionId", appEditionId).findAll().deleteAllFromRealm()
            realm.where(RMAppExtraModule::class.java).equalTo("editionId", appEditionId).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(modules)
            realm.insertOrUpdate(extraModules)
        }
    }
}
