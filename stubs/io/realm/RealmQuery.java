// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. A query over one class: field conditions by name, read from the objects' fields. e/d are the minified equalTo, g findAll, h findFirst.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> type;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(o -> Objects.equals(read(o, field), value));
        return this;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        conditions.add(o -> numberEquals(read(o, field), value));
        return this;
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        conditions.add(o -> numberEquals(read(o, field), value));
        return this;
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        conditions.add(o -> Objects.equals(read(o, field), value));
        return this;
    }

    public RealmQuery<E> e(String field, String value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> d(String field, Integer value) {
        return equalTo(field, value);
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E o : realm.objectsOf(type)) {
            boolean ok = true;
            for (Predicate<E> c : conditions) ok &= c.test(o);
            if (ok) found.add(o);
        }
        // The results are a snapshot taken at this call, while Realm's RealmResults update live as
        // the store changes.
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> g() {
        return findAll();
    }

    public E h() {
        return findFirst();
    }

    /** The largest value of a numeric field, or null when there are no objects. */
    public Number max(String field) {
        // Values that are not numbers are skipped, so a non-numeric field gives null here, where
        // Realm throws IllegalArgumentException.
        Number max = null;
        for (E o : findAll()) {
            Object v = read(o, field);
            if (v instanceof Number && (max == null || ((Number) v).doubleValue() > max.doubleValue())) max = (Number) v;
        }
        return max;
    }

    private static boolean numberEquals(Object a, Number b) {
        if (a == null || b == null) return a == b;
        return a instanceof Number && ((Number) a).longValue() == b.longValue();
    }

    static Object read(Object o, String name) {
        Field f = Realm.field(o.getClass(), name);
        if (f == null) throw new IllegalArgumentException("Field '" + name + "' does not exist on " + o.getClass().getSimpleName());
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
