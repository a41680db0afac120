package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Realm
import io.realm.RealmAny
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date
import java.util.HashMap

object RealmSingleton {

    /**
     * Generic this is single entry point for DB opening
     */
    private val realm: Realm = RealmSingletonManager.getInstance().openLocalInstance()

    /**
     * Return a list of object on given table and conditions
     * @param aClass  is DB table object
     * @param columnName  attribute name of object
     * @param columnValue value of attribute
     */


    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): RealmResults<T> {
        // Only model classes that implement SyncRequired get the status filter, which leaves out
        // rows whose status is 3. Other classes are queried without reading a "status" field.
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .notEqualTo("status", 3)
                .sort(sortColumn)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .findAll()
        }
    }

    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>): RealmResults<T> {
        // These are live results for the whole table, and they follow changes to it on this
        // thread.
        return realm.where(aClass)
            .findAll()
    }

    fun getTableCountAsLong(aClass: Class<out RealmModel>): Long {
        return realm.where(aClass).count()
    }

    fun getTableCountAsInt(aClass: Class<out RealmModel>): Int {
        // count() is a Long and toInt() keeps its low 32 bits, so a count of 2,147,483,648 would
        // come back as -2,147,483,648.
        return realm.where(aClass).count().toInt()
    }

    fun getTableCountAsInt(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): Int {
        // Only the first two names and values are read, paired by index. Arrays shorter than two
        // throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
        return realm.where(aClass)
            .equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1])
            .count()
            .toInt()
    }

    fun getActiveCountOnly(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): Int {
        // Counts rows where the first column equals the first value and the second column differs
        // from the second value. Both arrays need at least two entries.
        return realm.where(aClass)
            .equalTo(columnNames[0], columnValues[0])
            .notEqualTo(columnNames[1], columnValues[1])
            .count()
            .toInt()
    }

    /**
     * The status filter here is applied whatever the class is, so aClass must have a "status"
     * field or Realm rejects the query.
     */
    fun getActiveCountOnly(aClass: Class<out RealmModel>, columnName: String, columnValue: Int): Int {
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .notEqualTo("status", 3)
            .count()
            .toInt()
    }

    fun getActiveWithNonEmptyCountOnly(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        nonEmptyColumn: String
    ): Int {
        // isNotEmpty drops rows whose nonEmptyColumn holds an empty string, list or byte array.
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .isNotEmpty(nonEmptyColumn)
            .notEqualTo("status", 3)
            .count()
            .toInt()
    }

    fun getActiveAndUniqueOnly(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        distinct: String
    ): Int {
        // distinct keeps one row for each value of the distinct field.
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .notEqualTo("status", 3)
            .distinct(distinct)
            .count()
            .toInt()
    }

    /**
     * This counts every matching row whatever its status, even for SyncRequired classes.
     */
    fun <T : RealmModel> checkCount(aClass: Class<T>, columnName: String, columnValue: Int): Long {
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .count()
    }

    fun <T : RealmModel> checkCount(
        aClass: Class<T>,
        columnName: Array<String>,
        columnValue: Array<Int>
    ): Long {
        return realm.where(aClass)
            .equalTo(columnName[0], columnValue[0])
            .equalTo(columnName[1], columnValue[1])
            .count()
    }

    fun <T : RealmModel> checkCount(
        aClass: Class<T>,
        equalTo: HashMap<String, RealmAny>? = null
    ): Long {
        // Each map entry adds one equality condition and the conditions are joined with AND, so
        // HashMap iteration order does not change the count. A null or empty map counts every row.
        val realmQuery = realm.where(aClass)
        equalTo?.forEach {
            realmQuery.equalTo(it.key, it.value)
        }
        return realmQuery.count()
    }

    fun <T : RealmModel> checkCount(aClass: Class<T>): Long {
        return realm.where(aClass)
            .count()
    }


    /*---------------------This module handling all copy related methods------------------*/
    /**
     * These return unmanaged copies of the matching objects as a mutable list.
     * @param columnValue
     * @param aClass
     * @param columnName
     */

    fun <T : RealmModel> fetchAsMutableListActiveOnly(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): MutableList<T> {
        // There is no status filter in this query, so every row with the given value is copied.
        val result = realm.where(clazz)
            .equalTo(columnName, columnValue)
            .findAll()
        return mutableListOf<T>().apply {
            if (result != null) {
                // copyFromRealm gives unmanaged objects. Changes to them are not written back, and
                // they no longer follow later changes in the database, but they can be handed to
                // other threads.
                addAll(realm.copyFromRealm(result))
            }
        }
    }

    fun <T : RealmModel> fetchAsMutableListContains(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        containColumn: String,
        containValue: Date,
        sortColumn: String
    ): MutableList<T> {
        // greaterThanOrEqualTo is inclusive, so a row whose containColumn equals containValue is
        // kept.
        val result = realm.where(aClass)
            .equalTo(columnName, columnValue)
            .greaterThanOrEqualTo(containColumn, containValue)
            .sort(sortColumn)
            .findAll()
        return mutableListOf<T>().apply {
            if (result != null) {
                addAll(realm.copyFromRealm(result))
            }
        }
    }

    fun <T : RealmModel> fetchAsMutableList(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): MutableList<T> {
        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .findAll()
        }
        // The copy is detached from the database, and no match gives an empty list.
        return realm.copyFromRealm(result)
    }

    fun <T : RealmModel> fetchAsMutableList(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        secondColumnName: String,
        secondColumnValue: Int
    ): MutableList<T> {
        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .equalTo(secondColumnName, secondColumnValue)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .equalTo(secondColumnName, secondColumnValue)
                .findAll()
        }
        return realm.copyFromRealm(result)
    }

    fun <T : RealmModel> fetchAsMutableList(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): MutableList<T> {
        // For SyncRequired classes at most 30 copies come back, the first 30 by ascending
        // sortColumn. For other classes every match is copied.
        val result = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .limit(30L)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .findAll()
        }
        return realm.copyFromRealm(result)
    }

    /*---------------------This module handling all live RealmResults changing related methods------------------*/

    /**
     * this method return live data or RealmResults
     * @param aClass is DB table object
     * * @param columnName attribute name of object
     * * @param columnValue value of attribute
     */
    fun <T : RealmModel> fetchRealmResultsNonEmpty(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String,
        notEmptyColumn: String
    ): RealmResults<T> {
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .isNotEmpty(notEmptyColumn)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .isNotEmpty(notEmptyColumn)
                .findAll()
        }
    }


    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnNames    attribute name of object
     * @param columnValues value of attribute
     */
    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String
    ): RealmResults<T> {
        // Needs at least two names and two values. Only indices 0 and 1 are used.
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .findAll()
        }
    }

    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnNames    attribute name of object
     * @param columnValues value of attribute
     */
    fun <T : RealmModel> fetchRealmResultsNonEmpty(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        nonEmptyColumn: String
    ): RealmResults<T> {
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .isNotEmpty(nonEmptyColumn)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .findAll()
        }
    }

    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnNames    attribute name of object
     * @param columnValues value of attribute
     */
    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        fieldName: Array<String>,
        fieldSort: Array<Sort>
    ): RealmResults<T> {
        // fieldName and fieldSort are paired by index and must have the same length.
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(fieldName, fieldSort)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(fieldName, fieldSort)
                .findAll()
        }
    }


    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnNames    attribute name of object
     * @param columnValues value of attribute
     */
    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        limit: Long
    ): RealmResults<T> {
        // The limit applies in the SyncRequired branch only, and the other branch returns every
        // match. Because limit follows sort, the rows kept are the first ones in ascending
        // sortColumn order.
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .limit(limit)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .findAll()
        }
    }

    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnNames    attribute name of object
     * @param columnValues value of attribute
     */
    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        limit: Long
    ): RealmResults<T> {
        // findAllAsync returns at once with results that fill in later, and isLoaded() is false
        // until then. Realm only runs async queries on a thread that has a Looper.
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .limit(limit)
                .findAllAsync()
        } else {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .findAllAsync()
        }
    }

    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnName    attribute name of object
     * @param columnValue value of attribute
     */
    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String,
        limit: Long
    ): RealmResults<T> {
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .limit(limit)
                .findAllAsync()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumn)
                .findAllAsync()
        }
    }


    /**
     * YOU ARE JUST GIVING NAMES AND VALUE YOU DECIDE WHICH ONE SAVE Sync Required OR NOT
     * @param aClass    DB table object
     * @param columnName    attribute name of object
     * @param columnValue value of attribute
     * @param containColumn
     * @param containValue
     * @param sortColumn
     * @param limit
     */
    fun <T : RealmModel> fetchRealmResultsContains(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        containColumn: String,
        containValue: Date,
        sortColumn: String,
        limit: Long
    ): RealmResults<T> {
        // Writes the lower bound date to the debug log on every call.
        Log.d("LectureQuery", containValue.toString())
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .greaterThanOrEqualTo(containColumn, containValue)
                .sort(sortColumn)
                .notEqualTo("status", 3)
                .limit(limit)
                .findAllAsync()
        } else {
            realm.where(aClass)
                .equalTo(columnName, columnValue)
                .greaterThanOrEqualTo(containColumn, containValue)
                .sort(sortColumn)
                .findAllAsync()
        }
    }


}
