/*
 * Narrows a flow with a replay cache to one exposing a current value.
 */
package app.flow;

import kotlin.SubclassOptInRequired;

@SubclassOptInRequired
public interface StateFlow<T> extends EventFlow<T> {
    T getValue();
}
