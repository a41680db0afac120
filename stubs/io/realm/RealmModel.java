/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Marks a class whose objects the store keeps. */
public interface RealmModel {
}
