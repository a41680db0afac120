package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmAny
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

object RealmSingleton {

    /**
     * Opened once when the object is first used. Realm instances are confined to the thread that
     * opened them, so every member here must be called from that thread.
     */
    private var realm: Realm = RealmSingletonManager.getInstance().openLocalInstance()

    fun getRealmPath(): String {
        return realm.configuration.path
    }
 
    fun getRealm(): Realm = realm
 
    fun deleteFromRealm(classArrayList: ArrayList<Class<out RealmModel>>) {

        // All the classes are cleared in one transaction, so if one delete fails, none of them
        // take effect.
        realm.executeTransaction { realm1 ->
            classArrayList.forEach { model ->
                realm1.delete(model)
            }
        }
    }

    fun closeRealm() {
        // Listeners are removed before closing, so none are left attached to a closed instance.
        realm.removeAllChangeListeners()
        realm.close()
    }

    fun refreshRealm() {
        // Moves this instance to the newest committed version, which is needed on threads without
        // a looper.
        realm.refresh()
    }

    fun <T : RealmModel> executeTransactionAsync(
        response: T, realmCallBack: RealmCallBack
    ) {

        // The write runs on a background thread, and the callbacks run back on the calling thread.
        // copyToRealmOrUpdate needs a class with a primary key.
        realm.executeTransactionAsync(Realm.Transaction {
            it.copyToRealmOrUpdate(response)
        }, Realm.Transaction.OnSuccess {
            realmCallBack.onSuccess()

        }) { error ->
            realmCallBack.onFailed(error)

        }
    }

    /**
     * Returns the column's maximum plus one, or 1 when the table is empty: with ids 3, 7 and 41
     * stored this returns 42. Decimal maxima are truncated by toInt.
     */
    fun getAutoIncrementId(aClass: Class<out RealmModel>): Int {


        val id = realm
            .where(aClass)
            .max("id")
        Log.d("AllPeopleTEst", "getAutoIncrementId: ${(id?.toInt() ?: 0) + 1}")

        return (id?.toInt() ?: 0) + 1
    }

    fun getAutoIncrementId(aClass: Class<out RealmModel>, columnName: String): Int {
        return (realm.where(aClass).max(columnName)?.toInt() ?: 0) + 1
    }

    fun getRealmInstanceCount() {
        Log.d("RealmInstanceCount", "MainThread" + "${Realm.getGlobalInstanceCount(realm.configuration)}")
    }

    fun checkEmpty(): Boolean {
        return realm.isEmpty
    }

    fun compactRealm() {
        // Compaction only works when no instance of this configuration is open. The result of the
        // call is ignored here.
        Realm.compactRealm(realm.configuration)
    }

    fun <T : RealmModel> selectRecordAsJavaModelForThree(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int>
    ): T? {
        // columnNames and columnValues need at least three entries each.
        val equalToValue: RealmQuery<T> =
            realm.where(clazz).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])

        // Rows whose status is 3 are always left out here, whatever the class.
        equalToValue.notEqualTo("status", 3)
        return equalToValue.findFirst()

    }

    fun <T : RealmModel> selectRecordAsCopyJavaModelForThree(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int>
    ): T? {

        val equalToValue: RealmQuery<T> =
            realm.where(clazz).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])

        equalToValue.notEqualTo("status", 3)
        return realm.copyFromRealm(equalToValue.findFirst())

    }

    fun <T : RealmModel> fetchRealmModelDynamic(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>
    ): T? {

        val realmQuery = realm.where(clazz)

        // columnValues must have at least as many entries as columnNames. A null value matches
        // only rows where that field is null.
        columnNames.forEachIndexed { index, colName ->
            realmQuery.equalTo(colName, columnValues[index])
        }

        realmQuery.notEqualTo("status", 3)

        return realmQuery.findFirst()
    }

    fun <T : RealmModel> fetchRealmResultsDynamic(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int?>,
        sortColumn: String
    ): RealmResults<T> {

        val realmQuery = realm.where(clazz)

        columnNames.forEachIndexed { index, colName ->
            realmQuery.equalTo(colName, columnValues[index])
        }
        // The status 3 filter applies only to classes that implement SyncRequired.
        if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            realmQuery.notEqualTo("status", 3)
        }
        realmQuery.sort(sortColumn, Sort.ASCENDING)
        // The results start empty and fill in later on this thread, so callers must wait for them
        // to load or attach a listener before reading.
        return realmQuery.findAllAsync()
    }

    fun <T : RealmModel> fetchRealmModelDynamicSync(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>, sortColumn: String? = null
    ): T? {

        val realmQuery = realm.where(clazz)

        columnNames.forEachIndexed { index, colName ->
            realmQuery.equalTo(colName, columnValues[index])
        }

        if(SyncRequired::class.java.isAssignableFrom(clazz)){
            realmQuery.notEqualTo("status" , 3)
        }

        if (sortColumn != null)
            realmQuery.sort(sortColumn, Sort.ASCENDING)

        return realmQuery.findFirst()
    }

    fun <T : RealmModel> fetchRealmResultsDynamicUsingMap(
        clazz: Class<T>, map: HashMap<String, Any>, sortColumn: String
    ): RealmResults<T> {

        val realmQuery = realm.where(clazz)

        // Each entry adds an equality condition, and the conditions must all match. A value of a
        // type not listed adds no condition at all.
        map.forEach {
            when (it.value) {

                is Short -> {
                    realmQuery.equalTo(it.key, it.value as Short)
                }

                is Float -> {
                    realmQuery.equalTo(it.key, it.value as Float)
                }

                is Long -> {

                    realmQuery.equalTo(it.key, it.value as Long)
                }

                is Date -> {

                    realmQuery.equalTo(it.key, it.value as Date)
                }

                is Boolean -> {

                    realmQuery.equalTo(it.key, it.value as Boolean)
                }

                is Double -> {

                    realmQuery.equalTo(it.key, it.value as Double)
                }

                is String -> {

                    realmQuery.equalTo(it.key, it.value as String)
                }

                is Int -> {

                    realmQuery.equalTo(it.key, it.value as Int)
                }

                is Byte -> {

                    realmQuery.equalTo(it.key, it.value as Byte)
                }

                is ByteArray -> {

                    realmQuery.equalTo(it.key, it.value as ByteArray)
                }
            }
        }

        if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            realmQuery.notEqualTo("status", 3)
        }
        realmQuery.sort(sortColumn, Sort.ASCENDING)
        return realmQuery.findAllAsync()
    }

    fun <T : RealmModel> fetchRealmModelDynamicUsingMapSync(
        clazz: Class<T>, map: HashMap<String, Any>, sortColumn: String?
    ): T? {

        val realmQuery = realm.where(clazz)

        map.forEach {
            when (it.value) {

                is Short -> {
                    realmQuery.equalTo(it.key, it.value as Short)
                }

                is Float -> {
                    realmQuery.equalTo(it.key, it.value as Float)
                }

                is Long -> {

                    realmQuery.equalTo(it.key, it.value as Long)
                }

                is Date -> {

                    realmQuery.equalTo(it.key, it.value as Date)
                }

                is Boolean -> {

                    realmQuery.equalTo(it.key, it.value as Boolean)
                }

                is Double -> {

                    realmQuery.equalTo(it.key, it.value as Double)
                }

                is String -> {

                    realmQuery.equalTo(it.key, it.value as String)
                }

                is Int -> {

                    realmQuery.equalTo(it.key, it.value as Int)
                }

                is Byte -> {

                    realmQuery.equalTo(it.key, it.value as Byte)
                }

                is ByteArray -> {

                    realmQuery.equalTo(it.key, it.value as ByteArray)
                }
            }
        }

        if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            realmQuery.notEqualTo("status", 3)
        }

        if (sortColumn != null)
            realmQuery.sort(sortColumn, Sort.ASCENDING)

        return realmQuery.findFirst()
    }

    fun <T : RealmModel> convertToMutableList(realmList: RealmList<T>): List<T> {

        // The returned list holds detached copies that do not follow later changes to the Realm
        // list.
        return getRealm().copyFromRealm(realmList)
    }

    fun <T : RealmModel> fetchRealmResultWithOutStatusAndSort(
        aClass: Class<T>,
        defaultSort: String? = null,
        containColumn: String = "firstName",
        containColumn2: String = "middleName",
        containColumn3: String = "lastName",
        searchValue: String? = null,
        limit: Long = 0L,
        fieldNames: Array<String>?,
        fieldSorts: Array<Sort>?
    ): RealmResults<T> {

        val realmQuery = realm.where(aClass)

        // A limit of 0 means no limit.
        if (limit != 0L) {
            realmQuery.limit(limit)
        }

        if (searchValue != null) {
            val theScale: Array<String> =
                searchValue.trim().toString().replace("\\s+", " ").split(" ").toTypedArray()
            // Each search word adds a case-insensitive contains test on the three name columns.
            theScale.forEach { query ->
                realmQuery.contains(containColumn, query, Case.INSENSITIVE).or()
                    .contains(containColumn2, query, Case.INSENSITIVE).or()
                    .contains(containColumn3, query, Case.INSENSITIVE)
            }
        }

        // Sorting happens only when both arrays are given. They must have the same length, pairing
        // each field with its direction.
        if (fieldNames != null && fieldSorts != null) {

            realmQuery.sort(fieldNames, fieldSorts)
        }
        return realmQuery.findAllAsync()
    }


    fun <T : RealmModel> fetchRealmModelDynamicUsingMapCopy(
        clazz: Class<T>, map: HashMap<String, Any>, sortColumn: String?
    ): T? {

        val realmQuery = realm.where(clazz)

        map.forEach {
            when (it.value) {

                is Short -> {
                    realmQuery.equalTo(it.key, it.value as Short)
                }

                is Float -> {
                    realmQuery.equalTo(it.key, it.value as Float)
                }

                is Long -> {

                    realmQuery.equalTo(it.key, it.value as Long)
                }

                is Date -> {

                    realmQuery.equalTo(it.key, it.value as Date)
                }

                is Boolean -> {

                    realmQuery.equalTo(it.key, it.value as Boolean)
                }

                is Double -> {

                    realmQuery.equalTo(it.key, it.value as Double)
                }

                is String -> {

                    realmQuery.equalTo(it.key, it.value as String)
                }

                is Int -> {

                    realmQuery.equalTo(it.key, it.value as Int)
                }

                is Byte -> {

                    realmQuery.equalTo(it.key, it.value as Byte)
                }

                is ByteArray -> {

                    realmQuery.equalTo(it.key, it.value as ByteArray)
                }
            }
        }

        if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            realmQuery.notEqualTo("status", 3)
        }

        if (sortColumn != null) {
            realmQuery.sort(sortColumn, Sort.ASCENDING)
        }

        // The copy is detached, so it stays readable after this instance closes and never sees
        // later writes.
        if (realmQuery.findFirst() == null) return null

        return realm.copyFromRealm(realmQuery.findFirst() !!)
    }

    interface RealmCallBack {

        fun onSuccess()

        fun onFailed(error: Throwable)
    }

    interface RealmChangeCallBack<T> {
        fun onChange(t: T)
    }

    interface RealmChangeCallBackMultiType<T, R> {
        fun onChange(t: T): R
    }

    interface CallBackWithChangeListener<T> {
        fun onChange(t: T?, changeListener: RealmChangeListener<T>)
    }

    /**
     * @return detached copy of the matching results
     */
    fun <T : RealmModel> fetchDetachedCopy(aClass: Class<T>,
                                           equalTo: HashMap<String, RealmAny>? = null,
                                           sort: HashMap<String, Sort>? = null,
                                           greaterThan: HashMap<String, RealmAny>? = null): MutableList<T> {
        val realmResults = realm.where(aClass).let {
            // Keys and values both come from the same map, so they stay paired.
            equalTo?.forEach { entry ->
                it.equalTo(entry.key, entry.value)
            }
            // This bound is inclusive: an entry of 5 keeps rows whose field is 5 or more.
            greaterThan?.forEach { entry ->
                it.greaterThanOrEqualTo(entry.key, entry.value)
            }
            // When there are several keys, the sort priority follows the HashMap's iteration
            // order.
            sort?.let { sortMap ->
                it.sort(sortMap.keys.toTypedArray(), sortMap.values.toTypedArray())
            }
            it.findAll()
        }
        // Every match is copied out of Realm, so memory use grows with the size of the result.
        return realm.copyFromRealm(realmResults)
    }

    fun <T : RealmModel> fetchRealmResultsUsingRawPredicate(aClass: Class<T>,
                                           equalTo: HashMap<String, RealmAny>? = null,
                                           sort: HashMap<String, Sort>? = null,
                                           greaterThan: HashMap<String, RealmAny>? = null,
                                           rawPredicate: String? = null): RealmResults<T> {
        return realm.where(aClass).let {
            equalTo?.forEach { entry ->
                it.equalTo(entry.key, entry.value)
            }
            greaterThan?.forEach { entry ->
                it.greaterThanOrEqualTo(entry.key, entry.value)
            }
            sort?.let { sortMap ->
                it.sort(sortMap.keys.toTypedArray(), sortMap.values.toTypedArray())
            }
            // The raw predicate is added after the map conditions and the sort.
            rawPredicate?.let { predicate ->
                it.rawPredicate(predicate)
            }
            it.findAll()
        }
    }
}
