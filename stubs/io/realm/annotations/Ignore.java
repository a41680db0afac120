/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field that is not stored. No target is declared so that Kotlin accepts it on a delegated
 * property too; on a plain Kotlin property it then lands on the property, which the store reads.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Ignore {
}
