/*
 * Wraps one Realm instance, opened when RealmSingleton is first used, in write, delete, count and
 * query helpers that all act on that same instance. Writes come in three forms: some open their
 * own synchronous transaction, some run executeTransactionAsync and report through RealmCallBack,
 * and bare calls need the caller to be inside a transaction already. Queries return the first
 * match, live RealmResults (loaded at once with findAll or in the background with findAllAsync),
 * standalone RealmLists holding managed objects, or unmanaged copies made with copyFromRealm. Many
 * query helpers add a status-not-3 condition when the model class is assignable to SyncRequired.
 * Listener-based helpers deliver results through RealmChangeCallBack or
 * CallBackWithChangeListener, some once and some on every change, and closeRealm removes all such
 * listeners before closing the instance.
 */
package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.authapp.RMApp
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Case
import io.realm.ImportFlag
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmAny
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * As a Kotlin object, its init block runs once, on first access from whichever thread touches it
 * first, and every method below shares the realm opened there. A Realm instance may only be used
 * on the thread that opened it, so every call that touches realm must come from that same thread.
 */
object RealmSingleton {
    /**
     * Public for callers that read RealmSingleton.realm; its JVM getter is renamed so that it does
     * not clash with getRealm().
     */
    @get:JvmName("realmInstance")
    val realm: Realm

    init {
        // openLocalInstance is called only here, so the configuration it picks is the one every
        // helper reads and writes, and the one that getRealmPath, checkEmpty,
        // getRealmInstanceCount and compactRealm report on or act on.
        realm = RealmSingletonManager.getInstance().openLocalInstance()
        println("RealmSingleton class invoked." + realm)
    }

    /**
     * Returns the newest date in columnName across the whole table, formatted by
     * DateTimeUtil.getFormattedString. An empty table gives a null maximum and so the fixed
     * fallback string. Any exception, such as one raised for a column that is not a Date field,
     * gives the same fallback, so callers cannot tell an empty table from a failed query.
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
     * Follows the same fallback rule as getTimeStamp but only looks at rows of the given edition
     * whose isSynced is true, so the result is the latest updatedAt already held in synced form. A
     * class lacking editionId, isSynced or updatedAt ends in the catch and returns the fallback.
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
     * Filters on approved instead of isSynced. For edition 4 and approved 1 it returns the latest
     * updatedAt among rows with editionId 4 and approved 1, or the fallback string when none
     * match.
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
     * Copies or updates response inside a background transaction. Realm allows this only on a
     * thread with a Looper, and onSuccess or onFailed runs back on the calling thread once the
     * write commits or fails. response should be unmanaged, because managed objects are bound to
     * their own thread and cannot be handed to the background instance.
     */
    fun <T : RealmModel> copyObjectAsync(response: T, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync(
            { bgRealm ->
                bgRealm.copyToRealmOrUpdate(response)
            },
            {
                // Runs on the caller's thread after the commit, so the change is already visible
                // through realm when onSuccess fires.
                realmCallBack.onSuccess()
            },
            { error ->
                realmCallBack.onFailed(error)
            })

    }

    /**
     * A null object fails the transaction, which reaches onFailed.
     */
    fun <T : RealmModel> insertObjectAsync(response: T?, realmCallBack: RealmCallBack){
        // insertOrUpdate writes the object without building and returning a managed copy. That
        // makes it cheaper than copyToRealmOrUpdate when the caller does not need the stored
        // object back.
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
     * Opens no transaction of its own, so it must be called while realm is already in a write
     * transaction on this thread; Realm throws IllegalStateException otherwise. The managed object
     * it creates is discarded.
     */
    fun <T : RealmModel> copyObject(response: T) {
        realm.copyToRealmOrUpdate(response)
    }

    /**
     * Blocks the calling thread until the write commits. If insertOrUpdate throws,
     * executeTransaction cancels the transaction and rethrows to the caller, so nothing is
     * written.
     */
    fun <T : RealmModel> insertObjectSyncT(response: T) {
        realm.executeTransaction { realm: Realm ->
            realm.insertOrUpdate(response)           // Persist it
        }
    }

    /**
     * Works like insertObjectAsync but takes a non-null object. The write happens on Realm's
     * background executor, and the callback returns on the calling Looper thread.
     */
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
     * Like copyObject, it needs a write transaction on realm that the caller has already opened.
     */
    fun <T : RealmModel> insertObjectSync(response: T) {
            realm.insertOrUpdate(response)
    }


    /**
     * Opens its own transaction, so calling it from inside another transaction on the same realm
     * fails, because Realm does not nest write transactions.
     */
    fun <T : RealmModel> copyObjectT(response: T) {
        realm.executeTransaction { realm: Realm ->
            realm.copyToRealmOrUpdate(response)           // Persist it

        }
    }

    /**
     * Returns the managed object that realm now holds for response's primary key. Later reads of
     * its fields see the stored values, and any edit to it needs a transaction.
     */
    fun <T : RealmModel> copyAndReturnManagedObjectT(response: T): T {
        // Declared outside the lambda because the transaction block cannot return a value.
        // executeTransaction runs the block synchronously, so the var is set before
        // executeTransaction returns.
        var managedObject: T? = null

        realm.executeTransaction { realm: Realm ->
            managedObject = realm.copyToRealmOrUpdate(response)           // Persist it

        }

        // The cast is unchecked. If the transaction threw, this line is never reached, because the
        // exception propagates out of executeTransaction.
        @Suppress("UNCHECKED_CAST")
        return managedObject as T
    }


    /**
     * CHECK_SAME_VALUES_BEFORE_SET makes Realm compare each field with the stored value and skip
     * unchanged ones. When a list is imported again without changes, listeners on those objects
     * therefore see fewer change notifications.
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

    /**
     * Writes every element in one background transaction. Either all rows are written and
     * onSuccess runs, or the transaction rolls back and onFailed receives the error.
     */
    fun <T : RealmModel> insertListAsyncT(response: List<T>, realmCallBack: RealmCallBack) {
        realm.executeTransactionAsync({ bgRealm ->
            bgRealm.insertOrUpdate(response)          // Persist it
        }, {
            realmCallBack.onSuccess()
        }, { error ->
            realmCallBack.onFailed(error)
        })

    }

    /**
     * Overload without a callback; on success it only logs the number of elements written.
     */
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

    /**
     * Batch insert with no transaction; the caller must already hold one on realm.
     */
    fun <T : RealmModel> insertListSync(response: List<T>) {
        realm.insertOrUpdate(response)
    }

    /**
     * Synchronous batch insert in its own transaction. An empty list commits an empty transaction
     * and writes nothing.
     */
    fun <T : RealmModel> insertListSyncT(response: List<T>) {
        realm.executeTransaction { realm: Realm ->
            realm.insertOrUpdate(response)
        }
    }

    /**
     * Background copy of every element without the same-values flag, so every field is set even
     * when unchanged. No completion is reported to the caller.
     */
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

    /**
     * Synchronous counterpart of the flagged copyListAsyncT, with the same unchanged-field check;
     * it blocks until the commit.
     */
    fun <T : RealmModel> copyListSyncT(response: Iterable<T>) {
        realm.executeTransaction { realm: Realm ->
            realm.copyToRealmOrUpdate(response, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
        }
    }

    /**
     * Needs the caller's own write transaction on realm.
     */
    fun <T : RealmModel> copyListSync(response: Iterable<T>) {
        realm.copyToRealmOrUpdate(response)
    }


    /**
     * Deletes every row where columnName equals columnValue in one synchronous transaction. When
     * nothing matches, deleteAllFromRealm on the empty results removes nothing and the transaction
     * still commits.
     */
    fun deleteRowsFromTable(aClass: Class<out RealmModel>, columnName : String, columnValue : Int){
        realm.executeTransaction {
            // Uses the object's realm rather than the lambda parameter. Both are the same instance
            // here, because executeTransaction passes the realm it was called on.
            realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
        }
    }

    /**
     * The query runs on the background instance, so the rows deleted are those stored when that
     * transaction starts, not when this method is called.
     */
    fun deleteRowsFromTableAsync(aClass: Class<out RealmModel>, columnName : String, columnValue: Int, realmCallBack : RealmCallBack){
        realm.executeTransactionAsync({ realm1 ->
            realm1.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
        }, {
            realmCallBack.onSuccess()
        }, {
            realmCallBack.onFailed(it)
        })
    }

    /**
     * Boolean overload; for example, "isSynced" with true deletes every row whose isSynced is
     * true.
     */
    fun deleteRowsFromTable(aClass: Class<out RealmModel>, columnName : String, columnValue : Boolean){
        realm.executeTransaction {
            realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Transaction-free variant: the caller must already be in a write transaction on realm.
     */
    fun deleteRowsFromTableWT(aClass: Class<out RealmModel>, columnName : String, columnValue : Int){
            realm.where(aClass).equalTo(columnName, columnValue).findAll().deleteAllFromRealm()
    }


    /**
     * Deletes at most one row: the first that has columnNames[0] equal to columnValues[0] and
     * columnNames[1] equal to columnValues[1]. Both arrays need at least two entries, and a null
     * value matches rows whose column is null. If nothing matches, findFirst gives null, nothing
     * is deleted and onSuccess still runs.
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
     * Runs the same two-column, single-row background delete as the overload above, with the same
     * callback behaviour.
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

    // Query helpers that select, filter, sort and copy Realm records.
    private fun deleteRowFromTableFailure(realmCallBack: RealmCallBack, e: Throwable) {
        realmCallBack.onFailed(e)
    }

    /**
     * Removes every object of aClass in one synchronous transaction. Realm clears links and list
     * entries in other classes that pointed to the deleted objects.
     */
    fun deleteRealmTable(aClass: Class<out RealmModel>) {

        realm.executeTransaction {

            it.where(aClass).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Returns the live managed object or null, typed only as RealmModel, so callers must cast. The
     * object reflects later writes and is bound to realm's thread.
     */
    fun selectRecordAsRealmModel(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int
    ): RealmModel? {
        return realm.where(aClass).equalTo(columnName, columnValue).findFirst()
    }

    /**
     * Adds status != 3 to a two-column match; columnNames and columnValues need at least two
     * entries.
     */
    fun selectRecordAsRealmModelActiveOnly(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): RealmModel? {
        return realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirst()
    }

    /**
     * Returns the first object of the table with no filter, or null for an empty table.
     */
    fun selectRecordAsRealmModel(aClass: Class<out RealmModel>): RealmModel? {
        return realm.where(aClass).findFirst()
    }


    /**
     * Typed form of selectRecordAsRealmModel: returns the first managed match or null.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {

        return realm.where(clazz).equalTo(columnName, columnValue).findFirst()

    }

    /**
     * findFirstAsync returns a placeholder at once rather than null. The placeholder reports
     * isLoaded() false until the background query finishes, and if no row matches it is not valid
     * afterwards, so callers check isLoaded and isValid or add a listener instead of testing for
     * null.
     */
    fun <T : RealmModel> selectRecordAsJavaModelAsync(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        val managedObject: T = realm.where(clazz).equalTo(columnName, columnValue).findFirstAsync()

            return managedObject
    }

    /**
     * Queries the default Realm instead of the shared realm, and use closes that default instance
     * when the block returns.
     */
    fun <T : RealmModel> selectRecordAsJavaModelTest(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        val realm = Realm.getDefaultInstance()
        realm.use {realm->
            return realm.where(clazz).equalTo(columnName, columnValue).findFirst()
        }

    }

    /**
     * Single-column lookup that skips rows with status 3, whether or not the class implements
     * SyncRequired.
     */
    fun <T : RealmModel> selectRecordAsJavaModelWithSatus(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        return realm.where(clazz).equalTo(columnName, columnValue).notEqualTo("status", 3)
            .findFirst()
    }

    /**
     * Sorts ascending by sortColumn before findFirst, so it returns the match with the smallest
     * sortColumn value. With stored values 5, 2 and 9 among the matches, it returns the row
     * holding 2.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): T? {
        return realm.where(clazz).equalTo(columnName, columnValue).sort(sortColumn).findFirst()

    }

    /**
     * Matches a String column and also requires editionId to equal AppConstants.editionId as read
     * at the moment of the call, so the result depends on that shared value.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: String
    ): T? {
        return realm.where(clazz).equalTo(columnName, columnValue).equalTo("editionId",AppConstants.editionId).findFirst()

    }

    /**
     * Two-column lookup that skips status 3 for every class.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1])
            .notEqualTo("status", 3).findFirst()

    }

    /**
     * Same two-column lookup without any status condition.
     */
    fun <T : RealmModel> selectRecordWithoutStatus(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1])
            .findFirst()

    }

    /**
     * The returned object is an async placeholder, like the one from the single-column async
     * lookup, and it is loaded in the background.
     */
    fun <T : RealmModel> selectRecordAsJavaModelAsync(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): T? {
        val managedObject = realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirstAsync()
        return managedObject
    }

    /**
     * Returns an unmanaged copy, so the caller may change it outside a transaction, and it no
     * longer follows later writes. Changes reach the store only when the copy is written back
     * through a helper such as copyObjectT.
     */
    fun <T : RealmModel> selectRecordAsCopy(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        // Synced models skip records marked as deleted (status 3)
        val model = if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            realm.where(clazz).equalTo(columnName, columnValue).notEqualTo("status", 3).findFirst()
        } else {
            realm.where(clazz).equalTo(columnName, columnValue).findFirst()
        }
        // By default copyFromRealm also copies everything the object links to, at any depth, so
        // copying a record with large linked lists can take much time and memory.
        return model?.let { realm.copyFromRealm(it) }
    }

    /**
     * selectRecordAsCopy for the class given as type argument: fs are the two column names, ft
     * their values.
     */
    inline fun <reified T : RealmModel> selectRecordAsCopy(fs: Array<String>, ft: Array<Int>): T? =
        selectRecordAsCopy(T::class.java, fs, ft)

    /**
     * Makes the same copy as selectRecordAsCopy but always requires status != 3, even for classes
     * that do not implement SyncRequired.
     */
    fun <T : RealmModel> selectRecordAsCopyWithNotDeleted(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        val model = realm.where(clazz).equalTo(columnName, columnValue).notEqualTo("status", 3).findFirst()
        return model?.let { realm.copyFromRealm(it) }
    }

    /**
     * Two-column copy lookup; status != 3 is applied for every class.
     */
    fun <T : RealmModel> selectRecordAsCopy(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
    ): T? {
        val model =
            realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
                .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirst()
        return model?.let { realm.copyFromRealm(it) }
    }

    /**
     * Combines a String match on firstColumn with an Int match on andColumn and skips status 3. It
     * returns an unmanaged copy, or null when nothing matches.
     */
    fun <T : RealmModel> selectRecordAsCopy(
        clazz: Class<T>,
        firstColumn: String,
        firstValue: String,
        andColumn: String,
        andValue: Int
    ): T? {
        val model =
            realm.where(clazz).equalTo(firstColumn, firstValue).and().equalTo(andColumn, andValue)
                .notEqualTo("status", 3).findFirst()
        return model?.let { realm.copyFromRealm(it) }
    }

    /**
     * Returns the first managed row of clazz, or null for an empty table.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>

    ): T? {

        return realm.where(clazz).findFirst()

    }

    /**
     * Live results typed with a wildcard, so elements come back as RealmModel and need a cast.
     */
    fun fetchRealmResult(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int
    ): RealmResults<out RealmModel> {

        return realm.where(aClass).equalTo(columnName, columnValue).findAll()

    }

    /**
     * Selects rows whose columnName is any of columnValues and that match both equality columns,
     * dropping status 3 only for SyncRequired classes. For columnValues [4, 7], a row holding 7
     * matches and one holding 5 does not.
     */
    fun <T : RealmModel> inQueryWithBackLink(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<Int>,
        secondColumnName: String,
        secondColumnValue: Int,
        andColumn: String,
        andValue: Int

    ): RealmList<T> {
        val results = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).`in`(columnName, columnValues)
                .equalTo(secondColumnName, secondColumnValue).equalTo(andColumn, andValue)
                .notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).`in`(columnName, columnValues)
                .equalTo(secondColumnName, secondColumnValue).equalTo(andColumn, andValue)
                .findAll()
        }
        // RealmList() created without a Realm is an unmanaged list holding the managed objects
        // from results. The elements still follow later writes and stay bound to realm's thread,
        // and one deleted later becomes invalid. Membership, however, is fixed now, so later
        // inserts and deletes do not change the list.
        val list = RealmList<T>()
        // subList(0, size) covers the whole result set; with no matches nothing is added and an
        // empty list is returned.
        list.addAll(results.subList(0, results.size))
        return list

    }

    /**
     * Same selection as inQueryWithBackLink with an ascending sort on sortColumn, so the returned
     * list keeps that order.
     */
    fun <T : RealmModel> inQueryWithBackLinkWithSort(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<Int>,
        secondColumnName: String,
        secondColumnValue: Int,
        andColumn: String,
        andValue: Int,
        sortColumn: String
    ): RealmList<T> {

        val results = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).`in`(columnName, columnValues)
                .equalTo(secondColumnName, secondColumnValue).equalTo(andColumn, andValue)
                .sort(sortColumn).notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).`in`(columnName, columnValues)
                .equalTo(secondColumnName, secondColumnValue).equalTo(andColumn, andValue)
                .sort(sortColumn).findAll()
        }
        val list = RealmList<T>()
        list.addAll(results.subList(0, results.size))
        return list

    }

    /**
     * Returns live RealmResults instead of a snapshot list. fieldName and fieldSort are paired by
     * index and must be the same length: ["date","title"] with [DESCENDING, ASCENDING] orders by
     * date first, then title.
     */
    fun <T : RealmModel> inQueryWithBackLinkRealmResults(
        aClass: Class<T>,
        columnName: String,
        inColumnValues: Array<Int>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        andColumn: String,
        andValue: Int,
        fieldName: Array<String>,
        fieldSort: Array<Sort>,


        ): RealmResults<T> {

        val results: RealmResults<T> = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).`in`(columnName, inColumnValues)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(andColumn, andValue)
                .sort(fieldName, fieldSort).notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).`in`(columnName, inColumnValues)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(andColumn, andValue)
                .sort(fieldName, fieldSort).findAll()
        }
        return results

    }

    /**
     * Id-set query with a single equality column besides it.
     */
    fun <T : RealmModel> inQueryWithBackLink(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<Int>,
        andColumn: String,
        andValue: Int



    ): RealmList<T> {
        val results = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).`in`(columnName, columnValues).equalTo(andColumn, andValue)
                .notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).`in`(columnName, columnValues).equalTo(andColumn, andValue)
                .findAll()
        }
        val list = RealmList<T>()
        list.addAll(results.subList(0, results.size))
        return list
    }

    /**
     * Builds a name search in which every search term must appear, ignoring case, in at least one
     * of the three columns. An optional ascending sort and row limit follow, and the query runs in
     * the background.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatus(
        aClass: Class<T>,
        containColumn: String="firstName",
        containColumn2: String="middleName",
        containColumn3: String= "lastName",
        searchValue:String?=null,
        limit: Long = 0,
        defaultSortOrder: String? = null

    ): RealmResults<T> {
        // RealmQuery methods change the query they are called on and return it, so calling them
        // without reassigning query still adds each condition.
        val query=realm.where(aClass)

        if (searchValue!=null) {
            // Collapse runs of whitespace so each word becomes one search term
            val searchTerms = searchValue.trim().replace("\\s+".toRegex(), " ").split(" ".toRegex()).toTypedArray()
            // For "  Ann   Lee " the terms are ["Ann", "Lee"]. Each group is joined to the earlier
            // conditions by an implicit AND, so a row must contain Ann in some column and Lee in
            // some column; a single column may hold both.
            for (searchTerm in searchTerms) {
                query .beginGroup().contains(containColumn, searchTerm, Case.INSENSITIVE)
                    .or().contains(containColumn2, searchTerm, Case.INSENSITIVE)
                    .or().contains(containColumn3, searchTerm, Case.INSENSITIVE).endGroup()
            }
        }

        if(defaultSortOrder!=null){
            query.sort(defaultSortOrder, Sort.ASCENDING)
        }

        // A limit of 0 means no limit; any other value caps the number of rows.
        if(limit!=0L){
            query.limit(limit)
        }

        // findAllAsync returns at once with empty results that fill in when Realm's background
        // query finishes. The caller sees data only once isLoaded() turns true or a change
        // listener fires, and the results stay live afterwards.
        return query.findAllAsync()
    }

    /**
     * Applies defaultSortOrder and then sortColumn, each only when non-null. With both null the
     * rows come back unsorted.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusAndSort(
        aClass: Class<T>,
        sortColumn:String?,
        limit: Long = 0,
        defaultSortOrder: String? = null
    ): RealmResults<T> {
        val query=realm.where(aClass)

        if(defaultSortOrder!=null){
            query.sort(defaultSortOrder)
        }
        if(sortColumn!=null){
            query.sort(sortColumn, Sort.ASCENDING)
        }
        if(limit!=0L){
            query.limit(limit)
        }
        return query.findAllAsync()
    }
    /**
     * Synchronous query with no filter, sorted ascending by sortColumn; the results stay live.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusSync(
        aClass: Class<T>,
        sortColumn:String
    ): RealmResults<T> {
        return realm.where(aClass).sort(sortColumn, Sort.ASCENDING).findAll()
    }
    /**
     * Returns live managed results sorted ascending; no copyFromRealm is applied.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusDetachedCopy(
        aClass: Class<T>,
        sortColumn:String
    ): RealmResults<T> {
        return realm.where(aClass).sort(sortColumn, Sort.ASCENDING).findAll()
    }

    // Generic query helpers that build and run Realm queries, both synchronous and asynchronous,
    // with optional limits, sort orders and change-listener callbacks.
    fun <T : RealmModel> fetchRealmResultWithOutStatusASync(aClass: Class<T>,columnName:String,columnValue:Int,sortColumn: String? = null,sortOrder: Sort,limit: Long = 0,containColumn: String? = null,containValue:Date = Date()) : RealmResults<T> {
       // Besides the equality filter, containColumn adds an inclusive lower bound on a Date
       // column. The default containValue is the current time, so when a containColumn is given
       // without a value, only rows dated at or after the call match.
       var realmResults: RealmResults<T>
        val realmQuery: RealmQuery<T> = realm.where(aClass).equalTo(columnName,columnValue)
        if(containColumn != null){
          realmQuery.greaterThanOrEqualTo(containColumn,containValue)
        }
        if(sortColumn != null){
         realmQuery.sort(sortColumn,sortOrder)
        }
        if(limit != 0L){
            realmQuery.limit(limit)
        }

        realmResults = realmQuery.findAllAsync()
        return realmResults
    }

    /**
     * Two-column filter with an optional ascending sort and limit, run in the background; both
     * arrays need at least two entries.
     */
    fun <T : RealmModel> fetchDataWithOutStatus(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int>, limit: Long = 0,
                                                          defaultSortOrder: String? = null) : RealmResults<T> {

        var realmResults: RealmResults<T>
        val realmQuery: RealmQuery<T> = realm.where(aClass)

        if(defaultSortOrder != null){
            realmQuery.sort(defaultSortOrder,Sort.ASCENDING)
        }

        if(limit != 0L){
            realmQuery.limit(limit)
        }

          realmQuery.equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])

        realmResults = realmQuery.findAllAsync()
        return realmResults
    }

    /**
     * Synchronous twin of fetchDataWithOutStatus; the results are fully loaded when it returns.
     */
    fun <T : RealmModel> fetchDataWithOutStatusSync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int>,
                                                         limit: Long = 0,defaultSortOrder: String? = null) : RealmResults<T> {

        var realmResults: RealmResults<T>
        val realmQuery: RealmQuery<T> = realm.where(aClass)

        if(defaultSortOrder != null){
            realmQuery.sort(defaultSortOrder,Sort.ASCENDING)
        }

        if(limit != 0L){
            realmQuery.limit(limit)
        }

        realmQuery.equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])

        realmResults = realmQuery.findAll()
        return realmResults

    }

    /**
     * Requires notNullColumn to be set, the id column to be one of columnValues and andColumn to
     * equal andValue. Only the SyncRequired branch sorts and drops status 3.
     */
    fun <T: RealmModel> inQueryWithBackLinkAsyncWithNotNull(aClass: Class<T>,notNullColumn:String,columnName: String,columnValues: Array<Int>,andColumn: String ,andValue:Int,sortColumn:String):RealmResults<T>{
        val realmResults : RealmResults<T>

        if(SyncRequired::class.java.isAssignableFrom(aClass)){
            realmResults = realm.where(aClass).isNotNull(notNullColumn).`in`(columnName,columnValues).and().equalTo(andColumn,andValue).sort(sortColumn).notEqualTo(
                    "status",3).findAllAsync()
        } else {
            realmResults = realm.where(aClass).isNotNull(notNullColumn).`in`(columnName,columnValues).and().equalTo(andColumn,andValue).findAllAsync()
        }
       return  realmResults
    }

    /**
     * Two-column match plus a non-null column, sorted by sortColumn and loaded in the background.
     */
    fun <T: RealmModel> fetchNotNull(aClass: Class<T>,notNullColumn:String,columnNames: Array<String>,columnValues: Array<Int>,sortColumn:String):RealmResults<T>{
        val realmResults : RealmResults<T>
        if(SyncRequired::class.java.isAssignableFrom(aClass)){
            realmResults = realm.where(aClass).isNotNull(notNullColumn).equalTo(columnNames[0],columnValues[0]).equalTo(columnNames[1],columnValues[1])
                    .sort(sortColumn).notEqualTo("status",3).findAllAsync()
        } else {
            realmResults = realm.where(aClass).isNotNull(notNullColumn).equalTo(columnNames[0],columnValues[0]).equalTo(columnNames[1],columnValues[1])
                    .sort(sortColumn).findAllAsync()
        }
     return  realmResults
    }


    /**
     * Id-set query plus two equality columns. The .and() calls are optional in Realm, which
     * already joins conditions with AND.
     */
    fun <T: RealmModel> inQueryWithBackLinkAsync(aClass: Class<T>,columnName: String,idValues: Array<Int>,fieldNames: Array<String> ,fieldValues:Array<Int>,sortOrderFiledName:Array<String>,sortDataType:Array<Sort>):RealmResults<T>{
        val realmResults : RealmResults<T>
        if(SyncRequired::class.java.isAssignableFrom(aClass)){
             // sortOrderFiledName and sortDataType are paired by index, for example ["a","b"] with
             // [ASCENDING, DESCENDING].
             realmResults = realm.where(aClass).`in`(columnName,idValues).and().equalTo(fieldNames[0],fieldValues[0]).and().equalTo(fieldNames[1],fieldValues[1]).
                sort(sortOrderFiledName,sortDataType).notEqualTo("status",3).findAllAsync()
        } else {
            // This branch ignores the sort arrays, so the results come back unsorted.
            realmResults = realm.where(aClass).`in`(columnName,idValues).and().equalTo(fieldNames[0],fieldValues[0]).and().equalTo(fieldNames[1],fieldValues[1]).findAllAsync()
        }
   return  realmResults
    }


    /**
     * Only the first entry of columnNames and columnValues is read; later entries have no effect.
     */
    fun <T: RealmModel> inQueryWithBackLinkAsync(aClass: Class<T>,columnName: String,inColumValues: Array<Int>,columnNames: Array<String> ,columnValues:Array<Int>,sortColumn:String):RealmResults<T>{
        val realmResults : RealmResults<T>
        if(SyncRequired::class.java.isAssignableFrom(aClass)){
             realmResults = realm.where(aClass).`in`(columnName,inColumValues).and().equalTo(columnNames[0],columnValues[0]).sort(sortColumn).notEqualTo("status",3).findAllAsync()
        } else {
            realmResults = realm.where(aClass).`in`(columnName,inColumValues).and().equalTo(columnNames[0],columnValues[0]).sort(sortColumn).findAllAsync()
        }
    return  realmResults
    }

    /**
     * Synchronous id-set query with no other condition. A value repeated in columnValues does not
     * repeat any row.
     */
    fun <T: RealmModel> inQueryRealmResults(aClass: Class<T>, columnName: String, columnValues: Array<Int>): RealmResults<T> {
        return realm.where(aClass).`in`(columnName, columnValues).findAll()
    }

    /**
     * Runs the same query as inQueryRealmResults.
     */
    fun <T: RealmModel> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<Int>): RealmResults<T>{
        return realm.where(aClass).`in`(columnName, columnValues).findAll()
    }

    fun fetchRealmResult(aClass: Class<out RealmModel>): RealmResults<out RealmModel>{
        return realm.where(aClass).findAll()
    }

    fun <T: RealmModel> fetchRealmResults(aClass: Class<T>,columnName: String,columnValue:Int): RealmResults<T>{
        return realm.where(aClass).equalTo(columnName,columnValue).findAll()
    }

    /**
     * Edition-scoped id-set query that drops status 3 for every class; the sort is added only when
     * sortColumn is given.
     */
    fun <T: RealmModel> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<Int>,editionId:Int,sortColumn:String ? = null): RealmResults<T>{
        val realmResults = realm.where(aClass).`in`(columnName, columnValues).equalTo("editionId", editionId).notEqualTo(
                "status",3)
        // sort changes the query in place, so its return value does not need to be kept.
        if (sortColumn!= null) realmResults.sort(sortColumn)
        return realmResults.findAll()
    }


    /*Passes every change of the async results to dataUpdated*/
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>, columnName: String, inColumValues: Array<Int>, columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String, dataUpdated: RealmChangeCallBack<RealmResults<T>>) {
        // The listener added below is never removed here, and the method returns nothing.
        // dataUpdated therefore runs on the first load and after every later change, until
        // closeRealm removes all listeners.
        val realmResults : RealmResults<T> = realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo(
                "status",3).findAllAsync()
        realmResults.addChangeListener {
            dataUpdated.onChange(it)
        }
    }

    fun <T : RealmModel> inQueryAsync(aClass: Class<T>, columnName: String, inColumValues: Array<Int>,
                                          columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String,
                                          dataUpdated: RealmChangeListener<RealmResults<T>>) {
        Log.d("MethodCalled","METHOD_CALLED1")
        val realmResults : RealmResults<T> =  realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo("status",3).findAllAsync()

        // Declared as a nullable var before the listener exists, so the lambda can refer to itself
        // and remove itself; it is non-null by the time any change arrives.
        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null

        realmChangeListener = RealmChangeListener { results ->

            realmChangeListener?.let {
                Log.d("MethodCalled","METHOD_CALLED2")
                // Delivers the first loaded results and then removes the listener, so dataUpdated
                // runs once and later writes do not reach it.
                dataUpdated.onChange(results)
                realmResults.removeChangeListener(it)
            }
        }

        realmResults.addChangeListener(realmChangeListener)

    }

    /**
     * Async two-column id-set query with a fixed cap on the number of rows.
     */
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>, columnName: String, inColumValues: Array<Int>, columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String,limit:Long):RealmResults<T>{
      return  realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).limit(limit).notEqualTo(
                "status",3).findAllAsync()
    }

    /**
     * Synchronous version of the async two-column id-set query.
     */
    fun <T : RealmModel> inQuery(aClass: Class<T>, columnName: String, inColumValues: Array<Int>, columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String):RealmResults<T>{
        Log.d("MethodCalled","METHOD_CALLED1")
     return   realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo(
                "status",3).findAll()
    }


    /*Delivers the first result of the async query together with its listener, then stops listening*/
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>, inColumnName: String, inColumnValues: Array<Int>, columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String, dataUpdated: CallBackWithChangeListener<RealmResults<T>>) {


      val realmResults : RealmResults<T> =  realm.where(aClass).`in`(inColumnName, inColumnValues).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo(
                "status",3).findAllAsync()

        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null

        realmChangeListener =  RealmChangeListener{ results ->

                realmChangeListener?.let {
                    // Remove the listener so it only fires once
                   realmResults.removeChangeListener(it)
                    // The listener is detached before the callback runs. If onChange itself writes
                    // and triggers another notification, this listener therefore does not fire a
                    // second time.
                    dataUpdated.onChange(results,it)

                }
        }

        realmResults.addChangeListener(realmChangeListener)
    }

    /**
     * Async id-set query plus one equality column, with no status condition or sort.
     */
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>,inColumName:String,inColumValues:Array<Int>,columnName:String,columnValue: Int):RealmResults<T>{
        return realm.where(aClass).`in`(inColumName, inColumValues).equalTo(columnName, columnValue).findAllAsync()
    }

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
        // Single-column filter sorted ascending, skipping status 3 only for SyncRequired classes;
        // the live results are loaded before it returns.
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
        return realm.where(aClass)
            .findAll()
    }

    fun getTableCountAsLong(aClass: Class<out RealmModel>): Long {
        return realm.where(aClass).count()
    }

    /**
     * count() returns a Long. toInt keeps only its low 32 bits, which makes a difference only
     * above Int.MAX_VALUE rows.
     */
    fun getTableCountAsInt(aClass: Class<out RealmModel>): Int {
        return realm.where(aClass).count().toInt()
    }

    /**
     * Counts rows matching both columns, with no status condition.
     */
    fun getTableCountAsInt(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): Int {
        return realm.where(aClass)
            .equalTo(columnNames[0], columnValues[0])
            .equalTo(columnNames[1], columnValues[1])
            .count()
            .toInt()
    }

    /**
     * The second pair is an exclusion: names ["editionId", "status"] with values [5, 3] count the
     * edition 5 rows whose status is not 3.
     */
    fun getActiveCountOnly(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): Int {
        return realm.where(aClass)
            .equalTo(columnNames[0], columnValues[0])
            .notEqualTo(columnNames[1], columnValues[1])
            .count()
            .toInt()
    }

    /**
     * Counts matching rows with a status other than 3, for any class.
     */
    fun getActiveCountOnly(aClass: Class<out RealmModel>, columnName: String, columnValue: Int): Int {
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .notEqualTo("status", 3)
            .count()
            .toInt()
    }

    /**
     * Also requires nonEmptyColumn to be non-empty; isNotEmpty applies to strings, binary data and
     * lists.
     */
    fun getActiveWithNonEmptyCountOnly(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        nonEmptyColumn: String
    ): Int {
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .isNotEmpty(nonEmptyColumn)
            .notEqualTo("status", 3)
            .count()
            .toInt()
    }

    /**
     * Counts the distinct values of the distinct column among the matches: three matching rows
     * holding 1, 1 and 2 give 2.
     */
    fun getActiveAndUniqueOnly(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int,
        distinct: String
    ): Int {
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .notEqualTo("status", 3)
            .distinct(distinct)
            .count()
            .toInt()
    }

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

    /**
     * Adds one equality per map entry, and RealmAny lets one map carry values of different types.
     * A null or empty map counts every row.
     */
    fun <T : RealmModel> checkCount(
        aClass: Class<T>,
        equalTo: HashMap<String, RealmAny>? = null
    ): Long {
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
        // Copies every row whose columnName equals columnValue; no status condition is applied.
        val result = realm.where(clazz)
            .equalTo(columnName, columnValue)
            .findAll()
        return mutableListOf<T>().apply {
            if (result != null) {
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
        // containValue is an inclusive lower bound on the Date column containColumn, and the
        // copies keep the ascending sortColumn order.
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

    /**
     * Returns unmanaged copies of the single-column matches; SyncRequired classes drop status 3.
     */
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
        // copyFromRealm returns a new list of unmanaged objects, so the caller may add to it or
        // remove from it freely.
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
        // For SyncRequired classes, at most the first 30 rows in sortColumn order are copied;
        // other classes get every match.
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
        // Live single-column results sorted by sortColumn, where notEmptyColumn must also be
        // non-empty.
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
        // Two-column match sorted ascending, skipping status 3 only for SyncRequired classes;
        // loaded before it returns.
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
        // Same two-column match with an added non-empty condition on nonEmptyColumn.
        return if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .isNotEmpty(nonEmptyColumn)
                .notEqualTo("status", 3)
                .findAll()
        } else {
            realm.where(aClass)
                .equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1])
                .sort(sortColumn)
                .isNotEmpty(nonEmptyColumn)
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
        // fieldName and fieldSort are paired by index, so the first field decides the order and
        // each later one breaks ties.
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
        // limit caps the rows only for SyncRequired classes; other classes get every match.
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
        // Background version of the limited two-column query, with the same limit rule per branch.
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
        // Single-column background query; limit applies only in the SyncRequired branch.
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
        // Logs the lower-bound date before the background query starts.
        Log.d("LectureQuery", containValue.toString())
        // Rows must match columnName and have containColumn at or after containValue, inclusive.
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

    // Query helpers that check, fetch and observe Realm results for the given classes,
    // with optional sorting and sync filtering.
    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnValue: Int
    ): RealmResults<T> {
        val results: RealmResults<T>
        // Edition-scoped live results; the .and() calls do not change what the query matches.
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .notEqualTo("status", 3)
                .and()
                .equalTo("editionId", columnValue)
                .findAll()
        } else {
            results = realm.where(aClass)
                .and()
                .equalTo("editionId", columnValue)
                .findAll()
        }
        return results
    }

    /**
     * Returns how many rows match columnName and contain containValue in containColumn, ignoring
     * case, or 0 when none match. findAll().size loads the rows to count them, which count() would
     * not need to do.
     */
    fun <T : RealmModel> checkContains(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int, containColumn: String, containValue: String
    ): Int {
        return realm.where(aClass)
            .equalTo(columnName, columnValue)
            .contains(containColumn, containValue, Case.INSENSITIVE)
            .findAll().size
    }

    /**
     * Counts rows with both equalities and a status other than 3, so a result above 0 means such a
     * row exists.
     */
    fun <T : RealmModel> checkValueExist(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        containColumn: String,
        containValue: Int
    ): Int {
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
        // For SyncRequired classes all three pairs are matched and limit applies, so columnNames
        // and columnValues then need three entries.
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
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

    /**
     * The second pair excludes a value instead of matching it, and notEmptyColumn must be
     * non-empty.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String,
        notEmptyColumn: String
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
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

    /**
     * Reads only the first pair of the arrays.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>,
        sortColumn: String
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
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

    /**
     * Single-column background query sorted ascending by sortColumn.
     */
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

    /**
     * Single-column background query sorted by the paired fieldName and fieldSort arrays.
     */
    fun <T : RealmModel> fetchRealmResultsAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int,
        fieldName: Array<String>,
        fieldSort: Array<Sort>
    ): RealmResults<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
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
        // Two-column match copied out as an unmanaged mutable list.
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
            list = realm.copyFromRealm(results)
        }
        return list
    }

    /**
     * Opens its own default Realm instance for the copy and closes it when the block ends; the
     * result holds unmanaged objects.
     */
    fun <T : RealmModel> getMutableList(results: RealmList<T>): List<T> {
        var finalList: List<T> = arrayListOf()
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
        // Unmanaged copies placed in a standalone RealmList, with no status condition.
        val results: RealmResults<T> =
            realm.where(aClass).equalTo(columnName, columnValue).findAll()
        val list = RealmList<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }


    /**
     * Every row of the class, dropping status 3 for SyncRequired classes, as unmanaged copies.
     */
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

    /**
     * Unmanaged copies of the rows whose editionId equals columnValue.
     */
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

    /**
     * Returns a RealmList, which is a MutableList, filled with unmanaged copies of the edition's
     * rows.
     */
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
        callBack: RealmChangeCallBack<RealmResults<T>>
    ) {
        val dataUpdated = callBack
        var listener: RealmChangeListener<RealmResults<T>>? = null
        Log.d("ChangeCalled", "123")
        val results: RealmResults<T>
        // Edition-scoped background query sorted by sortColumnName in the given direction.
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
            listener?.let {
                results.removeChangeListener(it)
            }
            dataUpdated.onChange(it)
        }
        // The callback fires once, when the background query first finishes loading.
        results.addChangeListener(listener)
    }

    /**
     * The same with the callback before the sort, for callers that name it realmChangeCallBack.
     */
    fun <T : RealmModel> fetchRealmResults(
        aClass: Class<T>,
        columnValue: Int, sortColumnName: String,
        realmChangeCallBack: RealmChangeCallBack<RealmResults<T>>, sort: Sort = Sort.ASCENDING
    ) = fetchRealmResults(aClass, columnValue, sortColumnName, sort, realmChangeCallBack)

    /**
     * Gives the same one-shot delivery as the edition callback query, plus an exclusion: rows
     * whose columnName equals notEqualToValue are dropped, so with 0 every row holding 0 in that
     * column is left out.
     */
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

        listener = RealmChangeListener<RealmResults<T>> {
            listener?.let {
                results.removeChangeListener(it)
            }
            dataUpdated.onChange(it)
        }
        results.addChangeListener(listener)
    }


    /**
     * SyncRequired classes are limited to AppConstants.editionId, a status other than 3 and a
     * non-null columnName; for other classes every row is returned.
     */
    fun <T : RealmModel> fetchRealmListWithoutNull(
        aClass: Class<T>,
        columnName: String
    ): RealmList<T> {
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass)
                .equalTo("editionId", AppConstants.editionId)
                .notEqualTo("status", 3)
                .isNotNull(columnName).findAll()
        } else {
            results = realm.where(aClass).findAll()
        }
        val list = RealmList<T>()
        list.addAll(results.subList(0, results.size))
        return list
    }

    /**
     * Snapshot list of the edition's rows, dropping status 3 for SyncRequired classes.
     */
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
        list.addAll(results.subList(0, results.size))
        return list
    }

    /**
     * Sorted descending by sortColumn, so the list starts with the largest value.
     */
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

    // Realm query helpers that fetch lists and results, both synchronously and asynchronously,
    // with optional sorting and change listeners.
    fun <T : RealmModel> fetchRealmListWithBackLinks(
        aClass: Class<T>, columnNames: Array<String>,
        columnValues: Array<Int>
    ): RealmList<T> {
        // One query is extended in the loop with one equality per name. columnValues must have at
        // least as many entries as columnNames, and extra values are ignored. Names ["editionId",
        // "sessionId"] with [5, 12] match rows holding 5 and 12.
        var requiredItem = realm.where(aClass)
        val results = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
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
        list.addAll(results.subList(0, results.size))
        return list
    }



    /**
     * Three-column match; both arrays need three entries.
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
        Log.d("QueryParams", columnName + columnValue + AppConstants.editionId)
        // Both branches match columnName and AppConstants.editionId, in a different order, and
        // neither adds a status condition.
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
        // Only the SyncRequired branch sorts and applies the non-empty and status conditions;
        // other classes get every single-column match.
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
        // notEmptyColumn must be non-empty, and so must at least one of notEmptyColumn2 and
        // notEmptyColumn3. beginGroup and endGroup keep the OR from spreading to the other
        // conditions.
        val requiredItem = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                .equalTo(columnName, columnValue)
                .sort(sortColumnName)
                .isNotEmpty(notEmptyColumn)
                .beginGroup()
                .isNotEmpty(notEmptyColumn2)
                .or().isNotEmpty(notEmptyColumn3)
                .endGroup()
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
        // Single-column snapshot list sorted ascending by sortColumn.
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
        // Id-set plus one equality, sorted ascending, copied into a snapshot list.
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




    fun <T : RealmModel> fetchRealmListWithBackLinksAsync(
        aClass: Class<T>,
        columnName: String,
        columnValue: Int
    ): RealmResults<T> {
        // Single-column background results, dropping status 3 only for SyncRequired classes.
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
        // Only the first pair of columnNames and columnValues is used.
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

        // Only the SyncRequired branch adds the sort, the non-empty condition and the status
        // condition.
        val requiredItem = when {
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
        // Uses the same one-shot listener pattern as the other callback queries, over an
        // equal-plus-not-equal filter.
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
        // Edition-scoped background query whose results feed the listener below.
        val result = when {
            SyncRequired::class.java.isAssignableFrom(aClass) -> realm.where(aClass)
                    .notEqualTo("status", 3)
                    .and().equalTo("editionId", columnValue)
                    .findAllAsync()
            else -> realm.where(aClass).and()
                    .equalTo("editionId", columnValue)
                    .findAllAsync()
        }
        // One RealmList is created per call and reused. Each change clears and refills it, so a
        // caller that kept the list from an earlier callback sees it updated too.
        val list: RealmList<T> = RealmList()

            // This listener is never removed here, so dataUpdated runs on the first load and after
            // every later change to the results, until closeRealm removes all listeners.
            result.addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<T>> { t, _ ->
                Log.d("ChangeCalled", t.toString())
                list.clear()
                list.addAll(result.subList(0, result.size))
                dataUpdated.onChange(list)
            })
    }

    fun <T : RealmModel> fetchRealmListWithBackLinkAsync(
        aClass: Class<T>,
        columnValue: Int
    ): RealmResults<T> {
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

    // Query helpers that fetch, filter, sort and copy Realm results for a model class.
    // Models implementing SyncRequired skip records whose status is 3.
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): RealmResults<T> {
        // Values are Int?, so a null entry matches rows whose column is null.
        val results: RealmResults<T>
        if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findAll()
        } else {
            results = realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).findAll()
        }

        return results
    }

    /**
     * Adds an id-set condition on inColumName to the two-column match.
     */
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
     * Both branches assign results, so the !! never throws; the returned copies are unmanaged.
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
     * Background form of the two-column Int? query.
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
     * The results from findAll are already loaded, and a listener on them is not called for the
     * current contents. dataUpdated therefore runs only after later changes, and it keeps running
     * while the listener stays attached.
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
    /**
     * Returns a list filled now and refilled by the listener after every change, so it follows
     * later writes for as long as the listener stays attached.
     */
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
            realmList.clear()
            realmList.addAll(results.subList(0, results.size))
        }
        realmList.addAll(results.subList(0, results.size ))
        return realmList
    }

    /**
     * Two-column snapshot list; SyncRequired classes drop status 3.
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
     * Three-column match with a multi-field sort; the arrays need three entries.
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
     * Needs four entries in columnNames and columnValues, and fieldNames and fieldSorts are paired
     * by index.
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
     * Four columns, a Date lower bound, a sort and a row limit, run in the background.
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

    /**
     * Snapshot list of the whole table, dropping status 3 for SyncRequired classes.
     */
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

    /**
     * Live results of the whole table, dropping status 3 for SyncRequired classes.
     */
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
     * For SyncRequired classes, returns one row per distinct columnName value among rows where
     * andColumn equals andValue and status is not 3, sorted by that column. Other classes get one
     * row per distinct value with no filter.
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
     * distinct leaves one row per value of distinctColumnName among the rows that match the first
     * pair and differ from the second.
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
     * Selects the edition's rows that have the given status and isSynced false, and returns
     * unmanaged copies.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, status: Int, editionId: Int): List<T> {
        val results = realm.where(aClass).equalTo("status", status).equalTo("isSynced", false).equalTo("editionId", editionId).findAll()
        var items: MutableList<T> = ArrayList()
        items.addAll(results.subList(0, results.size))
        Log.d("SingleTon", "fetchModifiedRecords: " + items.toString())
        // asJSON renders the whole result set into the log line.
        Log.d("SingleTon", "fetchModifiedRecords: " + results.asJSON())

        // The returned list holds unmanaged copies, not the managed objects logged above.
        items = realm.copyFromRealm(results)
        return items
    }
    /**
     * Returns the first managed row whose name and editionId match, or null.
     */
    fun <T : RealmModel> getModuleIdentifier(aClass: Class<T>, name: String, editionId: Int): T? {
        return realm.where(aClass).equalTo("name", name).equalTo("editionId", editionId).findFirst()
    }

    /**
     * Same selection with isSynced passed in.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, status: Int, isSynced: Boolean, editionId: Int): List<T> {
        val results = realm.where(aClass).equalTo("status", status).equalTo("isSynced", isSynced).equalTo("editionId", editionId).findAll()

        val items: List<T> = realm.copyFromRealm(results)
        return items
    }

    /**
     * Exactly three status values are read: status[0], status[1] and status[2]. Fewer throw
     * ArrayIndexOutOfBoundsException, and more are ignored. Rows must hold one of them and have
     * isSynced true.
     */
    fun <T : RealmModel> fetchModifiedRecords(aClass: Class<T>, vararg status: Int): RealmResults<T> {
        val results = realm.where(aClass).beginGroup().equalTo("status", status[0]).or().equalTo("status", status[1]).or().equalTo("status", status[2]).endGroup().and().equalTo("isSynced", true).findAll()
        return results
    }

    /**
     * Unmanaged copies of unsynced rows with the given status, across all editions.
     */
    fun <T : RealmModel> copFromRealm(aClass: Class<T>, status: Int): List<T> {
        val results = realm.where(aClass).equalTo("status", status).and().equalTo("isSynced", false).findAll()
        val items: List<T> = realm.copyFromRealm(results)
        return items
    }

    fun <T : RealmModel> copFromRealm(aClass: RealmResults<T>): List<T> {
        val items: List<T> = realm.copyFromRealm(aClass)
        return items
    }

    /**
     * Returns null for null input instead of passing it to copyFromRealm.
     */
    fun <T : RealmModel> copFromRealm(aClass: T?): T? {
        return if (aClass == null) null else realm.copyFromRealm(aClass)
    }

    /**
     * Link query: "appRealmResults.id" follows the relation on RMAppEdition and matches editions
     * linked to an app whose id is 1. Only the count is logged.
     */
    fun testLinkQuery1() {
        val editionsList = realm.where(RMAppEdition::class.java)
            .equalTo("appRealmResults.id", 1)
            .findAll()
        Log.d("testLinkQuery", editionsList.size.toString() + "")
    }

    /**
     * Link query in the other direction: apps whose editionRealmList holds an edition with id 3;
     * only the count is logged.
     */
    fun testLinkQuery2() {
        val appList = realm.where(RMApp::class.java).equalTo("editionRealmList.id", 3)
            .findAll()
        Log.d("testLinkQuery", appList.size.toString() + "")
    }

    fun getRealmPath(): String {
        return realm.configuration.path
    }
 
    fun getRealm(): Realm = realm
 
    /**
     * All listed classes are cleared in one transaction, so either every one is emptied or, if a
     * delete throws, none are.
     */
    fun deleteFromRealm(classArrayList: ArrayList<Class<out RealmModel>>) {

        realm.executeTransaction { realm1 ->
            classArrayList.forEach { model ->
                realm1.delete(model)
            }
        }
    }

    /**
     * Removes every listener on realm, including those left by the continuous query helpers, then
     * closes it. realm is a val opened once in init, so afterwards any helper that uses it throws
     * IllegalStateException.
     */
    fun closeRealm() {
        realm.removeAllChangeListeners()
        realm.close()
    }

    /**
     * Moves realm to the newest committed version; on a Looper thread Realm also does this on its
     * own.
     */
    fun refreshRealm() {
        realm.refresh()
    }

    /**
     * Runs the same background copy-or-update with callbacks as copyObjectAsync.
     */
    fun <T : RealmModel> executeTransactionAsync(
        response: T, realmCallBack: RealmCallBack
    ) {

        realm.executeTransactionAsync(Realm.Transaction {
            it.copyToRealmOrUpdate(response)
        }, Realm.Transaction.OnSuccess {
            realmCallBack.onSuccess()

        }) { error ->
            realmCallBack.onFailed(error)

        }
    }

    /**
     * Computes the next id as the largest id plus one: with ids 3, 8 and 41 it returns 42. For an
     * empty table max gives null, so the result is 1.
     */
    fun getAutoIncrementId(aClass: Class<out RealmModel>): Int {


        val id = realm
            .where(aClass)
            .max("id")
        Log.d("AllPeopleTEst", "getAutoIncrementId: ${(id?.toInt() ?: 0) + 1}")

        return (id?.toInt() ?: 0) + 1
    }

    /**
     * Applies the same largest-plus-one rule to any numeric column.
     */
    fun getAutoIncrementId(aClass: Class<out RealmModel>, columnName: String): Int {
        return (realm.where(aClass).max(columnName)?.toInt() ?: 0) + 1
    }

    /**
     * Logs how many Realm instances with realm's configuration are open across all threads.
     */
    fun getRealmInstanceCount() {
        Log.d("RealmInstanceCount", "MainThread" + "${Realm.getGlobalInstanceCount(realm.configuration)}")
    }

    /**
     * True when the store holds no objects in any class.
     */
    fun checkEmpty(): Boolean {
        return realm.isEmpty
    }

    /**
     * Compacts the Realm file named by realm's configuration; the Boolean that compactRealm
     * returns is not used.
     */
    fun compactRealm() {
        Realm.compactRealm(realm.configuration)
    }

    /**
     * Three-column lookup. The status condition is added after the query is built, which works
     * because RealmQuery methods change the query in place.
     */
    fun <T : RealmModel> selectRecordAsJavaModelForThree(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int>
    ): T? {
        val equalToValue: RealmQuery<T> =
            realm.where(clazz).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])

        equalToValue.notEqualTo("status", 3)
        return equalToValue.findFirst()

    }

    /**
     * Same three-column lookup, returned as an unmanaged copy or null.
     */
    fun <T : RealmModel> selectRecordAsCopyJavaModelForThree(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int>
    ): T? {

        val equalToValue: RealmQuery<T> =
            realm.where(clazz).equalTo(columnNames[0], columnValues[0])
                .equalTo(columnNames[1], columnValues[1]).equalTo(columnNames[2], columnValues[2])

        equalToValue.notEqualTo("status", 3)
        return equalToValue.findFirst()?.let { realm.copyFromRealm(it) }

    }

    /**
     * Adds one equality per name-value pair, then status != 3 for every class, and returns the
     * first match as a managed object.
     */
    fun <T : RealmModel> fetchRealmModelDynamic(
        clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>
    ): T? {

        val realmQuery = realm.where(clazz)

        columnNames.forEachIndexed { index, colName ->
            realmQuery.equalTo(colName, columnValues[index])
        }

        realmQuery.notEqualTo("status", 3)

        return realmQuery.findFirst()
    }

    /**
     * Pairs names and values the same way, applies the status condition only to SyncRequired
     * classes, sorts ascending and runs in the background.
     */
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
        if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            realmQuery.notEqualTo("status", 3)
        }
        realmQuery.sort(sortColumn, Sort.ASCENDING)
        return realmQuery.findAllAsync()
    }

    /**
     * Synchronous first-match form of the dynamic pair query, sorted only when sortColumn is
     * given.
     */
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

    /**
     * Chooses the equalTo overload from the runtime type of each map value. A value of any other
     * type, such as a List, matches no branch and adds no condition for its key.
     */
    fun <T : RealmModel> fetchRealmResultsDynamicUsingMap(
        clazz: Class<T>, map: HashMap<String, Any>, sortColumn: String
    ): RealmResults<T> {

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
        realmQuery.sort(sortColumn, Sort.ASCENDING)
        return realmQuery.findAllAsync()
    }

    /**
     * Synchronous first-match form of fetchRealmResultsDynamicUsingMap, with the same type
     * dispatch.
     */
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

    /**
     * Returns unmanaged copies of every element of realmList.
     */
    fun <T : RealmModel> convertToMutableList(realmList: RealmList<T>): List<T> {

        return getRealm().copyFromRealm(realmList)
    }

    /**
     * Takes multi-field sort arrays instead of a single sort column. The sort is applied only when
     * both arrays are given, and they must be the same length.
     */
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

        if (searchValue != null) {
            val theScale: Array<String> =
                searchValue.trim().replace("\\s+", " ").split(" ").toTypedArray()
            // Each term becomes an OR group over the three columns, ignoring case, and the groups
            // are joined by AND.
            theScale.forEach { query ->
                realmQuery.beginGroup().contains(containColumn, query, Case.INSENSITIVE).or()
                    .contains(containColumn2, query, Case.INSENSITIVE).or()
                    .contains(containColumn3, query, Case.INSENSITIVE).endGroup()
            }
        }

        if (fieldNames != null && fieldSorts != null) {

            realmQuery.sort(fieldNames, fieldSorts)
        }

        if (limit != 0L) {
            realmQuery.limit(limit)
        }
        return realmQuery.findAllAsync()
    }


    /**
     * Map values may be null here; a null value matches none of the type branches and adds no
     * condition.
     */
    fun <T : RealmModel> fetchRealmModelDynamicUsingMapCopy(
        clazz: Class<T>, map: Map<String, Any?>, sortColumn: String?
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

        // The query runs twice: once to test for a match and once to copy it.
        if (realmQuery.findFirst() == null) return null

        return realm.copyFromRealm(realmQuery.findFirst() !!)
    }




    /**
     * @return detached copy of the matching results
     */
    fun <T : RealmModel> fetchDetachedCopy(aClass: Class<T>,
                                           equalTo: Map<String, RealmAny>? = null,
                                           sort: Map<String, Sort>? = null,
                                           greaterThan: Map<String, RealmAny>? = null): MutableList<T> {
        // Adds an equality for each equalTo entry and an inclusive lower bound for each
        // greaterThan entry, then sorts and copies all matches. With all maps null it copies the
        // whole table.
        val realmResults = realm.where(aClass).let {
            equalTo?.forEach { entry ->
                it.equalTo(entry.key, entry.value)
            }
            greaterThan?.forEach { entry ->
                it.greaterThanOrEqualTo(entry.key, entry.value)
            }
            // Keys and values come from the same map in the same iteration order, so each field
            // keeps its own direction; priority among several fields follows that order.
            sort?.let { sortMap ->
                it.sort(sortMap.keys.toTypedArray(), sortMap.values.toTypedArray())
            }
            it.findAll()
        }
        return realm.copyFromRealm(realmResults)
    }

    fun <T : RealmModel> fetchRealmResultsUsingRawPredicate(aClass: Class<T>,
                                           equalTo: HashMap<String, RealmAny>? = null,
                                           sort: HashMap<String, Sort>? = null,
                                           greaterThan: HashMap<String, RealmAny>? = null,
                                           rawPredicate: String? = null): RealmResults<T> {
        // Builds the query the same way as fetchDetachedCopy but returns live results and can add
        // a raw predicate.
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
            // The raw predicate string is added as one more condition, joined by AND to the
            // others.
            rawPredicate?.let { predicate ->
                it.rawPredicate(predicate)
            }
            it.findAll()
        }
    }

    /**
     * Reports the outcome of a Realm write. onFailed does nothing unless overridden.
     */
    interface RealmCallBack {
        /**
         * Called on the thread that started the async transaction, after the write commits.
         */
        fun onSuccess()

        fun onFailed(error: Throwable) {}
    }

    /**
     * Receives results from the listener-based query helpers, either once or on every change
     * depending on the helper.
     */
    interface RealmChangeCallBack<T> {
        fun onChange(t: T)
    }

    /**
     * Like RealmChangeCallBack, but onChange returns a value of type R to its caller.
     */
    interface RealmChangeCallBackMultiType<T, R> {
        fun onChange(t: T): R
    }

    /**
     * Receives the results together with the listener that delivered them, so that the receiver
     * can remove it.
     */
    interface CallBackWithChangeListener<T> {
        fun onChange(t: T, changeListener: RealmChangeListener<T>)
    }
}
