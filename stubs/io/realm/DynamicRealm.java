/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** A Realm seen through its schema, as handed to a {@link RealmMigration}. */
public interface DynamicRealm {
    RealmSchema getSchema();
}
