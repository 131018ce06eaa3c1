// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. The untyped store a migration sees.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
