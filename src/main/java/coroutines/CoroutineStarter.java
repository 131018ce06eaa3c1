/*
 * Starts a coroutine, or resumes a given continuation, by intercepting it and passing it with a
 * Unit result to h_2.b. If any step throws, resumeWithFailure resumes the supplied continuation
 * with that failure and then rethrows it unchecked. The caller therefore both sees the failure
 * through the continuation and gets the exception.
 */
package coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

import ol.h_2;

public final class CoroutineStarter {
    private static final void resumeWithFailure(Continuation<?> continuation, Throwable failure) {
        try {
            // A DispatchException is unwrapped, so both the continuation and the rethrow carry its
            // cause rather than the wrapper.
            if (failure instanceof DispatchException) {
                failure = ((DispatchException) failure).getCause();
            }
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.c(ResultKt.createFailure(failure)));
            // This throw lands in the catch below, which rethrows without a checked declaration,
            // so the failure still propagates after the continuation has been resumed.
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void resumeWithUnit(Continuation<? super Unit> continuation, Continuation<?> caller) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            h_2.b(intercepted, Result.c(Unit.INSTANCE));
        } catch (Throwable t) {
            resumeWithFailure(caller, t);
        }
    }

    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R r, Continuation<? super T> continuation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(receiver, r, continuation));
            Result.Companion companion = Result.Companion;
            h_2.b(intercepted, Result.c(Unit.INSTANCE));
        } catch (Throwable t) {
            resumeWithFailure(continuation, t);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
