package com.dalnobex.event.dao.db

import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort

// Holds the shared Realm instance and the query helpers that select, filter, sort and copy Realm records.
class RealmSingleton {
    /**
     * Reports the outcome of a Realm operation back to the caller.
     */
    interface RealmCallBack {
        fun onSuccess()

        fun onFailed(error: Throwable)
    }

    companion object {

        /**
         * Opened once when the class is first used and shared by every instance. A Realm instance
         * belongs to the thread that opened it, so every method here must run on that thread.
         */
        private var realm: Realm = RealmSingletonManager.getInstance().openLocalInstance()

    }

    private fun deleteRowFromTableFailure(realmCallBack: RealmCallBack, e: Throwable) {
        realmCallBack.onFailed(e)
    }

    fun deleteRealmTable(aClass: Class<out RealmModel>) {

        realm.executeTransaction {

            // The delete runs in one transaction. If it throws, nothing is removed, and the call
            // blocks until the commit finishes.
            it.where(aClass).findAll().deleteAllFromRealm()
        }
    }

    fun selectRecordAsRealmModel(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int
    ): RealmModel? {
        return realm.where(aClass).equalTo(columnName, columnValue).findFirst()
    }

    fun selectRecordAsRealmModelActiveOnly(
        aClass: Class<out RealmModel>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): RealmModel? {
        // Only the first two names and values are used. Arrays with fewer than two entries throw
        // ArrayIndexOutOfBoundsException.
        return realm.where(aClass).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1]).notEqualTo("status", 3).findFirst()
    }

    fun selectRecordAsRealmModel(aClass: Class<out RealmModel>): RealmModel? {
        return realm.where(aClass).findFirst()
    }


    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {

        return realm.where(clazz).equalTo(columnName, columnValue).findFirst()

    }

    fun <T : RealmModel> selectRecordAsJavaModelAsync(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        // findFirstAsync never returns null. It returns a placeholder that stays invalid until the
        // query finishes, so check isLoaded and isValid before reading fields.
        val managedObject: T = realm.where(clazz).equalTo(columnName, columnValue).findFirstAsync()

            return managedObject
    }

    fun <T : RealmModel> selectRecordAsJavaModelTest(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        // Uses the default Realm, not the shared instance above, and closes it when the block
        // returns.
        val realm = Realm.getDefaultInstance()
        realm.use {realm->
            return realm.where(clazz).equalTo(columnName, columnValue).findFirst()
        }

    }

    fun <T : RealmModel> selectRecordAsJavaModelWithSatus(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        // The status filter is applied to any class, so clazz must have a "status" field or Realm
        // rejects the query.
        return realm.where(clazz).equalTo(columnName, columnValue).notEqualTo("status", 3)
            .findFirst()
    }

    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int,
        sortColumn: String
    ): T? {
        return realm.where(clazz).equalTo(columnName, columnValue).sort(sortColumn).findFirst()

    }

    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnName: String,
        columnValue: String
    ): T? {
        // Matches are also limited to the current AppConstants.editionId, so a record from another
        // edition is never returned.
        return realm.where(clazz).equalTo(columnName, columnValue).equalTo("editionId",AppConstants.editionId).findFirst()

    }

    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>,
        columnNames: Array<String>,
        columnValues: Array<Int>
    ): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and()
            .equalTo(columnNames[1], columnValues[1])
            .notEqualTo("status", 3).findFirst()

    }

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
     * Returns a placeholder that fills in later, as with the single-column async lookup.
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
        // copyFromRealm returns a detached copy. It can be read after this Realm closes and on
        // other threads, but edits to it are not saved unless it is written back.
        return model?.let { realm.copyFromRealm(it) }
    }

    fun <T : RealmModel> selectRecordAsCopyWithNotDeleted(
        clazz: Class<T>,
        columnName: String,
        columnValue: Int
    ): T? {
        val model = realm.where(clazz).equalTo(columnName, columnValue).notEqualTo("status", 3).findFirst()
        return model?.let { realm.copyFromRealm(it) }
    }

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

    fun <T : RealmModel> selectRecordAsJavaModel(
        clazz: Class<T>

    ): T? {

        return realm.where(clazz).findFirst()

    }

    /**
     * Returns live results that keep tracking the database on this Realm's thread.
     */
    fun fetchRealmResult(
        aClass: Class<out RealmModel>,
        columnName: String,
        columnValue: Int
    ): RealmResults<out RealmModel> {

        return realm.where(aClass).equalTo(columnName, columnValue).findAll()

    }

    fun <T : RealmModel> inQueryWithBackLink(
        aClass: Class<T>,
        columnName: String,
        columnValues: Array<Int>,
        secondColumnName: String,
        secondColumnValue: Int,
        andColumn: String,
        andValue: Int

    ): RealmList<T> {
        // Only SyncRequired classes get the status 3 filter; other classes return every match.
        val results = if (SyncRequired::class.java.isAssignableFrom(aClass)) {
            realm.where(aClass).`in`(columnName, columnValues)
                .equalTo(secondColumnName, secondColumnValue).equalTo(andColumn, andValue)
                .notEqualTo("status", 3).findAll()
        } else {
            realm.where(aClass).`in`(columnName, columnValues)
                .equalTo(secondColumnName, secondColumnValue).equalTo(andColumn, andValue)
                .findAll()
        }
        // subList(0, size) copies every match into a standalone list. Records added or removed
        // later do not show up here, but the elements are still managed objects tied to this
        // Realm's thread.
        val list = RealmList<T>()
        list.addAll(results.subList(0, results.size))
        return list

    }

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

        // fieldName and fieldSort are paired by position and must be the same length. Unlike the
        // list variants, this returns live results that update with the database.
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

    fun <T : RealmModel> fetchRealmResultWithOutStatus(
        aClass: Class<T>,
        containColumn: String="firstName",
        containColumn2: String="middleName",
        containColumn3: String= "lastName",
        searchValue:String?=null,
        limit: Long = 0,
        defaultSortOrder: String? = null

    ): RealmResults<T> {
        val query=realm.where(aClass)

        // A limit of 0 means no limit.
        if(limit!=0L){
            query.limit(limit)
        }
        if (searchValue!=null) {
            // Collapse runs of whitespace so each word becomes one search term
            val searchTerms = searchValue.trim().replace("\\s+".toRegex(), " ").split(" ".toRegex()).toTypedArray()
            for (searchTerm in searchTerms) {
                query .contains(containColumn, searchTerm, Case.INSENSITIVE)
                    .or().contains(containColumn2, searchTerm, Case.INSENSITIVE)
                    .or().contains(containColumn3, searchTerm, Case.INSENSITIVE)
            }
        }

        if(defaultSortOrder!=null){
            query.sort(defaultSortOrder, Sort.ASCENDING)
        }

        // The results start empty and fill in later. Callers must check isLoaded or add a change
        // listener before reading them.
        val results = query.findAllAsync()
        return results
    }

    fun <T : RealmModel> fetchRealmResultWithOutStatusAndSort(
        aClass: Class<T>,
        sortColumn:String?,
        limit: Long = 0,
        defaultSortOrder: String? = null
    ): RealmResults<T> {
        val query=realm.where(aClass)

        if(limit!=0L){
            query.limit(limit)
        }
        if(defaultSortOrder!=null){
            query.sort(defaultSortOrder)
        }
        if(sortColumn!=null){
            query.sort(sortColumn, Sort.ASCENDING)
        }
        val results = query.findAllAsync()

        return results
    }
    fun <T : RealmModel> fetchRealmResultWithOutStatusSync(
        aClass: Class<T>,
        sortColumn:String
    ): RealmResults<T> {
        val results=realm.where(aClass).sort(sortColumn, Sort.ASCENDING).findAll()
        return results
    }
    fun <T : RealmModel> fetchRealmResultWithOutStatusDetachedCopy(
        aClass: Class<T>,
        sortColumn:String
    ): RealmResults<T> {
        val results=realm.where(aClass).sort(sortColumn, Sort.ASCENDING).findAll()


        return results}



}
