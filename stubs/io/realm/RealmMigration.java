// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. A schema migration (a fresh in-memory store never needs one).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
