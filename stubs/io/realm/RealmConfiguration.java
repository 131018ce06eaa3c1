// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. Which store to open. Besides the real names, the builder answers to the minified names its decompiled callers use (f name, g schemaVersion, a/b UI-thread flags, e migration, c build).
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;

    RealmConfiguration(String name, long schemaVersion, RealmMigration migration) {
        this.name = name;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long version) {
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            allowQueriesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schemaVersion, migration);
        }

        public Builder f(String name) {
            return name(name);
        }

        public Builder g(long version) {
            return schemaVersion(version);
        }

        public Builder a(boolean allow) {
            return allowWritesOnUiThread(allow);
        }

        public Builder b(boolean allow) {
            return allowQueriesOnUiThread(allow);
        }

        public Builder e(RealmMigration migration) {
            return migration(migration);
        }

        public RealmConfiguration c() {
            return build();
        }
    }
}
