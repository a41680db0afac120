/*
 * Query helpers on Realm collections; each builds a query from the collection and runs it
 * synchronously with findAll.
 */
package com.dalnobex.event.utils

import io.realm.RealmList
import io.realm.RealmResults

/**
 * The rows of a managed list that are not deleted (status 3), in list order.
 */
fun <T> RealmList<T>.showOnlyActive(): RealmList<T> {
    val active = RealmList<T>()
    // The returned RealmList is a new list that holds the objects found.
    active.addAll(where().notEqualTo("status", 3).findAll())
    return active
}

/**
 * The results narrowed to the rows whose fields hold the given values (fieldNames[i] equal to
 * values[i]); a name may follow links ("speaker.published").
 */
fun <T> RealmResults<T>.findRecords(fieldNames: Array<String>, values: Array<Int>): RealmResults<T> {
    val query = where()
    // The conditions are joined with AND, and values needs at least as many entries as fieldNames.
    fieldNames.forEachIndexed { index, fieldName -> query.equalTo(fieldName, values[index]) }
    return query.findAll()
}
