package app.rx;

import Ag.d_2;

import java.util.concurrent.Callable;

import vg.i_2;

/**
 * Holds optional handlers that may replace or initialize schedulers.
 */
public final class RxSchedulerHooks {

    /**
     * Volatile, so a handler set on one thread is seen by others without locking.
     */
    private static volatile d_2<Callable<i_2>, i_2> initHandler;
    private static volatile d_2<i_2, i_2> onSchedulerHandler;

    /**
     * Every Throwable, checked ones included, is passed to zg.a_2.a and the result is thrown.
     */
    static <T, R> R applyUnchecked(d_2<T, R> function, T value) {
        try {
            return function.apply(value);
        } catch (Throwable t) {
            throw zg.a_2.a(t);
        }
    }

    /**
     * A handler returning null is rejected, so callers never get a null scheduler.
     */
    static i_2 applyInitHandler(d_2<Callable<i_2>, i_2> function, Callable<i_2> callable) {
        i_2 s = applyUnchecked(function, callable);
        if (s == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return s;
    }

    /**
     * The Callable's own null result is rejected the same way as a handler's.
     */
    static i_2 callInitScheduler(Callable<i_2> callable) {
        try {
            i_2 s = callable.call();
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return s;
        } catch (Throwable e) {
            throw zg.a_2.a(e);
        }
    }

    /** Creates the scheduler through the registered init handler, or directly
     *  from the Callable when none is registered. */
    public static i_2 initScheduler(Callable<i_2> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Read once into a local, so a concurrent change cannot fall between the null check and
        // the call.
        d_2<Callable<i_2>, i_2> handler = initHandler;
        if (handler == null) {
            return callInitScheduler(callable);
        }
        return applyInitHandler(handler, callable);
    }

    /** Lets the registered handler replace the scheduler; returns it
     *  unchanged when no handler is registered. */
    public static i_2 decorateScheduler(i_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Same single read as in initScheduler, for the same reason.
        d_2<i_2, i_2> handler = onSchedulerHandler;
        if (handler == null) {
            return scheduler;
        }
        return applyUnchecked(handler, scheduler);
    }
}
