/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** A stored object seen by field names, as a migration edits it. */
public interface DynamicRealmObject {
    void set(String fieldName, Object value);
}
