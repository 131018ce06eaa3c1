package app.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Process-wide hub: every collector of flow shares one channel.
 */
object SignalHub {
    private val channel = MutableSharedFlow<Any?>(0)

    val flow: SharedFlow<Any?> = channel

    /**
     * Suspends until every collector has the value, as the flow keeps no replay.
     */
    suspend fun emit(value: Any?) = channel.emit(value)
}
