// Stand-in for Realm (replaced by a small in-memory store): the generated accessor interface of SearchShipmentHistoryRealm, as the model declares it.
package io.realm;

public interface S_2 {
    String a();

    void b(String value);

    String c();

    void d(String value);
}
