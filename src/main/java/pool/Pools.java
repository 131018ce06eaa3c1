/*
 * Builds object pools by wrapping a J1.g_2 of a given size in ResetPool, which adds creation on
 * demand, a reset step on release and release tracking. ResetPool.b takes an instance from the
 * inner pool, creates one with the Factory when none comes back, and marks Poolable instances as
 * not released. ResetPool.a marks Poolable instances as released, runs the Resetter and hands the
 * instance back to the inner pool. List pools clear each list on release, while Poolable pools use
 * a shared reset that does nothing.
 */
package pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Pools {

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T resource);
    }

    public static <T extends Poolable> J1.e_2<T> createPool(int poolSize, Factory<T> factory) {
        return createWithDefaultResetter(new J1.g_2<T>(poolSize), factory);
    }

    public static <T> J1.e_2<List<T>> createDefaultListPool() {
        // The default list pool has a size of 20.
        return createListPool(20);
    }

    public static <T> J1.e_2<List<T>> createListPool(int poolSize) {
        J1.e_2<List<T>> pool = new J1.g_2<>(poolSize);
        Factory<List<T>> factory = new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };
        Pools.Resetter<List<T>> resetter = new Pools.Resetter<List<T>>() {
            @Override
            public void reset(List<T> toClear) {
                // A list is emptied on release, so the next caller of b gets an empty list.
                toClear.clear();
            }
        };
        return newResetPool(pool, factory, resetter);
    }

    private static <T> Resetter<T> getNoOpResetter() {
        // The unchecked cast works because the shared reset ignores its argument, so one instance
        // serves every T.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object resource) {
            // Do nothing.
        }
    };

    private static <T extends Poolable> J1.e_2<T> createWithDefaultResetter(J1.e_2<T> pool, Factory<T> factory) {
        return newResetPool(pool, factory, Pools.<T>getNoOpResetter());
    }

    private static <T> J1.e_2<T> newResetPool(J1.e_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new ResetPool<>(pool, factory, resetter);
    }

    private static final class ResetPool<T> implements J1.e_2<T> {
        private final J1.e_2<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ResetPool(J1.e_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Takes an instance from the pool, creating one when the pool is empty.
        @Override
        public T b() {
            T result = pool.b();
            // A null result from the inner pool means it had nothing to give, so a new instance is
            // made.
            if (result == null) {
                result = factory.create();
                // Logs only when verbose logging is enabled for the FactoryPools tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Clearing the released mark lets throwIfReleased pass while the caller uses the
            // instance.
            if (result instanceof Pools.Poolable) {
                ((Pools.Poolable) result).getVerifier().setReleased(false);
            }
            return result;
        }

        // Resets the instance and returns it to the pool.
        @Override
        public boolean a(T resource) {
            // The instance is marked released before the reset runs and before it reaches the
            // inner pool.
            if (resource instanceof Pools.Poolable) {
                ((Pools.Poolable) resource).getVerifier().setReleased(true);
            }
            resetter.reset(resource);
            // Returns whatever the inner pool's a returns, after the reset has already run.
            return pool.a(resource);
        }
    }

    private static final String TAG = "FactoryPools";
}
