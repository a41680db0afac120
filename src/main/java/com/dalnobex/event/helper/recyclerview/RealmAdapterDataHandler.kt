/*
 * Lets callers edit and read a Realm adapter's RealmList by item, by position or as a whole,
 * without knowing the adapter's row type.
 */
package com.dalnobex.event.helper.recyclerview

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * The list operations of an adapter over Realm models.
 */
interface RealmAdapterDataHandler<T : RealmModel> {
    val items: RealmList<T>
    fun addRealmItem(t: T)
    fun addItemAt(position: Int, t: T)
    fun addItems(t: RealmList<T>)
    fun addRealmResultItems(t: RealmResults<T>)
    fun replaceItems(t: RealmList<T>)
    fun addAllItem(tList: RealmList<T>)
    fun getItem(position: Int): T
    fun removeAll()
    fun removeItemAt(position: Int)
    fun removeItem(t: T)
    fun updateItemAt(position: Int, t: T)
}
