/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Details of a collection change; the stand-in reports none. */
public interface OrderedCollectionChangeSet {
}
