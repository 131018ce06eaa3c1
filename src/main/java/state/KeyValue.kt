/*
 * Pairs a DeferredValue key with a value as a Modifier element.
 */
package state

import androidx.compose.ui.Modifier

internal interface KeyValue<T> : Modifier.Element {
    val key: DeferredValue<T>
    val value: T
}
