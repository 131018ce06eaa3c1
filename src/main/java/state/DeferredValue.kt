/*
 * Makes LazyValue instantiable; KeyValue uses it as its key type.
 */
package state

internal class DeferredValue<T> (
    function: () -> T
) : LazyValue<T>(function)
