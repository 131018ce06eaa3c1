package app.utils

import ml.e_2
import ml.f_2

/**
 * Process-wide hub: every collector of flow shares one channel.
 */
object SignalHub {
    private val channel = f_2.b<Any?>(0)

    val flow: e_2<Any?> = channel

    /**
     * Suspends according to how the channel was created with argument 0.
     */
    suspend fun emit(value: Any?) = channel.c(value)
}
