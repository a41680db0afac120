/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/**
 * Import options. The stand-in never rewrites a field with an equal value anyway: listeners only
 * hear about objects whose values changed.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
