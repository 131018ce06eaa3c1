// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. An untyped stored object, as a migration sees it.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> values = new HashMap<>();

    public void setString(String field, String value) {
        values.put(field, value);
    }

    public String getString(String field) {
        return (String) values.get(field);
    }
}
