/*
 * Small in-memory stand-in for Realm's Java API, used because Realm's native core cannot run on
 * this JVM.
 */
package io.realm;

/**
 * Settings of a Realm. Only the name matters here (it gives {@link #getPath()}); the other
 * options tune the native file, which this in-memory store does not have, and are accepted as
 * no-ops.
 */
public class RealmConfiguration {
    private final String path;

    RealmConfiguration(String path) {
        this.path = path;
    }

    /** Where the file would be; nothing is written there. */
    public String getPath() {
        return path;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder() {
        }

        public Builder name(String filename) {
            // A null or empty name is taken as it is here, while Realm's builder throws
            // IllegalArgumentException for it.
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback callback) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** A bundled Realm file to start from; its native format cannot be read here. */
        public Builder assetFile(String assetFile) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(Realm.pathOf(name));
        }
    }
}
