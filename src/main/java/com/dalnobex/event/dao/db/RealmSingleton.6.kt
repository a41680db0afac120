package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

// Realm query helpers that fetch lists and results, both synchronously and asynchronously,
// with optional sorting and change listeners.
class RealmSingleton {
    /**
     * The Realm is opened once, when the companion is first touched, and every method shares it. A
     * Realm instance is confined to the thread that opened it, so all calls must come from that
     * thread.
     */
    companion object {
        private var realm: Realm
        init {
            val instance = RealmSingletonManager.getInstance()
            realm = instance.openLocalInstance()
        }
    }

    /**
     * Receives query data once it is available; which results arrive and how often depends on the
     * calling method.
     */
    interface RealmChangeCallBack<T> {
        fun onChange(modifiedData: T)
    }

    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>, columnNames: Array<String>,
        columnValues: Array<Int>
    ): RealmList<T> {
        var requiredItem = realm.where(aClass)
        // For SyncRequired classes, rows whose status is 3 are dropped. Other classes get only the
        // equality filters.
        val results = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            // RealmQuery conditions change the query in place, so each equalTo inside the loop is
            // ANDed onto requiredItem without reassignment. columnValues must be at least as long
            // as columnNames. If columnNames is empty, no equality filter is applied.
            columnNames.forEachIndexed { index, s ->
                Log.d("TEST_LOOPED_QUERY", "fetchRealmListWithBackLinks: " + s + "--" + columnValues[index])
                (requiredItem.equalTo(s, columnValues[index]))
            }
            (requiredItem.notEqualTo("status", 3))
            requiredItem.findAll()
        } else {
            columnNames.forEachIndexed { index, s ->
                (requiredItem.equalTo(s, columnValues[index]))
            }
            requiredItem.findAll()
        }
        val list = RealmList<T>()
        // Copying into a new RealmList gives a fixed membership: later writes do not add or remove
        // entries, unlike the live RealmResults.
        list.addAll(results.subList(0, results.size))
        return list
    }



    /**
     * Exactly the first three names and values are used, and all must match. With fewer than
     * three, indexing throws. Neither branch filters on status.
     */
    fun <T : RealmModel> fetchRealmListForVoting(aClass: Class<T>, columnNames: Array<String>,
                                                 columnValues: Array<Int>): RealmList<T> {

            val result:RealmResults<T>
            when {
                SyncRequired::class.java.isAssignableFrom(aClass) ->
                     result = realm.where(aClass)
                        .equalTo(columnNames[0], columnValues[0])
                        .equalTo(columnNames[1], columnValues[1])
                        .equalTo(columnNames[2], columnValues[2])
                         .findAll()
                else ->
                    result= realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                        .and().equalTo(columnNames[1], columnValues[1])
                        .equalTo(columnNames[2], columnValues[2]).findAll()
            }
            val list : RealmList<T> = RealmList()
            list.addAll(result.subList(0, result.size))
            return list

    }


    fun <T : RealmModel> fetchRealmResultsWithBackLinks(
        aClass: Class<T>, columnName: String,
        columnValue: Int
    ): RealmResults<T> {
        // Both branches also require editionId to equal AppConstants.editionId, and neither
        // excludes status 3. The returned RealmResults stay live.
        Log.d("QueryParams", columnName + columnValue + AppConstants.editionId)
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue).equalTo("editionId", AppConstants.editionId)
                .findAll()
            else -> realm.where(aClass).equalTo("editionId", AppConstants.editionId)
                .equalTo(columnName, columnValue).findAll()
        }
        return requiredItem
    }

    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>, columnName: String,
        columnValue: Int
    ): RealmList<T> {
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue).notEqualTo("status", 3).findAll()
            else -> realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }
        val list = RealmList<T>()
        list.addAll(requiredItem.subList(0, requiredItem.size))

        return list
    }

    fun <T : RealmModel> fetchRealmListWithBackLinksWithSort(
        aClass: Class<T>, columnName: String,
        columnValue: Int, sortColumnName:String,
        notEmptyColumn:String): RealmList<T> {
        // Only SyncRequired classes are sorted, filtered on notEmptyColumn and stripped of status
        // 3. Other classes get just the equality filter, unsorted.
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumnName)
                .isNotEmpty(notEmptyColumn)
                .notEqualTo("status", 3)
                .findAll()
            else -> realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }
        val list = RealmList<T>()
        list.addAll(requiredItem.subList(0, requiredItem.size))
        return list
    }

    fun <T : RealmModel> fetchRealmListWithBackLinksWithMultipleNonEmptyColumns(
        aClass: Class<T>, columnName: String,
        columnValue: Int, sortColumnName:String,
        notEmptyColumn:String, notEmptyColumn2:String, notEmptyColumn3:String): RealmList<T> {
        // As above, the sort and non-empty conditions apply only to SyncRequired classes.
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumnName)
                .isNotEmpty(notEmptyColumn)
                .isNotEmpty(notEmptyColumn2)
                .or().isNotEmpty(notEmptyColumn3)
                .notEqualTo("status", 3)
                .findAll()
            else -> realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }
        val list = RealmList<T>()
        list.addAll(requiredItem.subList(0, requiredItem.size))
        return list
    }

    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>, columnName: String,
        columnValue: Int, sortColumn: String
    ): RealmList<T> {
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue).sort(sortColumn).notEqualTo("status", 3)
                .findAll()
            else -> realm.where(aClass).equalTo(columnName, columnValue).sort(sortColumn).findAll()
        }

        val list = RealmList<T>()
        list.addAll(requiredItem.subList(0, requiredItem.size))
        return list
    }

    fun <T : RealmModel> fetchRealmListInQuerySort(
        aClass: Class<T>, inColumnName: String, columnValues: Array<Int>,
        columnName: String,
        columnValue: Int, sortColumn: String
    ): RealmList<T> {
        // Rows must have inColumnName among columnValues and also match columnName. Both branches
        // sort by sortColumn.
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .`in`(inColumnName, columnValues)
                .equalTo(columnName, columnValue).sort(sortColumn).notEqualTo("status", 3)
                .findAll()
            else -> realm.where(aClass).`in`(inColumnName, columnValues)
                .equalTo(columnName, columnValue).sort(sortColumn).findAll()
        }

        val list = RealmList<T>()
        list.addAll(requiredItem.subList(0, requiredItem.size))
        return list
    }


    /**
    filters data with a column value and also NOTEQUALS another column value.
     */
    fun <T : RealmModel> fetchDataWithBackLinksNonEmptyAndSorted(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        nonEmptyColumn:String,
        sortColumn: String
    ): RealmResults<T> {

        // columnNames[0] must equal columnValues[0], while columnNames[1] must differ from
        // columnValues[1]. Both arrays need at least two entries.
        val result:RealmResults<T> = when {
            SyncRequired::class.java.isAssignableFrom(aClass) ->
                realm.where(aClass)
                        .equalTo(columnNames[0], columnValues[0])
                        .notEqualTo(columnNames[1], columnValues[1])
                        .isNotEmpty(nonEmptyColumn)
                        .sort(sortColumn)
                        .notEqualTo("status", 3)
                        .findAll()
            else ->
                realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                        .notEqualTo(columnNames[1], columnValues[1])
                        .isNotEmpty(nonEmptyColumn)
                        .sort(sortColumn)
                        .findAll()
        }

        return result
    }

    fun <T : RealmModel> fetchDataWithBackLinksNonEmptyAndSorted(
        aClass: Class<T>, columnName: String,
        columnValue: Int, nonEmptyColumn:String, sortColumn: String
    ): RealmResults<T> {
        val result:RealmResults<T> = when {
            SyncRequired::class.java.isAssignableFrom(aClass) ->
                realm.where(aClass).equalTo(columnName, columnValue)
                        .isNotEmpty(nonEmptyColumn)
                        .sort(sortColumn)
                        .notEqualTo("status", 3)
                        .findAll()
            else -> realm.where(aClass).equalTo(columnName, columnValue)
                    .isNotEmpty(nonEmptyColumn)
                    .sort(sortColumn).findAll()
        }

        return result
    }




    /**
     * findAllAsync returns at once with results that are empty until loading finishes. Callers
     * should check isLoaded or add a listener. Async queries need a thread with a Looper.
     */
    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): RealmResults<T> {
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue).notEqualTo("status", 3)
                .findAllAsync()
            else -> realm.where(aClass).equalTo(columnName, columnValue).findAllAsync()
        }

        return requiredItem
    }

    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        nonEmptyColumn:String,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>
    ) {
        // Only the first name and value of the arrays are used.
        val result = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .sort(sortColumn)
                .isNotEmpty(nonEmptyColumn)
                .notEqualTo("status", 3)
                    .findAllAsync()
            else -> realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                    .sort(sortColumn)
                    .isNotEmpty(nonEmptyColumn)
                    .findAllAsync()
        }

        // The listener removes itself, so only the first loaded result is delivered.
        var listener: RealmChangeListener<RealmResults<T>>? = null
        // The listener is declared first as null so the lambda can refer to itself. It detaches
        // before invoking the callback, so it stays removed even if onChange throws.
        listener = RealmChangeListener { realmResults ->
           listener?.let { result.removeChangeListener(it) }
            dataUpdated.onChange(realmResults)
        }

        result.addChangeListener(listener)
    }

    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
            aClass: Class<T>,
            columnName: String,   columnValue: Int, sortColumn: String,
            nonEmptyColumn: String
    ): RealmResults<T> {

        val requiredItem = when {
            // The sort and non-empty filters apply only to SyncRequired classes. Other classes get
            // just the equality filter.
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                    .equalTo(columnName, columnValue)
                    .sort(sortColumn)
                    .isNotEmpty(nonEmptyColumn)
                    .notEqualTo("status", 3)
                    .findAllAsync()
            else -> realm.where(aClass).equalTo(columnName, columnValue).findAllAsync()
        }

        return requiredItem
    }

    fun <T : RealmModel> testAsyncQuery(
        aClass: Class<T>, columnNames: Array<String>,
        columnValues: Array<Int>, sortColumn: String,
        dataUpdated: RealmChangeCallBack<RealmResults<T>>
    ){
        val result = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                    .equalTo(columnNames[0], columnValues[0])
                    .notEqualTo(columnNames[1], columnValues[1])
                    .sort(sortColumn)
                    .notEqualTo("status", 3)
                    .findAllAsync()
            else -> realm.where(aClass).equalTo(columnNames[0], columnValues[0])
                    .notEqualTo(columnNames[1], columnValues[1])
                    .sort(sortColumn)
                    .findAllAsync()
        }

        // Same one-shot pattern as above: only the first loaded result reaches dataUpdated.
        // columnNames and columnValues need at least two entries: the first must match and the
        // second is excluded.
        var listener: RealmChangeListener<RealmResults<T>>? = null
        listener = RealmChangeListener { realmResults ->
            listener?.let { result.removeChangeListener(it) }
            dataUpdated.onChange(realmResults)

        }



        result.addChangeListener(listener)
    }

    fun <T : RealmModel> fetchRealmListWithBackLinkAsync(
        aClass: Class<T>,
        columnValue: Int,
        dataUpdated: RealmChangeCallBack<RealmList<T>>
    ) {
        val result = when {
            // columnValue is matched against the editionId column, not a caller-chosen column.
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                    .notEqualTo("status", 3)
                    .and().equalTo("editionId", columnValue)
                    .findAllAsync()
            else -> realm.where(aClass).and()
                    .equalTo("editionId", columnValue)
                    .findAllAsync()
        }
        val list: RealmList<T> = RealmList()

            // This listener is never removed, so dataUpdated runs on the first load and again
            // after every change to the matching rows. It receives the same list instance each
            // time.
            result.addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<T>> { t, _ ->
                Log.d("ChangeCalled", t.toString())
                list.addAll(result.subList(0, result.size))
                dataUpdated.onChange(list)
            })
    }

    fun <T : RealmModel> fetchRealmListWithBackLinkAsync(
        aClass: Class<T>,
        columnValue: Int
    ): RealmResults<T> {
        // Same query as the callback variant, returned live. It is empty until the async load
        // completes.
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                    .notEqualTo("status", 3)
                    .and().equalTo("editionId", columnValue)
                    .findAllAsync()
            else -> realm.where(aClass).and()
                    .equalTo("editionId", columnValue)
                    .findAllAsync()
        }

        return requiredItem
    }


}
