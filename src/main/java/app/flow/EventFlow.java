/*
 * Declares a flow type that adds a replayCache list to the suspending collect contract inherited
 * from Flow.
 */
package app.flow;

import java.util.List;

import kotlin.SubclassOptInRequired;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SubclassOptInRequired
public interface EventFlow<T> extends Flow<T> {
    @Override
    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);

    List<T> replayCache();
}
