/*
 * Carries a DAO's outcome back to its caller through typed callbacks. Each Pass class adds one
 * payload shape (an object, RealmResults, a RealmList, or one of these with section headers in a
 * SparseArray) to the flag, message and code shared through PassResult. Each IPass interface is
 * the handleData receiver for the matching class. Collection payloads start empty rather than
 * null, while data stays null until the DAO fills it.
 */
package com.dalnobex.event.helper.mvp

import android.util.SparseArray
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Result a DAO hands to its caller: whether it worked, a message, an error code and the payload.
 * success and isSuccess are the same flag under the two names the callers use.
 */
open class PassResult {
    var success: Boolean = false
    /**
     * Without the JvmName renames, this property's Java setter would be setSuccess, the same
     * signature as the setter of success. From Java the two accessors read as isSuccessFlag and
     * setSuccessFlag, and writing either property changes the one stored flag.
     */
    var isSuccess: Boolean
        @JvmName("isSuccessFlag") get() = success
        @JvmName("setSuccessFlag") set(value) {
            success = value
        }
    var message: String = ""
    var errorCode: Int = 0
}

class PassDataObject<T> : PassResult() {
    var data: T? = null
}

class PassRealmResults<T> : PassResult() {
    var data: RealmResults<T>? = null
}

class PassRealmResultsAndSections<S, T> : PassResult() {
    var data: RealmResults<T>? = null
    /**
     * The header map and realmList start empty, so a caller can read them even when the DAO set
     * only data.
     */
    var sections: SparseArray<S> = SparseArray()
    var realmList: RealmList<T> = RealmList()
}

class PassRealmList<T> : PassResult() {
    var list: RealmList<T> = RealmList()
}

class PassRealmListBackLinked<T> : PassResult() {
    var list: RealmList<T> = RealmList()
}

/**
 * clazz names the model the list holds.
 */
class PassSectionsRealmListBackLinked<S, T : RealmModel>(val clazz: Class<T>) : PassResult() {
    var list: RealmList<T> = RealmList()
    var sections: SparseArray<S> = SparseArray()
}

interface IPassData<T> {
    fun handleData(response: PassDataObject<T>)
}

interface IPassRealmResults<T> {
    fun handleData(response: PassRealmResults<T>)
}

interface IPassRealmResultsAndSections<S, T> {
    fun handleData(response: PassRealmResultsAndSections<S, T>)
}

interface IPassRealmList<T> {
    fun handleData(response: PassRealmList<T>)
}

interface IPassRealmListBackLinked<T> {
    fun handleData(response: PassRealmListBackLinked<T>)
}

interface IPassSectionsRealmListBackLinked<S, T : RealmModel> {
    fun handleData(response: PassSectionsRealmListBackLinked<S, T>)
}
