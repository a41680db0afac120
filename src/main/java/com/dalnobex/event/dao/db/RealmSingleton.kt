package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Holds one Realm opened in init by whichever thread first touches this object; Realm instances
 * are confined to the thread that opened them, so every call here must come from that thread.
 */
object RealmSingleton {
    private var realm: Realm

    init {
        realm = RealmSingletonManager.getInstance().openLocalInstance()
        println("RealmSingleton class invoked." + realm)
    }

    /**
     * Gives the fallback "0000-00-00 00:00:00" both when the table has no rows (maximumDate gives
     * null) and when the query throws, for example on a non-date column.
     */
    fun getTimeStamp(aClass: Class<out RealmModel>, columnName : String): String {
        return try {
            val longTime = realm.where(aClass).maximumDate(columnName)
            longTime?.let { DateTimeUtil.getFormattedString(it) }
            longTime?.let { DateTimeUtil.getFormattedString(it) } ?: "0000-00-00 00:00:00"
        } catch (e: Exception) {
            "0000-00-00 00:00:00"
        }
    }

    /**
     * Only rows of this edition that are marked synced count toward the maximum updatedAt.
     */
    fun getUpdatedAt(aClass: Class<out RealmModel>, edition: Int): String{
        return try{
            val longTime = realm.where(aClass)
                .equalTo("editionId", edition)
                .equalTo("isSynced", true)
                .maximumDate("updatedAt")

            longTime?.let { DateTimeUtil.getFormattedString(it) }
            longTime?.let { DateTimeUtil.getFormattedString(it) } ?: "0000-00-00 00:00:00"
        }catch (e: Exception){
            "0000-00-00 00:00:00"
        }
    }

    /**
     * Filters on approved instead of isSynced, with the same fallback.
     */
    fun getUpdatedAt(aClass: Class<out RealmModel>, edition: Int, approved: Int): String{
        return try{
            val longTime = realm.where(aClass)
                .equalTo("editionId", edition)
                .equalTo("approved", approved)
                .maximumDate("updatedAt")
            longTime?.let { DateTimeUtil.getFormattedString(it) }
            longTime?.let { DateTimeUtil.getFormattedString(it) } ?: "0000-00-00 00:00:00"
        }catch (e: Exception){
            "0000-00-00 00:00:00"
        }
    }

    /**
     * The write runs on a background Realm, and the callbacks are delivered back on the calling
     * thread, which needs a Looper for async transactions.
     */
    fun <T : RealmModel> copyObjectAsync(response: T, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync(
            { bgRealm ->
                bgRealm.copyToRealmOrUpdate(response)
            },
            {
                realmCallBack.onSuccess()
            },
            { error ->
                realmCallBack.onFailed(error)
            })

    }

    fun <T : RealmModel> insertObjectAsync(response: T, realmCallBack: RealmCallBack){
        realm.executeTransactionAsync(
            { bgRealm ->
                bgRealm.insertOrUpdate(response)
            },
            {
                realmCallBack.onSuccess()
            },
            { error ->
                realmCallBack.onFailed(error)
            })

    }


    /**
     * No transaction is opened here, so the caller must already be inside a write transaction on
     * this Realm, or Realm throws.
     */
    fun <T : RealmModel> copyObject(response: T) {
        realm.copyToRealmOrUpdate(response)
    }

    fun <T : RealmModel> insertObjectSyncT(response: T) {
        realm.executeTransaction { realm: Realm ->
            realm.insertOrUpdate(response)           // Persist it
        }
    }

    fun <T : RealmModel> insertObjectASyncT(response: T, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync({ bgRealm ->
            bgRealm.insertOrUpdate(response)          // Persist it
        }, {
            realmCallBack.onSuccess()
        }, { error ->
            realmCallBack.onFailed(error)
        })
    }

    /**
     * As with copyObject, this needs an open write transaction. insertOrUpdate returns no managed
     * copy.
     */
    fun <T : RealmModel> insertObjectSync(response: T) {
            realm.insertOrUpdate(response)
    }


    fun <T : RealmModel> copyObjectT(response: T) {
        realm.executeTransaction { realm: Realm ->
            realm.copyToRealmOrUpdate(response)           // Persist it

        }
    }

    /**
     * executeTransaction runs synchronously, so managedObject is already set when the cast runs;
     * if the write throws, the exception propagates before the cast.
     */
    fun <T : RealmModel> copyAndReturnManagedObjectT(response: T): T {
        var managedObject: T? = null

        realm.executeTransaction { realm: Realm ->
            managedObject = realm.copyToRealmOrUpdate(response)           // Persist it

        }

        @Suppress("UNCHECKED_CAST")
        return managedObject as T
    }


    /**
     * CHECK_SAME_VALUES_BEFORE_SET skips writing fields whose values are unchanged, so listeners
     * are not notified for them.
     */
    fun <T : RealmModel> copyListAsyncT(response: Iterable<T>, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync(
            { bgRealm ->
                bgRealm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
            },
            {
                realmCallBack.onSuccess()
            },
            { error ->
                realmCallBack.onFailed(error)
            })

    }

    fun <T : RealmModel> insertListAsyncT(response: List<T>, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync({ bgRealm ->
            bgRealm.insertOrUpdate(response)          // Persist it
        }, {
            realmCallBack.onSuccess()
        }, { error ->
            realmCallBack.onFailed(error)
        })

    }

    fun <T : RealmModel> insertListAsyncT(response: List<T>) {
        realm.executeTransactionAsync(
            { realm1: Realm ->
                 realm1.insertOrUpdate(response)
            },
            {
                 Log.d("response", response.size.toString())
            },
            {
                 it.stackTrace
            })
    }

    fun <T : RealmModel> insertListSync(response: List<T>) {
        realm.insertOrUpdate(response)
    }

    fun <T : RealmModel> insertListSyncT(response: List<T>) {
        realm.executeTransaction { realm: Realm ->
            realm.insertOrUpdate(response)
        }
    }

    fun <T : RealmModel> copyListAsyncT(response: Iterable<T>) {
        realm.executeTransactionAsync(
            { realm1: Realm ->
                realm1.copyToRealmOrUpdate(response)
            },
            {
            },
            {
                it.stackTrace
            })
    }

    fun <T : RealmModel> copyListSyncT(response: Iterable<T>) {
        realm.executeTransaction { realm: Realm ->
            realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
        }
    }

    fun <T : RealmModel> copyListSync(response: Iterable<T>) {
        realm.copyToRealmOrUpdate(response)
    }


    fun deleteRowsFromTable(aClass: Class<out RealmModel>, columnName : String, columnValue : Int){
        // The lambda uses the outer realm, which is the same instance that holds the transaction.
        realm.executeTransaction {
            realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
        }
    }

    fun deleteRowsFromTableAsync(aClass: Class<out RealmModel>, columnName : String, columnValue: Int, realmCallBack : RealmCallBack){
        realm.executeTransactionAsync({ realm1 ->
            realm1.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
        }, {
            realmCallBack.onSuccess()
        }, {
            realmCallBack.onFailed(it)
        })
    }

    fun deleteRowsFromTable(aClass: Class<out RealmModel>, columnName : String, columnValue : Boolean){
        realm.executeTransaction {
            realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
        }
    }

    /**
     * This needs an open write transaction on this Realm.
     */
    fun deleteRowsFromTableWT(aClass: Class<out RealmModel>, columnName : String, columnValue : Int){
            realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
    }


    /**
     * Only the first two column names and values are read, so each array needs at least two
     * entries. Only the first matching row is deleted, and no match still reports onSuccess.
     */
    fun <T : RealmObject> deleteRowFromTable(aClass: Class<T>, columnNames : Array<String>, columnValues: Array<out Int?>, realmCallBack : RealmCallBack){
        realm.executeTransactionAsync({ realm1 ->
            realm1.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findFirst()?.deleteFromRealm()
        }, {
            realmCallBack.onSuccess()
        }, {
            realmCallBack.onFailed(it)
        })
    }

    /**
     * Deletes with the same first-two-columns rule as the overload above.
     */
    fun <T : RealmObject> deleteRowFromTable(aClass: Class<T>,id : String, columnName : String, columnNames : Array<String>, columnValues: Array<out Int?>, realmCallBack : RealmCallBack){
        realm.executeTransactionAsync({ realm1 ->
             realm1.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findFirst()?.deleteFromRealm()
        }, {
            realmCallBack.onSuccess()
        }, {
            realmCallBack.onFailed(it)
        })
    }

    interface RealmCallBack {
        fun onSuccess()
        fun onFailed( error: Throwable)
    }

}
