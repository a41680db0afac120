/*
 * Turns one table's sync JSON into model objects with Gson, and works on any model class through
 * the SyncRequired and SaveEditionId checks. The edition comes from state shared by the whole
 * object, so setEditionId must run before the parse calls for that edition.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import io.realm.RealmList

/**
 * Reads the rows of one sync table as its model. The JSON carries neither the row's status nor
 * its edition, so each row gets the status of the list it came in (1 create, 2 update, 3 delete),
 * the given synced flag and the edition set here.
 */
object ParseSyncResponse {
    /**
     * Starts at 0 and applies to every parse call until it is set again.
     */
    private var editionId: Int = 0
    private var userRegistrationId: Int = 0

    fun setEditionId(editionId: Int) {
        this.editionId = editionId
    }

    fun setUserRegistrationId(registrationId: Int) {
        this.userRegistrationId = registrationId
    }

    fun <T> responseAsMutableList(item: SyncInnerObject, aClass: Class<T>, isSynced: Boolean): MutableList<T> {
        val list = ArrayList<T>()
        val value = item.value ?: return list
        val gson = NetworkController.getInstance().gson
        // For example, {create:[a], delete:[b]} gives [a with status 1, b with status 3]. Savers
        // write in list order by primary key, so a row listed under both update and delete ends up
        // stored with status 3.
        listOf("create" to 1, "update" to 2, "delete" to 3).forEach { (key, status) ->
            val rows = value.get(key)
            // A missing key, or a value that is not an array, adds nothing.
            if (rows != null && rows.isJsonArray) {
                for (row in rows.asJsonArray) {
                    val model = gson.fromJson(row, aClass)
                    if (model is SyncRequired) {
                        model.status = status
                        model.isSynced = isSynced
                    }
                    if (model is SaveEditionId) model.editionId = editionId
                    list.add(model)
                }
            }
        }
        return list
    }

    fun <T> responseAsRealmList(item: SyncInnerObject, aClass: Class<T>, isSynced: Boolean): RealmList<T> {
        val list = RealmList<T>()
        // An unmanaged RealmList holding the same objects, for savers that take a RealmList.
        list.addAll(responseAsMutableList(item, aClass, isSynced))
        return list
    }
}
