/*
 * Wraps one Realm instance, opened through RealmSingletonManager when the object is built, and
 * offers insert, delete, query, count and copy helpers over it. Many queries add an "editionId"
 * filter taken from editionID, so the edition should be set before those calls run. For classes
 * implementing SyncRequired, rows with status 3 are left out of the async fetch,
 * fetchAsMutableList and fetchRealmListWithbackLinks. The companion keeps a lazily created,
 * double-checked singleton; destroy drops it, and destroyAndCloseRealm first closes the local
 * instance.
 */
package com.dalnobex.event.dao.db

import android.util.Log

import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.utils.RealmSingletonManager

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

class RealmBackground {
    /**
     * Set in init from openLocalInstance; every helper queries or writes through this same
     * instance.
     */
    lateinit var realm: Realm

    // Holds the async results so their change listeners keep firing.
    private val asyncResults: MutableList<RealmResults<*>> = mutableListOf()

    /**
     * The edition every edition-scoped query here filters on; -1 until the sync sets it through
     * setEditionID.
     */
    @set:JvmName("assignEditionID")
    var editionID: Int = -1

    /**
     * The property setter is renamed to assignEditionID on the JVM so this explicit
     * setEditionID(Int) does not clash with it.
     */
    fun setEditionID(editionId: Int) {
        editionID = editionId
    }

    /**
     * Any failure while closing is printed and swallowed, so destroyAndCloseRealm still clears the
     * singleton.
     */
    private fun closeRealm() {
        try {
            RealmSingletonManager.getInstance().closeLocalInstance()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Realm's insertOrUpdate needs a write transaction already open on this realm; this method
     * opens none, so the caller must.
     */
    fun <T : RealmModel> insertObjectSync(response: T) {
        realm.insertOrUpdate(response)
    }

    fun <T : RealmModel> insertListSync(response: List<T>) {
        realm.insertOrUpdate(response)
    }

    /**
     * Runs in its own executeTransaction, so it must not be called while a transaction is already
     * open on this realm, since Realm rejects nested transactions.
     */
    fun deleteRealmTable(aClass: Class<out RealmModel>) {
        realm.executeTransaction {
            it.where(aClass).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Unlike the overload above, this one opens no transaction, so the caller must hold one; it
     * does not filter by editionID.
     */
    fun deleteRealmTable(aClass: Class<out RealmModel>, columnName: String, columnValue: Int) {
        val results = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        if (!results.isEmpty())
            results.deleteAllFromRealm()
    }

    /**
     * The edition here is the columnValue argument, not editionID; each change of the async
     * results is passed on to dataUpdated.onChange.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnValue: Int, dataUpdated: RealmSingleton.RealmChangeCallBack<RealmResults<T>>) {
        Log.d("ChangeCalled","123")
        if (SyncRequired::class.java.isAssignableFrom(aClass))
            realm.where(aClass).notEqualTo("status",3).and().equalTo("editionId", columnValue).findAllAsync().also { asyncResults.add(it) }.addChangeListener { t, oc ->
                Log.d("ChangeCalled",t.toString())
                dataUpdated.onChange(t) }
        else
            realm.where(aClass).equalTo("editionId", columnValue).findAllAsync().also { asyncResults.add(it) }.addChangeListener { t, oc ->
                Log.d("ChangeCalled",t.toString())
                dataUpdated.onChange(t) }
    }

    /**
     * Returns the live managed object, or null; with editionID still -1, only rows whose editionId
     * is -1 can match.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnName: String, columnValue: Int): T? {
        Log.d("TEST_ABCD", "selectRecordAsJavaModel: $editionID")
        return realm.where(clazz).equalTo(columnName, columnValue).equalTo("editionId", editionID).findFirst()
    }

    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnName: String, columnValue: String): T? {
        return realm.where(clazz).equalTo(columnName, columnValue).equalTo("editionId", editionID).findFirst()
    }

    /**
     * Reads only index 0 and 1 of both arrays; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>, columnNames: Array<String>, columnValues: Array<Int?>): T? {
        return realm.where(clazz).equalTo(columnNames[0], columnValues[0]).and().equalTo(columnNames[1], columnValues[1]).equalTo("editionId", editionID).findFirst()
    }

    /**
     * The match is copied through a separate default instance, closed in finally, so the returned
     * object is unmanaged and stays usable after that instance is gone.
     */
    fun <T : RealmModel> selectRecordAsCopy(clazz: Class<T>, columnName: String, columnValue: Int): T? {
        val model = realm.where(clazz).equalTo(columnName, columnValue).equalTo("editionId", editionID).findFirst()
        val defaultInstance = Realm.getDefaultInstance()
        return try { if (model != null) defaultInstance.copyFromRealm(model) else null } finally { defaultInstance.close() }
    }

    fun <T : RealmModel> selectRecordAsCopy(clazz: Class<T>, columnName: String, columnValue: String): T? {
        val model = realm.where(clazz).equalTo(columnName, columnValue).equalTo("editionId", editionID).findFirst()
        val defaultInstance = Realm.getDefaultInstance()
        return try { if (model != null) defaultInstance.copyFromRealm(model) else null } finally { defaultInstance.close() }
    }

    fun <T : RealmModel> selectRecordAsJavaModel(clazz: Class<T>): T? {
        return realm.where(clazz).equalTo("editionId", editionID).findFirst()
    }

    /**
     * Builds the same query as the three-argument fetchRealmResults below; both return live
     * results bound to this realm.
     */
    fun <T : RealmModel> fetchRealmResult(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> {
        return  realm.where(aClass).equalTo(columnName, columnValue).equalTo("editionId", editionID).findAll()
    }

    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> {
        return realm.where(aClass).equalTo(columnName, columnValue).equalTo("editionId", editionID).findAll()
    }

    /**
     * Keeps rows whose column differs from the value; for example ("status", 3) returns every
     * status but 3 within the current edition.
     */
    fun <T : RealmModel> fetchActiveRealmResults(aClass: Class<T>, columnName: String, columnValue: Int): RealmResults<T> {
        return realm.where(aClass).notEqualTo(columnName, columnValue).equalTo("editionId", editionID).findAll()
    }

    /**
     * No edition filter: returns every row of the table.
     */
    fun <T : RealmModel> fetchRealmResults(aClass: Class<T>): RealmResults<T> {
        return realm.where(aClass).findAll()
    }

    fun getTableCountAsInt(aClass: Class<out RealmModel>): Int {
        return realm.where(aClass).count().toInt()
    }

    /**
     * Only the first two column/value pairs are used and editionID is not applied.
     */
    fun getTableCountAsInt(aClass: Class<out RealmModel>, columnNames: Array<String>, columnValues: Array<Int?>): Int {
        return realm.where(aClass).equalTo(columnNames[0], columnValues[0]).equalTo(columnNames[1], columnValues[1]).count().toInt()
    }

    /**
     * No edition filter is applied here; the results are copied out of this realm, so list changes
     * do not touch stored rows.
     */
    fun <T : RealmModel> fetchAsMutableList(aClass: Class<T>, columnName: String, columnValue: Int): MutableList<T> {
        val results: io.realm.RealmResults<T>? = if (SyncRequired::class.java.isAssignableFrom(aClass)){
            realm.where(aClass).equalTo(columnName, columnValue).notEqualTo("status",3).findAll()
        } else{
            realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }

        val list = mutableListOf<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }

    /**
     * Copies through a default instance that is closed in finally, whether or not the copy
     * succeeds.
     */
    fun <T : RealmModel> fetchAsMutableList(clazz: Class<T>): MutableList<T> {
        val results: io.realm.RealmResults<T>? = realm.where(clazz).findAll()
        val defaultInstance = Realm.getDefaultInstance()
        val list = mutableListOf<T>()
        try {
            if (results != null) {
                list.addAll(defaultInstance.copyFromRealm(results))
            }
        } finally {
            defaultInstance.close()
        }
        return list
    }

    /**
     * The returned RealmList holds unmanaged copies, not the stored objects.
     */
    fun <T : RealmModel> fetchAsRealmList(aClass: Class<T>, columnName: String, columnValue: Int): RealmList<T>{
        val results: io.realm.RealmResults<T>? = realm.where(aClass).equalTo(columnName, columnValue).findAll()
        val list = RealmList<T>()
        if (results != null) {
            list.addAll(realm.copyFromRealm(results))
        }
        return list
    }

    /**
     * Unlike fetchAsRealmList, the managed objects themselves are added, so the list's elements
     * stay tied to this realm and its thread.
     */
    fun <T : RealmModel> fetchRealmListWithbackLinks(aClass: Class<T>, columnName: String, columnValue: Int): RealmList<T> {
        val results: io.realm.RealmResults<T> = if (SyncRequired::class.java.isAssignableFrom(aClass)){
            realm.where(aClass).equalTo(columnName, columnValue).notEqualTo("status",3).notEqualTo("status",3).findAll()
        } else{
            realm.where(aClass).equalTo(columnName, columnValue).findAll()
        }

        val list = RealmList<T>()
        list.addAll(results.subList(0, results.size))
        return list
    }

    /**
     * Matches rows whose column holds any of columnValues, limited to the current editionID.
     */
    fun <T : RealmModel> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<Int?>): RealmResults<T> {
        return realm.where(aClass).`in`(columnName, columnValues).equalTo("editionId", editionID).findAll()
    }

    fun <T : RealmModel> inQuery(aClass: Class<T>, andColumnName: String, andColumnValue: Int, columnName: String, columnValues: Array<Int?>): RealmResults<T> {
        return realm.where(aClass).equalTo(andColumnName, andColumnValue).`in`(columnName, columnValues).equalTo("editionId", editionID).findAll()
    }

    /**
     * Only drops the reference; the realm stays open, and the next singleton access builds a new
     * object that opens another local instance.
     */
    fun destroy() {
        ourInstance = null
    }

    fun destroyAndCloseRealm() {
        closeRealm()
        ourInstance = null
    }

    init {

        realm =RealmSingletonManager.getInstance().openLocalInstance()
    }

    companion object {

        /**
         * Volatile so a thread reading outside the lock sees an instance built by another thread.
         */
        @Volatile private var ourInstance: RealmBackground? = null

        /**
         * Kotlin callers use both RealmBackground.singleton and RealmBackground.getSingleton().
         */
        fun getSingleton(): RealmBackground = singleton

        val singleton: RealmBackground
            /**
             * The JVM rename keeps this getter from clashing with getSingleton(), which would
             * otherwise compile to the same signature.
             */
            @JvmName("singletonInstance")
            get() {
                // Double-checked locking: the outer check skips the lock once built, and the inner
                // one stops two threads that both saw null from each building an instance.
                if (ourInstance == null) {
                    synchronized(RealmBackground::class.java) {
                        if (ourInstance == null) {
                            ourInstance = RealmBackground()
                        }
                    }
                }
                return ourInstance as RealmBackground
            }
    }
}
