package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.authapp.RMApp
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort
import java.util.ArrayList
import java.util.Date

// Query helpers that fetch, filter, sort and copy Realm results for a model class.
// Models implementing SyncRequired skip records whose status is 3.
object RealmSingleton {

    /**
     * One Realm instance is opened on first access to this object and reused by every helper
     * below. Realm instances are confined to the thread that opened them, so all results, copies
     * and listeners here must be used on that same thread.
     */
    private val realm: Realm = RealmSingletonManager.getInstance().openLocalInstance()

    interface RealmChangeCallBack<T> {
        fun onChange(t: T)
    }

    /**
     * Matches on exactly two column/value pairs, so both arrays need at least two entries. A null
     * value matches records whose column is null. The returned results are live and follow later
     * writes.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): RealmResults<T> {
        val results: RealmResults<T>
        // Classes implementing SyncRequired are expected to have a "status" field, and records
        // with status 3 are left out. Other classes are queried without that field, so the status
        // filter must stay inside this branch.
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findAll()
        }

        return results
    }

    fun <T : RealmModel> fetchRealmResultsInQuery(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, inColumName: String, inColumValues: Array<Int?>): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).`in`(inColumName, inColumValues).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1])
                .`in`(inColumName, inColumValues)
                .findAll()
        }

        return results
    }

    /**
     * copyFromRealm returns unmanaged objects. They can be edited without a transaction and passed
     * off the Realm thread, but they no longer reflect later writes.
     */
    fun <T : RealmModel> fetchDetachedCopy(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): List<T> {
        var results: RealmResults<T>? = null
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findAll()
        }

        return realm.copyFromRealm(results!!)
    }

    /**
     * findAllAsync returns at once with empty results that fill in later. Callers must check
     * isLoaded or add a change listener before reading them.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])
                .notEqualTo("status", 3).findAllAsync()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findAllAsync()
        }

        return results
    }
    /**
     * The query runs synchronously despite the name. The callback fires only on later changes to
     * these results, not with the current contents. Adding a listener needs a thread with a
     * Looper.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, dataUpdated: RealmChangeCallBack<RealmResults<T>>) {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findAll()
        }
        val realmList = RealmList<T>()
        results.load()
        results.addChangeListener {results ->
            dataUpdated.onChange(results)
        }
    }
    fun <T : RealmModel> fetchRealmListWithBackLinksAsyncExample(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findAll()
        }
        val realmList = RealmList<T>()
        results.load()
        results.addChangeListener {results ->
            realmList.addAll(results.subList(0, results.size))
        }
        realmList.addAll(results.subList(0, results.size ))
        return realmList
    }

    /**
     * The RealmList is unmanaged, so its membership is a snapshot taken now. Its elements are
     * still managed objects tied to the shared Realm.
     */
    fun <T : RealmModel> fetchRealmListWithBackLink(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).and().notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).and().findAll()
        }
        val realmList = RealmList<T>()
        realmList.addAll(results.subList(0, results.size))
        return realmList
    }

    /**
     * Needs three column/value pairs. fieldName and fieldSort must have the same length, one sort
     * direction per field.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkWithSort(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, fieldName: Array<String>, fieldSort: Array<Sort>): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).sort(fieldName, fieldSort).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).sort(fieldName, fieldSort).findAll()
        }
        val realmList = RealmList<T>()
        realmList.addAll(results.subList(0, results.size))
        return realmList
    }

    /**
     * Needs four column/value pairs. fieldNames and fieldSorts pair up by index.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkQuery(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, fieldNames: Array<String>, fieldSorts: Array<Sort>): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).equalTo(columnNames[3], columnValues[3]).and().notEqualTo("status", 3).sort(fieldNames, fieldSorts).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).equalTo(columnNames[3], columnValues[3]).sort(fieldNames, fieldSorts).findAll()
        }
        val realmList = RealmList<T>()
        realmList.addAll(results.subList(0, results.size))
        return realmList
    }

    /**
     * Keeps records whose containColumn is at or after containValue. The results are sorted
     * ascending by sortColumn, and at most limit records are kept. They are loaded asynchronously,
     * so they start out empty.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinkMultiple(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, containColumn: String, containValue: Date, sortColumn: String, limit: Long): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).equalTo(columnNames[3], columnValues[3]).greaterThanOrEqualTo(containColumn, containValue).notEqualTo("status", 3).sort(sortColumn).limit(limit).findAllAsync()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2]).equalTo(columnNames[3], columnValues[3]).greaterThanOrEqualTo(containColumn, containValue).sort(sortColumn).limit(limit).and().findAllAsync()
        }

        return results
    }

    fun <T : RealmModel> fetchRealmListWithBackLinks(aClass: Class<T>): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).findAll()
        }
        val realmList = RealmList<T>()
        realmList.addAll(results.subList(0, results.size))
        return realmList
    }

    fun <T : RealmModel> getRealmResults(aClass: Class<T>): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).findAll()
        }
        return results
    }

    /**
     * In the SyncRequired branch, records are filtered by andColumn = andValue, made distinct on
     * columnName and sorted by it. In the other branch only the distinct step applies.
     */
    fun <T : RealmModel> fetchUnique(aClass: Class<T>, columnName: String, andColumn: String, andValue: Int): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(andColumn, andValue).notEqualTo("status", 3).distinct(columnName).sort(columnName).findAll()
        } else {
            results = realm.where(aClass).distinct(columnName).findAll()
        }
        val realmList = RealmList<T>()
        realmList.addAll(results.subList(0, results.size))
        return realmList
    }

    /**
     * The second pair is an exclusion: records whose columnNames[1] equals columnValues[1] are
     * dropped, unlike the other helpers, which match both pairs.
     */
    fun <T : RealmModel> fetchUnique(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, distinctColumnName: String, sortColumnName: String): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).distinct(distinctColumnName).sort(sortColumnName).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).notEqualTo(columnNames[1], columnValues[1]).distinct(distinctColumnName).sort(sortColumnName).findAll()
        }

        val realmList = RealmList<T>()
        realmList.addAll(results.subList(0, results.size))
        return realmList

    }

    /**
     * The returned list holds detached copies. The managed items gathered first serve only the log
     * lines, which write every matched record to the log as JSON.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, status: Int, editionId: Int): List<T> {
        val results = realm.where(aClass).equalTo("status", status).equalTo("isSynced", false).equalTo("editionId", editionId).findAll()
        var items: MutableList<T> = ArrayList()
        items.addAll(results.subList(0, results.size))
        Log.d("SingleTon", "fetchModifiedRecords: " + items.toString())
        Log.d("SingleTon", "fetchModifiedRecords: " + results.asJSON())

        items = realm.copyFromRealm(results)
        return items
    }
    fun <T : RealmModel> getModuleIdentifier(aClass: Class<T>, name: String, editionId: Int): T? {
        return realm.where(aClass).equalTo("name", name).equalTo("editionId", editionId).findFirst()
    }

    /**
     * Same as the overload above, with isSynced given by the caller instead of fixed to false, and
     * without logging.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, status: Int, isSynced: Boolean, editionId: Int): List<T> {
        val results = realm.where(aClass).equalTo("status", status).equalTo("isSynced", isSynced).equalTo("editionId", editionId).findAll()

        val items: List<T> = realm.copyFromRealm(results)
        return items
    }

    /**
     * status must hold at least three values, or indexing throws. Only the first three are used.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, vararg status: Int): RealmResults<T> {
        val results = realm.where(aClass).equalTo("status", status[0]).or().equalTo("status", status[1]).or().equalTo("status", status[2]).and().equalTo("isSynced", true).findAll()
        return results
    }

    fun <T : RealmModel> copFromRealm(aClass: Class<T>, status: Int): List<T> {
        val results = realm.where(aClass).equalTo("status", status).and().equalTo("isSynced", false).findAllAsync()
        val items: List<T> = realm.copyFromRealm(results)
        return items
    }

    /**
     * Detaches every object in the given results. The parameter is a result set, not a class.
     */
    fun <T : RealmModel> copFromRealm(aClass: RealmResults<T>): List<T> {
        val items: List<T> = realm.copyFromRealm(aClass)
        return items
    }

    /**
     * Null in gives null out. Otherwise the managed object is copied into an unmanaged one.
     */
    fun <T : RealmModel> copFromRealm(aClass: T?): T? {
        return if (aClass == null) null else realm.copyFromRealm(aClass)
    }

    /**
     * Queries through the link field appRealmResults, matching editions that link to an app with
     * id 1, and logs only the count.
     */
    fun testLinkQuery1() {
        val editionsList = realm.where(RMAppEdition::class.java)
            .equalTo("appRealmResults.id", 1)
            .findAll()
        Log.d("testLinkQuery", editionsList.size.toString() + "")
    }

    /**
     * Queries through the link list editionRealmList, matching apps that hold an edition with id
     * 3, and logs only the count.
     */
    fun testLinkQuery2() {
        val appList = realm.where(RMApp::class.java).equalTo("editionRealmList.id", 3)
            .findAll()
        Log.d("testLinkQuery", appList.size.toString() + "")
    }


}
