/*
 * A process-wide singleton, created lazily with double-checked locking, that records in a
 * ThreadLocal the Realm each thread last opened through it.
 */
package com.dalnobex.event.utils

import io.realm.Realm

/**
 * Opens and closes the Realm of the calling thread. Each thread keeps the instance it opened, so
 * closeLocalInstance closes the one this thread got from openLocalInstance.
 */
class RealmSingletonManager private constructor() {

    private val localRealms = ThreadLocal<Realm?>()

    fun openLocalInstance(): Realm {
        val realm = Realm.getDefaultInstance()
        // A second open on the same thread replaces the stored instance, so closeLocalInstance
        // closes only the latest one.
        localRealms.set(realm)
        return realm
    }

    fun closeLocalInstance() {
        localRealms.get()?.close()
        // Removing the entry makes a repeated close do nothing.
        localRealms.remove()
    }

    companion object {
        @Volatile
        private var instance: RealmSingletonManager? = null

        fun getInstance(): RealmSingletonManager {
            if (instance == null) {
                synchronized(RealmSingletonManager::class.java) {
                    if (instance == null) {
                        instance = RealmSingletonManager()
                    }
                }
            }
            return instance!!
        }
    }
}
