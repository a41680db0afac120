/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Told when a watched object or collection changed. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
