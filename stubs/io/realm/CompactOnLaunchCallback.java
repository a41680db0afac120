/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/** Decides whether the file is compacted on open; there is no file here, so it is never asked. */
public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
