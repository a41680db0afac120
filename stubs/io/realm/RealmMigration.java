/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/**
 * Upgrades a stored file from an older schema version. The store is in memory and always starts
 * with the current classes, so no migration is ever run.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
