/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Direction of a sort in {@link RealmQuery#sort}. */
public enum Sort {
    ASCENDING, DESCENDING
}
