/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Handle of an asynchronous transaction. */
public interface RealmAsyncTask {
}
