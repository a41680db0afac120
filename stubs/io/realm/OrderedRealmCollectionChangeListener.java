/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Told when a watched collection changed, with the change details. */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
