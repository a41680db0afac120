package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort

/**
 * Query helpers that check, fetch and observe Realm results for the given classes,
 * with optional sorting and sync filtering.
 */
class RealmSingleton {

    companion object {
        /**
         * Opened once when the class loads and shared by every instance and call. A Realm instance
         * is bound to the thread that opened it, so all these helpers must run on that same
         * thread.
         */
        private val realm = RealmSingletonManager.getInstance().openLocalInstance()
    }

    /**
     * Receives the result of a one-shot observation from the methods below.
     */
    interface RealmChangeCallBack<T> {
        fun onChange(t: T)
    }

    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnValue: Int
    ): RealmResults<T> {
        val results: RealmResults<T>
        // Classes implementing SyncRequired also drop rows whose status is 3. Other classes get no
        // status filter.
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3)
                .and()
                .equalTo("editionId", columnValue)
                .findAll()
        } else {
            // In Realm, and() adds no condition, so this matches on editionId alone.
            results = realm.where(aClass)
                .and()
                .equalTo("editionId", columnValue)
                .findAll()
        }
        return results
    }

    fun <T : RealmModel> checkContains(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int, containColumn: String, containValue: String
    ): Int {
        // Returns a count, not a flag: rows matching columnValue whose containColumn holds
        // containValue anywhere, ignoring case. Zero means none.
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .contains(containColumn, containValue, Case.INSENSITIVE)
            .findAll().size
    }

    fun <T : RealmModel> checkValueExist(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        containColumn: String,
        containValue: Int
    ): Int {
        // The status filter applies to every class here, so aClass must have a status field.
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .equalTo(containColumn, containValue)
            .notEqualTo("status", 3)
            .findAll().size
    }


    // MARK - Fetch RealmResults Methods

    fun <T : RealmModel> fetchRealmResultsAsyncThree(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        limit: Long
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // Both arrays need at least three entries here. The non-sync branch reads only the
            // first two pairs, applies no limit, and queries asynchronously.
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .equalTo(columnNames[2], columnValues[2])
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .limit(limit)
                .findAllAsync()
        } else {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn).findAllAsync()
        }
        return results
    }

    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        notEmptyColumn: String
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // Index 0 is matched with equality and index 1 with inequality. Both arrays need at
            // least two entries.
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .notEqualTo(columnNames[1], columnValues[1])
                .isNotEmpty(notEmptyColumn)
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .findAllAsync()
        } else {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .notEqualTo(columnNames[1], columnValues[1])
                .isNotEmpty(notEmptyColumn)
                .sort(sortColumn)
                .findAllAsync()
        }
        return results
    }

    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // Only the first name and value pair is used. Extra entries are ignored.
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .findAllAsync()
        } else {
            results = realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .sort(sortColumn).findAllAsync()
        }
        return results
    }

    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .findAllAsync()
        } else {
            results = realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn).findAllAsync()
        }
        return results
    }

    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        fieldName: Array<String>,
        fieldSort: Array<Sort>
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // fieldName and fieldSort pair up one to one, so their lengths must match.
            results = realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(fieldName, fieldSort)
                .notEqualTo("status", 3)
                .findAllAsync()
        } else {
            results = realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(fieldName, fieldSort).findAllAsync()
        }
        return results
    }

    // MARK - Fetch as Mutable List Methods
    fun <T : RealmModel> fetchAsMutableList(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): MutableList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .and().equalTo(columnNames[1], columnValues[1])
                .and().notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                .and().equalTo(columnNames[1], columnValues[1]).and().findAll()
        }
        var list: MutableList<T> = mutableListOf()
        if (results != null) {
            // copyFromRealm returns detached objects. Edits to them are not saved, and they stay
            // readable after the realm changes.
            list = realm.copyFromRealm(results)
        }
        return list
    }

    fun <T : RealmModel> getMutableList(results: RealmList<T>): List<T> {
        var finalList: List<T> = arrayListOf()
        // This uses the default instance, not the shared one, and use closes it afterwards. The
        // copy is made first so the returned list survives the close.
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                val list: List<T> = it.copyFromRealm(results)
                finalList = list
            }
        }
        return finalList
    }

    // MARK - Fetch Detached List Methods

    fun <T : RealmModel> fetchDetachedRealmList(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): RealmList<T> {
        // No status filter is applied here, even for SyncRequired classes.
        val results: RealmResults<T> =
            realm.where(aClass).equalTo(columnName, columnValue).findAll()
        val list = RealmList<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }


    fun <T : RealmModel> fetchDetachedRealmList(
        aClass: Class<T>
    ): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass)
                .findAll()
        }
        val list = RealmList<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }

    fun <T : RealmModel> fetchDetachedRealmList(
        aClass: Class<T>, columnValue: Int
    ): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3).and()
                .equalTo("editionId", columnValue).findAll()
        } else {
            results = realm.where(aClass)
                .equalTo("editionId", columnValue).findAll()
        }
        val list = RealmList<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }

    fun <T : RealmModel> fetchAsMutableList(
        aClass: Class<T>, columnValue: Int
    ): MutableList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3).and()
                .equalTo("editionId", columnValue).findAll()
        } else {
            results = realm.where(aClass)
                .equalTo("editionId", columnValue).findAll()
        }
        // A detached RealmList is returned as a MutableList, so callers may add to or remove from
        // it without touching the database.
        val list = RealmList<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }

    // MARK - Observe Changes Methods

    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnValue: Int, sortColumnName: String, sort: Sort = Sort.ASCENDING,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>
    ) {
        var listener: RealmChangeListener<RealmResults<T>>? = null
        Log.d("ChangeCalled", "123")
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3)
                .and().sort(sortColumnName, sort)
                .equalTo("editionId", columnValue).findAllAsync()
        } else {
            results = realm.where(aClass)
                .equalTo("editionId", columnValue)
                .sort(sortColumnName, sort).findAllAsync()
        }

        // One-shot listener: detaches itself on the first change before notifying
        listener = RealmChangeListener<RealmResults<T>> {
            // The listener has to be a nullable var so the lambda can refer to itself. Without
            // this removal, every later change to the table would call dataUpdated again.
            listener?.let {
                results.removeChangeListener(it)
            }
            dataUpdated.onChange(it)
        }
        // The async query result is only delivered through this listener, so the first call
        // usually carries the finished load rather than an edit.
        results.addChangeListener(listener)
    }

    fun <T : RealmModel> fetchRealmResultsWithNoZero(
        aClass: Class<T>,
        columnValue: Int, sortColumnName: String, columnName: String, notEqualToValue: Int,
        sort: Sort = Sort.ASCENDING, dataUpdated: RealmChangeCallBack<RealmResults<T>>
    ) {
        var listener: RealmChangeListener<RealmResults<T>>? = null
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo(columnName, notEqualToValue)
                .and().notEqualTo("status", 3)
                .sort(sortColumnName, sort)
                .equalTo("editionId", columnValue).findAllAsync()
        } else {
            results = realm.where(aClass)
                .notEqualTo(columnName, notEqualToValue)
                .equalTo("editionId", columnValue)
                .sort(sortColumnName, sort).findAllAsync()
        }

        // Same one-shot pattern as fetchRealmResults: the listener detaches itself before
        // notifying, so dataUpdated runs at most once.
        listener = RealmChangeListener<RealmResults<T>> {
            listener?.let {
                results.removeChangeListener(it)
            }
            dataUpdated.onChange(it)
        }
        results.addChangeListener(listener)
    }


    fun <T : RealmModel> fetchRealmListWithoutNull(
        aClass: Class<T>,
        columnName: String
    ): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // Only the sync path applies AppConstants.editionId and the non-null check on
            // columnName. The other path returns every row of the class.
            results = realm.where(aClass)
                .equalTo("editionId", AppConstants.editionId)
                .notEqualTo("status", 3)
                .isNotNull(columnName).findAll()
        } else {
            results = realm.where(aClass).findAll()
        }
        val list = RealmList<T>()
        // subList keeps the managed objects, not copies. Unlike the detached helpers, their fields
        // read live from the shared realm and are only valid on its thread.
        list.addAll(results.subList(0, results.size))
        return list
    }

    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>, columnValue: Int
    ): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3).and()
                .equalTo("editionId", columnValue).findAll()
        } else {
            results = realm.where(aClass).and()
                .equalTo("editionId", columnValue).findAll()
        }
        val list = RealmList<T>()
        // Managed objects are kept here, not copies, so links and fields stay live against the
        // shared realm.
        list.addAll(results.subList(0, results.size))
        return list
    }

    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>, columnValue: Int, sortColumn: String
    ): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3)
                .equalTo("editionId", columnValue)
                .sort(sortColumn, Sort.DESCENDING).findAll()
        } else {
            results = realm.where(aClass).and()
                .equalTo("editionId", columnValue)
                .sort(sortColumn, Sort.DESCENDING).findAll()
        }
        val list = RealmList<T>()
        list.addAll(results.subList(0, results.size))
        return list
    }

}
