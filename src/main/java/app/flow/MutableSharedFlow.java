/*
 * Merges a flow and a collector into one writable type, adding non-suspending tryEmit, a StateFlow
 * subscriber count and replay-cache reset.
 */
package app.flow;

import kotlin.SubclassOptInRequired;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SubclassOptInRequired
public interface MutableSharedFlow<T> extends EventFlow<T>, FlowCollector<T> {
    @Override
    Object emit(T t, Continuation<? super Unit> continuation);

    StateFlow<Integer> subscriptionCount();

    boolean tryEmit(T t);

    void resetReplayCache();
}
