/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** A query value of any supported type. */
public final class RealmAny {
    final Object value;

    private RealmAny(Object value) {
        this.value = value;
    }

    public static RealmAny valueOf(Integer value) {
        return new RealmAny(value);
    }

    public static RealmAny valueOf(Boolean value) {
        return new RealmAny(value);
    }
}
