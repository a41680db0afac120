/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** The classes of a Realm file, as a migration edits them. */
public interface RealmSchema {
    RealmObjectSchema get(String className);

    RealmObjectSchema create(String className);
}
