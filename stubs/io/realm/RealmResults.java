// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. The objects a query found, in store order until sorted. d() is the minified deleteAllFromRealm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends java.util.AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String field, Sort order) {
        List<E> sorted = new ArrayList<>(items);
        Comparator<E> byField = (x, y) -> compare(RealmQuery.read(x, field), RealmQuery.read(y, field));
        sorted.sort(order == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(realm, sorted);
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /** Removes every object of these results from the store. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E item : new ArrayList<>(items)) realm.remove(item);
        boolean any = !items.isEmpty();
        items.clear();
        return any;
    }

    public boolean d() {
        return deleteAllFromRealm();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }
}
