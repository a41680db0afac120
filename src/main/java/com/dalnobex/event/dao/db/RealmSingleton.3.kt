package com.dalnobex.event.dao.db

import android.util.Log
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.RealmSingletonManager
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

// Holds the shared Realm instance and a set of generic query helpers that build and run Realm
// queries, both synchronous and asynchronous, with optional limits, sort orders and
// change-listener callbacks.
class RealmSingleton {


    interface RealmChangeCallBack<in T> {
        fun onChange(t: T)
    }

    interface CallBackWithChangeListener<in T> {
        fun onChange(t: T, changeListener: RealmChangeListener<T>)
    }

    companion object {
        /**
         * Opened once when the class is first used and shared by every instance; a Realm instance
         * is bound to the thread that opened it, so these helpers must run on that thread.
         */
        private var realm: Realm = RealmSingletonManager.getInstance().openLocalInstance()
    }

    /**
     * A limit of 0 means no limit. When containColumn is set, only rows whose containColumn is on
     * or after containValue are kept. Results load asynchronously and are empty when returned.
     */
    fun <T : RealmModel> fetchRealmResultWithOutStatusASync(aClass: Class<T>,columnName:String,columnValue:Int,sortColumn: String? = null,sortOrder: Sort,limit: Long = 0,containColumn: String? = null,containValue:Date) : RealmResults<T> {
       var realmResults: RealmResults<T>
        val realmQuery: RealmQuery<T> = realm.where(aClass).equalTo(columnName,columnValue)
        // Each builder call changes realmQuery in place, so its return value need not be kept.
        if(limit != 0L){
            realmQuery.limit(limit)
        }
        if(containColumn != null){
          realmQuery.greaterThanOrEqualTo(containColumn,containValue)
        }
        if(sortColumn != null){
         realmQuery.sort(sortColumn,sortOrder)
        }

        realmResults = realmQuery.findAllAsync()
        return realmResults
    }

    fun <T : RealmModel> fetchDataWithOutStatus(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int>, limit: Long = 0,
                                                          defaultSortOrder: String? = null) : RealmResults<T> {

        var realmResults: RealmResults<T>
        val realmQuery: RealmQuery<T> = realm.where(aClass)

        if(limit != 0L){
            realmQuery.limit(limit)
        }

        if(defaultSortOrder != null){
            realmQuery.sort(defaultSortOrder,Sort.ASCENDING)
        }

          // Only the first two entries of columnNames and columnValues are used; fewer than two
          // throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
          realmQuery.equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])

        realmResults = realmQuery.findAllAsync()
        return realmResults
    }

    fun <T : RealmModel> fetchDataWithOutStatusSync(aClass: Class<T>, columnNames: Array<String>, columnValues: Array<Int>,
                                                         limit: Long = 0,defaultSortOrder: String? = null) : RealmResults<T> {

        var realmResults: RealmResults<T>
        val realmQuery: RealmQuery<T> = realm.where(aClass)

        if(limit != 0L){
            realmQuery.limit(limit)
        }

        if(defaultSortOrder != null){
            realmQuery.sort(defaultSortOrder,Sort.ASCENDING)
        }

        // Same two-entry rule as fetchDataWithOutStatus; this version runs on the calling thread
        // and returns loaded results.
        realmQuery.equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1])

        realmResults = realmQuery.findAll()
        return realmResults

    }

    fun <T: RealmModel> inQueryWithBackLinkAsyncWithNotNull(aClass: Class<T>,notNullColumn:String,columnName: String,columnValues: Array<Int>,andColumn: String ,andValue:Int,sortColumn:String):RealmResults<T>{
        val realmResults : RealmResults<T>

        // Only classes implementing SyncRequired get the status filter, so only they need a
        // "status" field; rows with status 3 are excluded.
        if(SyncRequired::class.java.isAssignableFrom(aClass)){
            realmResults = realm.where(aClass).isNotNull(notNullColumn).`in`(columnName,columnValues).and().equalTo(andColumn,andValue).sort(sortColumn).notEqualTo(
                    "status",3).findAllAsync()
        } else {
            // This branch applies no sort, unlike the SyncRequired branch.
            realmResults = realm.where(aClass).isNotNull(notNullColumn).`in`(columnName,columnValues).and().equalTo(andColumn,andValue).findAllAsync()
        }
       return  realmResults
    }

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


    fun <T: RealmModel> inQueryWithBackLinkAsync(aClass: Class<T>,columnName: String,inColumnValues: Array<Int>,columnNames: Array<String> ,columnValues:Array<Int>,fieldName:Array<String>,fieldSort:Array<Sort>):RealmResults<T>{
        val realmResults : RealmResults<T>
        if(SyncRequired::class.java.isAssignableFrom(aClass)){
             // fieldName and fieldSort are paired by index, for example ["a","b"] with [ASCENDING,
             // DESCENDING].
             realmResults = realm.where(aClass).`in`(columnName,inColumnValues).and().equalTo(columnNames[0],columnValues[0]).and().equalTo(columnNames[1],columnValues[1]).
                sort(fieldName,fieldSort).notEqualTo("status",3).findAllAsync()
        } else {
            // This branch ignores fieldName and fieldSort, so the results come back unsorted.
            realmResults = realm.where(aClass).`in`(columnName,inColumnValues).and().equalTo(columnNames[0],columnValues[0]).and().equalTo(columnNames[1],columnValues[1]).findAllAsync()
        }
   return  realmResults
    }


    /**
     * Uses only columnNames[0] and columnValues[0]; any further entries are ignored.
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

    fun <T: RealmModel> inQueryRealmResults(aClass: Class<T>, columnName: String, columnValues: Array<Int>): RealmResults<T> {
      val  realmResults = realm.where(aClass).`in`(columnName, columnValues).findAll()
        return realmResults
    }

    fun <T: RealmModel> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<Int>): RealmResults<T>{
        return realm.where(aClass).`in`(columnName, columnValues).findAll()
    }

    /**
     * Returns every row of aClass with no filter, so the status filter is not applied.
     */
    fun fetchRealmResult(aClass: Class<out RealmModel>): RealmResults<out RealmModel>{
        return realm.where(aClass).findAll()
    }

    fun <T: RealmModel> fetchRealmResults(aClass: Class<T>,columnName: String,columnValue:Int): RealmResults<T>{
        val realmResults =  realm.where(aClass).equalTo(columnName,columnValue).findAll()
        return  realmResults
    }

    fun <T: RealmModel> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<Int>,editionId:Int,sortColumn:String ? = null): RealmResults<T>{
        val realmResults = realm.where(aClass).`in`(columnName, columnValues).equalTo("editionId", editionId).notEqualTo(
                "status",3)
        // The sort is added only when sortColumn is given; otherwise the row order is not defined.
        // Rows with status 3 are always excluded.
        if (sortColumn!= null) realmResults.sort(sortColumn)
        return realmResults.findAll()
    }


    /*Passes every change of the async results to dataUpdated*/
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>, columnName: String, inColumValues: Array<Int>, columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String, dataUpdated: RealmChangeCallBack<RealmResults<T>>) {
        val realmResults : RealmResults<T> = realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).notEqualTo(
                "status",3).findAllAsync()
        // findAllAsync returns results that start out empty and unloaded; the listener receives
        // every later load and change for as long as the results stay referenced.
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

        var realmChangeListener: RealmChangeListener<RealmResults<T>>? = null

        // realmChangeListener is declared first as a nullable var so that the lambda can refer to
        // itself; by the time it fires it has been assigned, so the let block always runs.
        realmChangeListener = RealmChangeListener { results ->

            realmChangeListener?.let {
                Log.d("MethodCalled","METHOD_CALLED2")
                dataUpdated.onChange(results)
                realm.removeAllChangeListeners()
            }
        }

        realmResults.addChangeListener(realmChangeListener)

    }

    /**
     * The limit is always applied here, so it must be positive.
     */
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>, columnName: String, inColumValues: Array<Int>, columnNames: Array<String>, columnValues: Array<Int>, sortColumn: String,limit:Long):RealmResults<T>{
      return  realm.where(aClass).`in`(columnName, inColumValues).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).sort(sortColumn).limit(limit).notEqualTo(
                "status",3).findAllAsync()
    }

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

        // Same self-reference pattern as the listener above: the lambda removes itself from
        // realmResults before handing it to the callback.
        realmChangeListener =  RealmChangeListener{ results ->

                realmChangeListener?.let {
                    // Remove the listener so it only fires once
                   realmResults.removeChangeListener(it)
                    dataUpdated.onChange(results,it)

                }
        }

        realmResults.addChangeListener(realmChangeListener)
    }

    /**
     * Applies no status filter or sort, and the results are empty when returned.
     */
    fun <T : RealmModel> inQueryAsync(aClass: Class<T>,inColumName:String,inColumValues:Array<Int>,columnName:String,columnValue: Int):RealmResults<T>{
        return realm.where(aClass).`in`(inColumName, inColumValues).equalTo(columnName, columnValue).findAllAsync()
    }



}
