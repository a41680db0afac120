/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Attributes of a field added by a migration. */
public enum FieldAttribute {
    /**
     * Realm also defines INDEXED.
     */
    REQUIRED, PRIMARY_KEY
}
