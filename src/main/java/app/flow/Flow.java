/*
 * Defines collect, which takes a collector plus a Kotlin coroutine continuation.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);
}
