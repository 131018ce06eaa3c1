/*
 * Adds a settable value and compareAndSet to a StateFlow that is also a MutableSharedFlow.
 */
package app.flow;

import kotlin.SubclassOptInRequired;

@SubclassOptInRequired
public interface MutableStateFlow<T> extends StateFlow<T>, MutableSharedFlow<T> {
    boolean compareAndSet(T t, T t2);

    @Override
    T getValue();

    void setValue(T t);
}
