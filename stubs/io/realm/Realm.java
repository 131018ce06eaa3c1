// Stand-in for Realm (its native engine cannot run on this host): a small in-memory store. Stores objects by class in memory, per configuration name, for the life of the process; a transaction runs under one lock. X, G, n0 and x0 are the minified executeTransaction, copyFromRealm, insertOrUpdate and setDefaultConfiguration.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Context appContext;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmObject>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Map<Class<?>, List<RealmObject>> s = STORES.get(configuration.getRealmFileName());
            if (s == null) {
                s = new HashMap<>();
                STORES.put(configuration.getRealmFileName(), s);
            }
            store = s;
        }
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static void x0(RealmConfiguration configuration) {
        setDefaultConfiguration(configuration);
    }

    /**
     * Each call builds a new instance over the shared store named by the configuration, and the
     * schema version and migration are never used; Realm instead hands out a reference-counted
     * instance cached per thread, and it runs the migration when the file holds an older schema
     * version.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) before using Realm");
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(this, type);
    }

    /**
     * Nothing is rolled back here, so changes made before execute throws stay in the store; Realm
     * commits only when execute returns and cancels the transaction when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (store) {
            inTransaction = true;
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
    }

    public void X(Transaction transaction) {
        executeTransaction(transaction);
    }

    /** Saves the object, replacing a stored one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        synchronized (store) {
            List<RealmObject> list = store.get(object.getClass());
            if (list == null) {
                list = new ArrayList<>();
                store.put(object.getClass(), list);
            }
            if (list.contains(object)) return;
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = get(key, object);
                for (int i = 0; i < list.size(); i++) {
                    if (Objects.equals(get(key, list.get(i)), id)) {
                        list.get(i).realm = null;
                        list.set(i, object);
                        object.realm = this;
                        return;
                    }
                }
            }
            list.add(object);
            object.realm = this;
        }
    }

    public void n0(RealmObject object) {
        insertOrUpdate(object);
    }

    /** Unmanaged copies of the objects: changing them changes nothing stored. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E o : objects) copies.add(copy(o));
        return copies;
    }

    /**
     * Copies are shallow: fields that hold other objects or lists stay shared with the original,
     * and unmanaged input is copied as well. Realm's copyFromRealm makes deep copies and throws
     * for objects it does not manage.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> G(Iterable<E> objects) {
        return copyFromRealm(objects);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    @Override
    public void close() {
        // Only this instance is marked closed, and the shared store stays as it was, whereas Realm
        // releases its reference to the file.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> objectsOf(Class<E> type) {
        synchronized (store) {
            List<E> out = new ArrayList<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : store.entrySet()) {
                if (type.isAssignableFrom(e.getKey())) for (RealmObject o : e.getValue()) out.add((E) o);
            }
            return out;
        }
    }

    void remove(RealmObject object) {
        synchronized (store) {
            List<RealmObject> list = store.get(object.getClass());
            if (list != null) list.remove(object);
            object.realm = null;
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            java.lang.reflect.Constructor<? extends RealmObject> c = object.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            E copy = (E) c.newInstance();
            for (Class<?> k = object.getClass(); k != RealmObject.class && k != null; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    f.set(copy, f.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> k = type; k != null && k != RealmObject.class; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> type) {
        for (Class<?> k = type; k != null && k != RealmObject.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
