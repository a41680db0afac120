package com.dalnobex.event.utils

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * The rows of these results whose fields equal the values, pair by pair (dotted link paths
 * allowed).
 */
fun <T : RealmModel> RealmResults<T>.findRecords(fieldNames: Array<String>, values: Array<Int>): RealmResults<T> {
    var query = where()
    fieldNames.forEachIndexed { index, name -> query = query.equalTo(name, values[index]) }
    return query.findAll()
}

/**
 * The rows of a managed list that are not deleted (status other than 3), in the list's order.
 */
fun <T : RealmModel> RealmList<T>.showOnlyActive(): RealmList<T> =
    RealmList<T>().also { it.addAll(where().notEqualTo("status", 3).findAll()) }
